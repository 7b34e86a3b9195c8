/*
 * Extends RuntimeException, so callers need no throws clause; only the message is kept.
 */
package com.obrevo.mobile.risk;

/**
 * Unchecked error raised by the risk SDK.
 */
public class DXRiskErrorException extends RuntimeException {
    public DXRiskErrorException(String message) {
        super(message);
    }
}

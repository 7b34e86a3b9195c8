/*
 * Copies two keys out of the payment result map; a null map leaves both fields null.
 */
package com.telrovex.songbeishop.alipay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 resultStatus / result / memo）。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Missing keys also give null, so callers need a null check before comparing resultStatus.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

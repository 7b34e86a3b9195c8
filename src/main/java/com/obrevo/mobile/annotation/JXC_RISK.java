package com.obrevo.mobile.annotation;

/**
 * Marks the risk SDK's members that its native part reaches.
 */
public @interface JXC_RISK {
}

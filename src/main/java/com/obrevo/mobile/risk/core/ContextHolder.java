/*
 * Static holder that setContext fills and getContext reads; getContext returns null until
 * setContext has run.
 */
package com.obrevo.mobile.risk.core;

import android.content.Context;

/**
 * Holds the application context for the risk SDK; set once when the application starts.
 */
public final class ContextHolder {
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        // Stores the application context rather than the argument, so a passed activity is not
        // retained statically.
        sContext = context.getApplicationContext();
    }
}

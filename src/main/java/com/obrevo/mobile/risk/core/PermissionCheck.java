/*
 * Declares native permission checks: two probes with no arguments, and a varargs overload that
 * takes permission names and returns one boolean for the names given.
 */
package com.obrevo.mobile.risk.core;

public final class PermissionCheck {

    public native static boolean a();
    public native static boolean b();
    public native static boolean a(String... permissions);

    private final static String ENCODED_PERMISSIONS = "YW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19GSU5FX0xPQ0FUSU9O~YW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19DT0FSU0VfTE9DQVRJT04=~YW5kcm9pZC5wZXJtaXNzaW9uLlJFQURfRVhURVJOQUxfU1RPUkFHRQ==~YW5kcm9pZC5wZXJtaXNzaW9uLldSSVRFX0VYVEVSTkFMX1NUT1JBR0U=~";
}

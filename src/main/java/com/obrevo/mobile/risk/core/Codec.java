/*
 * Declares native static conversions between strings and byte arrays in three pairs (a, b, c),
 * plus a boolean check on a path, with every body supplied by the native library.
 */
package com.obrevo.mobile.risk.core;

import com.obrevo.mobile.annotation.JXC_RISK;

public class Codec {

    static private final String ENCODED_PARTS = "~MA==~TUQ1~";

    public native static boolean a(String path);
    public native static String a(byte[] data);
    public native static byte[] b(String data);
    @JXC_RISK
    public native static String b(byte[] dataSet);
    @JXC_RISK
    public native static byte[] c(String data);
    @JXC_RISK
    public native static String c(byte[] dataSet);

}

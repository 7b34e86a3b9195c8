/*
 * A thin wrapper over android.util.Base64, so the output uses the standard alphabet with =
 * padding.
 */
package com.telrovex.songbeishop.utils;

/**
 * Base64 编码（无换行）；null 原样返回 null。
 */
public final class Base64 {

    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        return android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }
}

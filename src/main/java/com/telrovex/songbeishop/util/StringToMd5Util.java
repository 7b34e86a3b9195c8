/*
 * Delegates to MD5Util.md5 and returns the same 32-character lowercase hex digest.
 */
package com.telrovex.songbeishop.util;

/**
 * 字符串转 MD5（支付密码等）。
 */
public class StringToMd5Util {

    public static String stringToMD5(String text) {
        return MD5Util.md5(text);
    }
}

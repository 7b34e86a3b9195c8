/*
 * Encrypts a string by passing its bytes, in the platform default charset, together with the
 * embedded public key text to RSAUtils.encryptByPublicKey. On any exception it prints the stack
 * trace and returns null.
 */
package com.telrovex.songbeishop.util;

/**
 * 工具类
 */

public class ForwardUtil {
    /**
     * 对参数加密
     */
    public static byte[] getBytesParams(String encryptStr) {
        byte[] res= null;//加密字节
        try {
            String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB";
            res = RSAUtils.encryptByPublicKey(encryptStr.getBytes(), pubKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}

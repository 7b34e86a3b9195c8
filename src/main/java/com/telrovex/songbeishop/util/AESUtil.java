/*
 * Encrypts text with AES, using the MD5 digest of the password as the key, and returns the result
 * as Base64 without line breaks. Any failure is logged and returned as null, so callers have to
 * check for null.
 */
package com.telrovex.songbeishop.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：密钥取口令的 MD5（128 位），AES/ECB/PKCS5Padding，结果 Base64；失败返回 null。
 */
public class AESUtil {

    public static String encrypt(String password, String content) {
        try {
            // MD5 always yields 16 bytes, so a password of any length becomes an AES-128 key.
            byte[] key = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

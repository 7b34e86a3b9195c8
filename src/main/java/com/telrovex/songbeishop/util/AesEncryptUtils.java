/*
 * Encrypts UTF-8 text with AES/ECB/PKCS5Padding, using the UTF-8 bytes of the key string directly
 * as the key. Those bytes must number 16, 24 or 32, or init throws. Every exception goes to the
 * caller.
 */
package com.telrovex.songbeishop.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密（AES/ECB/PKCS5Padding），密钥为服务端下发的密钥串的 UTF-8 字节。
 */
public class AesEncryptUtils {

    public static byte[] aesEncryptToBytes(String content, String encryptKey) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Reads an asset file completely as UTF-8 text and trims whitespace from both ends. Returns ""
 * when the asset cannot be opened or read, so a missing file and an empty one give the same
 * result.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的文本文件（去掉首尾空白），读取失败为 ""。
 */
public class GetAsse {

    public static String readFileFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // Copies in 1 KB chunks until read returns -1. Decoding happens only after all bytes
            // are collected, so a multi-byte character split across two chunks is not corrupted.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}

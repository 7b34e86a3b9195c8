/*
 * Static wrappers over one private SharedPreferences file named by NAME, opened through the
 * application context on every call. Writes use apply, so the in-memory value changes at once
 * while the disk write happens in the background.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrovex.songbeishop.common.MyApplication;

/**
 * SharedPreferences 工具。带 boolean 的存取用于登录数据（u 用户 JSON、ui 用户 id、i 积分、ut 用户类型）
 * 等；同一个键既有按 true 也有按 false 读写的（如 latitude），清除时也不带该参数，所以值一律原样保存。
 * 取不到的字符串返回 ""。
 */
public class PreferencesUtil {
    static final String NAME = "songbeishop";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * This is the same lookup as getString(key, ""), so keys written through either putString
     * overload read back the same way.
     */
    public static String getString(String key, boolean encrypted) {
        return prefs().getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value, boolean encrypted) {
        putString(key, value);
    }

    public static void putString(String key, String value) {
        // Each call opens its own editor, so several puts in a row become separate writes rather
        // than one batch.
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Reading a key that was stored with a different type throws a ClassCastException from
     * SharedPreferences instead of returning the default.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}

/*
 * Debounces repeated calls by timing the gap since the previous call.
 */
package com.telrovex.songbeishop.util;

public class SingleClick {

    private static long preTime;
    private static final int DEFAULT_TIME = 500;

    public static boolean isSingle() {
        long lastTime = System.currentTimeMillis();
        boolean isFlag = (lastTime - preTime) > DEFAULT_TIME;
        // Updated on every call, so rapid taps all stay rejected.
        preTime = lastTime;
        return isFlag;
    }
}

/*
 * Click throttles that share one static timestamp: each call returns true when at least the set
 * gap has passed since the previous call to either method, and it records the current time even
 * when it returns false.
 */
package com.telrovex.songbeishop.util;

public class DoubleClick {


        private static long lastClickTime;
        private final static int MIN_CLICK_DELAY_TIME = 200; //两次点击时间间隔
        private final static int MIN_CLICK_DELAY_TIME_500 = 2000; //两次点击时间间隔

    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Recording rejected taps too means taps arriving steadily 150 ms apart all stay rejected.
        lastClickTime = curClickTime;
        return flag;
    }

    public static boolean isFastClick_500() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME_500) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}

/*
 * Wraps Android debug-level logging, using the first argument as the log tag.
 */
package com.telrovex.songbeishop.util;

import android.util.Log;

public class TestLog {

    public void showLog(String tap, String showData) {
        Log.d(tap, showData);
    }
}

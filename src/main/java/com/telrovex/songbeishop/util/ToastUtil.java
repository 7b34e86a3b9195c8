/*
 * Shows toasts through the application context; String.valueOf turns any value, null included,
 * into text.
 */
package com.telrovex.songbeishop.util;

import android.widget.Toast;

import com.telrovex.songbeishop.common.MyApplication;

/**
 * Toast 工具（应用 Context）。参数可以是文字，也可以是数字（如 HTTP 状态码），按文字显示。
 */
public class ToastUtil {

    public static void showShort(Object message) {
        // Converting first keeps a number such as 404 away from the makeText overload that treats
        // an int as a string resource id.
        Toast.makeText(MyApplication.getContext(), String.valueOf(message), Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Object message) {
        Toast.makeText(MyApplication.getContext(), String.valueOf(message), Toast.LENGTH_LONG).show();
    }
}

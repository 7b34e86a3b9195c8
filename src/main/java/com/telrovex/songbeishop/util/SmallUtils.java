/*
 * Two helpers: one reads the device's ANDROID_ID through the application context, and one opens
 * the helpdesk chat screen.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.ui.activity.ChatActivity;

/**
 * 小工具：设备唯一标识、打开客服。
 */
public class SmallUtils {

    /** 设备唯一标识（ANDROID_ID） */
    public static String getUniqueDeviceID() {
        return Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 打开环信客服会话 */
    public static void kefu(Activity activity) {
        // The helpdesk library's IntentBuilder builds an intent aimed at ChatActivity, addressed
        // to the IM service number held in MyApplication.imService.
        Intent intent = new IntentBuilder(activity)
                .setTargetClass(ChatActivity.class)
                .setTitleName("客服")
                .setServiceIMNumber(MyApplication.imService)
                .build();
        intent.putExtra("type", 2);
        activity.startActivity(intent);
    }
}

/*
 * Asks NotificationManagerCompat whether the user currently allows this app's notifications; it
 * only reads that state and requests nothing.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 通知权限。
 */
public class NotificationUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

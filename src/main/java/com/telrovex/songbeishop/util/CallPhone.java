/*
 * Opens the dialer with the number already filled in, without placing the call.
 * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开拨号盘并填入号码。
 */
public class CallPhone {

    public static void callDisplayKeyboard(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

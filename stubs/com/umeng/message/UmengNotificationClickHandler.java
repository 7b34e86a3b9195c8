// Stand-in for the Umeng push SDK's UmengNotificationClickHandler: what a click on a push notification does.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The messages of this stand-in carry no URL, so there is nothing to open. */
    public void openUrl(Context context, UMessage msg) {
    }

    /** The messages of this stand-in name no activity, so there is nothing to open. */
    public void openActivity(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}

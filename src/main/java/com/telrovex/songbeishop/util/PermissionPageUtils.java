/*
 * Opens the system application-details screen for this package, where the user can turn
 * permissions on by hand.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到本应用的系统设置页（权限在其中开启）。
 */
public class PermissionPageUtils {
    private final Context mContext;
    private final Activity mActivity;

    public PermissionPageUtils(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package:<name> data URI picks which app's details page opens; mContext supplies the
        // package name and mActivity starts the screen.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        mActivity.startActivity(intent);
    }
}

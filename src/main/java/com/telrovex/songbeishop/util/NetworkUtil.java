/*
 * Reports whether the active network is connected, using the application context so that no
 * Activity is needed.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telrovex.songbeishop.common.MyApplication;

/**
 * 网络状态。
 */
public class NetworkUtil {

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service or no active network counts as disconnected.
        return info != null && info.isConnected();
    }
}

/*
 * Reports whether a package is known to the package manager, returning false for a null or empty
 * name.
 */
package com.telrovex.songbeishop.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class CheckApkExist {
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also matches apps that were removed with their data kept; a
            // NameNotFoundException means the package was not found.
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

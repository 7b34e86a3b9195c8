/*
 * Decides whether the app may install packages, and either reports that through an
 * IOnPermissionInstall callback or opens the system screen for allowing unknown sources for this
 * app. On Android O and later the answer comes from the package manager. Below O no permission is
 * needed, so the callback fires at once. When the settings screen is opened no callback fires, so
 * the caller has to call startPermissionInstall again after the user returns.
 */
package com.telrovex.songbeishop.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;

/**
 * 检查安装未知来源应用的权限
 */
public class PermissionInstallUtil {

    private Context mContext;
    private IOnPermissionInstall onPermissionInstall;

    public PermissionInstallUtil(Context mContext) {
        this.mContext = mContext;
    }

    public PermissionInstallUtil(Context mContext, IOnPermissionInstall onPermissionInstall) {
        this.mContext = mContext;
        this.onPermissionInstall = onPermissionInstall;
    }

    public IOnPermissionInstall getOnPermissionInstall() {
        return onPermissionInstall;
    }

    public void setOnPermissionInstall(IOnPermissionInstall onPermissionInstall) {
        this.onPermissionInstall = onPermissionInstall;
    }

    /**
     * 开始准备安装的权限的判断
     */
    public void startPermissionInstall() {
        // A callback must be set through the constructor or the setter first, because both
        // branches call it without a null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = isHasInstallPermissionWithO(mContext);
            if (installAllowed) {
                //有安装的权限，开始安装应用程序
                onPermissionInstall.onHaveAuthority();
            } else {
                //没有安装的权限，需要开启“允许未知来源”权限
                Uri packageNameUri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageNameUri);
                mContext.startActivity(intent);
            }
        } else {
            //8.0的以前的版本是不需要此权限的，直接安装就行
            onPermissionInstall.onHaveAuthority();
        }
    }


    /**
     * 8.0检测“允许未知来源”权限
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean isHasInstallPermissionWithO(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }
}

/*
 * Wraps runtime permission requests for location, camera and audio recording through
 * AndPermission, plus the install-unknown-sources check, and routes each outcome to a per-feature
 * callback interface. A caller builds it with a Context and the callback for the feature it needs,
 * or sets that callback later, then calls the matching start method. The three runtime requests
 * are asynchronous: the granted or denied lambda runs later, and each lambda skips a callback that
 * is null. The install check is synchronous and, unlike the others, calls its callback without a
 * null check.
 */
package com.telrovex.songbeishop.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.yanzhenjie.permission.AndPermission;

/**
 * 权限的工具类
 */
public class PermissionUtil {

    /*** 声明Context对象*/
    private Context mContext;
    /*** 声明相机权限的接口回调对象*/
    private IOnPermissionCamera onPermissionCamera;
    /*** 声明安装应用权限的接口回调对象*/
    private IOnPermissionInstall onPermissionInstall;
    /*** 声明录音权限的接口回调对象*/
    private IOnPermissionSoundRecord onPermissionSoundRecord;
    /*** 声明定位权限的接口回调对象*/
    private IOnPermissionLocation onPermissionLocation;

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public IOnPermissionLocation getOnPermissionLocation() {
        return onPermissionLocation;
    }

    public void setOnPermissionLocation(IOnPermissionLocation onPermissionLocation) {
        this.onPermissionLocation = onPermissionLocation;
    }

    /**
     * 构造方法
     */
    public PermissionUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 带有定位的构造方法
     */
    public PermissionUtil(Context context, IOnPermissionLocation onPermissionLocation) {
        // Only the location callback is set here; the camera, install and recording callbacks stay
        // null until their setters are called.
        this.onPermissionLocation = onPermissionLocation;
        this.mContext = context;
    }

    /**
     * 带有相机的构造方法
     */
    public PermissionUtil(Context mContext, IOnPermissionCamera onPermissionCamera) {
        this.mContext = mContext;
        this.onPermissionCamera = onPermissionCamera;
    }

    /**
     * 带有声音录制的构造函数
     */
    public PermissionUtil(Context mContext, IOnPermissionSoundRecord onPermissionSoundRecord) {
        this.mContext = mContext;
        this.onPermissionSoundRecord = onPermissionSoundRecord;
    }

    /**
     * 带安装应用
     */
    public PermissionUtil(Context mContext, IOnPermissionInstall onPermissionInstall) {
        this.mContext = mContext;
        this.onPermissionInstall = onPermissionInstall;
    }


    public IOnPermissionCamera getOnPermissionCamera() {
        return onPermissionCamera;
    }

    /**
     * Despite the parameter name, this replaces the camera callback that startPermissionCamera
     * reports to.
     */
    public void setOnPermissionCamera(IOnPermissionCamera setOnPermissionCamera) {
        this.onPermissionCamera = setOnPermissionCamera;
    }

    public IOnPermissionInstall getOnPermissionInstall() {
        return onPermissionInstall;
    }

    public void setOnPermissionInstall(IOnPermissionInstall onPermissionInstall) {
        this.onPermissionInstall = onPermissionInstall;
    }

    public IOnPermissionSoundRecord getOnPermissionSoundRecord() {
        return onPermissionSoundRecord;
    }

    public void setOnPermissionSoundRecord(IOnPermissionSoundRecord onPermissionSoundRecord) {
        this.onPermissionSoundRecord = onPermissionSoundRecord;
    }

    /**
     * 开始定位授权
     */
    public void startPermissionLocation() {
        // Nothing is returned; the outcome reaches onPermissionLocation only through the lambdas
        // below, after start() issues the request.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(permissions -> {
                    // With a null callback the outcome is ignored instead of throwing.
                    if (onPermissionLocation != null) {
                        onPermissionLocation.onGranted();
                    }
                })
                .onDenied(permissions -> {
                    if (onPermissionLocation != null) {
                        onPermissionLocation.onDenied();
                    }
                })
                .start();
    }

    /**
     * 相机的权限获取
     */
    public void startPermissionCamera() {
        // Requests only CAMERA, and the outcome goes to onPermissionCamera if it is set.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.CAMERA")
                .onGranted(permissions -> {
                    if (onPermissionCamera != null) {
                        onPermissionCamera.onGranted();
                    }
                })
                .onDenied(permissions -> {
                    if (onPermissionCamera != null) {
                        onPermissionCamera.onDenied();
                    }
                })
                .start();
    }

    /**
     * 录音的权限
     */
    public void startPermissionSoundRecord() {
        // Requests microphone and external-storage write access in one request, and both outcomes
        // are reported through onPermissionSoundRecord.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> {
                    if (onPermissionSoundRecord != null) {
                        onPermissionSoundRecord.onGranted();
                    }
                })
                .onDenied(permissions -> {
                    if (onPermissionSoundRecord != null) {
                        onPermissionSoundRecord.onDenied();
                    }
                })
                .start();
    }

    /**
     * 开始准备安装的权限的判断
     */
    public void startPermissionInstall() {
        // This is the same check as PermissionInstallUtil but inline, so mContext must be non-null
        // and onPermissionInstall must be set, because neither is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                //有安装的权限，开始安装应用程序
                onPermissionInstall.onHaveAuthority();
            } else {
                //没有安装的权限，需要开启“允许未知来源”权限
                Uri packageNameUri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageNameUri);
                // No callback fires on this path; the user grants access in settings and the check
                // has to run again afterwards.
                mContext.startActivity(intent);
            }
        } else {
            //8.0的以前的版本是不需要此权限的，直接安装就行
            onPermissionInstall.onHaveAuthority();
        }
    }
}

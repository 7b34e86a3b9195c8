/*
 * Reports whether the location permission request was granted or denied.
 */
package com.telrovex.songbeishop.utils.permission;

/**
 * 定位权限的回调接口
 */
public interface IOnPermissionLocation {

    /**
     * 授权的回调
     */
    void onGranted();

    void onDenied();
}

package com.telrovex.songbeishop.utils.permission;

/**
 * 相机权限的回调
 */
public interface IOnPermissionCamera {

    /**
     * 同意授权后的回调方法
     */
    void onGranted();

    /**
     * 没有授权的回调
     */
    void onDenied();
}

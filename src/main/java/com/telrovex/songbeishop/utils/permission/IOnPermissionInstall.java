/*
 * Callback for when the app may proceed with installing a package.
 */
package com.telrovex.songbeishop.utils.permission;

/**
 * 安装应用的权限回调
 */
public interface IOnPermissionInstall {

    void onHaveAuthority();
}

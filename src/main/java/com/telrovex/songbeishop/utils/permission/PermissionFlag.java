/*
 * Holds a single shared string constant for install permission handling.
 */
package com.telrovex.songbeishop.utils.permission;

/**
 * 安装应用权限的回调值
 */
public class PermissionFlag {

    public static final String PERMISSION_FLAG = "install_settings";
}

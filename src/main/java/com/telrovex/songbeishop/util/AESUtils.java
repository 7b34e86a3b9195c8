/*
 * Removes every entry from the preferences file named PreferencesUtil.NAME. commit writes
 * synchronously, so the file is already empty on disk when initData returns.
 */
package com.telrovex.songbeishop.util;

import android.content.Context;

import com.telrovex.songbeishop.common.MyApplication;

/**
 * 远程开关关闭时调用：把本地保存的数据（登录信息等偏好设置）恢复为初始状态。
 */
public class AESUtils {

    public static void initData() {
        MyApplication.getContext().getSharedPreferences(PreferencesUtil.NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}

/*
 * Reports whether the audio recording permission request was granted or denied.
 */
package com.telrovex.songbeishop.utils.permission;

/**
 * 录音权限的回调接口
 */
public interface IOnPermissionSoundRecord {

    void onGranted();

    void onDenied();
}

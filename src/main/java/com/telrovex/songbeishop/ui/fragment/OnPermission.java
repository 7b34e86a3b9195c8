/*
 * Callback pair reporting whether a permission request succeeded or failed.
 */
package com.telrovex.songbeishop.ui.fragment;

public interface OnPermission {
    void success();

    //失败
    void failer();
}

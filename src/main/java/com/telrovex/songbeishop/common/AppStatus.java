/*
 * Integer status codes: 1 marks normal; -1 marks the other state.
 */
package com.telrovex.songbeishop.common;

public class AppStatus {
    public static final int STATUS_NORMAL = 1;   // 正常
    public static final int STATUS_RECYVLE = -1;
}

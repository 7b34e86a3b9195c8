/*
 * Holds two string constants, "isStorage" and "success", that other code refers to by name.
 */
package com.telrovex.songbeishop.inface;

public class WebStorageParam {
    public static final String IS_STORAGE = "isStorage";
    public static final String SUCCESS = "success";
}

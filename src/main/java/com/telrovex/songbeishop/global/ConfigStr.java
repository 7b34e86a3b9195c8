/*
 * Collects string constants used as shared key names. Each value is the literal key, so changing
 * one changes the key that every user of the constant reads or writes.
 */
package com.telrovex.songbeishop.global;

/**
 * 配置参数
 */

public class ConfigStr {

    public static final String STORE_SYPE_POSITION = "StoreType_position";

    //绑定微信弹窗状态
    public static final String IS_BIND_WX = "IS_BIND_WX";

    //绑定微信弹窗时间
    public static final String BIND_WX_DIALOG_TIME = "BIND_WX_DIALOG_TIME";

    //banner_url
    public static final String BNNER_URL = "banner_url";
    //banner_title
    public static final String BNNER_TITLE = "banner_title";

    //活动id
    public static final String ACTIVITY_ID = "activityId";

}

/*
 * Five distinct int codes, 1 to 5, that tell search page types apart; nothing here checks or maps
 * them.
 */
package com.telrovex.songbeishop.ui.search;

/**
 * 搜索页面类型
 **/
public class SearchType {
    public static final int INDEX = 1;
    public static final int WELFARE_MALL = 2;
    public static final int EXCHANGE_MALL = 3;
    public static final int ALLIANCE_STORE = 4;
    public static final int UNION_STORE_GOODS = 5;
}

package com.telrovex.songbeishop.ui.search;

/**
 *  搜索通用的常量key维护类
 */
public class SearchKeys {
    // 联盟商 搜索的关键词
    public static final String SEARCH_ALLIANCE_STORE_WORD = "search_alliance_store_word";

    // 超市商品 搜索的关键词
    public static final String SEARCH_HYPERMARKET_WORD = "search_hypermarket_word";


}

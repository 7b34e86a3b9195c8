/*
 * Holds one search term entered inside a store, read and written through its getter and setter.
 */
package com.telrovex.songbeishop.ui.storesearch;

/**
 * 店铺内搜索历史的实体类
 */

public class StoreHistory {
    /**
     * 搜索的名字
     */
    private String goodsname;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }


}

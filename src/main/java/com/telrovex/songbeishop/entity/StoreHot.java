/*
 * Carries a single goods name, read and written through its getter and setter.
 */
package com.telrovex.songbeishop.entity;

public class StoreHot {

    private String goodsname;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
}

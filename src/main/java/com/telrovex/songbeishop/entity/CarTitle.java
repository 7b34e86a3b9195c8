/*
 * A multi-type list entry whose fixed item type 1 selects its row layout, carrying one noGoodsNum
 * count that starts at 0.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarTitle implements MultiItemEntity{
    @Override
    public int getItemType() {
        return 1;
    }
    private int noGoodsNum;
    public CarTitle() {
    }

    public int getNoGoodsNum() {
        return noGoodsNum;
    }

    public void setNoGoodsNum(int noGoodsNum) {
        this.noGoodsNum = noGoodsNum;
    }
}

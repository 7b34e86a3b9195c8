/*
 * Wraps a nearby store's goods, as NewMainNear.GoodsVOListBean records, into a single adapter row.
 * Its type is always 7, so it draws with a layout separate from the store row, which has type 6.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * The goods row under a nearby store on the home page.
 */
public class NewGoodsList implements MultiItemEntity {
    private List<NewMainNear.GoodsVOListBean> goodsVOList;

    public NewGoodsList() {
    }

    public List<NewMainNear.GoodsVOListBean> getGoodsVOList() {
        return goodsVOList;
    }

    public void setGoodsVOList(List<NewMainNear.GoodsVOListBean> goodsVOList) {
        this.goodsVOList = goodsVOList;
    }

    @Override
    public int getItemType() {
        return 7;
    }
}

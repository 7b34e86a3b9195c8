/*
 * Holds the body sent with the cart check: a store id, a user id and the CheckGoods items for that
 * store.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;

/**
 * Request body of the cart check: the goods of one store for one user.
 */
public class CheckGoodsData {
    private String storeId;
    private String userId;
    /**
     * The field is typed ArrayList rather than List. The setter keeps the given reference and the
     * getter returns it, so edits through either side are shared.
     */
    private ArrayList<CheckGoods> goodsList;

    public CheckGoodsData() {
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<CheckGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<CheckGoods> goodsList) {
        this.goodsList = goodsList;
    }
}

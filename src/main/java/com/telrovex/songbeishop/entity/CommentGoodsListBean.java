/*
 * A goods row of an order in an expandable multi-type list. AbstractExpandableItem keeps the row's
 * ButtonDetail children, which the adapter can expand beneath it. getLevel and getItemType both
 * return the fixed value 1, so every instance sits at the same nesting level and uses the same
 * item layout. Count, prices and points are strings; only priceType is an int.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A goods row of an order waiting for a comment; its ButtonDetail child holds the row's buttons.
 */
public class CommentGoodsListBean extends AbstractExpandableItem<ButtonDetail> implements MultiItemEntity {
    private String goodsId;
    private String goodsName;
    private String goodsPhotoUrl;
    private String specInfo;
    /**
     * integral, count, price and giveIntegral are strings, so totals need parsing first; for
     * example, price "12.50" and count "2" give 25.0 only after both are converted.
     */
    private String integral;
    private String count;
    private String price;
    private String giveIntegral;
    /**
     * Each goods row carries its own orderId, so code handling a row or its buttons can reach the
     * order without a parent lookup.
     */
    private String orderId;
    private int priceType;

    public CommentGoodsListBean() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPhotoUrl() {
        return goodsPhotoUrl;
    }

    public void setGoodsPhotoUrl(String goodsPhotoUrl) {
        this.goodsPhotoUrl = goodsPhotoUrl;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(String giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Returns 1 for every instance; changing it moves all goods rows to another nesting level in
     * the expandable adapter.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    /**
     * Returns 1 for every instance, so the adapter needs a layout registered for type 1, and other
     * item types in the same list must use other numbers.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

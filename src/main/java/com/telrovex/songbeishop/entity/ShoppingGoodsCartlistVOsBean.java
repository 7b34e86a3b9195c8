/*
 * Holds one shopping-cart line as a mutable bean and fits it into BaseRecyclerViewAdapterHelper's
 * multi-type, expandable list support. getItemType and getLevel return the constant 1 for every
 * instance, so an adapter treats all cart lines as one view type at one nesting level. Extending
 * AbstractExpandableItem also gives each line the base class's child-item list and expanded flag.
 * The setters store values as given and derive nothing.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Shopping cart commodity entity
 */

public class ShoppingGoodsCartlistVOsBean extends AbstractExpandableItem implements MultiItemEntity{
    /**
     * Kept as a raw string; nothing here parses it into a date.
     */
    private String addtime;
    private String cartType;
    private int count;
    /**
     * The boolean getter is named isDeletestatus, so bean-style mappers see the property as
     * deletestatus.
     */
    private boolean deletestatus;
    private int deliveryCount;
    private int expressTransFee;
    private int goodsId;
    private String goodsMainPhotoId;
    private String goodsName;
    private int id;
    private int integral;
    private int ofId;
    private String photoType;
    private String photoUrl;
    /**
     * price is a double, while shipPrice, expressTransFee and integral are ints. No method here
     * combines them into a total.
     */
    private double price;
    private String priceType;
    private int scId;
    private int shipPrice;
    private String specInfo;
    /**
     * Stored as one unparsed string; splitting it into separate ids is left to callers.
     */
    private String specItemIds;
    private int state;
    private int giveIntegral;
    private String returnId;
    /**
     * Fixed at 1 for every cart line regardless of its data. Another entity in the same adapter
     * needs a different value to get a different layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    /**
     * Also constant, so every cart line reports the same nesting level to the expandable adapter,
     * whatever children it holds.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(int expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getOfId() {
        return ofId;
    }

    public void setOfId(int ofId) {
        this.ofId = ofId;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public int getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(int shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

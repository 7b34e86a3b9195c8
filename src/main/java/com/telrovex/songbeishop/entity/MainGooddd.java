/*
 * Describes one goods entry for a multi-type list. getItemType returns the public itemType field,
 * which a caller sets, so the same class can be shown with different row layouts. classType is a
 * second caller-set number kept beside it. The other fields hold prices, points, sales, photo and
 * category data through plain accessors. Both public ints default to 0, so an item whose itemType
 * is never set reports type 0.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainGooddd implements MultiItemEntity {
    private int gcId;
    private int goodsMainPhotoId;
    private String goodsName;

    /**
     * Public, so it can be changed directly as well as through setItemType; getItemType returns
     * whatever value it holds at the time of the call.
     */
    public int itemType;

    public int classType;


    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    /**
     * Returns the stored field rather than a constant, so changing itemType after the item is
     * shown changes the type reported on the next call.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Declared after its accessors, which has no effect on access.
     */
    private double goodsPrice;

    public int getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(int goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(int goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getGoodsTransfee() {
        return goodsTransfee;
    }

    public void setGoodsTransfee(int goodsTransfee) {
        this.goodsTransfee = goodsTransfee;
    }

    private String photoUrl;
    private int id;
    private int goodsSalenum;
    private int priceType;
    private int integral;
    private int goodsTransfee;

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    /**
     * Kept separate from goodsPrice; nothing here links or derives one from the other.
     */
    private double vipprice;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    private String photoType;

    public int getGcId() {
        return gcId;
    }

    public void setGcId(int gcId) {
        this.gcId = gcId;
    }
}

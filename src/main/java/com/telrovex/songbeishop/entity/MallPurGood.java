/*
 * Holds one goods entry of the kind nested in MallGoodd's list. It has the same price, sales,
 * freight, points and photo fields, plus a total count, sale flag, details URL, combination price
 * and promotion flag. It only stores values through plain getters and setters, and nothing derives
 * one field from another.
 */
package com.telrovex.songbeishop.entity;

public class MallPurGood {
    private int id;//商品id
    private String goodsName;//商品标题
    private double vipprice;//会员价
    private double goodsPrice;//市场价
    private int goodsSalenum;//销量
    /**
     * Freight is an int, so 0 (free shipping) is also the value of a record never given one.
     */
    private int goodsTransfee;//运费（0 代表包邮）
    private int priceType;//0:市场价格（vipPrice为市场价也为vip价）  1:会员价（vipPrice为vip价格）
    private int integral;//积分
    /**
     * The total count is a String, so any arithmetic on it needs parsing first, and a missing
     * value is null rather than 0.
     */
    private String totalCount;
    private String photoUrl;//图片路径
    private int goodsMainPhotoId;
    /**
     * Int flag stored as given with no range check; a fresh object reads 0.
     */
    private int isOnSale;

    private String photoType;
    private int gcId;
    private String goodsDetailsUrl;
    /**
     * A boxed Float, unlike the primitive fields: it starts null, and assigning getCombinPrice()
     * to a float or double unboxes it, which throws NullPointerException while it is still null.
     * It is also single precision, whereas the other prices are double.
     */
    private Float combinPrice;
    /**
     * Stored as given with no range check; a fresh object reads 0.
     */
    private int isPromote;
    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public Float getCombinPrice() {
        return combinPrice;
    }

    public void setCombinPrice(Float combinPrice) {
        this.combinPrice = combinPrice;
    }

    public int getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(int isPromote) {
        this.isPromote = isPromote;
    }

    public String getGoodsDetailsUrl() {
        return goodsDetailsUrl;
    }

    public void setGoodsDetailsUrl(String goodsDetailsUrl) {
        this.goodsDetailsUrl = goodsDetailsUrl;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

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

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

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

    public int getGcId() {
        return gcId;
    }

    public void setGcId(int gcId) {
        this.gcId = gcId;
    }
}

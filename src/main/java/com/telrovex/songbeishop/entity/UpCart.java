/*
 * Carries the values for one cart entry (quantity, prices, points, spec ids and strings, user and
 * season ids) as fields set in a single constructor and changed through setters. No value is
 * validated, combined or derived here; each getter returns exactly what was last stored.
 */
package com.telrovex.songbeishop.entity;

public class UpCart {
    private int count;
    private double price;
    private int goodsId;
    private String cartType;
    private int integral;
    /**
     * An int code stored as passed; nothing here reads it to choose between price and integral.
     */
    private int priceType;
    private double shipPrice;
    /**
     * frontSpecItemIds and afterSpecItemIds are kept as separate Strings with no parsing or check
     * that they relate to each other or to specInfo.
     */
    private String frontSpecItemIds;
    private String afterSpecItemIds;
    private String specInfo;
    private String specProfits;
    private String userId;

    private String activitySeasonId;

    /**
     * The only constructor, so Java adds no no-argument one and every instance needs all fourteen
     * values. Arguments bind by position: count, goodsId, integral, priceType and giveIntegral are
     * ints, price and shipPrice are doubles, and seven are Strings, so swapping two of the same
     * type compiles and silently stores each in the other's field; giveIntegral comes last, after
     * activitySeasonId, not beside integral.
     */
    public UpCart(int count, double price, int goodsId, String cartType, int integral, int priceType, double shipPrice, String frontSpecItemIds, String afterSpecItemIds, String specInfo, String specProfits, String userId, String activitySeasonId, int giveIntegral) {
        this.count = count;
        this.price = price;
        this.goodsId = goodsId;
        this.cartType = cartType;
        this.integral = integral;
        this.priceType = priceType;
        this.shipPrice = shipPrice;
        this.frontSpecItemIds = frontSpecItemIds;
        this.afterSpecItemIds = afterSpecItemIds;
        this.specInfo = specInfo;
        this.specProfits = specProfits;
        this.userId = userId;
        this.activitySeasonId = activitySeasonId;
        this.giveIntegral = giveIntegral;
    }

    /**
     * Declared below the constructor yet assigned in it; with no initializer here, the
     * constructor's value stands.
     */
    private int giveIntegral;

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }


    public String getActivitySeasonId() {
        return activitySeasonId;
    }

    public void setActivitySeasonId(String activitySeasonId) {
        this.activitySeasonId = activitySeasonId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getFrontSpecItemIds() {
        return frontSpecItemIds;
    }

    public void setFrontSpecItemIds(String frontSpecItemIds) {
        this.frontSpecItemIds = frontSpecItemIds;
    }

    public String getAfterSpecItemIds() {
        return afterSpecItemIds;
    }

    public void setAfterSpecItemIds(String afterSpecItemIds) {
        this.afterSpecItemIds = afterSpecItemIds;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getSpecProfits() {
        return specProfits;
    }

    public void setSpecProfits(String specProfits) {
        this.specProfits = specProfits;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Mutable cart-entry holder with a single twelve-argument constructor that assigns each argument
 * to its field. cartType is not a constructor parameter; it starts as a fixed string and changes
 * only through setCartType. The remaining accessors each read or write one field without checks.
 */
package com.telrovex.songbeishop.entity;

public class AddShopCart {

    private int count;
    /**
     * price, shipPrice and specProfits are doubles, so sums built from them carry binary
     * floating-point rounding.
     */
    private double price;
    /**
     * goodsId is an int here, while ActicityGood stores its goodsId as a String, so passing values
     * between the two needs a conversion.
     */
    private int goodsId;
    /**
     * Field initializers run before the constructor body, so every new instance starts with this
     * value until the setter replaces it.
     */
    private String cartType = "androidApp";
    private int integral;
    private int priceType;
    private double shipPrice;
    private String specInfo;
    private double specProfits;
    private String userId;
    /**
     * specItemIds and specInfo are plain Strings, and this class neither splits nor checks any
     * structure inside them.
     */
    private String specItemIds;
    private int giveIntegral;
    private String activitySeasonId;

    /**
     * Callers must supply all twelve values. The five ints (count, goodsId, integral, priceType,
     * giveIntegral), the three doubles and the four Strings can each be swapped within their type
     * without a compile error, so match arguments to parameter names.
     */
    public AddShopCart(int count, double price, int goodsId, int integral, int priceType, double shipPrice, String specInfo, double specProfits, String userId, String specItemIds,int giveIntegral, String activitySeasonId) {
        this.count = count;
        this.price = price;
        this.goodsId = goodsId;
        this.integral = integral;
        this.priceType = priceType;
        this.shipPrice = shipPrice;
        this.specInfo = specInfo;
        this.specProfits = specProfits;
        this.userId = userId;
        this.specItemIds = specItemIds;
        this.giveIntegral =giveIntegral;
        this.activitySeasonId = activitySeasonId;
    }

    public String getActivitySeasonId() {
        return activitySeasonId;
    }

    public void setActivitySeasonId(String activitySeasonId) {
        this.activitySeasonId = activitySeasonId;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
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

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public double getSpecProfits() {
        return specProfits;
    }

    public void setSpecProfits(double specProfits) {
        this.specProfits = specProfits;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

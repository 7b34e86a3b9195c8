/*
 * Carries an order's sale figures and options as strings only, including the money amounts and the
 * goods list. Callers must format numbers into text before setting them, and parse them back after
 * reading. Each getter returns exactly what its setter stored; every field starts null.
 */
package com.telrovex.songbeishop.entity;

public class StoreOrderSale {
    /**
     * The total is stored as text, so comparing or adding it needs parsing first.
     */
    private String totalmoney;

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    /**
     * Goods are held here as a single String, not as a list of items as in StoreOrder.
     */
    private String goodsList;
    private String deliverMoney;
    private String paytype;
    private String couponmoney;
    private String distributionType;
    private String isCoupons;

    public String getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(String isCoupons) {
        this.isCoupons = isCoupons;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    /**
     * Declared after its accessors. Java allows that, and the field still starts null.
     */
    private String coupons;

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public String getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(String deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }
}

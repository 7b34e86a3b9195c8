/*
 * Mutable order request that is built either empty and filled through setters, or in one step by
 * the thirteen-argument constructor, which assigns each argument to the field of the same name.
 * Every getter and setter reads or writes a single field with no checks.
 */
package com.telrovex.songbeishop.entity;

public class AddOrderInfo {

    private String userid;
    /**
     * totalmoney and deliverMoney are doubles, so they carry binary rounding; for example, 0.1 +
     * 0.2 evaluates to 0.30000000000000004 rather than 0.3.
     */
    private double totalmoney;
    private int goodsCount;
    private double deliverMoney;
    private int paytype;
    private String orderremarks;
    private int ordersrc;
    /**
     * couponmoney is an int, so unlike the other money fields it holds only whole numbers; mixing
     * it with them promotes the result to double.
     */
    private int couponmoney;
    /**
     * userid and buyUserId are two independent Strings, and nothing in this class keeps them
     * equal.
     */
    private String buyUserId;
    private String goodsid;
    private int coupons;
    private int distributionType;
    /**
     * addressId is an int id, unlike the String user and goods ids, so it starts at 0 rather than
     * null.
     */
    private int addressId;

    /**
     * Leaves every String field null and every number at 0 until the setters run.
     */
    public AddOrderInfo() {
    }

    /**
     * The arguments are positional, and seven of them are ints, two are doubles and four are
     * Strings, so swapping two of the same type still compiles; check each call against the
     * parameter order.
     */
    public AddOrderInfo(String userid, double totalmoney, int goodsCount, double deliverMoney, int paytype, String orderremarks, int ordersrc, int couponmoney, String buyUserId, String goodsid, int coupons, int distributionType, int addressId) {
        this.userid = userid;
        this.totalmoney = totalmoney;
        this.goodsCount = goodsCount;
        this.deliverMoney = deliverMoney;
        this.paytype = paytype;
        this.orderremarks = orderremarks;
        this.ordersrc = ordersrc;
        this.couponmoney = couponmoney;
        this.buyUserId = buyUserId;
        this.goodsid = goodsid;
        this.coupons = coupons;
        this.distributionType = distributionType;
        this.addressId = addressId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getOrderremarks() {
        return orderremarks;
    }

    public void setOrderremarks(String orderremarks) {
        this.orderremarks = orderremarks;
    }

    public int getOrdersrc() {
        return ordersrc;
    }

    public void setOrdersrc(int ordersrc) {
        this.ordersrc = ordersrc;
    }

    public int getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(int couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(int distributionType) {
        this.distributionType = distributionType;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}

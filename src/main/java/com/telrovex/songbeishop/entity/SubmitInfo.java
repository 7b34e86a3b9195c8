/*
 * Collects the fields for a new order before it is submitted: delivery address and phone,
 * coordinates, remarks, delivery type and fee, payment type, coupon details, total and goods. It
 * is a plain bean with no checks. Callers fill it through the setters, and each getter returns the
 * stored value unchanged. A new instance starts with ordersrc set to "0" and paytype set to "1";
 * every other field is 0, 0.0 or null until set.
 */
package com.telrovex.songbeishop.entity;

public class SubmitInfo {

    private String addressText;
    private int addressId;
    private String buyUserId;
    private String orderremarks;
    /**
     * The initial value stays in place unless setOrdersrc replaces it, so an instance that never
     * calls the setter still carries "0".
     */
    private String ordersrc = "0";
    private String distributionType;
    private double deliverMoney;
    /**
     * Starts as "1" and is overwritten only through setPaytype.
     */
    private String paytype = "1";
    /**
     * couponmoney, isCoupons and coupons are ints here, while StoreOrderSale holds the same names
     * as Strings. Copying between the two needs a conversion.
     */
    private int couponmoney;
    private int isCoupons;
    private int coupons;

    public int getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(int isCoupons) {
        this.isCoupons = isCoupons;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    /**
     * A double with no rounding applied here. Whatever the caller sets is exactly what
     * getTotalmoney returns.
     */
    private double totalmoney;
    private String storeIphone;
    private String storeName;
    /**
     * Goods go in as one String, alongside a separate goodsIds String. Nothing here keeps the two
     * consistent.
     */
    private String goodsList;
    private String storeImage;
    private String goodsIds;
    private String userid;
    /**
     * Longitude and latitude are combined in one String. This class does not define their order or
     * separator, so the caller building it and the code reading it must agree on the format.
     */
    private String lngAndLat;
    private String addressIphone;

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public String getAddressIphone() {
        return addressIphone;
    }

    public void setAddressIphone(String addressIphone) {
        this.addressIphone = addressIphone;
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

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getOrderremarks() {
        return orderremarks;
    }

    public void setOrderremarks(String orderremarks) {
        this.orderremarks = orderremarks;
    }

    public String getOrdersrc() {
        return ordersrc;
    }

    public void setOrdersrc(String ordersrc) {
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

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getStoreIphone() {
        return storeIphone;
    }

    public void setStoreIphone(String storeIphone) {
        this.storeIphone = storeIphone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}

/*
 * Holds one order as it is passed around the app: buyer, store, rider, money amounts, times,
 * payment and delivery details, and the goods in it. It is a plain bean with no logic; each getter
 * returns exactly what its setter last stored, and every field starts at 0 or null. Several code
 * fields have a companion string field (paytype/paytypeValue, payfrom/payfromValue,
 * ispay/ispayValue, distributionType/distributionTypeValue). Those pairs are set independently,
 * and nothing here keeps them in step. The class is neither Serializable nor Parcelable, so
 * passing it between Android components needs some other conversion.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;

/**
 * Field names use mixed casing (orderid, orderno, buyUserId). Keep them exactly as they are
 * wherever the names must match an external field mapping.
 */
public class StoreOrder {

    private String orderType;
    private String riderId;
    /**
     * An int code, unlike ispay, which is a String. The meaning of each code is not defined in
     * this class.
     */
    private int orderstatus;
    private int isEvaluate;
    private String addressText;
    /**
     * A tab index kept on the order object itself, alongside the order data.
     */
    private int selectorTabPosition;
    private String buyUserId;
    private String coupons;
    private String storeName;
    /**
     * Kept as a String, so compare it with equals, not ==. The readable form is held separately in
     * ispayValue.
     */
    private String ispay;
    /**
     * Money amounts have mixed types: deliverMoney and totalmoney are doubles, while couponmoney
     * is an int. A coupon amount with a fraction cannot be stored here.
     */
    private double deliverMoney;
    private String orderremarks;
    private String orderid;
    private double totalmoney;
    private int shopid;
    private String userid;
    /**
     * operationTime, sucesstime and createtime are longs. This class does not fix whether they
     * hold seconds or milliseconds.
     */
    private long operationTime;
    private long sucesstime;
    private String orderno;
    private int goodsCount;
    private long createtime;
    private String distributionType;
    private String paytype;
    /**
     * A whole-number coupon amount. It is an int here but a String in StoreOrderSale, so values
     * moving between the two need conversion.
     */
    private int couponmoney;
    private int addressId;
    private int commission;
    private String payfrom;
    /**
     * goodsIds is a single String, separate from the goodsList of items. Nothing here keeps the
     * two consistent.
     */
    private String goodsIds;
    private String storeImage;
    private String paytypeValue;
    private String payfromValue;
    private String ispayValue;
    private String storeIphone;
    private String tradeno;
    private String distributionTypeValue;
    /**
     * The order's items as a list of ItemGoodsListItem. It is null until setGoodsList is called.
     */
    private ArrayList<ItemGoodsListItem> goodsList;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public ArrayList<ItemGoodsListItem> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list reference, not a copy, so changes to that list later show through
     * getGoodsList.
     */
    public void setGoodsList(ArrayList<ItemGoodsListItem> goodsList) {
        this.goodsList = goodsList;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }


    public int getSelectorTabPosition() {
        return selectorTabPosition;
    }

    public void setSelectorTabPosition(int selectorTabPosition) {
        this.selectorTabPosition = selectorTabPosition;
    }


    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getPayfrom() {
        return payfrom;
    }

    public void setPayfrom(String payfrom) {
        this.payfrom = payfrom;
    }

    public String getIspay() {
        return ispay;
    }

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getOrderremarks() {
        return orderremarks;
    }

    public void setOrderremarks(String orderremarks) {
        this.orderremarks = orderremarks;
    }

    public String getStoreIphone() {
        return storeIphone;
    }

    public void setStoreIphone(String storeIphone) {
        this.storeIphone = storeIphone;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getIspayValue() {
        return ispayValue;
    }

    public void setIspayValue(String ispayValue) {
        this.ispayValue = ispayValue;
    }


    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaytypeValue() {
        return paytypeValue;
    }

    public void setPaytypeValue(String paytypeValue) {
        this.paytypeValue = paytypeValue;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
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

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPayfromValue() {
        return payfromValue;
    }

    public void setPayfromValue(String payfromValue) {
        this.payfromValue = payfromValue;
    }

    public long getSucesstime() {
        return sucesstime;
    }

    public void setSucesstime(long sucesstime) {
        this.sucesstime = sucesstime;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getDistributionTypeValue() {
        return distributionTypeValue;
    }

    public void setDistributionTypeValue(String distributionTypeValue) {
        this.distributionTypeValue = distributionTypeValue;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}

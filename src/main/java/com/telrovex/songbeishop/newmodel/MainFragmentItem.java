/*
 * Holds one goods entry with price, sales, promotion and activity values as a plain mutable bean.
 * Each private field has a paired getter and setter that store or return it directly, with no
 * checks and no value computed from another field. With no declared constructor, fields start at
 * 0, 0.0 or null. The class keeps no shared state and needs no call order.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * Not Serializable, so instances cannot go through Java serialization unless that interface is
 * added.
 */
public class MainFragmentItem{

    private int id;
    private int goodsTransfee;
    private int gcId;
    /**
     * An int here but a String in LogisticsGoods; moving the value between the two classes needs a
     * conversion.
     */
    private int goodsMainPhotoId;
    private String photoUrl;
    private String photoType;
    private String goodsName;
    private int goodsPrice;
    private int goodsSalenum;
    /**
     * The only floating-point amount: vipprice is a double while goodsPrice, buyerPrice,
     * combinPrice and goodsCostingPrice are ints, so arithmetic mixing them is done in double and
     * may need rounding back.
     */
    private double vipprice;
    private int integral;
    private int priceType;
    private String goodsDetailsUrl;
    private int goodsCostingPrice;
    /**
     * Flags such as isOnSale and isPromote are ints rather than booleans, so any int is accepted
     * and callers decide which values count as true.
     */
    private int isOnSale;
    private int combinPrice;
    private int isPromote;
    private int activityGoodsStatus;
    /**
     * Typed Object, so a value of any type can be stored; callers must check its runtime type
     * before casting.
     */
    private Object gcIdName;
    /**
     * A String, while giveIntegral is an int; the two are stored separately and neither setter
     * touches the other.
     */
    private String giveIntegralType;
    private int buyerPrice;
    private int giveIntegral;
    /**
     * The activity, advance and save fields are Object and stay null until set, so readers must
     * handle both null and an unexpected type.
     */
    private Object activityState;
    private Object activityTime;
    private Object advanceIntegral;
    private Object advanceMoney;
    private Object saveMoney;
    private Object saveIntegral;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsTransfee() {
        return goodsTransfee;
    }

    public void setGoodsTransfee(int goodsTransfee) {
        this.goodsTransfee = goodsTransfee;
    }

    public int getGcId() {
        return gcId;
    }

    public void setGcId(int gcId) {
        this.gcId = gcId;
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

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(int goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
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

    public String getGoodsDetailsUrl() {
        return goodsDetailsUrl;
    }

    public void setGoodsDetailsUrl(String goodsDetailsUrl) {
        this.goodsDetailsUrl = goodsDetailsUrl;
    }

    public int getGoodsCostingPrice() {
        return goodsCostingPrice;
    }

    public void setGoodsCostingPrice(int goodsCostingPrice) {
        this.goodsCostingPrice = goodsCostingPrice;
    }

    /**
     * Because the getter is named getIsOnSale, bean-style tools see the property as isOnSale,
     * keeping the prefix.
     */
    public int getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public int getCombinPrice() {
        return combinPrice;
    }

    public void setCombinPrice(int combinPrice) {
        this.combinPrice = combinPrice;
    }

    public int getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(int isPromote) {
        this.isPromote = isPromote;
    }

    public int getActivityGoodsStatus() {
        return activityGoodsStatus;
    }

    public void setActivityGoodsStatus(int activityGoodsStatus) {
        this.activityGoodsStatus = activityGoodsStatus;
    }

    public Object getGcIdName() {
        return gcIdName;
    }

    public void setGcIdName(Object gcIdName) {
        this.gcIdName = gcIdName;
    }

    public String getGiveIntegralType() {
        return giveIntegralType;
    }

    public void setGiveIntegralType(String giveIntegralType) {
        this.giveIntegralType = giveIntegralType;
    }

    public int getBuyerPrice() {
        return buyerPrice;
    }

    public void setBuyerPrice(int buyerPrice) {
        this.buyerPrice = buyerPrice;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public Object getActivityState() {
        return activityState;
    }

    public void setActivityState(Object activityState) {
        this.activityState = activityState;
    }

    /**
     * Returns the stored reference as is; a mutable object stored here can be changed through it.
     */
    public Object getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Object activityTime) {
        this.activityTime = activityTime;
    }

    public Object getAdvanceIntegral() {
        return advanceIntegral;
    }

    public void setAdvanceIntegral(Object advanceIntegral) {
        this.advanceIntegral = advanceIntegral;
    }

    public Object getAdvanceMoney() {
        return advanceMoney;
    }

    public void setAdvanceMoney(Object advanceMoney) {
        this.advanceMoney = advanceMoney;
    }

    public Object getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(Object saveMoney) {
        this.saveMoney = saveMoney;
    }

    public Object getSaveIntegral() {
        return saveIntegral;
    }

    /**
     * Stores the argument unchanged, including null.
     */
    public void setSaveIntegral(Object saveIntegral) {
        this.saveIntegral = saveIntegral;
    }
}

/*
 * Mutable data holder for one goods entry: identity and category ids, display values, several
 * prices and integral amounts, status flags and activity-related values. Fields are reached only
 * through plain getter and setter pairs, with no conversion or validation. Prices use mixed types:
 * goodsPrice, vipprice and combinPrice are doubles, while goodsCostingPrice and buyerPrice are
 * ints. Seven fields are typed Object, so callers must know each field's type before reading or
 * comparing values.
 */
package com.telrovex.songbeishop.newmodel;

public class GoodsInfoByPage {

    private int id;
    private int goodsTransfee;
    private int gcId;
    /**
     * An int id, separate from photoUrl; nothing here keeps the two in step.
     */
    private int goodsMainPhotoId;
    private String photoUrl;
    private String photoType;
    private String goodsName;
    /**
     * Held as a double and returned exactly as set, with no rounding.
     */
    private double goodsPrice;
    private int goodsSalenum;
    private double vipprice;
    private int integral;
    /**
     * Int code stored unchanged; it reads 0 until set.
     */
    private int priceType;
    /**
     * Typed Object, so it may hold any value; callers must check the runtime type before casting
     * or calling toString.
     */
    private Object goodsDetailsUrl;
    /**
     * An int, so this price holds whole numbers only, unlike goodsPrice.
     */
    private int goodsCostingPrice;
    private int isOnSale;
    private double combinPrice;
    private int isPromote;
    private int activityGoodsStatus;
    /**
     * Typed Object although gcId is an int; the two are set independently.
     */
    private Object gcIdName;
    /**
     * A String, while giveIntegral is an int.
     */
    private String giveIntegralType;
    /**
     * Another int price; assigning a fractional value needs an explicit cast, which drops the
     * fraction.
     */
    private int buyerPrice;
    private int giveIntegral;
    private int goodsStatus;
    /**
     * This field and the five after it are typed Object and read null until set; their getters
     * return the stored reference unchanged.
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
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

    public Object getGoodsDetailsUrl() {
        return goodsDetailsUrl;
    }

    public void setGoodsDetailsUrl(Object goodsDetailsUrl) {
        this.goodsDetailsUrl = goodsDetailsUrl;
    }

    public int getGoodsCostingPrice() {
        return goodsCostingPrice;
    }

    public void setGoodsCostingPrice(int goodsCostingPrice) {
        this.goodsCostingPrice = goodsCostingPrice;
    }

    /**
     * Returns 0 when never set, the same as an explicit 0.
     */
    public int getIsOnSale() {
        return isOnSale;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public double getCombinPrice() {
        return combinPrice;
    }

    public void setCombinPrice(double combinPrice) {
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

    /**
     * Returns Object, so a caller expecting a String must cast after checking.
     */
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

    /**
     * goodsStatus, isOnSale and activityGoodsStatus are separate ints; no code here keeps them
     * consistent.
     */
    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public Object getActivityState() {
        return activityState;
    }

    public void setActivityState(Object activityState) {
        this.activityState = activityState;
    }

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

    /**
     * Returns null until setAdvanceMoney is called.
     */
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
     * Accepts any object, including null, and stores the reference without copying it.
     */
    public void setSaveIntegral(Object saveIntegral) {
        this.saveIntegral = saveIntegral;
    }
}

/*
 * Holds one goods record for display: identity, name, member, market, cost and combination prices,
 * sales count, freight, points, main photo, sale and promotion flags. Every field is reached only
 * through a plain getter and setter with no checks or derived values, so nothing keeps related
 * fields in step. For example, priceType and vipprice, or isPromote and combinPrice, stay
 * consistent only if the caller sets them together. Unset numbers read as 0 and unset strings as
 * null.
 */
package com.telrovex.songbeishop.entity;

public class MainGoods {
    private int id;//商品id
    private String goodsName;//商品标题
    private double vipprice;//会员（批发）价
    private double goodsPrice;//市场价
    private int goodsSalenum;//销量
    /**
     * This is an int, unlike the double price fields, so freight holds whole amounts only; because
     * 0 means free shipping, a record whose freight was never set also reads as free.
     */
    private int goodsTransfee;//运费（0 代表包邮）
    /**
     * Any value other than 0 or 1 has no meaning given in this class and is stored unchanged.
     */
    private int priceType;//0:市场价格（vipPrice为市场价也为vip价）  1:会员价（vipPrice为vip价格）
    private int integral;//积分

    private String photoUrl;//图片路径
    /**
     * Numeric id of the main photo, kept beside photoUrl; the two are independent fields, and
     * setting one leaves the other as it was.
     */
    private int goodsMainPhotoId;

    private String photoType;
    private int isOnSale;

    /**
     * gcIdName is a separate String that no setter here updates along with gcId, so the two stay
     * matched only if the caller sets both.
     */
    private int gcId;
    private String gcIdName;
    private String goodsDetailsUrl;
    private double goodsCostingPrice;//成本价
    private double combinPrice;//组合价  如果为全部促销则即为集采价

    /**
     * An unset record reads 0, which is none of the three documented values.
     */
    private int isPromote;//1:是  2:否  3部分促销
    private int activityGoodsStatus;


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

    public String getGcIdName() {
        return gcIdName;
    }

    public void setGcIdName(String gcIdName) {
        this.gcIdName = gcIdName;
    }

    public String getGoodsDetailsUrl() {
        return goodsDetailsUrl;
    }

    public void setGoodsDetailsUrl(String goodsDetailsUrl) {
        this.goodsDetailsUrl = goodsDetailsUrl;
    }

    public double getGoodsCostingPrice() {
        return goodsCostingPrice;
    }

    public void setGoodsCostingPrice(double goodsCostingPrice) {
        this.goodsCostingPrice = goodsCostingPrice;
    }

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
}

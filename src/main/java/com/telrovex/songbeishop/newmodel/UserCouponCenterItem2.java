/*
 * Holds a coupon entry with most of the fields of UserCouponCenterItem plus an image URL string,
 * again as a plain bean whose setters store values unchecked. Its getItemType returns 1, which
 * tells it apart from the other class's 0 when both share a BaseRecyclerViewAdapterHelper
 * multi-type adapter. That adapter picks each row's layout from the number. The two classes share
 * no parent type except the interface and Object, so code handling both needs a separate cast for
 * each.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserCouponCenterItem2 implements MultiItemEntity {
    private int alreadyLedNumber;
    private String alreadyPercentage;
    private String applicableSourcesId;
    private int circulation;
    private int couponCollection;
    private String describe;
    private int discountType;
    private String full;
    /**
     * Held as a raw String. Nothing here parses it, so its structure is checked only where a
     * caller decodes it.
     */
    private String goodsJson;
    private String id;
    private int limitCollarNumber;
    private String reduce;
    private String remarks;
    private int scopeOfApplication;
    private String title;
    /**
     * The field this class adds over UserCouponCenterItem. It stays null until set, so an image
     * loader given it can receive null.
     */
    private String goodsImgUrl;

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public int getAlreadyLedNumber() {
        return alreadyLedNumber;
    }

    public void setAlreadyLedNumber(int alreadyLedNumber) {
        this.alreadyLedNumber = alreadyLedNumber;
    }

    public String getAlreadyPercentage() {
        return alreadyPercentage;
    }

    public void setAlreadyPercentage(String alreadyPercentage) {
        this.alreadyPercentage = alreadyPercentage;
    }

    public String getApplicableSourcesId() {
        return applicableSourcesId;
    }

    public void setApplicableSourcesId(String applicableSourcesId) {
        this.applicableSourcesId = applicableSourcesId;
    }

    public int getCirculation() {
        return circulation;
    }

    public void setCirculation(int circulation) {
        this.circulation = circulation;
    }

    public int getCouponCollection() {
        return couponCollection;
    }

    public void setCouponCollection(int couponCollection) {
        this.couponCollection = couponCollection;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public String getGoodsJson() {
        return goodsJson;
    }

    public void setGoodsJson(String goodsJson) {
        this.goodsJson = goodsJson;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLimitCollarNumber() {
        return limitCollarNumber;
    }

    public void setLimitCollarNumber(int limitCollarNumber) {
        this.limitCollarNumber = limitCollarNumber;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getScopeOfApplication() {
        return scopeOfApplication;
    }

    public void setScopeOfApplication(int scopeOfApplication) {
        this.scopeOfApplication = scopeOfApplication;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the constant 1 for every instance. A shared adapter therefore maps all objects of
     * this class to the layout for 1, and all UserCouponCenterItem objects to the layout for 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

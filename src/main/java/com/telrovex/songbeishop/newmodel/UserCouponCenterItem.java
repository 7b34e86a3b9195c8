/*
 * Holds one coupon entry for a list built with the BaseRecyclerViewAdapterHelper library. It has
 * plain fields whose setters store values unchecked, plus getItemType, which that library's
 * multi-type adapters read to choose a row layout. This class reports type 0 and
 * UserCouponCenterItem2 reports 1, so instances of both can share one list and be drawn with
 * different layouts. Unset fields read as null or 0.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserCouponCenterItem implements MultiItemEntity {

    private int alreadyLedNumber;
    /**
     * alreadyPercentage is a String, while alreadyLedNumber and circulation are ints. Nothing here
     * derives the percentage from those counts, so whoever fills the object must keep them
     * consistent.
     */
    private String alreadyPercentage;
    private String applicableSourcesId;
    private int circulation;
    private int couponCollection;
    private String describe;
    private int discountType;
    /**
     * full and reduce are Strings, not numbers, so any arithmetic on them needs parsing first.
     * Double.parseDouble throws NullPointerException on null and NumberFormatException on
     * non-numeric text.
     */
    private String full;
    private String goodsJson;
    private String id;
    private int limitCollarNumber;
    private String reduce;
    private String remarks;
    private int scopeOfApplication;
    private String title;
    private int type;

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
     * Returns the constant 0 for every instance, whatever the field values, so a multi-type
     * adapter gives every object of this class the layout registered for 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}

/*
 * Mutable holder for one good within an activity: String ids, names, images and remarks, int cost,
 * integral, inventory and sequence values, boxed Double prices and fee, and a boxed Long end time.
 * Field declarations are scattered among the accessors, so search the whole class before adding or
 * renaming one. Each accessor only reads or writes its own field and performs no checks.
 */
package com.telrovex.songbeishop.entity;

public class ActicityGood {

    /**
     * Boxed Long, so it stays null until set; unboxing a null endTime into a long throws
     * NullPointerException.
     */
    private Long endTime;
    private String state;
    private String goodsName;

    /**
     * goodsCostingPrice is an int while goodsPrice and vipPrice are Double, so this cost holds
     * only whole numbers.
     */
    private int goodsCostingPrice;
    private String priceType;
    private String activityId;
    private int goodsSequence;
    private String deleteStatus;
    private int goodsIntegral;
    /**
     * The sale count is kept as a String, so it must be parsed before any arithmetic, and its
     * content is not validated here.
     */
    private String goodsSaleNum;
    private String goodsId;
    /**
     * Double rather than double: an unset price reads as null, unlike the int fields, which read
     * as 0.
     */
    private Double vipPrice;
    private String publishRemark;
    private String goodsImages;

    /**
     * The backing field activeState is declared below this pair; Java lets methods use a field
     * declared later in the class.
     */
    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    private String activeState;

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    /**
     * Boxed like the prices, so it is null until set and must be null-checked before unboxing.
     */
    private Double expressTransFee;

    public int getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(int goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public String getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(String goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    public int getGoodsCostingPrice() {
        return goodsCostingPrice;
    }

    public void setGoodsCostingPrice(int goodsCostingPrice) {
        this.goodsCostingPrice = goodsCostingPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public String getGoodsInventoryDetail() {
        return goodsInventoryDetail;
    }

    public void setGoodsInventoryDetail(String goodsInventoryDetail) {
        this.goodsInventoryDetail = goodsInventoryDetail;
    }

    /**
     * goodsInventory is an int count and goodsInventoryDetail is free text; setting one does not
     * update the other.
     */
    private int goodsInventory;
    private String goodsInventoryDetail;

    public Double getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(Double expressTransFee) {
        this.expressTransFee = expressTransFee;
    }



    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPublishRemark() {
        return publishRemark;
    }

    public void setPublishRemark(String publishRemark) {
        this.publishRemark = publishRemark;
    }

    public int getSendIntegral() {
        return sendIntegral;
    }

    public void setSendIntegral(int sendIntegral) {
        this.sendIntegral = sendIntegral;
    }



    /**
     * sendIntegral is a separate int from goodsIntegral; both start at 0 and neither one is
     * derived from the other.
     */
    private String activityTitle;
    private int sendIntegral;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }



    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Declared after its accessors; as a Double it reads as null until setGoodsPrice runs.
     */
    private Double goodsPrice;

    public int getGoodsSequence() {
        return goodsSequence;
    }

    public void setGoodsSequence(int goodsSequence) {
        this.goodsSequence = goodsSequence;
    }

    public Double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Double vipPrice) {
        this.vipPrice = vipPrice;
    }


    /**
     * Returns the boxed value, so a null endTime passes straight through to the caller.
     */
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }


    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }





}

/*
 * Holds one express order as a flat set of mutable fields: amounts, weights, status codes, rider
 * and posthouse details, pickup address and coordinates, and times. Each value is read and written
 * through a plain getter and setter with no checks or derived values, and no constructor is
 * declared, so numbers start at 0 and strings at null until set. Status-like values such as
 * orderStatus, deleteStatus, isPayCompensate and orderCode are raw ints whose meanings are not
 * defined here.
 */
package com.telrovex.songbeishop.entity;

public class ExpressOrder {
    /**
     * cancelTime, riderTakeTime and successTime are Strings while createTime is a long, so
     * comparing or ordering them needs conversion to one form first.
     */
    private String cancelReason;
    private String cancelTime;
    /**
     * compensateAmount, estimateAmount, payAmount and totalAmount are doubles set independently;
     * nothing here keeps payAmount or estimateAmount in step with totalAmount.
     */
    private double compensateAmount;
    private String compensateOrderNo;
    private long createTime;
    private int deleteStatus;
    private double estimateAmount;
    private int expressId;
    private String expressName;
    private String expressNo;
    /**
     * goodsEstimeateWeight and goodsWeight are separate ints; setting one leaves the other
     * unchanged.
     */
    private int goodsEstimeateWeight;
    private String goodsInfo;
    private int goodsWeight;
    /**
     * id and orderNo are separate Strings; no code here derives one from the other.
     */
    private String id;
    /**
     * isPayCompensate is an int beside compensateAmount and compensateOrderNo, and each of the
     * three is set on its own.
     */
    private int isPayCompensate;
    /**
     * mailAddressJson, takeAddressJson and riderInfo are plain Strings; nothing here parses or
     * checks their content, so callers decode it themselves.
     */
    private String mailAddressJson;
    private String orderNo;
    private int orderStatus;
    private double payAmount;
    private String riderId;
    private String riderInfo;
    private String riderTakeTime;
    private String serviceVoucherImageUrl;
    /**
     * Kept as a String, the same type ConfirmOrder and DeletePosthouse use for their
     * stationmasterId; no check here matches them.
     */
    private String stationmasterId;
    private String successTime;
    private String takeAddressJson;
    /**
     * takeLat and takeLng are ints, unlike the double posthouseLat and posthouseLng, so they hold
     * whole values only and a fractional part is lost when a caller narrows a double to fit them.
     */
    private int takeLat;
    private int takeLng;
    private String takeTimeSlot;
    private double totalAmount;
    private String userId;
    /**
     * Field and accessors share this spelling, so anything matching by property name must use
     * userMoblie.
     */
    private String userMoblie;
    /**
     * posthouseId, posthouseName and the two posthouse coordinates are kept apart from the take
     * coordinates; nothing here links the two sets.
     */
    private String posthouseId;
    private double posthouseLat;
    private double posthouseLng;
    private String posthouseName;

    public String getUserMoblie() {
        return userMoblie;
    }

    public void setUserMoblie(String userMoblie) {
        this.userMoblie = userMoblie;
    }

    public String getPosthouseId() {
        return posthouseId;
    }

    public void setPosthouseId(String posthouseId) {
        this.posthouseId = posthouseId;
    }

    public double getPosthouseLat() {
        return posthouseLat;
    }

    public void setPosthouseLat(double posthouseLat) {
        this.posthouseLat = posthouseLat;
    }

    public double getPosthouseLng() {
        return posthouseLng;
    }

    public void setPosthouseLng(double posthouseLng) {
        this.posthouseLng = posthouseLng;
    }

    public String getPosthouseName() {
        return posthouseName;
    }

    public void setPosthouseName(String posthouseName) {
        this.posthouseName = posthouseName;
    }

    /**
     * Declared after the posthouse accessors; its place in the class changes nothing, and it
     * defaults to 0 like the other ints.
     */
    private int orderCode;

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public double getCompensateAmount() {
        return compensateAmount;
    }

    public void setCompensateAmount(double compensateAmount) {
        this.compensateAmount = compensateAmount;
    }

    public String getCompensateOrderNo() {
        return compensateOrderNo;
    }

    public void setCompensateOrderNo(String compensateOrderNo) {
        this.compensateOrderNo = compensateOrderNo;
    }

    /**
     * Returned as the raw long; this class fixes no unit for it.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public double getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(double estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public int getExpressId() {
        return expressId;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public int getGoodsEstimeateWeight() {
        return goodsEstimeateWeight;
    }

    public void setGoodsEstimeateWeight(int goodsEstimeateWeight) {
        this.goodsEstimeateWeight = goodsEstimeateWeight;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(int goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPayCompensate() {
        return isPayCompensate;
    }

    public void setIsPayCompensate(int isPayCompensate) {
        this.isPayCompensate = isPayCompensate;
    }

    public String getMailAddressJson() {
        return mailAddressJson;
    }

    public void setMailAddressJson(String mailAddressJson) {
        this.mailAddressJson = mailAddressJson;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getRiderInfo() {
        return riderInfo;
    }

    public void setRiderInfo(String riderInfo) {
        this.riderInfo = riderInfo;
    }

    public String getRiderTakeTime() {
        return riderTakeTime;
    }

    public void setRiderTakeTime(String riderTakeTime) {
        this.riderTakeTime = riderTakeTime;
    }

    public String getServiceVoucherImageUrl() {
        return serviceVoucherImageUrl;
    }

    public void setServiceVoucherImageUrl(String serviceVoucherImageUrl) {
        this.serviceVoucherImageUrl = serviceVoucherImageUrl;
    }

    public String getStationmasterId() {
        return stationmasterId;
    }

    public void setStationmasterId(String stationmasterId) {
        this.stationmasterId = stationmasterId;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public String getTakeAddressJson() {
        return takeAddressJson;
    }

    public void setTakeAddressJson(String takeAddressJson) {
        this.takeAddressJson = takeAddressJson;
    }

    public int getTakeLat() {
        return takeLat;
    }

    public void setTakeLat(int takeLat) {
        this.takeLat = takeLat;
    }

    public int getTakeLng() {
        return takeLng;
    }

    public void setTakeLng(int takeLng) {
        this.takeLng = takeLng;
    }

    public String getTakeTimeSlot() {
        return takeTimeSlot;
    }

    public void setTakeTimeSlot(String takeTimeSlot) {
        this.takeTimeSlot = takeTimeSlot;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

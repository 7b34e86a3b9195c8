/*
 * Holds one delivery order as plain private fields, each with a getter and setter pair, and no
 * behaviour beyond storing and returning values. Nothing validates input: setters accept null
 * Strings and any number, and unset primitives keep their defaults of 0, 0.0 or 0L. Several fields
 * carry text ending in Json that this class never parses, so any structure in it is known only to
 * the code that writes and reads it. Implementing Serializable lets instances pass through Java
 * object serialization, which works because every field is a String or a primitive. Fields share
 * no locking, so threads that write the same instance need to coordinate outside it.
 */
package com.telrovex.songbeishop.takeawaymodel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields and methods; changing
 * any field changes that value and stops older serialized instances from loading.
 */
public class MyExpressListItem implements Serializable {

    private String id;
    private String orderNo;
    private String compensateOrderNo;
    /**
     * This and the other long timestamps default to 0L, so a time that was never set reads the
     * same as a stored zero.
     */
    private long createTime;
    /**
     * An int with no range check; the class defines no meaning for its values.
     */
    private int deleteStatus;
    private String stationmasterId;
    /**
     * Kept as a String here, while the commission bean keeps its user id as an int, so values
     * copied between the two need converting.
     */
    private String userId;
    private int expressId;
    private String expressName;
    private String expressNo;
    private String riderId;
    private String riderInfo;
    /**
     * An int, while arriveMoney beside it is a double; putting a fractional amount here needs a
     * cast, which truncates, so 7.9 becomes 7.
     */
    private int riderAmount;
    private double arriveMoney;
    /**
     * A String here, unlike the int and Object forms of the similar field in the two commission
     * classes, so each needs its own conversion.
     */
    private String isWithdrawal;
    /**
     * An int estimate beside the double goodsWeight; casting 2.7 into this field keeps only 2.
     */
    private int goodsEstimeateWeight;
    private double goodsWeight;
    private String goodsInfo;
    /**
     * Stored as raw text; this class neither parses it nor checks that it holds valid JSON.
     */
    private String takeAddressJson;
    /**
     * takeLng and takeLat form one coordinate but have separate setters, so between the two calls
     * a reader can see a new longitude with an old latitude.
     */
    private double takeLng;
    private double takeLat;
    private String mailAddressJson;
    /**
     * Any int is accepted; no set of allowed status values is defined in this class.
     */
    private int orderStatus;
    private String takeTimeSlot;
    /**
     * Doubles cannot hold most decimal fractions exactly: 0.1 plus 0.2 yields 0.30000000000000004,
     * so comparing totalAmount with payAmount by == can fail for amounts that look equal.
     */
    private double totalAmount;
    private double payAmount;
    private String payJson;
    private String paySrc;
    private long riderTakeTime;
    private long successTime;
    private long cancelTime;
    private String giveIntegral;
    private String cancelReason;
    /**
     * An int rather than a boolean, so it can hold values other than 0 and 1.
     */
    private int isPayCompensate;
    /**
     * An int amount, while totalAmount and payAmount are doubles; any fractional part is lost when
     * a double is cast into it.
     */
    private int compensateAmount;
    private String compensateSrc;
    private String compensateJson;
    private String refundJsonInfo;
    private String expressServiceHotline;
    private int commission;
    private String serviceVoucherImageUrl;
    /**
     * Another whole-number amount, so an estimate such as 12.5 must be rounded or truncated before
     * it is stored.
     */
    private int estimateAmount;
    private String posthouseId;
    /**
     * A plain int, separate from the String orderNo; this class does nothing to keep the two
     * consistent.
     */
    private int orderCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCompensateOrderNo() {
        return compensateOrderNo;
    }

    public void setCompensateOrderNo(String compensateOrderNo) {
        this.compensateOrderNo = compensateOrderNo;
    }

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

    public String getStationmasterId() {
        return stationmasterId;
    }

    public void setStationmasterId(String stationmasterId) {
        this.stationmasterId = stationmasterId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTakeAddressJson() {
        return takeAddressJson;
    }

    public void setTakeAddressJson(String takeAddressJson) {
        this.takeAddressJson = takeAddressJson;
    }

    public double getTakeLng() {
        return takeLng;
    }

    public void setTakeLng(double takeLng) {
        this.takeLng = takeLng;
    }

    public double getTakeLat() {
        return takeLat;
    }

    public void setTakeLat(double takeLat) {
        this.takeLat = takeLat;
    }

    public String getMailAddressJson() {
        return mailAddressJson;
    }

    public void setMailAddressJson(String mailAddressJson) {
        this.mailAddressJson = mailAddressJson;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getGoodsEstimeateWeight() {
        return goodsEstimeateWeight;
    }

    public void setGoodsEstimeateWeight(int goodsEstimeateWeight) {
        this.goodsEstimeateWeight = goodsEstimeateWeight;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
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

    public String getTakeTimeSlot() {
        return takeTimeSlot;
    }

    public void setTakeTimeSlot(String takeTimeSlot) {
        this.takeTimeSlot = takeTimeSlot;
    }

    public int getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(int estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayJson() {
        return payJson;
    }

    public void setPayJson(String payJson) {
        this.payJson = payJson;
    }

    public String getPaySrc() {
        return paySrc;
    }

    public void setPaySrc(String paySrc) {
        this.paySrc = paySrc;
    }

    public String getServiceVoucherImageUrl() {
        return serviceVoucherImageUrl;
    }

    public void setServiceVoucherImageUrl(String serviceVoucherImageUrl) {
        this.serviceVoucherImageUrl = serviceVoucherImageUrl;
    }

    public int getIsPayCompensate() {
        return isPayCompensate;
    }

    public void setIsPayCompensate(int isPayCompensate) {
        this.isPayCompensate = isPayCompensate;
    }

    public int getCompensateAmount() {
        return compensateAmount;
    }

    public void setCompensateAmount(int compensateAmount) {
        this.compensateAmount = compensateAmount;
    }

    public String getCompensateJson() {
        return compensateJson;
    }

    public void setCompensateJson(String compensateJson) {
        this.compensateJson = compensateJson;
    }

    public String getCompensateSrc() {
        return compensateSrc;
    }

    public void setCompensateSrc(String compensateSrc) {
        this.compensateSrc = compensateSrc;
    }

    public String getRefundJsonInfo() {
        return refundJsonInfo;
    }

    public void setRefundJsonInfo(String refundJsonInfo) {
        this.refundJsonInfo = refundJsonInfo;
    }

    public String getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(String giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getRiderTakeTime() {
        return riderTakeTime;
    }

    public void setRiderTakeTime(long riderTakeTime) {
        this.riderTakeTime = riderTakeTime;
    }

    public long getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public int getRiderAmount() {
        return riderAmount;
    }

    public void setRiderAmount(int riderAmount) {
        this.riderAmount = riderAmount;
    }

    public double getArriveMoney() {
        return arriveMoney;
    }

    public void setArriveMoney(double arriveMoney) {
        this.arriveMoney = arriveMoney;
    }

    public String getIsWithdrawal() {
        return isWithdrawal;
    }

    public void setIsWithdrawal(String isWithdrawal) {
        this.isWithdrawal = isWithdrawal;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getPosthouseId() {
        return posthouseId;
    }

    public void setPosthouseId(String posthouseId) {
        this.posthouseId = posthouseId;
    }

    public String getExpressServiceHotline() {
        return expressServiceHotline;
    }

    public void setExpressServiceHotline(String expressServiceHotline) {
        this.expressServiceHotline = expressServiceHotline;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }
}

/*
 * Holds one order's full record as plain fields with getters and setters, covering the parties,
 * the pickup and drop-off locations, remarks, fee parts, second-payment state, timing and
 * post-delivery flags. The fields are independent: no setter checks or recomputes another field,
 * so values such as orderAmount are stored as given and are not derived from basicsAmount and the
 * surcharges. The only behaviour is getItemType, which lets a multi-type list adapter from the
 * imported adapter library pick a row layout from orderType. Because the class is Serializable, a
 * whole instance can be passed anywhere Java serialization is used.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to deserialize
 * with InvalidClassException.
 */
public class OrderDetail implements Serializable, MultiItemEntity {

    /**
     * The identifiers here (id, orderNo, userId, riderId) are Strings, unlike the int ids in
     * OrderInfo1, so compare them with equals rather than ==.
     */
    private String id;
    private String orderNo;
    /**
     * The time fields (createTime, designatedServiceTime, successTime, robOrderTime) are long and
     * read 0 when never set, so an unset time cannot be told apart from an explicit zero.
     */
    private long createTime;
    private String userId;
    private String riderId;
    /**
     * Read together with isOpenConfirmation; the two are stored independently, and changing the
     * flag does not clear or set the code.
     */
    private String confirmationCode;
    /**
     * riderInfo, goodsInfo and the two address JSON fields are kept as raw text; nothing here
     * parses them, so each reader must decode the structure itself.
     */
    private String riderInfo;
    /**
     * serviceDistance and deliveryDistance are ints, so only whole units fit, and a fractional
     * distance must be rounded before it is set.
     */
    private int serviceDistance;
    /**
     * orderType drives getItemType below; any value other than 3, 4, 5 or 6 collapses to item type
     * 0.
     */
    private int orderType;
    /**
     * Held as a String, unlike the int orderStatus in OrderInfo1, so status checks compare text
     * and a numeric status must be converted first.
     */
    private String orderStatus;
    private String goodsInfo;
    /**
     * The estimated second-payment amount is an int while towPaymentAmount is a double, so the
     * estimate holds whole numbers only; for example, 12.5 cannot be stored here without rounding.
     */
    private int towPaymentEstimateAmount;
    private String voiceRemarkUrl;
    private String textRemark;
    private String imageRemarkUrl;
    private String serviceVoucherImageUrl;
    private String takeAddressJson;
    /**
     * Each location has separate longitude and latitude doubles that default to 0.0 when absent,
     * and 0.0 is itself a valid coordinate, so these fields alone cannot show that a location is
     * missing.
     */
    private double takeLng;
    private double takeLat;
    private String collectAddressJson;
    private double collectLng;
    private double collectLat;
    private int takeAddressServiceType;
    /**
     * The surcharges, basicsAmount and orderAmount are independent doubles that nothing here adds
     * up, so orderAmount need not equal their total, and a caller summing them gets binary
     * rounding (0.1 + 0.2 gives 0.30000000000000004) unless it rounds.
     */
    private double distanceAdditionalAmount;
    private double weightAdditionalAmount;
    private double specialDateAmount;
    private double basicsAmount;
    private double orderAmount;
    /**
     * immediateService is text, not a boolean; it is stored apart from designatedServiceTime, and
     * neither setter changes the other.
     */
    private String immediateService;
    private long designatedServiceTime;

    /**
     * 是否开启收货确认码
     */
    private int isOpenConfirmation;
    /**
     * 是否二次支付
     */
    private int isTowPayment;
    /**
     * 二次支付金额
     */
    private double towPaymentAmount;

    public int getIsOpenConfirmation() {
        return isOpenConfirmation;
    }

    public void setIsOpenConfirmation(int isOpenConfirmation) {
        this.isOpenConfirmation = isOpenConfirmation;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public int getIsTowPayment() {
        return isTowPayment;
    }

    public void setIsTowPayment(int isTowPayment) {
        this.isTowPayment = isTowPayment;
    }

    public double getTowPaymentAmount() {
        return towPaymentAmount;
    }

    public void setTowPaymentAmount(double towPaymentAmount) {
        this.towPaymentAmount = towPaymentAmount;
    }

    /**
     * tipAmount is declared below these accessors; Java fields are visible throughout the class
     * whatever their order, so this compiles as written.
     */
    public double getTipAmount() {
        return tipAmount;
    }

    public void setTipAmount(double tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * 小费
     */
    private double tipAmount;
    private int giveIntegral;
    /**
     * refundAmount, packagingCosts, discountAmount and riderWithdrawalBalance are ints beside
     * double amounts such as orderAmount; arithmetic that mixes them promotes the int to double,
     * and assigning a double to them needs a cast that drops the fraction.
     */
    private int refundAmount;
    private long successTime;
    private double riderRoyalty;
    /**
     * The is* flags are ints, not booleans; only isChargeback documents its values (0 and 1), and
     * the setters accept any int with no range check.
     */
    private int isWithdrawal;
    private String revokeRemark;
    private int deliveryDistance;
    /**
     * 是否商家确认二次支付
     */
    private int isConfirmTowPaymentAmount;
    /**
     * 订单来源
     */
    private int orderSrc;
    /**
     * 支付类型
     */
    private int paymentSrc;
    /**
     * 二次支付方式
     */
    private int towPaymentSrc;
    /**
     * 商家是否评价过
     */
    private int isEvaluate;
    private int packagingCosts;
    /**
     * 小管家是否报损 0否  1是
     */
    private int isChargeback;
    private int riderWithdrawalBalance;
    private long robOrderTime;
    /**
     * 操作人员id
     */
    private String operatorsId;
    /**
     * 商家订单退款处理状态
     */
    private String storeOrderRefundStatus;
    /**
     * 运费优惠券金额
     */
    private int discountAmount;

    public String getImageRemarkUrl() {
        return imageRemarkUrl;
    }

    public void setImageRemarkUrl(String imageRemarkUrl) {
        this.imageRemarkUrl = imageRemarkUrl;
    }


    public String getServiceVoucherImageUrl() {
        return serviceVoucherImageUrl;
    }

    public void setServiceVoucherImageUrl(String serviceVoucherImageUrl) {
        this.serviceVoucherImageUrl = serviceVoucherImageUrl;
    }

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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public int getServiceDistance() {
        return serviceDistance;
    }

    public void setServiceDistance(int serviceDistance) {
        this.serviceDistance = serviceDistance;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getTowPaymentEstimateAmount() {
        return towPaymentEstimateAmount;
    }

    public void setTowPaymentEstimateAmount(int towPaymentEstimateAmount) {
        this.towPaymentEstimateAmount = towPaymentEstimateAmount;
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

    public String getCollectAddressJson() {
        return collectAddressJson;
    }

    public void setCollectAddressJson(String collectAddressJson) {
        this.collectAddressJson = collectAddressJson;
    }

    public double getCollectLng() {
        return collectLng;
    }

    public void setCollectLng(double collectLng) {
        this.collectLng = collectLng;
    }

    public double getCollectLat() {
        return collectLat;
    }

    public void setCollectLat(double collectLat) {
        this.collectLat = collectLat;
    }

    public int getTakeAddressServiceType() {
        return takeAddressServiceType;
    }

    public void setTakeAddressServiceType(int takeAddressServiceType) {
        this.takeAddressServiceType = takeAddressServiceType;
    }

    public String getVoiceRemarkUrl() {
        return voiceRemarkUrl;
    }

    public void setVoiceRemarkUrl(String voiceRemarkUrl) {
        this.voiceRemarkUrl = voiceRemarkUrl;
    }

    public String getTextRemark() {
        return textRemark;
    }

    public void setTextRemark(String textRemark) {
        this.textRemark = textRemark;
    }

    public String getImmediateService() {
        return immediateService;
    }

    public void setImmediateService(String immediateService) {
        this.immediateService = immediateService;
    }

    public long getDesignatedServiceTime() {
        return designatedServiceTime;
    }

    public void setDesignatedServiceTime(long designatedServiceTime) {
        this.designatedServiceTime = designatedServiceTime;
    }

    public double getDistanceAdditionalAmount() {
        return distanceAdditionalAmount;
    }

    public void setDistanceAdditionalAmount(double distanceAdditionalAmount) {
        this.distanceAdditionalAmount = distanceAdditionalAmount;
    }

    public double getWeightAdditionalAmount() {
        return weightAdditionalAmount;
    }

    public void setWeightAdditionalAmount(double weightAdditionalAmount) {
        this.weightAdditionalAmount = weightAdditionalAmount;
    }

    public double getSpecialDateAmount() {
        return specialDateAmount;
    }

    public void setSpecialDateAmount(double specialDateAmount) {
        this.specialDateAmount = specialDateAmount;
    }

    public double getBasicsAmount() {
        return basicsAmount;
    }

    public void setBasicsAmount(double basicsAmount) {
        this.basicsAmount = basicsAmount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public long getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    public double getRiderRoyalty() {
        return riderRoyalty;
    }

    public void setRiderRoyalty(double riderRoyalty) {
        this.riderRoyalty = riderRoyalty;
    }

    public int getRiderWithdrawalBalance() {
        return riderWithdrawalBalance;
    }

    public void setRiderWithdrawalBalance(int riderWithdrawalBalance) {
        this.riderWithdrawalBalance = riderWithdrawalBalance;
    }

    public int getIsWithdrawal() {
        return isWithdrawal;
    }

    public void setIsWithdrawal(int isWithdrawal) {
        this.isWithdrawal = isWithdrawal;
    }

    public String getRevokeRemark() {
        return revokeRemark;
    }

    public void setRevokeRemark(String revokeRemark) {
        this.revokeRemark = revokeRemark;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getDeliveryDistance() {
        return deliveryDistance;
    }

    public void setDeliveryDistance(int deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public int getIsConfirmTowPaymentAmount() {
        return isConfirmTowPaymentAmount;
    }

    public void setIsConfirmTowPaymentAmount(int isConfirmTowPaymentAmount) {
        this.isConfirmTowPaymentAmount = isConfirmTowPaymentAmount;
    }

    public int getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(int orderSrc) {
        this.orderSrc = orderSrc;
    }

    public int getPaymentSrc() {
        return paymentSrc;
    }

    public void setPaymentSrc(int paymentSrc) {
        this.paymentSrc = paymentSrc;
    }

    public int getTowPaymentSrc() {
        return towPaymentSrc;
    }

    public void setTowPaymentSrc(int towPaymentSrc) {
        this.towPaymentSrc = towPaymentSrc;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public int getPackagingCosts() {
        return packagingCosts;
    }

    public void setPackagingCosts(int packagingCosts) {
        this.packagingCosts = packagingCosts;
    }

    public int getIsChargeback() {
        return isChargeback;
    }

    public void setIsChargeback(int isChargeback) {
        this.isChargeback = isChargeback;
    }

    public long getRobOrderTime() {
        return robOrderTime;
    }

    public void setRobOrderTime(long robOrderTime) {
        this.robOrderTime = robOrderTime;
    }

    public String getOperatorsId() {
        return operatorsId;
    }

    public void setOperatorsId(String operatorsId) {
        this.operatorsId = operatorsId;
    }

    public String getStoreOrderRefundStatus() {
        return storeOrderRefundStatus;
    }

    public void setStoreOrderRefundStatus(String storeOrderRefundStatus) {
        this.storeOrderRefundStatus = storeOrderRefundStatus;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns orderType unchanged for 3, 4, 5 and 6 and 0 for anything else, so the adapter only
     * ever sees view types 0, 3, 4, 5 and 6; for example, orderType 5 yields 5, while 1, 2, 7 or a
     * negative value yields 0. A new order type needs its own branch here, or it falls into the
     * type-0 layout.
     */
    @Override
    public int getItemType() {
        //0:WLD_DELIVERY;//4:外卖送;//3:帮我送;//5:帮我取;//6.帮我办
        if (orderType == 3 || orderType == 4 || orderType == 5 || orderType == 6) {
            return orderType;
        } else {
            // The fallback also catches the default 0 of an unset orderType, so an order whose
            // type was never set is shown with the type-0 layout.
            return 0;
        }
    }
}

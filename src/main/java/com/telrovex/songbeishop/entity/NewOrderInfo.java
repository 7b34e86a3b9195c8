/*
 * Holds one order's details as a mutable bean with no logic of its own: every field is private and
 * has a plain getter and setter that return or overwrite it unchanged. The class's own field
 * comments mark payment, coupon, shipping, delivery-contact and return or refund details, plus two
 * lists of goods items. No constructor is declared, so the default one leaves numbers at 0,
 * booleans false and references null until a setter runs. No setter checks its input or any
 * relation between fields, and the setters may be called in any order.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;

/**
 *    desc   : 新的订单详情
 */
public class NewOrderInfo {
    private String payMsg;
    /**
     * id is an int while orderNo, orderId, tradeNo and outOrderId are Strings; none is derived
     * from another here, so each holds only what its own setter was given and may be null while id
     * is 0.
     */
    private int id;
    private String orderNo;
    private int userId;
    private int paymentId;
    private String paytime;
    private String orderId;
    /**
     * Stored as given: the class never computes it from goodsAmount, shipPrice, couponMoney or
     * serviceCharge, so with goods 100.0, shipping 10 and a coupon of 5.0 it reads 105.0 only if a
     * caller worked that out and passed it in.
     */
    private double totalprice;
    /**
     * An int code, while state, orderType and returnStatus are Strings; no constants or range
     * checks exist here, so an unknown code such as 99 is stored and returned just like a known
     * one.
     */
    private int orderStatus;
    private int priceType;
    private String invoice;
    private String msg;
    /**
     * The only time kept as a long; every other time field here is a String, and the class does no
     * conversion, so formatting addtime for display or comparing it with paytime is left to the
     * caller.
     */
    private long addtime;
    /**
     * Defaults to false, as does autoConfirmSms; their getters use the is prefix, so bean tools
     * that read getters see properties named autoConfirmEmail and autoConfirmSms.
     */
    private boolean autoConfirmEmail;
    private boolean autoConfirmSms;
    /**
     * Held as an int while goodsAmount, totalprice and couponMoney are doubles; a caller starting
     * from a double must convert, and a plain cast such as (int) 12.5 drops the fraction to give
     * 12.
     */
    private int shipPrice;
    private String deliveryaddress;
    private double goodsAmount;
    private int invoicetype;
    private String tradeNo;
    private String orderType;
    private int addrId;
    private String speechbundleId;
    private String outOrderId;
    private int overseasOrders;
    private String orderSellerIntro;
    private String state;
    private String updateTime;
    private String updateUserId;

    private int storeId; // 店铺id
    private String userCouponId; // 使用的优惠券id(已使用)
    private double couponMoney;//优惠券金额
    /**
     * Not tied to couponMoney or userCouponId by any code here: a state of 0 can sit beside a
     * non-zero couponMoney if both are set that way, so callers must keep the three consistent.
     */
    private int couponState; // 优惠券使用状态:0未使用 1已使用
    private String goodsCartId; // 购物车 id
    /**
     * Whole points as an int; nothing sums it from goods items or compares it with
     * applyReturnIntegral, so a return may record more points than this total if a caller sets it
     * that way.
     */
    private int totalIntegral; // 一共使用积分
    private int applyReturnIntegral; // 申请退换货积分
    private int applyReturnFreight; // 退换货运费

    /**
     * Kept apart from isCanApplyRefund, refundType and returnStatus; changing one does not update
     * the others, so code that moves an order through refund steps must set each field it relies
     * on.
     */
    private int refund; // 是否退款:0未申请退款   1申请退款 2处理退款

    private String transport;
    private String shipcode;
    private String shiptime;
    private int ecId;
    private int ciId;
    private String finishtime;//订单完成时间
    private String idCardNo;//收货人身份证号
    private String idCardName;//收货人身份证姓名
    private String addressName;
    private String addressIphone;
    /**
     * An int like shipPrice, while the other money fields are doubles.
     */
    private int serviceCharge;

    private String platformAuditRemark;//平台审核备注
    private String platformRefundTime;//平台退款时间
    /**
     * A numeric id kept apart from ecId, so the outbound and return values can differ; both stay 0
     * when never set.
     */
    private int returnEcId;//user_return的退货物流公司id
    private String returnShipcode;//user_return的退货物流单号
    private String returnShiptime;//user_return的退货时间
    /**
     * Not checked against totalprice or goodsAmount, so a requested amount above the paid total is
     * still stored.
     */
    private double applyReturnMoney;//user_return的申请退款金额
    private String applyReturnTime;

    /**
     * Held as a String even though its codes are digits, so it must be compared with equals("1")
     * rather than ==, and an int code from elsewhere has to be turned into text first; returnType
     * beside it has the same type.
     */
    private String refundType;//user_return的退货方式，1直接退款2需要退货
    private String returnType;


    /**
     * Two independent item lists: each is null until its setter runs, the setter keeps the given
     * list itself, and the getter returns that same object, so a change made through any holder of
     * the list is seen by all of them.
     */
    private ArrayList<NewOrderGoodsItem> shoppingGoodsCartlistVOs;
    private ArrayList<NewOrderGoodsItem> goodsList;

    /**
     * Flags held as ints rather than booleans; the class gives no meaning to any value, so callers
     * decide, for instance, whether only 1 or any non-zero value counts.
     */
    private int isCanApplyRefund;
    private int existsComment;

    /**
     * One String for the images rather than a list; how several images are packed into it is not
     * settled by this class.
     */
    private String applyReturnImages;
    private String retrievalTime;//取件时间
    private String returnContent;//user_return的退货说明
    private String applyReturnRemark;//user_return的申请退款说明
    private String returnId;
    private String supplierShipCode;//商家发货单号
    private int supplierShipId;//商家发货物流公司
    private String supplierShipTime;//商家发货时间
    private String supplierShipRemark;//商家发货备注
    private String userShipCode;//用户发货单号
    private int userShipId;//用户发货物流公司
    private String userShipTime;//用户发货时间
    private String userShipRemark;//用户发货备注

    private String userDeliveryName;//用户配送信息收货人
    private String userDeliveryIphone;//用户配送信息收货人号码
    private String userDeliveryAddress;//用户配送信息地址
    private String userDeliveryRemark;//用户配送信息备注
    private String userDeliveryTime;//用户配送时间
    /**
     * Text codes, like refundType, while retrievalStatus below uses int codes, so the two are
     * compared in different ways.
     */
    private String returnStatus;//退货流程状态 1.退货中2已退货3.拒绝退货
    /**
     * A String rather than a boolean, so null, empty and any text are all possible; its getter is
     * getIsShip, giving a bean property named isShip.
     */
    private String isShip;//订单是否发货
    private int retrievalStatus;//订单收货取件状态 0.待取件1待揽件2已取件

    private String userAuditRemark;
    private String returnAuditTime;
    /**
     * Not derived from goodsList or shoppingGoodsCartlistVOs; a count of 2 may sit beside a list
     * of any size, or beside a null list.
     */
    private int returnGoodsCount;//申请退款商品数量

    private String supplierDeliveryName;//供应商配送信息收货人
    private String supplierDeliveryIphone;//供应商配送信息收货人号码
    private String supplierDeliveryAddress;//供应商配送信息地址
    private String supplierDeliveryRemark;//供应商配送信息备注
    private String supplierDeliveryTime;//供应商配送时间
    /**
     * These receipt markers are Strings set one by one; none is derived from the time or status
     * fields around them.
     */
    private String supplierGetGoods;//供应商是否收到退换货
    private String supplierReceivable;
    private String firstGetGoods;//平台首次收到退换货商品
    private String exchangeGetGoods;//平台收到换货后商品

    /**
     * Defaults to false for an order never marked; its getter is isDeletestatus, so bean tools see
     * a property named deletestatus.
     */
    private boolean deletestatus;
    private String supplierRefundTime;//供应商退款时间

    /**
     * Accessors follow in an order unrelated to the fields; every getter returns the field as
     * stored and every setter overwrites it with no check, so passing null to a String or list
     * setter clears that value.
     */
    public int getApplyReturnFreight() {
        return applyReturnFreight;
    }

    public void setApplyReturnFreight(int applyReturnFreight) {
        this.applyReturnFreight = applyReturnFreight;
    }

    public String getApplyReturnImages() {
        return applyReturnImages;
    }

    public void setApplyReturnImages(String applyReturnImages) {
        this.applyReturnImages = applyReturnImages;
    }

    public int getApplyReturnIntegral() {
        return applyReturnIntegral;
    }

    public void setApplyReturnIntegral(int applyReturnIntegral) {
        this.applyReturnIntegral = applyReturnIntegral;
    }

    public String getApplyReturnRemark() {
        return applyReturnRemark;
    }

    public void setApplyReturnRemark(String applyReturnRemark) {
        this.applyReturnRemark = applyReturnRemark;
    }

    public String getApplyReturnTime() {
        return applyReturnTime;
    }

    public void setApplyReturnTime(String applyReturnTime) {
        this.applyReturnTime = applyReturnTime;
    }

    public String getExchangeGetGoods() {
        return exchangeGetGoods;
    }

    public void setExchangeGetGoods(String exchangeGetGoods) {
        this.exchangeGetGoods = exchangeGetGoods;
    }

    public String getFirstGetGoods() {
        return firstGetGoods;
    }

    public void setFirstGetGoods(String firstGetGoods) {
        this.firstGetGoods = firstGetGoods;
    }

    public String getGoodsCartId() {
        return goodsCartId;
    }

    public void setGoodsCartId(String goodsCartId) {
        this.goodsCartId = goodsCartId;
    }

    public String getIsShip() {
        return isShip;
    }

    public void setIsShip(String isShip) {
        this.isShip = isShip;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlatformAuditRemark() {
        return platformAuditRemark;
    }

    public void setPlatformAuditRemark(String platformAuditRemark) {
        this.platformAuditRemark = platformAuditRemark;
    }

    public String getPlatformRefundTime() {
        return platformRefundTime;
    }

    public void setPlatformRefundTime(String platformRefundTime) {
        this.platformRefundTime = platformRefundTime;
    }

    public String getReturnAuditTime() {
        return returnAuditTime;
    }

    public void setReturnAuditTime(String returnAuditTime) {
        this.returnAuditTime = returnAuditTime;
    }

    public int getReturnGoodsCount() {
        return returnGoodsCount;
    }

    public void setReturnGoodsCount(int returnGoodsCount) {
        this.returnGoodsCount = returnGoodsCount;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public String getSpeechbundleId() {
        return speechbundleId;
    }

    public void setSpeechbundleId(String speechbundleId) {
        this.speechbundleId = speechbundleId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSupplierDeliveryAddress() {
        return supplierDeliveryAddress;
    }

    public void setSupplierDeliveryAddress(String supplierDeliveryAddress) {
        this.supplierDeliveryAddress = supplierDeliveryAddress;
    }

    public String getSupplierDeliveryIphone() {
        return supplierDeliveryIphone;
    }

    public void setSupplierDeliveryIphone(String supplierDeliveryIphone) {
        this.supplierDeliveryIphone = supplierDeliveryIphone;
    }

    public String getSupplierDeliveryName() {
        return supplierDeliveryName;
    }

    public void setSupplierDeliveryName(String supplierDeliveryName) {
        this.supplierDeliveryName = supplierDeliveryName;
    }

    public String getSupplierDeliveryRemark() {
        return supplierDeliveryRemark;
    }

    public void setSupplierDeliveryRemark(String supplierDeliveryRemark) {
        this.supplierDeliveryRemark = supplierDeliveryRemark;
    }

    public String getSupplierDeliveryTime() {
        return supplierDeliveryTime;
    }

    public void setSupplierDeliveryTime(String supplierDeliveryTime) {
        this.supplierDeliveryTime = supplierDeliveryTime;
    }

    public String getSupplierGetGoods() {
        return supplierGetGoods;
    }

    public void setSupplierGetGoods(String supplierGetGoods) {
        this.supplierGetGoods = supplierGetGoods;
    }

    public String getSupplierReceivable() {
        return supplierReceivable;
    }

    public void setSupplierReceivable(String supplierReceivable) {
        this.supplierReceivable = supplierReceivable;
    }

    public String getSupplierRefundTime() {
        return supplierRefundTime;
    }

    public void setSupplierRefundTime(String supplierRefundTime) {
        this.supplierRefundTime = supplierRefundTime;
    }

    public String getSupplierShipCode() {
        return supplierShipCode;
    }

    public void setSupplierShipCode(String supplierShipCode) {
        this.supplierShipCode = supplierShipCode;
    }

    public int getSupplierShipId() {
        return supplierShipId;
    }

    public void setSupplierShipId(int supplierShipId) {
        this.supplierShipId = supplierShipId;
    }

    public String getSupplierShipRemark() {
        return supplierShipRemark;
    }

    public void setSupplierShipRemark(String supplierShipRemark) {
        this.supplierShipRemark = supplierShipRemark;
    }

    public String getSupplierShipTime() {
        return supplierShipTime;
    }

    public void setSupplierShipTime(String supplierShipTime) {
        this.supplierShipTime = supplierShipTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUserAuditRemark() {
        return userAuditRemark;
    }

    public void setUserAuditRemark(String userAuditRemark) {
        this.userAuditRemark = userAuditRemark;
    }

    public String getUserDeliveryAddress() {
        return userDeliveryAddress;
    }

    public void setUserDeliveryAddress(String userDeliveryAddress) {
        this.userDeliveryAddress = userDeliveryAddress;
    }

    public String getUserDeliveryIphone() {
        return userDeliveryIphone;
    }

    public void setUserDeliveryIphone(String userDeliveryIphone) {
        this.userDeliveryIphone = userDeliveryIphone;
    }

    public String getUserDeliveryName() {
        return userDeliveryName;
    }

    public void setUserDeliveryName(String userDeliveryName) {
        this.userDeliveryName = userDeliveryName;
    }

    public String getUserDeliveryRemark() {
        return userDeliveryRemark;
    }

    public void setUserDeliveryRemark(String userDeliveryRemark) {
        this.userDeliveryRemark = userDeliveryRemark;
    }

    public String getUserDeliveryTime() {
        return userDeliveryTime;
    }

    public void setUserDeliveryTime(String userDeliveryTime) {
        this.userDeliveryTime = userDeliveryTime;
    }

    public String getUserShipCode() {
        return userShipCode;
    }

    public void setUserShipCode(String userShipCode) {
        this.userShipCode = userShipCode;
    }

    public int getUserShipId() {
        return userShipId;
    }

    public void setUserShipId(int userShipId) {
        this.userShipId = userShipId;
    }

    public String getUserShipRemark() {
        return userShipRemark;
    }

    public void setUserShipRemark(String userShipRemark) {
        this.userShipRemark = userShipRemark;
    }

    public String getUserShipTime() {
        return userShipTime;
    }

    public void setUserShipTime(String userShipTime) {
        this.userShipTime = userShipTime;
    }

    public double getApplyReturnMoney() {
        return applyReturnMoney;
    }

    public void setApplyReturnMoney(double applyReturnMoney) {
        this.applyReturnMoney = applyReturnMoney;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Hands back the stored list itself, not a copy, so adding or removing items through the
     * result changes this order; it is null until a list is set.
     */
    public ArrayList<NewOrderGoodsItem> getShoppingGoodsCartlistVOs() {
        return shoppingGoodsCartlistVOs;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here
     * as well.
     */
    public void setShoppingGoodsCartlistVOs(ArrayList<NewOrderGoodsItem> shoppingGoodsCartlistVOs) {
        this.shoppingGoodsCartlistVOs = shoppingGoodsCartlistVOs;
    }

    public int getIsCanApplyRefund() {
        return isCanApplyRefund;
    }

    public void setIsCanApplyRefund(int isCanApplyRefund) {
        this.isCanApplyRefund = isCanApplyRefund;
    }

    public int getExistsComment() {
        return existsComment;
    }

    public void setExistsComment(int existsComment) {
        this.existsComment = existsComment;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressIphone() {
        return addressIphone;
    }

    public void setAddressIphone(String addressIphone) {
        this.addressIphone = addressIphone;
    }

    /**
     * Same sharing as the cart list getter; goodsList and shoppingGoodsCartlistVOs are separate
     * fields, and setting one leaves the other as it was.
     */
    public ArrayList<NewOrderGoodsItem> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(ArrayList<NewOrderGoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    /**
     * Returns the raw long with no unit conversion.
     */
    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public boolean isAutoConfirmEmail() {
        return autoConfirmEmail;
    }

    public void setAutoConfirmEmail(boolean autoConfirmEmail) {
        this.autoConfirmEmail = autoConfirmEmail;
    }

    public boolean isAutoConfirmSms() {
        return autoConfirmSms;
    }

    public void setAutoConfirmSms(boolean autoConfirmSms) {
        this.autoConfirmSms = autoConfirmSms;
    }

    public int getCiId() {
        return ciId;
    }

    public void setCiId(int ciId) {
        this.ciId = ciId;
    }

    /**
     * Returns the double as stored; a value such as 0.1 is held only approximately in binary, so
     * totals built from these amounts may need rounding before display.
     */
    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getCouponState() {
        return couponState;
    }

    public void setCouponState(int couponState) {
        this.couponState = couponState;
    }

    /**
     * Boolean getter with the is prefix; reads false for an order never marked.
     */
    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public int getEcId() {
        return ecId;
    }

    public void setEcId(int ecId) {
        this.ecId = ecId;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderSellerIntro() {
        return orderSellerIntro;
    }

    public void setOrderSellerIntro(String orderSellerIntro) {
        this.orderSellerIntro = orderSellerIntro;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public int getOverseasOrders() {
        return overseasOrders;
    }

    public void setOverseasOrders(int overseasOrders) {
        this.overseasOrders = overseasOrders;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public int getRetrievalStatus() {
        return retrievalStatus;
    }

    public void setRetrievalStatus(int retrievalStatus) {
        this.retrievalStatus = retrievalStatus;
    }

    public String getRetrievalTime() {
        return retrievalTime;
    }

    public void setRetrievalTime(String retrievalTime) {
        this.retrievalTime = retrievalTime;
    }

    public String getReturnContent() {
        return returnContent;
    }

    public void setReturnContent(String returnContent) {
        this.returnContent = returnContent;
    }

    public int getReturnEcId() {
        return returnEcId;
    }

    public void setReturnEcId(int returnEcId) {
        this.returnEcId = returnEcId;
    }

    public String getReturnShipcode() {
        return returnShipcode;
    }

    public void setReturnShipcode(String returnShipcode) {
        this.returnShipcode = returnShipcode;
    }

    public String getReturnShiptime() {
        return returnShiptime;
    }

    public void setReturnShiptime(String returnShiptime) {
        this.returnShiptime = returnShiptime;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * Returns an int, so no fractional shipping charge can be held.
     */
    public int getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(int shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getShipcode() {
        return shipcode;
    }

    public void setShipcode(String shipcode) {
        this.shipcode = shipcode;
    }

    public String getShiptime() {
        return shiptime;
    }

    public void setShiptime(String shiptime) {
        this.shiptime = shiptime;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * An int here, while NewRecharge carries its userId as a String, so passing a user from an
     * order into a recharge needs a conversion such as String.valueOf.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}

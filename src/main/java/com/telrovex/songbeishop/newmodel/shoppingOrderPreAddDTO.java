/*
 * Collects the values for one order: delivery contact and address, item list, invoice and
 * price-type codes, shipping, points, coupon and totals, each in a field with a plain getter and
 * setter. The class does no calculation or validation, so totalprice is not derived from
 * shipPrice, couponMoney or the item list, and the caller sets each amount itself. Unset int codes
 * read as 0, and the field notes give 0 a meaning, so leaving invoiceType, isPurchaseOrder or
 * priceType unset is the same as choosing 0.
 */
package com.telrovex.songbeishop.newmodel;

public class shoppingOrderPreAddDTO {
    private String addressIphone;//收货电话
    private String addressName;//收货人
    private int addrId;//收货地址ID
    private String deliveryaddress;//收货地址
    /**
     * The note describes a count, but the type is double, so 3 reads back as 3.0 and
     * String.valueOf gives "3.0", not "3".
     */
    private double goodsAmount;//商品个数
    /**
     * The whole list is a single String that this class neither builds nor parses. The code that
     * fills it and the code that reads it must agree on the format.
     */
    private String goodsList;//商品列表 商品id ,商品个数,商品属性值id
    /**
     * The setter accepts any int, so a value outside the listed codes, such as 5, is stored as
     * given.
     */
    private int invoiceType;//发票类型 0 不需要 1 个人 2公司
    private int isPurchaseOrder;//是否为採购订单 0 否 1 是
    private String msg;//订单备注
    private String orderEdition;//订单版本号
    private String orderType;//订 单类型
    private int priceType;//商品类型 0 普通产品 1 租赁 2线路
    private double shipPrice;//快递运费
    private int totalIntegral;//使用积分个数
    /**
     * Not linked to the other amounts. With totalprice at 110.0, a later setCouponMoney(20.0) or
     * setShipPrice(10.0) still leaves getTotalprice returning 110.0.
     */
    private double totalprice;//总金额
    private String transport;//快递公司编号
    /**
     * userId and addrId are ints, so an unset one reads as 0. userCouponId is a String, so an
     * unset one reads as null.
     */
    private int userId;//用户ID
    private String userCouponId;//优惠券id
    private double couponMoney;//优惠券
    /**
     * Like the other String fields, idCardName and idCardNo stay null until set, and the setters
     * apply no format check.
     */
    private String idCardName;
    private String idCardNo;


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

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public String getAddressIphone() {
        return addressIphone;
    }

    public void setAddressIphone(String addressIphone) {
        this.addressIphone = addressIphone;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }


    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }


    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getIsPurchaseOrder() {
        return isPurchaseOrder;
    }

    public void setIsPurchaseOrder(int isPurchaseOrder) {
        this.isPurchaseOrder = isPurchaseOrder;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderEdition() {
        return orderEdition;
    }

    public void setOrderEdition(String orderEdition) {
        this.orderEdition = orderEdition;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }
}

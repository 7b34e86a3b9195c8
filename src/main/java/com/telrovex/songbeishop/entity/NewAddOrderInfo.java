/*
 * Carries the values of one order as the app assembles it: user id, delivery address fields, goods
 * amount, shipping price, a points count, a message, a goods list held as a single string, and
 * invoice and purchase-order flags. Both constructors take every value at once and derive
 * totalprice from the goods amount and shipping price. After that, the getters and setters read or
 * overwrite single fields with no range or null checks.
 */
package com.telrovex.songbeishop.entity;

public class NewAddOrderInfo {
    private String userId;
    /**
     * Set by the field initialiser, so both constructors keep this value; only setOrderType
     * changes it.
     */
    private String orderType = "androidApp";
    private int totalIntegral;
    private double goodsAmount;
    private double shipPrice;
    /**
     * Derived, not entered: each constructor stores goodsAmount + shipPrice here, e.g. 100.0 +
     * 12.5 gives 112.5. As double addition, sums such as 0.1 + 0.2 come out as
     * 0.30000000000000004.
     */
    private double totalprice;
    private int addrId;
    private String addressName;
    private String addressIphone;
    private String deliveryaddress;
    private String msg;
    private String goodsList;
    private int isPurchaseOrder;
    private int invoiceType;

    /**
     * Leaves isPurchaseOrder at the int default 0; the twelve-argument form is the only
     * constructor that sets it.
     */
    public NewAddOrderInfo(double goodsAmount, double shipPrice, int addrId, String userId, int totalIntegral,
                           String addressName, String addressIphone, String deliveryaddress, String msg,
                           String goodsList,int invoiceType) {
        this.goodsAmount = goodsAmount;
        this.shipPrice = shipPrice;
        this.totalprice = goodsAmount + shipPrice;
        this.addrId = addrId;
        this.userId = userId;
        this.totalIntegral = totalIntegral;
        this.addressName = addressName;
        this.addressIphone = addressIphone;
        this.deliveryaddress = deliveryaddress;
        this.msg = msg;
        this.goodsList = goodsList;
        this.invoiceType=invoiceType;
    }

    public NewAddOrderInfo(double goodsAmount, double shipPrice, int addrId, String userId, int totalIntegral,
                           String addressName, String addressIphone, String deliveryaddress, String msg,
                           String goodsList,int isPurchaseOrder,int invoiceType) {
        this.goodsAmount = goodsAmount;
        this.shipPrice = shipPrice;
        this.totalprice = goodsAmount + shipPrice;
        this.addrId = addrId;
        this.userId = userId;
        this.totalIntegral = totalIntegral;
        this.addressName = addressName;
        this.addressIphone = addressIphone;
        this.deliveryaddress = deliveryaddress;
        this.msg = msg;
        this.goodsList = goodsList;
        this.isPurchaseOrder= isPurchaseOrder;
        this.invoiceType=invoiceType;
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

    public double getGoodsAmount() {
        return goodsAmount;
    }

    /**
     * Changes only goodsAmount; totalprice keeps the sum computed at construction until
     * setTotalprice is called, so changing 100.0 to 80.0 with shipping 12.5 still reports 112.5.
     */
    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    /**
     * Like setGoodsAmount, this leaves totalprice unchanged.
     */
    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public double getTotalprice() {
        return totalprice;
    }

    /**
     * Overwrites the derived sum directly, with no check against goodsAmount and shipPrice.
     */
    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public int getAddrId() {
        return addrId;
    }

    public void setAddrId(int addrId) {
        this.addrId = addrId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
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

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the goods list exactly as passed in; its string format is set by the caller and
     * never parsed here.
     */
    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }


}

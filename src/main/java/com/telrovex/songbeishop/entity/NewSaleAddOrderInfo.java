/*
 * Holds the data for submitting a new order: goods and shipping amounts, their total, the address
 * id and contact fields, user id, order type, points total, a buyer message, the goods list as
 * text, plus invoice type and a purchase-order flag. Both value constructors fill these in and
 * derive the total from the two amounts, while the setters only store values and derive nothing.
 * The sample above shows the expected shapes, with goodsList as JSON array text.
 */
package com.telrovex.songbeishop.entity;

public class NewSaleAddOrderInfo {

    /**
     * goodsAmount : 1500.0
     * shipPrice : 135.0
     * totalprice : 1646.0
     * addrId : 260
     * userId : 1191
     * orderType : androidApp
     * totalIntegral : 696
     * msg :
     * goodsList : [{"goodsId":1137,"goodsNum":1,"goodsSpecId":1375,"goodsSpecName":"限量版,金色"}]
     */
    private double goodsAmount;
    private double shipPrice;
    /**
     * Set by the constructors to goodsAmount + shipPrice, e.g. 1500.0 + 135.0 = 1635.0; this is
     * plain double addition, so sums such as 0.1 + 0.2 can carry binary rounding error.
     */
    private double totalprice;
    private int addrId;
    private String userId;
    /**
     * Defaults to "androidApp"; no constructor changes it, only setOrderType does.
     */
    private String orderType = "androidApp";
    private int totalIntegral;
    private String addressName;
    private String addressIphone;
    private String deliveryaddress;
    private String msg;
    /**
     * Kept as a single string, not a list; per the sample it is JSON array text with one entry per
     * item carrying goods id, count, spec id and spec name.
     */
    private String goodsList;

    /**
     * Leaves every number at 0 and every string but orderType null, so totalprice is 0 until
     * setTotalprice is called.
     */
    public NewSaleAddOrderInfo() {
    }


    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Declared after its accessors; it is 0 unless a constructor or setInvoiceType sets it.
     */
    private int invoiceType;

    public int getIsPurchaseOrder() {
        return isPurchaseOrder;
    }

    public void setIsPurchaseOrder(int isPurchaseOrder) {
        this.isPurchaseOrder = isPurchaseOrder;
    }

    /**
     * Stays 0 when the eleven-argument constructor is used; only the twelve-argument constructor
     * or the setter sets it.
     */
    private int isPurchaseOrder;
    public NewSaleAddOrderInfo(double goodsAmount, double shipPrice, int addrId, String userId, int totalIntegral, String addressName, String addressIphone, String deliveryaddress, String msg, String goodsList, int invoiceType) {
        this.goodsAmount = goodsAmount;
        this.shipPrice = shipPrice;
        // The total is computed here only, so later calls to setGoodsAmount or setShipPrice leave
        // it unchanged; call setTotalprice as well when either amount changes.
        this.totalprice = goodsAmount+shipPrice;
        this.addrId = addrId;
        this.userId = userId;
        this.totalIntegral = totalIntegral;
        this.addressName = addressName;
        this.addressIphone = addressIphone;
        this.deliveryaddress = deliveryaddress;
        this.msg = msg;
        this.goodsList = goodsList;
        this.invoiceType = invoiceType;
    }

    /**
     * Same as the constructor above plus isPurchaseOrder; since isPurchaseOrder and invoiceType
     * are both trailing ints, passing them swapped still compiles.
     */
    public NewSaleAddOrderInfo(double goodsAmount, double shipPrice, int addrId, String userId, int totalIntegral, String addressName, String addressIphone, String deliveryaddress, String msg, String goodsList, int isPurchaseOrder, int invoiceType) {
        this.goodsAmount = goodsAmount;
        this.shipPrice = shipPrice;
        this.totalprice = goodsAmount+shipPrice;
        this.addrId = addrId;
        this.userId = userId;
        this.totalIntegral = totalIntegral;
        this.addressName = addressName;
        this.addressIphone = addressIphone;
        this.deliveryaddress = deliveryaddress;
        this.msg = msg;
        this.goodsList = goodsList;
        this.isPurchaseOrder = isPurchaseOrder;
        this.invoiceType = invoiceType;
    }

    public double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public double getTotalprice() {
        return totalprice;
    }

    /**
     * Overrides the derived sum directly; nothing checks the value against goodsAmount +
     * shipPrice.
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

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }
}

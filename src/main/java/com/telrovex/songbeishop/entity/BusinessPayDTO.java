/*
 * Carries the twelve values of one payment request as a mutable bean: callers fill it through the
 * full constructor or through setters and read each value back by getter, and no method checks or
 * combines the values.
 */
package com.telrovex.songbeishop.entity;

public class BusinessPayDTO {

    private String latLng;
    private String openId;
    private String payFrom;
    /**
     * payIntegral is a long while every other whole-number field here is an int, so int values
     * widen into it without loss but reading it back into an int needs a cast.
     */
    private long payIntegral;
    private String payMessage;
    /**
     * Both money fields are doubles, so decimal amounts are held as binary approximations; for
     * example, adding 0.1 and 0.2 before setting stores 0.30000000000000004.
     */
    private double payMoney;
    private String paySrc;
    private String payType;
    private int payUserId;
    private int priceType;
    private double serviceMoney;
    private int storeId;

    /**
     * Leaves the strings null and the numbers zero, so a value that is never set reads back as 0
     * or null and can't be told apart from a real zero.
     */
    public BusinessPayDTO() {
    }

    /**
     * Arguments follow the field order exactly; passing payUserId and priceType in swapped order
     * still compiles, so call sites must match this order by position.
     */
    public BusinessPayDTO(String latLng, String openId, String payFrom, long payIntegral, String payMessage, double payMoney, String paySrc, String payType, int payUserId, int priceType, double serviceMoney, int storeId) {
        this.latLng = latLng;
        this.openId = openId;
        this.payFrom = payFrom;
        this.payIntegral = payIntegral;
        this.payMessage = payMessage;
        this.payMoney = payMoney;
        this.paySrc = paySrc;
        this.payType = payType;
        this.payUserId = payUserId;
        this.priceType = priceType;
        this.serviceMoney = serviceMoney;
        this.storeId = storeId;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(String payFrom) {
        this.payFrom = payFrom;
    }

    public long getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(long payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getPayMessage() {
        return payMessage;
    }

    public void setPayMessage(String payMessage) {
        this.payMessage = payMessage;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPaySrc() {
        return paySrc;
    }

    public void setPaySrc(String paySrc) {
        this.paySrc = paySrc;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(int payUserId) {
        this.payUserId = payUserId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}

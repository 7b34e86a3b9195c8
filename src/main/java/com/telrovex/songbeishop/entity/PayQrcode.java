/*
 * Holds a payment request: a money amount, an integral amount, a payer id, a store id and a paySrc
 * code, each with a getter and setter. The four-argument constructor sets every field except
 * paySrc, which stays 0 until setPaySrc is called.
 */
package com.telrovex.songbeishop.entity;

public class PayQrcode {

    /**
     * A double, so decimal money keeps binary floating-point rounding; for example, 0.1 is not
     * stored exactly.
     */
    private double payMoney;
    private int payIntegral;
    private String payUserId;
    private String storeId;

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public int getPayIntegral() {
        return payIntegral;
    }

    public void setPayIntegral(int payIntegral) {
        this.payIntegral = payIntegral;
    }

    public String getPayUserId() {
        return payUserId;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getPaySrc() {
        return paySrc;
    }

    public void setPaySrc(int paySrc) {
        this.paySrc = paySrc;
    }

    /**
     * Declared below its accessors, which Java allows; as an int it starts at 0.
     */
    private int paySrc;

    /**
     * Leaves both Strings null and all numbers 0.
     */
    public PayQrcode(){}

    public PayQrcode(double payMoney, int payIntegral, String payUserId, String storeId) {
        this.payMoney = payMoney;
        this.payIntegral = payIntegral;
        this.payUserId = payUserId;
        this.storeId = storeId;
    }
}

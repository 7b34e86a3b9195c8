/*
 * Mutable payment request whose only constructor sets an order id, an int payment id and a double
 * total, each of which can be replaced later through its setter.
 */
package com.telrovex.songbeishop.entity;

public class AppPay {

    private String orderId;
    private int paymentId;
    /**
     * As a double, the total carries binary rounding; 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    private double totalmoney;

    public AppPay(String orderId, int paymentId, double totalmoney) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.totalmoney = totalmoney;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }
}

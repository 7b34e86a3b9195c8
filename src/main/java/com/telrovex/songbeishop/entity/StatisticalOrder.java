/*
 * Carries one order row of the store statistics: its kind, status, amount, payer name and pay
 * time, each read and written through a plain accessor.
 */
package com.telrovex.songbeishop.entity;

/**
 * An order of the store statistics; type 0 online order, otherwise paid in the shop.
 */
public class StatisticalOrder {
    /**
     * type and orderStatus are primitive ints and read 0 until set, and 0 is also the online-order
     * value of type, so an unset row counts as online.
     */
    private int type;
    private int orderStatus;
    /**
     * The amount and the pay time come as text, so any sum or date sorting over these rows has to
     * parse them first; a null string stays null.
     */
    private String orderAmount;
    private String trueName;
    private String payTime;

    public StatisticalOrder() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }
}

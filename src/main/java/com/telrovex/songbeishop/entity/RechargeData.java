/*
 * Holds a recharge payment: a user id, an order number, a double total and an int payfrom code,
 * with plain getters and setters.
 */
package com.telrovex.songbeishop.entity;

public class RechargeData {

    private String userid;
    private String orderno;
    /**
     * A double, so fractional totals keep binary floating-point rounding.
     */
    private double totalmoney;
    private int payfrom;

    public RechargeData(){
    }

    /**
     * The last parameter is spelled payform, but it is stored in the payfrom field.
     */
    public RechargeData(String userid, String orderno, double totalmoney, int payform) {
        this.userid = userid;
        this.orderno = orderno;
        this.totalmoney = totalmoney;
        this.payfrom = payform;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public int getPayfrom() {
        return payfrom;
    }

    public void setPayfrom(int payfrom) {
        this.payfrom = payfrom;
    }
}

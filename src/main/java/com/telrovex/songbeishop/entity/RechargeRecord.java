/*
 * Describes one recharge: whether it is paid, the amount, the pay type and the integral value, all
 * as strings, plus a long creation time.
 */
package com.telrovex.songbeishop.entity;

public class RechargeRecord {
    /**
     * isPay is a string rather than a boolean, so its meaning depends on the text the source puts
     * in it. createTime stays 0 if it is never set.
     */
    private String isPay;
    private String pdAmount;
    private String payType;
    private String integral;
    private long createTime;

    public RechargeRecord() {
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getPdAmount() {
        return pdAmount;
    }

    public void setPdAmount(String pdAmount) {
        this.pdAmount = pdAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

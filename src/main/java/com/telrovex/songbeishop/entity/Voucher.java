/*
 * Holds one record with an int type, an integral amount, a remark and an add time, the last three
 * as text.
 */
package com.telrovex.songbeishop.entity;

public class Voucher {
    /**
     * type reads 0 until set.
     */
    private int type;
    /**
     * integral is a string, so totals over many records must parse each value and handle null.
     */
    private String integral;
    private String remark;
    private String addTime;

    public Voucher() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}

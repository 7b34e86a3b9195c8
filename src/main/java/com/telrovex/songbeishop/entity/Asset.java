/*
 * Holds one points record entry: a type code, a remark, the points change as text and the time it
 * was added.
 */
package com.telrovex.songbeishop.entity;

/**
 * One line of the points (asset) record.
 */
public class Asset {
    private int type;
    private String remark;
    /**
     * The points change is stored as a string, so sums or comparisons need parsing first; for
     * example "10" plus "5" as strings concatenates to "105".
     */
    private String integral;
    /**
     * addTime is a long; its unit is whatever the data supplies, and this class does not convert
     * it.
     */
    private long addTime;

    public Asset() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}

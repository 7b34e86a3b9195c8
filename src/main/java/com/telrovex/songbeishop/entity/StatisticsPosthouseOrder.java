/*
 * Describes one finished order of the post house statistics: its number, rider text, completion
 * time and total.
 */
package com.telrovex.songbeishop.entity;

public class StatisticsPosthouseOrder {
    private String orderNo;
    private String riderInfo;
    /**
     * successTime is a long, so it holds a numeric time stamp rather than formatted text; it reads
     * 0 until set.
     */
    private long successTime;
    /**
     * totalAmount is a double, so sums over many rows can carry binary rounding, as 0.1 + 0.2
     * gives 0.30000000000000004; round before showing it.
     */
    private double totalAmount;

    public StatisticsPosthouseOrder() {
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRiderInfo() {
        return riderInfo;
    }

    public void setRiderInfo(String riderInfo) {
        this.riderInfo = riderInfo;
    }

    public long getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}

/*
 * Holds one goods line with its activity season id, goods id, price and count.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A goods of the order being confirmed, sent to look up the coupons it can use.
 */
public class CfCoupon {
    private String activitySeasonId;
    private String goodsId;
    /**
     * price is a double and count an int, both 0 until set; a line total such as 19.9 * 3 gives
     * 59.699999999999996 in double arithmetic, so round before display.
     */
    private double price;
    private int count;

    public CfCoupon() {
    }

    public String getActivitySeasonId() {
        return activitySeasonId;
    }

    public void setActivitySeasonId(String activitySeasonId) {
        this.activitySeasonId = activitySeasonId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

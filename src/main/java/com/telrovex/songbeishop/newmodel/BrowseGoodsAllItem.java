/*
 * Holds one goods item with its id, name, a path name, integral, sales count and member price.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A goods item from the browse history, offered for sending in the customer service chat.
 */
public class BrowseGoodsAllItem {
    /**
     * goodsId is an int here, while CfCoupon keeps goodsId as a string, so passing it from one to
     * the other needs a conversion.
     */
    private int goodsId;
    private String goodsName;
    private String pathName;
    /**
     * integral and goodsSaleNum are text, so they show as given but must be parsed for any
     * arithmetic.
     */
    private String integral;
    private String goodsSaleNum;
    /**
     * vipPrice is a double that reads 0.0 until set, so an unset price looks like a price of zero.
     */
    private double vipPrice;

    public BrowseGoodsAllItem() {
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(String goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}

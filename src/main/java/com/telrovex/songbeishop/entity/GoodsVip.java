/*
 * Describes one goods entry with a normal price, a separate vip price, points, an image, a sales
 * count and a transport fee. It is a plain bean with no behavior beyond its accessors.
 */
package com.telrovex.songbeishop.entity;

public class GoodsVip {
    private String goodsName;
    private int id;
    private int integral;
    private String imgUrl;
    /**
     * The count and the fee are ints, while both prices are doubles.
     */
    private int goodsSalenum;
    private int goodsTransfee;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(int goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public int getGoodsTransfee() {
        return goodsTransfee;
    }

    public void setGoodsTransfee(int goodsTransfee) {
        this.goodsTransfee = goodsTransfee;
    }

    /**
     * Declared at the end of the class, which has no effect on access. Both prices default to 0.0
     * until set.
     */
    private double goodsPrice;
    private double vipPrice;
}

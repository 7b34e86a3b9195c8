/*
 * Carries one goods line of an order: its picture, chosen property text, title, order type,
 * quantity, and its price in money and in points. There is only a no-argument constructor, so each
 * field is set one by one, and any field left unset stays null or 0.
 */
package com.telrovex.songbeishop.entity;

public class OrderGoods {
    private String goodsImage;
    private String goodsPropertyOnly;
    private String goodsTitle;
    private String orderType;
    private int goodsCount;
    /**
     * integralPrice is a whole int while goodsPrice is a double, so a points price never has a
     * fraction but a money price can, such as 12.5.
     */
    private int integralPrice;
    private double goodsPrice;

    public OrderGoods() {
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsPropertyOnly() {
        return goodsPropertyOnly;
    }

    public void setGoodsPropertyOnly(String goodsPropertyOnly) {
        this.goodsPropertyOnly = goodsPropertyOnly;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
}

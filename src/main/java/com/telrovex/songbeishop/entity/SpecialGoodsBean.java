/*
 * Describes one goods item with an int id, a picture url, a name, an integral value and a price.
 */
package com.telrovex.songbeishop.entity;

public class SpecialGoodsBean {
    private int id;
    private String imgUrl;
    private String goodsName;
    /**
     * integral is a string while vipPrice is a double. The integral must be parsed before any
     * arithmetic, and the price may need formatting: 9.9 prints as 9.9, but 10.0 prints with its
     * trailing .0.
     */
    private String integral;
    private double vipPrice;

    public SpecialGoodsBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }
}

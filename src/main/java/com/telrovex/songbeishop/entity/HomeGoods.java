/*
 * Holds one goods summary for a list: id, name, integral, photo url and a vipprice.
 */
package com.telrovex.songbeishop.entity;

public class HomeGoods {
    private String id;
    private String goodsName;
    private String integral;
    private String photoUrl;
    /**
     * vipprice is a double, unlike the String integral beside it. It is 0.0 rather than null when
     * never set, and sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double vipprice;

    public HomeGoods() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }
}

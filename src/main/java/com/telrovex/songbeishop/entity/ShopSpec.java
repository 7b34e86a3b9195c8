/*
 * Describes one goods spec: its id, a picture, two money prices as doubles, and four int counts
 * for integral, count, giveIntegral and inventory.
 */
package com.telrovex.songbeishop.entity;

/**
 * Stock, prices and points of one goods spec.
 */
public class ShopSpec {
    private String id;
    private String imgPath;
    /**
     * vipPrice and goodsCostingPrice are doubles, so sums of them can pick up binary rounding. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, so format a total before showing it.
     */
    private double vipPrice;
    private double goodsCostingPrice;
    private int integral;
    /**
     * count and goodsInventory are separate ints. Nothing here keeps count at or below
     * goodsInventory, so any such limit must be checked by the caller.
     */
    private int count;
    private int giveIntegral;
    private int goodsInventory;

    public ShopSpec() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public double getGoodsCostingPrice() {
        return goodsCostingPrice;
    }

    public void setGoodsCostingPrice(double goodsCostingPrice) {
        this.goodsCostingPrice = goodsCostingPrice;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }
}

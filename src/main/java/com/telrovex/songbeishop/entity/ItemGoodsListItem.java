/*
 * Describes one goods line inside a list: ids, image, title, property text, count, unit price,
 * commission, points price and a line total. The total is a plain stored value, and nothing here
 * derives it from goodsPrice and goodsCount. A caller that changes either one must set the total
 * itself; for example, a count of 3 at a price of 2.5 needs setGoodsTotlaMoney(7.5).
 */
package com.telrovex.songbeishop.entity;

public class ItemGoodsListItem {
    /**
     * id and goodsId are strings here, unlike the int ids in other goods beans, so values must be
     * converted when copied between them.
     */
    private String id;
    private String goodsId;
    private String goodsImage;
    private int goodsCount;
    private String goodsPropertyOnly;
    private double goodsPrice;
    private int goodsCommission;
    private String goodsTitle;

    public double getGoodsTotlaMoney() {
        return goodsTotlaMoney;
    }

    public void setGoodsTotlaMoney(double goodsTotlaMoney) {
        this.goodsTotlaMoney = goodsTotlaMoney;
    }

    private double goodsTotlaMoney;
    /**
     * An int, so the points price has no fractional part.
     */
    private int integralPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsPropertyOnly() {
        return goodsPropertyOnly;
    }

    public void setGoodsPropertyOnly(String goodsPropertyOnly) {
        this.goodsPropertyOnly = goodsPropertyOnly;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsCommission() {
        return goodsCommission;
    }

    public void setGoodsCommission(int goodsCommission) {
        this.goodsCommission = goodsCommission;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }
}

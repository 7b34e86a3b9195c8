/*
 * Holds one goods line of a sale: goods id, count, price, integral, price type and spec data,
 * every value kept as text.
 */
package com.telrovex.songbeishop.entity;

public class goodsListSale {
    private String goodsId;
    /**
     * count and price are strings, so a line total needs both parsed; a null or non-numeric value
     * fails at that parse, not here.
     */
    private String count;
    private String price;
    private String integral;
    /**
     * priceType is text too, so checks on it compare strings.
     */
    private String priceType;
    /**
     * specItemIds and specProfits each hold their values in one string; how many items they list
     * and how they are split is left to the code that builds and reads them.
     */
    private String specItemIds;
    private String specProfits;

    public goodsListSale() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    public String getSpecProfits() {
        return specProfits;
    }

    public void setSpecProfits(String specProfits) {
        this.specProfits = specProfits;
    }
}

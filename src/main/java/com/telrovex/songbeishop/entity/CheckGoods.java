/*
 * Carries the values checked for one item: packing amount, price, goods and SKU identifiers, vip
 * price, commission and quantity. Every accessor only stores or returns its field; no total or
 * validation is computed here.
 */
package com.telrovex.songbeishop.entity;

/**
 * 判断商品实体类
 */
public class CheckGoods {
    private double packingAmount;
    private double price;

    public double getPackingAmount() {
        return packingAmount;
    }

    public void setPackingAmount(double packingAmount) {
        this.packingAmount = packingAmount;
    }


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * goodsId : 15566823
     * vipprice : 420.0
     * commission : 10.0
     * number : 1
     * goodsPropertyOnly : 1551187009527806
     * goodsSkuId : 1551187009527806
     */


    private String goodsId;
    /**
     * Held as a String while goodsSkuId is a long, even though the sample above shows the same
     * digits for both, so comparing the two needs a conversion.
     */
    private String goodsPropertyOnly;
    /**
     * A long because sample ids such as 1551187009527806 exceed the int range.
     */
    private long goodsSkuId;

    public String getGoodsPropertyOnly() {
        return goodsPropertyOnly;
    }

    public void setGoodsPropertyOnly(String goodsPropertyOnly) {
        this.goodsPropertyOnly = goodsPropertyOnly;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    private double vipprice;
    private double commission;
    /**
     * Quantity as an int; nothing here keeps it positive.
     */
    private int number;

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

/*
 * Carries a sale summary as five String fields with plain getters and setters. Amounts, price,
 * integral and the goods list all stay as text, so no arithmetic or parsing happens here.
 */
package com.telrovex.songbeishop.entity;

public class OrderSaleInfo {

    /**
     * Every field here is a String, so an unset one reads as null, not zero.
     */
    private String goodsAmount;
    /**
     * A single String rather than a collection; this class never splits it into items.
     */
    private String goodsList;
    private String shipPrice;
    private String totalIntegral;
    private String totalprice;

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(String shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }
}

/*
 * Pairs a price type with a price, both kept as strings, so any number formatting is left to
 * whoever fills them.
 */
package com.telrovex.songbeishop.entity;

public class PriceDetail {
    private String priceType;
    private String price;

    public PriceDetail() {
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

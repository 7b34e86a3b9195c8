/*
 * Pairs an id with a price, both kept as strings and both null until set through their setters;
 * neither is checked or parsed here.
 */
package com.telrovex.songbeishop.entity;

public class StoreCouponOrderAddDTO {
    private String id;
    private String price;

    public StoreCouponOrderAddDTO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}

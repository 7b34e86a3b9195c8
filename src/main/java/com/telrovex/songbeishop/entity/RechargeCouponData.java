/*
 * Holds a recharge request with a store id, an item id, a price, a paySrc code and a payfrom
 * String. The two full constructors set all five fields and differ only in whether paySrc is
 * passed in or fixed.
 */
package com.telrovex.songbeishop.entity;

public class RechargeCouponData {

    private String storeId;
    private String id;
    private double price;

    /**
     * Leaves paySrc at 0, unlike the four-argument form, which sets it to 1.
     */
    public RechargeCouponData() {
    }

    public RechargeCouponData(String storeId, String id, double price, int paySrc, String payfrom) {
        this.storeId = storeId;
        this.id = id;
        this.price = price;
        this.paySrc = paySrc;
        this.payfrom = payfrom;
    }

    public int getPaySrc() {
        return paySrc;
    }

    public void setPaySrc(int paySrc) {
        this.paySrc = paySrc;
    }

    /**
     * Here paySrc is an int and payfrom is a String, whereas RechargeData types its payfrom as an
     * int.
     */
    private int paySrc;
    private String payfrom;

    /**
     * Fixes paySrc at 1, so this call is the same as the five-argument form with paySrc 1.
     */
    public RechargeCouponData(String storeId, String id, double price, String payfrom) {
        this.storeId = storeId;
        this.id = id;
        this.price = price;
        this.paySrc = 1;
        this.payfrom = payfrom;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPayfrom() {
        return payfrom;
    }

    public void setPayfrom(String payfrom) {
        this.payfrom = payfrom;
    }
}

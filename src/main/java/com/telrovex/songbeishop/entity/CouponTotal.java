/*
 * Holds a store name with a points total kept as a double.
 */
package com.telrovex.songbeishop.entity;

public class CouponTotal {
    private String storeName;
    /**
     * storeIntegral is a double, unlike the string integral fields of other entities here, so it
     * can be summed without parsing.
     */
    private double storeIntegral;

    public CouponTotal() {
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getStoreIntegral() {
        return storeIntegral;
    }

    public void setStoreIntegral(double storeIntegral) {
        this.storeIntegral = storeIntegral;
    }
}

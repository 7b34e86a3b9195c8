package com.telrovex.songbeishop.newmodel;

/**
 * A store coupon the user holds; choose marks the one picked for an order.
 */
public class StoreCouponItem {
    /**
     * Holds two separate ids, userCouponId and storeCouponId. Code that acts on a coupon must pick
     * the right one, since the two are never linked here.
     */
    private String userCouponId;
    private String storeCouponId;
    private String storeName;
    private String storePhoto;
    private String storeStatus;
    /**
     * fullMoney is a string while money is a double. Comparing the two needs fullMoney parsed
     * first, for example "50" into 50.0.
     */
    private String fullMoney;
    private String effectiveDateStart;
    private String effectiveDate;
    private double money;
    /**
     * Stays false until setChoose(true). Nothing here clears the other items, so code that lets
     * only one coupon be picked must reset the rest itself.
     */
    private boolean choose;

    public StoreCouponItem() {
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getStoreCouponId() {
        return storeCouponId;
    }

    public void setStoreCouponId(String storeCouponId) {
        this.storeCouponId = storeCouponId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getEffectiveDateStart() {
        return effectiveDateStart;
    }

    public void setEffectiveDateStart(String effectiveDateStart) {
        this.effectiveDateStart = effectiveDateStart;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

/*
 * Holds one coupon entry as display values: an amount, a full-money threshold, the store's name
 * and photo, a start time and an effective date. Every value is a String, so any number or date
 * parsing happens in the code that reads it.
 */
package com.telrovex.songbeishop.entity;

public class FullCouponToUserBean {
    private String money;
    private String storePhoto;
    private String storeName;
    private String fullMoney;
    private String startTime;
    private String effectiveDate;

    /**
     * Assigns nothing, so every field stays null until a setter or a mapper that needs a
     * no-argument constructor fills it.
     */
    public FullCouponToUserBean() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}

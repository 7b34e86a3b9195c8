/*
 * A store coupon offered in the store coupon centre. As strings it has an id, the store's id, name
 * and photo, money, fullMoney, start and end times, price and fullGet. It also has an int issue
 * code, and taken and issued amounts as doubles. It only stores values; nothing is checked or
 * derived.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A store coupon on sale in the store coupon centre.
 */
public class UserStoreCouponCenterItem {
    private String id;
    private String storeId;
    private String storeName;
    private String storePhoto;
    private String money;
    private String fullMoney;
    /**
     * startTime and endTime are strings with no format fixed here, unlike the long times of
     * UserCouponCenterShop.
     */
    private String startTime;
    private String endTime;
    /**
     * price, money and fullMoney are all text, so compare them only after parsing.
     */
    private String price;
    private String fullGet;
    private int issue;
    /**
     * getAmount and issueAmount are doubles that start at 0.0, so a ratio such as getAmount /
     * issueAmount needs no parsing. On an item that was never set, though, it computes 0.0 / 0.0,
     * which is NaN in Java.
     */
    private double getAmount;
    private double issueAmount;

    public UserStoreCouponCenterItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFullGet() {
        return fullGet;
    }

    public void setFullGet(String fullGet) {
        this.fullGet = fullGet;
    }

    public int getIssue() {
        return issue;
    }

    public void setIssue(int issue) {
        this.issue = issue;
    }

    public double getGetAmount() {
        return getAmount;
    }

    public void setGetAmount(double getAmount) {
        this.getAmount = getAmount;
    }

    public double getIssueAmount() {
        return issueAmount;
    }

    public void setIssueAmount(double issueAmount) {
        this.issueAmount = issueAmount;
    }
}

/*
 * The details of one store coupon: title, start and end of the valid period, money, fullMoney,
 * issueAmount, getAmount, and the store's name, area, description and mobile. Every field is a
 * String, including the amounts and dates. A reader must parse them before comparing or summing.
 */
package com.telrovex.songbeishop.newmodel;

public class StoreCouponDetail {
    private String title;
    /**
     * The valid period is two strings with no format enforced here. UserCouponCenterShop uses the
     * same two names for long values.
     */
    private String effectiveDateStart;
    private String effectiveDate;
    private String money;
    /**
     * issueAmount and getAmount are strings here, while UserStoreCouponCenterItem has fields of
     * the same names as doubles. Copying from one class to the other needs parsing.
     */
    private String issueAmount;
    private String fullMoney;
    private String getAmount;
    private String storeName;
    private String areaInfo;
    private String describe;
    private String mobile;

    public StoreCouponDetail() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIssueAmount() {
        return issueAmount;
    }

    public void setIssueAmount(String issueAmount) {
        this.issueAmount = issueAmount;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }

    public String getGetAmount() {
        return getAmount;
    }

    public void setGetAmount(String getAmount) {
        this.getAmount = getAmount;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

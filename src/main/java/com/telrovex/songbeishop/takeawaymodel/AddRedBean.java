/*
 * Holds one commission record as plain private fields, each with a getter and setter pair, and no
 * other logic. Setters store the argument as given and getters return it, so nothing checks
 * ranges, nulls or whether fields agree with each other; an unset number stays 0 and an unset
 * String stays null. Implementing Serializable lets instances pass through Java object
 * serialization, which works here because every field is a String or a primitive.
 */
package com.telrovex.songbeishop.takeawaymodel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and serialized copies made before the change will no longer
 * deserialize.
 */
public class AddRedBean implements Serializable {

    private String commissionId;
    private int userId;
    private int recommId;
    private String orderNo;
    private String commissionType;
    /**
     * Money is a binary double, so decimal amounts are not exact: adding 0.1 and 0.2 gives
     * 0.30000000000000004, which matters when totals are compared or shown.
     */
    private double commissionMoney;
    /**
     * Whole numbers only, so a rate such as 12.5 cannot be stored here without being rounded or
     * truncated first.
     */
    private int commissionPercent;
    private String commissionMessage;
    private String recommUserType;
    private int goodsProfits;
    private int goodsPrice;
    /**
     * Zero is both the default and a valid long, so an unset time cannot be told apart from a
     * stored zero.
     */
    private long createTime;
    private String state;
    private int appExhibition;
    /**
     * By JavaBeans naming the accessors below expose this as the property "isWithdrawa"; as an int
     * it accepts any value, and nothing here limits it to 0 or 1.
     */
    private int isWithdrawa;

    public String getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(String commissionId) {
        this.commissionId = commissionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRecommId() {
        return recommId;
    }

    public void setRecommId(int recommId) {
        this.recommId = recommId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public int getCommissionPercent() {
        return commissionPercent;
    }

    public void setCommissionPercent(int commissionPercent) {
        this.commissionPercent = commissionPercent;
    }

    public String getCommissionMessage() {
        return commissionMessage;
    }

    public void setCommissionMessage(String commissionMessage) {
        this.commissionMessage = commissionMessage;
    }

    public String getRecommUserType() {
        return recommUserType;
    }

    public void setRecommUserType(String recommUserType) {
        this.recommUserType = recommUserType;
    }

    public int getGoodsProfits() {
        return goodsProfits;
    }

    public void setGoodsProfits(int goodsProfits) {
        this.goodsProfits = goodsProfits;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getAppExhibition() {
        return appExhibition;
    }

    public void setAppExhibition(int appExhibition) {
        this.appExhibition = appExhibition;
    }

    public int getIsWithdrawa() {
        return isWithdrawa;
    }

    public void setIsWithdrawa(int isWithdrawa) {
        this.isWithdrawa = isWithdrawa;
    }
}

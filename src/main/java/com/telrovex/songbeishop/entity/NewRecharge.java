/*
 * Carries one balance recharge request as a mutable bean with no logic of its own. The
 * five-argument constructor sets user, user type, recharge type, pay method and amount, leaving
 * paySrc at 0 and platForm at 0 until their setters run; the no-argument constructor leaves every
 * field at its default.
 */
package com.telrovex.songbeishop.entity;

/**
 *    desc   : 余额充值entity
 */
public class NewRecharge {
    /**
     * Kept as a String, unlike the int userId on the order entity.
     */
    private String userId;
    private int userType;
    private int rechargeType;//充值类型
    private int paySrc;
    private int payFrom;
    /**
     * The explicit 0 equals the int default, so neither constructor changes it.
     */
    private int platForm=0;//支付平台0-安卓1-ios2-pc
    private double payMoney;

    public NewRecharge() {
    }

    /**
     * @param userId 用户id
     * @param userType 用户类型
     * @param rechargeType 充值类型
     * @param payFrom 支付方式
     * @param payMoney 支付金额
     */
    public NewRecharge(String userId, int userType, int rechargeType, int payFrom, double payMoney) {
        // Copies the arguments as given, with no checks, so a null userId or a zero payMoney is
        // stored.
        this.userId = userId;
        this.userType = userType;
        this.rechargeType = rechargeType;
        this.payFrom = payFrom;
        this.payMoney = payMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public int getPaySrc() {
        return paySrc;
    }

    public void setPaySrc(int paySrc) {
        this.paySrc = paySrc;
    }

    public int getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(int payFrom) {
        this.payFrom = payFrom;
    }

    public int getPlatForm() {
        return platForm;
    }

    public void setPlatForm(int platForm) {
        this.platForm = platForm;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}

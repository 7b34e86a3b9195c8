/*
 * Mutable holder for one account entry: int ids, status codes and an amount alongside String name,
 * serial, payment and time fields, each read and written through a plain getter and setter with no
 * checks.
 */
package com.telrovex.songbeishop.entity;

public class AccountDetail {
    /**
     * Int fields such as this start at 0 until set, so reading 0 cannot tell an unset code from a
     * real 0.
     */
    private int pd_status;
    private int pd_admin_id;
    /**
     * One declaration creates five String fields, and each stays null until its setter runs.
     */
    private String pd_admin_info,pd_sn,real_Name,paymentType,trueName;
    private int id;
    /**
     * The amount is an int, so it holds only whole numbers; a fractional amount cannot be stored
     * here without converting it first.
     */
    private int pd_amount;
    private int pd_user_id;
    /**
     * addTime is kept as text rather than a parsed time, so its format is not checked anywhere in
     * this class.
     */
    private String userName,addTime;
    private int pd_pay_status;
    /**
     * pd_payment and paymentType are separate Strings; setting one leaves the other unchanged, so
     * callers that need both must set both.
     */
    private String pd_payment;

    public int getPd_pay_status() {
        return pd_pay_status;
    }

    public void setPd_pay_status(int pd_pay_status) {
        this.pd_pay_status = pd_pay_status;
    }

    public String getPd_payment() {
        return pd_payment;
    }

    public void setPd_payment(String pd_payment) {
        this.pd_payment = pd_payment;
    }

    public int getPd_status() {
        return pd_status;
    }

    public void setPd_status(int pd_status) {
        this.pd_status = pd_status;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPd_admin_info() {
        return pd_admin_info;
    }

    public void setPd_admin_info(String pd_admin_info) {
        this.pd_admin_info = pd_admin_info;
    }

    public String getReal_Name() {
        return real_Name;
    }

    public void setReal_Name(String real_Name) {
        this.real_Name = real_Name;
    }

    public String getPd_sn() {
        return pd_sn;
    }

    public void setPd_sn(String pd_sn) {
        this.pd_sn = pd_sn;
    }

    public int getPd_admin_id() {
        return pd_admin_id;
    }

    public void setPd_admin_id(int pd_admin_id) {
        this.pd_admin_id = pd_admin_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPd_amount() {
        return pd_amount;
    }

    public void setPd_amount(int pd_amount) {
        this.pd_amount = pd_amount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPd_user_id() {
        return pd_user_id;
    }

    public void setPd_user_id(int pd_user_id) {
        this.pd_user_id = pd_user_id;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}

/*
 * Bundles userId, payPwd, phoneCode and loginNo as Strings. It has the same shape as ModifyLogin,
 * with payPwd and phoneCode in place of passWord and yzm.
 */
package com.telrovex.songbeishop.entity;

/**
 * Request body for changing the pay password.
 */
public class ModifyPay {
    private String userId;
    private String payPwd;
    private String phoneCode;
    private String loginNo;

    public ModifyPay() {
    }

    /**
     * All four parameters are Strings taken by position. A call that swaps payPwd and phoneCode
     * compiles and stores the wrong values, so check the argument order at each call.
     */
    public ModifyPay(String userId, String payPwd, String phoneCode, String loginNo) {
        this.userId = userId;
        this.payPwd = payPwd;
        this.phoneCode = phoneCode;
        this.loginNo = loginNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }
}

/*
 * Bundles userId, passWord, yzm and loginNo as Strings so they travel together.
 */
package com.telrovex.songbeishop.entity;

/**
 * Request body for changing the login password.
 */
public class ModifyLogin {
    private String userId;
    private String passWord;
    private String yzm;
    private String loginNo;

    public ModifyLogin() {
    }

    /**
     * Assigns the four values by position. All four are Strings, so swapping two arguments still
     * compiles, and passWord is held as a plain String field for the object's lifetime.
     */
    public ModifyLogin(String userId, String passWord, String yzm, String loginNo) {
        this.userId = userId;
        this.passWord = passWord;
        this.yzm = yzm;
        this.loginNo = loginNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }
}

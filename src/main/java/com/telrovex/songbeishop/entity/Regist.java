/*
 * Carries sign-up input: an iphone, a passWord, a vetifyCode and a parentId, set either through
 * the four-argument constructor or through the setters.
 */
package com.telrovex.songbeishop.entity;

public class Regist {
    public Regist() {
    }

    /**
     * Stores every argument exactly as given, with no null, empty or format check.
     */
    public Regist(String iphone, String passWord, String vetifyCode, String parentId) {
        this.iphone = iphone;
        this.passWord = passWord;
        this.vetifyCode = vetifyCode;
        this.parentId = parentId;
    }

    private String iphone;
    private String passWord;
    private String vetifyCode;
    private String parentId;

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getVetifyCode() {
        return vetifyCode;
    }

    public void setVetifyCode(String vetifyCode) {
        this.vetifyCode = vetifyCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}

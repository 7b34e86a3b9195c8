/*
 * Bundles six Strings, userId, isBind, code, bindType, openId and platForm, so a request can carry
 * them together.
 */
package com.telrovex.songbeishop.entity;

/**
 * Request body for binding (or unbinding) a WeChat account after the auth.
 */
public class NewWechatAuthLoginAfterBean {
    private String userId;
    /**
     * isBind is a String rather than a boolean, so it is compared with equals against whatever
     * text the receiving side accepts.
     */
    private String isBind;
    private String code;
    private String bindType;
    private String openId;
    private String platForm;

    /**
     * This is the only constructor, so every field is set through setters, and any left unset
     * stays null.
     */
    public NewWechatAuthLoginAfterBean() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPlatForm() {
        return platForm;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }
}

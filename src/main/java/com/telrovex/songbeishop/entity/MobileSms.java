/*
 * Holds a phone number, code type and creation time for a verification-code request, all stored as
 * given with no format checks.
 */
package com.telrovex.songbeishop.entity;

/**
 * 手机验证码图形验证码bean类
 */
public class MobileSms {
    private String iphone;
    private String codeType;
    private long createTime;

    public MobileSms() {
    }

    public MobileSms(String iphone, String codeType, long createTime) {
        this.iphone = iphone;
        this.codeType = codeType;
        this.createTime = createTime;
    }

    /**
     * Leaves createTime at 0, so callers that need a time use the three-argument constructor or
     * setCreateTime.
     */
    public MobileSms(String iphone, String codeType) {
        this.iphone = iphone;
        this.codeType = codeType;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

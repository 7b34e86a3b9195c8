/*
 * Pairs a phone number with a code type. Build it with both values through the two-argument
 * constructor, or through the empty one and the setters; either field left unset stays null.
 */
package com.telrovex.songbeishop.entity;

/**
 * Request body for a verification code sent to a phone number.
 */
public class PhoneCodeToken {
    private String iphone;
    private String codeType;

    public PhoneCodeToken() {
    }

    public PhoneCodeToken(String iphone, String codeType) {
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
}

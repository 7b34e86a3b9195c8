/*
 * Pairs an iphone value with a codeType and a long id. The three constructors let callers set no
 * fields, just the two Strings, or all three fields.
 */
package com.telrovex.songbeishop.entity;

public class PhoneCode {

    private long id;
    private String iphone;
    private String codeType;

    public PhoneCode() {
    }

    /**
     * Leaves id at its default of 0.
     */
    public PhoneCode(String iphone, String codeType) {
        this.iphone = iphone;
        this.codeType = codeType;
    }

    public PhoneCode(long id, String iphone, String codeType) {
        this.id = id;
        this.iphone = iphone;
        this.codeType = codeType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

/*
 * Pairs the iphone string with a codeType string; the no-argument constructor leaves both null
 * until their setters run, while the two-argument constructor sets both.
 */
package com.telrovex.songbeishop.entity;

public class NewMobileSms {
    private String iphone;
    private String codeType;
    public  NewMobileSms(){

    }
    public NewMobileSms( String iphone,  String codeType) {
        this.iphone = iphone;
        this.codeType=codeType;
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

/*
 * Holds three text fields, recName, trueName and mobile, each null until set through its setter.
 * Nothing here checks the mobile text for format or length.
 */
package com.telrovex.songbeishop.entity;

public class VipInfo {
    private String recName;
    private String trueName;
    private String mobile;

    public VipInfo() {
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

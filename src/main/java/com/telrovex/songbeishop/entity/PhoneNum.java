/*
 * Wraps a single mobile number string, which is null until setMobile is called.
 */
package com.telrovex.songbeishop.entity;

public class PhoneNum {
    private String mobile;

    public PhoneNum() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

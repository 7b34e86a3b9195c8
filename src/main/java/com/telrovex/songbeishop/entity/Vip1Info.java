/*
 * Holds three text fields of a member entry, userInfo, addTime and userDetails, each null until
 * set and read back unchanged. addTime stays a string, so sorting entries by it needs parsing or
 * one fixed format.
 */
package com.telrovex.songbeishop.entity;

public class Vip1Info {
    private String userInfo;
    private String addTime;
    private String userDetails;

    public Vip1Info() {
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(String userDetails) {
        this.userDetails = userDetails;
    }
}

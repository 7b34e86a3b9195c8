/*
 * Holds one row of the member statistics: a type, login and other times, a head image link, three
 * names and two int states, all read and written through plain accessors.
 */
package com.telrovex.songbeishop.entity;

public class VipStatisticsBean {
    /**
     * userType is text, so checks on it compare strings, not numbers.
     */
    private String userType;
    /**
     * lastLoginTime and time are kept as text, so sorting rows by either needs the strings parsed
     * or held in one fixed format, and a null value must be handled by the caller.
     */
    private String lastLoginTime;
    private String time;
    private String headImg;
    /**
     * nikeName, userName and saTrueName are three separate name fields with no fallback between
     * them, so a null one stays null.
     */
    private String nikeName;
    private String userName;
    private String saTrueName;
    /**
     * wechatBinding and exclusiveState are ints that read 0 until set, so an unset state looks the
     * same as a real 0.
     */
    private int wechatBinding;
    private int exclusiveState;

    public VipStatisticsBean() {
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSaTrueName() {
        return saTrueName;
    }

    public void setSaTrueName(String saTrueName) {
        this.saTrueName = saTrueName;
    }

    public int getWechatBinding() {
        return wechatBinding;
    }

    public void setWechatBinding(int wechatBinding) {
        this.wechatBinding = wechatBinding;
    }

    public int getExclusiveState() {
        return exclusiveState;
    }

    public void setExclusiveState(int exclusiveState) {
        this.exclusiveState = exclusiveState;
    }
}

/*
 * Records one recommendation: its time, integral values for the recommending user and the passive
 * user, the passive user's type and iphone, and a buy state with its value and time. Every field
 * has a plain getter and setter with no checks or links between them.
 */
package com.telrovex.songbeishop.entity;

public class RecommendInfo {

    /**
     * Times here are longs, unlike the String times in OrderReturnInfos, so they compare
     * numerically. This class does not fix their unit, and an unset time reads as 0.
     */
    private long recommTime;

    private int recommUserIntegral;
    private String passiveUserType;
    private String passiveIphone;
    private int passiveUserIntegral;
    /**
     * buyState and buyStateValue are separate Strings; setting one never updates the other.
     */
    private String buyState;
    private String buyStateValue;
    /**
     * Reads 0 until set, just like recommTime.
     */
    private long buyTime;


    public long getRecommTime() {
        return recommTime;
    }

    public void setRecommTime(long recommTime) {
        this.recommTime = recommTime;
    }

    public int getRecommUserIntegral() {
        return recommUserIntegral;
    }

    public void setRecommUserIntegral(int recommUserIntegral) {
        this.recommUserIntegral = recommUserIntegral;
    }

    public String getPassiveUserType() {
        return passiveUserType;
    }

    public void setPassiveUserType(String passiveUserType) {
        this.passiveUserType = passiveUserType;
    }

    public String getPassiveIphone() {
        return passiveIphone;
    }

    public void setPassiveIphone(String passiveIphone) {
        this.passiveIphone = passiveIphone;
    }

    public int getPassiveUserIntegral() {
        return passiveUserIntegral;
    }

    public void setPassiveUserIntegral(int passiveUserIntegral) {
        this.passiveUserIntegral = passiveUserIntegral;
    }

    public String getBuyState() {
        return buyState;
    }

    public void setBuyState(String buyState) {
        this.buyState = buyState;
    }

    public String getBuyStateValue() {
        return buyStateValue;
    }

    public void setBuyStateValue(String buyStateValue) {
        this.buyStateValue = buyStateValue;
    }

    public long getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(long buyTime) {
        this.buyTime = buyTime;
    }
}

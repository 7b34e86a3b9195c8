/*
 * Mutable data holder for one award record: twelve private fields, each read and written through a
 * getter and setter pair with no checks or logic. Until set, int fields read 0 and reference
 * fields read null, so an unset record can't be told apart from one explicitly set to those
 * values.
 */
package com.telrovex.songbeishop.newmodel;

public class AwardAccountRecords {
    private int sendType;
    private int boundWx;
    private int firstBoundWx;
    private int showReson;
    private String userId;
    /**
     * Typed Object, so it holds any value; callers must check its runtime type before casting.
     */
    private Object buyState;
    private String headimg;
    private String nickName;
    private String userName;
    /**
     * Held as a String, although sendType and boundWx are ints.
     */
    private String passiveUserType;
    private int recommUserIntegral;
    /**
     * A String, not a number: arithmetic needs parsing, and a null or non-numeric value fails at
     * that point, not here.
     */
    private String recommMoney;

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getBoundWx() {
        return boundWx;
    }

    public void setBoundWx(int boundWx) {
        this.boundWx = boundWx;
    }

    public int getFirstBoundWx() {
        return firstBoundWx;
    }

    public void setFirstBoundWx(int firstBoundWx) {
        this.firstBoundWx = firstBoundWx;
    }

    public int getShowReson() {
        return showReson;
    }

    public void setShowReson(int showReson) {
        this.showReson = showReson;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored reference as it is, with no conversion.
     */
    public Object getBuyState() {
        return buyState;
    }

    public void setBuyState(Object buyState) {
        this.buyState = buyState;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassiveUserType() {
        return passiveUserType;
    }

    public void setPassiveUserType(String passiveUserType) {
        this.passiveUserType = passiveUserType;
    }

    public int getRecommUserIntegral() {
        return recommUserIntegral;
    }

    public void setRecommUserIntegral(int recommUserIntegral) {
        this.recommUserIntegral = recommUserIntegral;
    }

    public String getRecommMoney() {
        return recommMoney;
    }

    public void setRecommMoney(String recommMoney) {
        this.recommMoney = recommMoney;
    }
}

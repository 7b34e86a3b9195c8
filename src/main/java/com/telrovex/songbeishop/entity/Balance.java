/*
 * Holds one balance change: amount and remark as text, the creation time as text and an int type
 * code.
 */
package com.telrovex.songbeishop.entity;

/**
 * One line of the balance record.
 */
public class Balance {
    /**
     * The amount is a string, so any sign or formatting stays exactly as delivered; nothing here
     * parses it.
     */
    private String changeBalance;
    private String changeRemark;
    /**
     * The time is a string here, unlike Asset's long addTime, so sorting it compares text, not
     * instants.
     */
    private String createTime;
    private int balanceType;

    public Balance() {
    }

    public String getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(String changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getChangeRemark() {
        return changeRemark;
    }

    public void setChangeRemark(String changeRemark) {
        this.changeRemark = changeRemark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(int balanceType) {
        this.balanceType = balanceType;
    }
}

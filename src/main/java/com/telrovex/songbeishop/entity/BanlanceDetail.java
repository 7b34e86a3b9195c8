/*
 * Mutable holder for one commission entry: a String id, message and money plus a long createTime,
 * each with a plain getter and setter.
 */
package com.telrovex.songbeishop.entity;

public class BanlanceDetail {

    private String commissionId;
    private String commissionMessage;
    private long createTime;
    /**
     * The money is kept as a String, so it must be parsed before any arithmetic, and its format is
     * not checked here.
     */
    private String commissionMoney;

    public String getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(String commissionId) {
        this.commissionId = commissionId;
    }

    public String getCommissionMessage() {
        return commissionMessage;
    }

    public void setCommissionMessage(String commissionMessage) {
        this.commissionMessage = commissionMessage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(String commissionMoney) {
        this.commissionMoney = commissionMoney;
    }
}

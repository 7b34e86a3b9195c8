/*
 * Mutable data holder for one commission entry: identifiers and text as Strings, a long timestamp
 * field, two double amounts and three int flags, each behind a plain getter and setter.
 */
package com.telrovex.songbeishop.newmodel;

public class CommissionItem {

    private String commissionId;
    private String commissionMessage;
    private String commissionType;
    /**
     * Stored as a long with no unit conversion; it reads 0 when never set.
     */
    private long createTime;
    /**
     * commissionMoney and money are separate fields; setting one never changes the other.
     */
    private double commissionMoney;
    /**
     * Int flag kept as given; it reads 0 until set.
     */
    private int isWithdrawa;
    private double money;
    private int isOperation;//1代表是操作频繁
    private int isChoose;//控制选中
    public int getIsOperation() {
        return isOperation;
    }

    /**
     * Accepts any int; only the field comment gives the value 1 a meaning.
     */
    public void setIsOperation(int isOperation) {
        this.isOperation = isOperation;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Selection state lives on the item itself, so any code sharing this instance sees the same
     * value.
     */
    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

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

    public String getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(String commissionType) {
        this.commissionType = commissionType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public int getIsWithdrawa() {
        return isWithdrawa;
    }

    public void setIsWithdrawa(int isWithdrawa) {
        this.isWithdrawa = isWithdrawa;
    }
}

/*
 * Plain mutable record of one withdrawal entry. It keeps the id, remarks, status and time as
 * strings and the amount as a double, and its accessors only store and return fields, with no
 * parsing or checks.
 */
package com.telrovex.songbeishop.entity;

/**
 * 提现
 */
public class Cash {

    private String withRecordId;
    private String cashRemarks;
    private String cashSatus;
    /**
     * Kept as the text it was given, so sorting or grouping by time needs the caller to parse it
     * first.
     */
    private String cashTime;
    private double money;

    public String getWithRecordId() {
        return withRecordId;
    }

    public void setWithRecordId(String withRecordId) {
        this.withRecordId = withRecordId;
    }

    public String getCashRemarks() {
        return cashRemarks;
    }

    public void setCashRemarks(String cashRemarks) {
        this.cashRemarks = cashRemarks;
    }

    public String getCashSatus() {
        return cashSatus;
    }

    public void setCashSatus(String cashSatus) {
        this.cashSatus = cashSatus;
    }

    public String getCashTime() {
        return cashTime;
    }

    public void setCashTime(String cashTime) {
        this.cashTime = cashTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}

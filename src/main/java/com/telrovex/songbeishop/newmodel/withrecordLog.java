/*
 * Holds one record as a plain bean: ids and text fields, three double amounts, two long times, and
 * a status code paired with a ...Value string. Each field has a getter and a setter that stores
 * the value unchecked. Nothing here links the amounts, so money is not computed from applyMoney or
 * poundageRates, and a reader gets exactly what was set.
 */
package com.telrovex.songbeishop.newmodel;

public class withrecordLog {

    private String withrecordid;
    private String withUserName;
    private String cashRemarks;
    /**
     * money, applyMoney and poundageRates are doubles, but withPoundage is a String, so combining
     * it with them needs parsing. Double.parseDouble throws NullPointerException if that String is
     * null.
     */
    private double money;
    /**
     * cashsatus and cashsatusValue are separate Strings: setting one leaves the other as it was,
     * and either can be null.
     */
    private String cashsatus;
    private String cashsatusValue;
    /**
     * createtime and handletime are longs that read 0 until set, so a record never given a
     * handletime looks the same as one explicitly set to 0.
     */
    private long createtime;
    private String withPoundage;
    private long handletime;
    private double poundageRates;
    private double applyMoney;
    private String acctype;
    private String trxNo;
    private String withSrc;
    private String orderNo;

    public double getApplyMoney() {
        return applyMoney;
    }

    public void setApplyMoney(double applyMoney) {
        this.applyMoney = applyMoney;
    }

    public double getPoundageRates() {
        return poundageRates;
    }

    public void setPoundageRates(double poundageRates) {
        this.poundageRates = poundageRates;
    }

    /**
     * Returns the raw long with no unit or time-zone conversion, so any formatting is left to the
     * caller.
     */
    public long getHandletime() {
        return handletime;
    }

    public void setHandletime(long handletime) {
        this.handletime = handletime;
    }

    public String getTrxNo() {
        return trxNo;
    }

    public void setTrxNo(String trxNo) {
        this.trxNo = trxNo;
    }

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getCashRemarks() {
        return cashRemarks;
    }

    public void setCashRemarks(String cashRemarks) {
        this.cashRemarks = cashRemarks;
    }

    public String getWithrecordid() {
        return withrecordid;
    }

    public void setWithrecordid(String withrecordid) {
        this.withrecordid = withrecordid;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCashsatus() {
        return cashsatus;
    }

    public void setCashsatus(String cashsatus) {
        this.cashsatus = cashsatus;
    }

    public String getCashsatusValue() {
        return cashsatusValue;
    }

    public void setCashsatusValue(String cashsatusValue) {
        this.cashsatusValue = cashsatusValue;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getWithUserName() {
        return withUserName;
    }

    public void setWithUserName(String withUserName) {
        this.withUserName = withUserName;
    }

    public String getWithPoundage() {
        return withPoundage;
    }

    public void setWithPoundage(String withPoundage) {
        this.withPoundage = withPoundage;
    }

    public String getWithSrc() {
        return withSrc;
    }

    public void setWithSrc(String withSrc) {
        this.withSrc = withSrc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}

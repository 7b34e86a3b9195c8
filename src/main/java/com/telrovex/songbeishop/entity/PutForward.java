/*
 * Gathers a request's amount, account type, remarks, password, user id, user type, source and bank
 * id. The two constructors each fill a subset of these. Any field not passed keeps its default:
 * withUserType is 1 and withSrc is 0 unless changed, and the remaining Strings are null.
 */
package com.telrovex.songbeishop.entity;

public class PutForward {

    public PutForward() {

    }

    /**
     * The String parameters come in a different order from the four-argument form: here
     * withPassWord comes before withuserid. Because both are Strings, the compiler cannot catch
     * arguments that are passed in the wrong order.
     */
    public PutForward(String acctype, double money, String withPassWord, String withuserid, String withBankId) {
        this.acctype = acctype;
        this.money = money;
        this.withPassWord = withPassWord;
        this.withuserid = withuserid;
        this.withBankId = withBankId;
    }

    /**
     * Leaves withBankId and cashremarks null.
     */
    public PutForward(double money, String acctype, String withuserid, String withPassWord) {
        this.money = money;
        this.acctype = acctype;
        this.withuserid = withuserid;
        this.withPassWord = withPassWord;
    }

    private double money;
    private String acctype;
    private String cashremarks;
    private String withPassWord;
    private String withuserid;
    /**
     * Starts at 1 whichever constructor is used, because field initializers run before every
     * constructor body.
     */
    private int withUserType = 1;
    private int withSrc;
    private String withBankId;

    public String getWithBankId() {
        return withBankId;
    }

    public void setWithBankId(String withBankId) {
        this.withBankId = withBankId;
    }

    public String getAcctype() {
        return acctype;
    }

    public void setAcctype(String acctype) {
        this.acctype = acctype;
    }

    public String getCashremarks() {
        return cashremarks;
    }

    public void setCashremarks(String cashremarks) {
        this.cashremarks = cashremarks;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getWithPassWord() {
        return withPassWord;
    }

    public void setWithPassWord(String withPassWord) {
        this.withPassWord = withPassWord;
    }

    public String getWithuserid() {
        return withuserid;
    }

    public void setWithuserid(String withuserid) {
        this.withuserid = withuserid;
    }

    public int getWithUserType() {
        return withUserType;
    }

    public void setWithUserType(int withUserType) {
        this.withUserType = withUserType;
    }
}

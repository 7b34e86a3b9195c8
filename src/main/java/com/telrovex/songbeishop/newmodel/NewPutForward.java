/*
 * Carries commission ids, a user id, a withdrawal password, withSrc and isSelectAll as mutable
 * fields. Three constructors take none, the first four, or all five of these values, and the
 * setters can change any field afterwards.
 */
package com.telrovex.songbeishop.newmodel;

public class NewPutForward {

    /**
     * Leaves every field at its default: null for the strings and 0 for the ints.
     */
    public NewPutForward() {

    }

    /**
     * isSelectAll is not assigned here, so it stays 0 unless setIsSelectAll is called afterwards.
     */
    public NewPutForward(String commissionIds, int userId, String withdrawalPwd, int withSrc) {
        this.commissionIds = commissionIds;
        this.userId = userId;
        this.withdrawalPwd = withdrawalPwd;
        this.withSrc = withSrc;
    }

    public NewPutForward(String commissionIds, int userId, String withdrawalPwd, int withSrc,int isSelectAll) {


        this.commissionIds = commissionIds;
        this.userId = userId;
        this.withdrawalPwd = withdrawalPwd;
        this.withSrc = withSrc;
        this.isSelectAll = isSelectAll;
    }

    private String commissionIds;
    private int userId;
    private String withdrawalPwd;
    private int withSrc;

    private int isSelectAll ;

    public int getIsSelectAll() {
        return isSelectAll;
    }

    public void setIsSelectAll(int isSelectAll) {
        this.isSelectAll = isSelectAll;
    }

    public String getCommissionIds() {
        return commissionIds;
    }

    public void setCommissionIds(String commissionIds) {
        this.commissionIds = commissionIds;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWithdrawalPwd() {
        return withdrawalPwd;
    }

    public void setWithdrawalPwd(String withdrawalPwd) {
        this.withdrawalPwd = withdrawalPwd;
    }

    public int getWithSrc() {
        return withSrc;
    }

    public void setWithSrc(int withSrc) {
        this.withSrc = withSrc;
    }
}

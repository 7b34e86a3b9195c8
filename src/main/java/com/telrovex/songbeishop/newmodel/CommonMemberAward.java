/*
 * Mutable data holder for two groups of member statistics: first the account amounts and
 * invitation counts per member type, then an invitation-award summary that starts at the comment
 * above peopleAmount. Every field is a plain getter and setter pair with no derived values, so
 * totals across member types are never computed here. The account amounts are doubles, while the
 * award figures and ordinaryUserIntegral are Strings, so the two groups need different handling
 * when compared or summed.
 */
package com.telrovex.songbeishop.newmodel;

public class CommonMemberAward {
    private double ordinaryUserAmount; //普通会员账户金额
    /**
     * A String, unlike the double amounts around it, so numeric use needs parsing first.
     */
    private String ordinaryUserIntegral; //普通会员购物补贴
    private int ordinaryUserNumber; //普通会员邀请数
    private int ordinaryUserSuccessNumber; //普通会员邀请成功数
    private double partnerUserAmount; //合伙人账户金额
    private int partnerUserNumber; //合伙人成功数
    /**
     * Each double amount is stored as given, with no rounding to currency precision.
     */
    private double  storeUserAmount; //店铺账户金额
    private int storeUserNumber; //店铺邀请成功数
    private double vipUserAmount; //VIP会员账户金额
    private int vipUserNumber; //VIP会员邀请成功数

    //邀请奖励
    private int peopleAmount; //邀请人数
    /**
     * The three award figures are Strings, so any formatting they carry is kept and arithmetic
     * needs parsing.
     */
    private String estimateAward;	 //预估奖励
    private String accountAward; //已入账
    private String unAccountAward;//未入账
    /**
     * An instance whose type was never set reads 0, and so looks like the first case in the
     * comment.
     */
    private int type;//0:合伙人奖励 1:vip会员奖励

    public double getOrdinaryUserAmount() {
        return ordinaryUserAmount;
    }

    public void setOrdinaryUserAmount(double ordinaryUserAmount) {
        this.ordinaryUserAmount = ordinaryUserAmount;
    }

    public String getOrdinaryUserIntegral() {
        return ordinaryUserIntegral;
    }

    public void setOrdinaryUserIntegral(String ordinaryUserIntegral) {
        this.ordinaryUserIntegral = ordinaryUserIntegral;
    }

    public int getOrdinaryUserNumber() {
        return ordinaryUserNumber;
    }

    public void setOrdinaryUserNumber(int ordinaryUserNumber) {
        this.ordinaryUserNumber = ordinaryUserNumber;
    }

    /**
     * Stored separately from ordinaryUserNumber; no check keeps it at or below that count.
     */
    public int getOrdinaryUserSuccessNumber() {
        return ordinaryUserSuccessNumber;
    }

    public void setOrdinaryUserSuccessNumber(int ordinaryUserSuccessNumber) {
        this.ordinaryUserSuccessNumber = ordinaryUserSuccessNumber;
    }

    public double getPartnerUserAmount() {
        return partnerUserAmount;
    }

    public void setPartnerUserAmount(double partnerUserAmount) {
        this.partnerUserAmount = partnerUserAmount;
    }

    public int getPartnerUserNumber() {
        return partnerUserNumber;
    }

    public void setPartnerUserNumber(int partnerUserNumber) {
        this.partnerUserNumber = partnerUserNumber;
    }

    public double getStoreUserAmount() {
        return storeUserAmount;
    }

    public void setStoreUserAmount(double storeUserAmount) {
        this.storeUserAmount = storeUserAmount;
    }

    public int getStoreUserNumber() {
        return storeUserNumber;
    }

    public void setStoreUserNumber(int storeUserNumber) {
        this.storeUserNumber = storeUserNumber;
    }

    public double getVipUserAmount() {
        return vipUserAmount;
    }

    public void setVipUserAmount(double vipUserAmount) {
        this.vipUserAmount = vipUserAmount;
    }

    public int getVipUserNumber() {
        return vipUserNumber;
    }

    public void setVipUserNumber(int vipUserNumber) {
        this.vipUserNumber = vipUserNumber;
    }

    /**
     * Returns the stored count; nothing here ties it to the success counts above.
     */
    public int getPeopleAmount() {
        return peopleAmount;
    }

    public void setPeopleAmount(int peopleAmount) {
        this.peopleAmount = peopleAmount;
    }

    public String getEstimateAward() {
        return estimateAward;
    }

    public void setEstimateAward(String estimateAward) {
        this.estimateAward = estimateAward;
    }

    public String getAccountAward() {
        return accountAward;
    }

    public void setAccountAward(String accountAward) {
        this.accountAward = accountAward;
    }

    public String getUnAccountAward() {
        return unAccountAward;
    }

    public void setUnAccountAward(String unAccountAward) {
        this.unAccountAward = unAccountAward;
    }

    /**
     * Example: after setType(1) this returns 1, and on a fresh instance it returns 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

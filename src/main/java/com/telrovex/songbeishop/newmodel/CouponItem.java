/*
 * Holds one coupon the user has: the coupon-centre item it came from, an int show flag and two
 * times kept as long numbers. It has only get and set pairs, and nothing is checked or derived.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A coupon the user holds, with the coupon it was taken from.
 */
public class CouponItem {
    /**
     * Stays null until setQueryUserCouponCenterVO runs. Callers read the coupon's own details
     * through this object, so they must check it first.
     */
    private UserCouponCenterItem queryUserCouponCenterVO;
    private int isShow;
    private long createTime;
    private long effectiveDate;

    public CouponItem() {
    }

    public UserCouponCenterItem getQueryUserCouponCenterVO() {
        return queryUserCouponCenterVO;
    }

    public void setQueryUserCouponCenterVO(UserCouponCenterItem queryUserCouponCenterVO) {
        this.queryUserCouponCenterVO = queryUserCouponCenterVO;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}

/*
 * A coupon offered on a goods page: an id, a title, reduce and full strings, three int codes, and
 * the valid period as two long values. Nothing is computed. couponCollection, discountType and
 * scopeOfApplication are plain ints that this class only stores, and each is 0 until set.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A coupon offered on a goods page; couponCollection says whether the user has taken it.
 */
public class UserCouponCenterShop {
    private String id;
    private String title;
    /**
     * reduce and full are text, so parse them before any comparison or arithmetic.
     */
    private String reduce;
    private String full;
    private int couponCollection;
    private int discountType;
    private int scopeOfApplication;
    /**
     * Unlike the string dates of StoreCouponDetail, the period is two longs. They can be compared
     * with plain < and >, but need formatting for display. Each is 0 until set.
     */
    private long effectiveDateStart;
    private long effectiveDate;

    public UserCouponCenterShop() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public int getCouponCollection() {
        return couponCollection;
    }

    public void setCouponCollection(int couponCollection) {
        this.couponCollection = couponCollection;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public int getScopeOfApplication() {
        return scopeOfApplication;
    }

    public void setScopeOfApplication(int scopeOfApplication) {
        this.scopeOfApplication = scopeOfApplication;
    }

    public long getEffectiveDateStart() {
        return effectiveDateStart;
    }

    public void setEffectiveDateStart(long effectiveDateStart) {
        this.effectiveDateStart = effectiveDateStart;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}

/*
 * Holds one coupon given with an order: title, reduce and full amounts as text, an applicable
 * source id with a scope value, and a start and end time.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A coupon given with a paid order.
 */
public class CouponInOrderNo {
    private String title;
    /**
     * reduce and full are strings, so any comparison with an order amount needs both parsed; null
     * stays null.
     */
    private String reduce;
    private String full;
    /**
     * applicableSourcesId goes together with scopeOfApplication; nothing here checks that the id
     * fits the scope.
     */
    private String applicableSourcesId;
    /**
     * scopeOfApplication is an int that reads 0 until set.
     */
    private int scopeOfApplication;
    /**
     * Both times are longs that read 0 until set; nothing here checks that the start comes before
     * the end.
     */
    private long effectiveDateStart;
    private long effectiveDate;

    public CouponInOrderNo() {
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

    public String getApplicableSourcesId() {
        return applicableSourcesId;
    }

    public void setApplicableSourcesId(String applicableSourcesId) {
        this.applicableSourcesId = applicableSourcesId;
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

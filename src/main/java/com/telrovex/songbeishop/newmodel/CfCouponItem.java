/*
 * Holds one coupon with its id, title, reduce and full amounts as text, a discount type, a start
 * and end time, and an int choice flag.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A coupon usable on the order being confirmed; isChoose marks the one picked.
 */
public class CfCouponItem {
    private String id;
    private String title;
    /**
     * reduce and full come as strings, so comparing an order total with full means parsing it
     * first; a null value must be handled by the caller.
     */
    private String reduce;
    private String full;
    /**
     * isChoose is set per item and nothing here clears it on the others, so keeping at most one
     * coupon chosen falls to the caller.
     */
    private int isChoose;
    /**
     * discountType reads 0 until set.
     */
    private int discountType;
    /**
     * effectiveDateStart and effectiveDate bound the time span as longs; both read 0 until set,
     * and nothing here checks that the start is not after the end.
     */
    private long effectiveDateStart;
    private long effectiveDate;

    public CfCouponItem() {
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

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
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

/*
 * Holds one time slot of delivery fees: an id, start and end time text, an amount, an edit flag
 * and a sort key.
 */
package com.telrovex.songbeishop.entity;

/**
 * A time slot with its delivery fee; isEdit holds the editing state of the row.
 */
public class StoreOrderDateCosts {
    private String id;
    /**
     * Start and end times are kept as text, so comparing or ordering slots needs the strings
     * parsed or held in one fixed format.
     */
    private String startTime;
    private String endTime;
    /**
     * amount is a boxed Double, so it is null until set, and unboxing it straight into a double
     * throws a NullPointerException.
     */
    private Double amount;
    private int isEdit;
    /**
     * sort is a plain int that reads 0 until set, so ordering rows by it ascending puts unset rows
     * first.
     */
    private int sort;

    public StoreOrderDateCosts() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

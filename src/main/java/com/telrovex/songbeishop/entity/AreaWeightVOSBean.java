/*
 * Holds one weight band of a delivery rule: start and end weight, a sort position and the amount
 * charged for the band.
 */
package com.telrovex.songbeishop.entity;

/**
 * One weight band with its delivery amount, as edited in the rule dialog.
 */
public class AreaWeightVOSBean {
    private String id;
    /**
     * Weights are whole ints. This class never compares startWeight with endWeight, so the order
     * and any overlap between bands are up to the caller.
     */
    private int startWeight;
    private int endWeight;
    private int sort;
    /**
     * amount is a double, so adding band amounts follows binary rounding; for example 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    private double amount;

    public AreaWeightVOSBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStartWeight() {
        return startWeight;
    }

    public void setStartWeight(int startWeight) {
        this.startWeight = startWeight;
    }

    public int getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(int endWeight) {
        this.endWeight = endWeight;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

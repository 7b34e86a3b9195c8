/*
 * Mutable holder for one distance band: a double amount, int start and end distances, a String id,
 * an int sort key and three further int values, each with a plain getter and setter.
 */
package com.telrovex.songbeishop.entity;

public class AreaDistanceVOSBean {
    private double amount;
    /**
     * Nothing here checks that startDistance is below endDistance; both are ints that start at 0.
     */
    private int endDistance;
    private String id;
    private int sort;
    private int startDistance;
    /**
     * listSize is stored rather than computed from any list, so it keeps whatever value was last
     * set.
     */
    private int listSize;

    /**
     * isDelectShow and isshow are ints, not booleans, so any int value is stored as given.
     */
    public int getIsDelectShow() {
        return isDelectShow;
    }

    public void setIsDelectShow(int isDelectShow) {
        this.isDelectShow = isDelectShow;
    }

    private int isDelectShow;

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    private int isshow;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getEndDistance() {
        return endDistance;
    }

    public void setEndDistance(int endDistance) {
        this.endDistance = endDistance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(int startDistance) {
        this.startDistance = startDistance;
    }
}

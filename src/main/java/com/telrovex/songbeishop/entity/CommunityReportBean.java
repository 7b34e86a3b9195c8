/*
 * Carries one report row: a time label as text plus two whole-number counts, one of additions and
 * one of reductions. The no-argument constructor leaves time null and both counts 0, while the
 * three-argument one sets all three in the order time, added, reduced.
 */
package com.telrovex.songbeishop.entity;

public class CommunityReportBean {
    private String time;
    private int addNumber;
    private int reduceNumber;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAddNumber() {
        return addNumber;
    }

    public void setAddNumber(int addNumber) {
        this.addNumber = addNumber;
    }

    public int getReduceNumber() {
        return reduceNumber;
    }

    public void setReduceNumber(int reduceNumber) {
        this.reduceNumber = reduceNumber;
    }

    public CommunityReportBean() {
    }

    public CommunityReportBean(String time, int addNumber, int reduceNumber) {
        this.time = time;
        this.addNumber = addNumber;
        this.reduceNumber = reduceNumber;
    }
}

/*
 * Pairs a display name with an int choice flag.
 */
package com.telrovex.songbeishop.entity;

public class TimeChoose {
    private String name;
    private int isChoose;

    public TimeChoose() {
    }

    /**
     * This constructor sets both fields at once; the empty one leaves the name null and isChoose
     * at 0.
     */
    public TimeChoose(String name, int isChoose) {
        this.name = name;
        this.isChoose = isChoose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}

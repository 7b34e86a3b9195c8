/*
 * Pairs a property name with an int choice flag that reads 0 until set, so a new instance starts
 * with isChoose at 0.
 */
package com.telrovex.songbeishop.newmodel;

public class CommodityProperties {
    private String name;
    private int isChoose;

    public CommodityProperties() {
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

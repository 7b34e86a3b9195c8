/*
 * Holds one tab's label, choice marker, icon and timeType.
 */
package com.telrovex.songbeishop.entity;

/**
 * A time range tab: timeType 0 all, 1 today, 2 seven days, 3 thirty days, 4 custom.
 */
public class NewTimeMeunItem {
    private String name;
    private int isChoose;
    private int icon;
    /**
     * Only the values 0 to 4 have a meaning listed above, and nothing here rejects other values.
     */
    private int timeType;

    public NewTimeMeunItem() {
    }

    /**
     * isChoose, icon and timeType are all ints taken by position, so swapping two of them compiles
     * silently. For example, 4 could be passed as icon and an icon value as timeType.
     */
    public NewTimeMeunItem(String name, int isChoose, int icon, int timeType) {
        this.name = name;
        this.isChoose = isChoose;
        this.icon = icon;
        this.timeType = timeType;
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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}

/*
 * Pairs an activity text with an int level.
 */
package com.telrovex.songbeishop.entity;

public class storeActivityVOListItem {
    private String activity;
    /**
     * level reads 0 until set, so an unset level looks the same as level 0.
     */
    private int level;

    public storeActivityVOListItem() {
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

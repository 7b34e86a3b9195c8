/*
 * Holds three integers, leftId, rigehtId and level, set either through the three-argument
 * constructor or through the setters; the no-arg constructor leaves all three at 0, and nothing
 * here checks or relates them.
 */
package com.telrovex.songbeishop.entity;

public class VipUpdate {

    private int leftId;
    private int rigehtId;
    private int level;

    public VipUpdate() {
        super();
    }

    public VipUpdate(int leftId, int rigehtId, int level) {
        super();
        this.leftId = leftId;
        this.rigehtId = rigehtId;
        this.level = level;
    }

    public int getLeftId() {
        return leftId;
    }

    public void setLeftId(int leftId) {
        this.leftId = leftId;
    }

    public int getRigehtId() {
        return rigehtId;
    }

    public void setRigehtId(int rigehtId) {
        this.rigehtId = rigehtId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}

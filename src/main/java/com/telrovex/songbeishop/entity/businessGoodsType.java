/*
 * Holds a goods type name with a chosen count and a chosen flag.
 */
package com.telrovex.songbeishop.entity;

public class businessGoodsType {
    private String name;
    /**
     * chooseNum and choose are set apart, so nothing here keeps choose true while chooseNum is
     * above 0, or the other way round.
     */
    private int chooseNum;
    private boolean choose;

    public businessGoodsType() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

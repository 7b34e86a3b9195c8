/*
 * One property value with an int choice flag, drawn as an adapter row of type 1 so that it looks
 * different from the type-0 titles.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A property value; isChoose 1 marks the chosen one.
 */
public class PropertySelection2 implements MultiItemEntity {
    private String name;
    /**
     * Starts at 0, so a new value is not chosen until setIsChoose(1) runs.
     */
    private int isChoose;

    public PropertySelection2() {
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

    @Override
    public int getItemType() {
        return 1;
    }
}

/*
 * Carries one property title as an adapter row of type 0. It sits in the same list as
 * PropertySelection2 values, which have type 1.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A property title of the goods property choice.
 */
public class PropertySelection implements MultiItemEntity {
    private String name;

    public PropertySelection() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}

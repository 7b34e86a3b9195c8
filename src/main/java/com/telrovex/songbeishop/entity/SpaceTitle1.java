/*
 * Acts as an expandable title row whose children are SpaceInfo1 values, held by its
 * AbstractExpandableItem base, next to the title's name text.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A spec title; specpropertyVO is the JSON array of its values.
 */
public class SpaceTitle1 extends AbstractExpandableItem<SpaceInfo1> implements MultiItemEntity {
    private String name;
    private String specpropertyVO;

    public SpaceTitle1() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecpropertyVO() {
        return specpropertyVO;
    }

    public void setSpecpropertyVO(String specpropertyVO) {
        this.specpropertyVO = specpropertyVO;
    }

    /**
     * Level 0 marks it as a top-level row of the expandable list. Item type 0 picks the title
     * layout, apart from the type 1 of SpaceInfo1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}

/*
 * Holds a spec value's id, its text, the index of its title and a selected flag for the spec
 * dialog's list.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A spec value row under its SpaceTitle1; spaceLevel is the index of the title.
 */
public class SpaceInfo1 implements MultiItemEntity {
    private String id;
    private String value;
    /**
     * spaceLevel starts at 0, which points at the first title until the real index is set.
     */
    private int spaceLevel;
    private boolean selector;

    public SpaceInfo1() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSpaceLevel() {
        return spaceLevel;
    }

    public void setSpaceLevel(int spaceLevel) {
        this.spaceLevel = spaceLevel;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    /**
     * Returns 1 for every instance. This item type lets a multi-type adapter tell these value rows
     * apart from SpaceTitle1 rows, which return 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

/*
 * Wraps the banner list for the head of the home page as a single adapter row of type 1.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * The banner block at the head of the home page; each banner is a JSON object.
 */
public class NewBander implements MultiItemEntity {
    /**
     * Its elements are plain Objects, so readers must cast or convert each banner themselves.
     */
    private List<Object> banderList;

    public NewBander() {
    }

    public List<Object> getBanderList() {
        return banderList;
    }

    public void setBanderList(List<Object> banderList) {
        this.banderList = banderList;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}

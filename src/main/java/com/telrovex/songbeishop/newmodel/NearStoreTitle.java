/*
 * Marker list entry with no data that always reports item type 5.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NearStoreTitle implements MultiItemEntity{


    @Override
    public int getItemType() {
        return 5;
    }
}

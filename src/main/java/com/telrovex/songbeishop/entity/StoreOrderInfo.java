/*
 * Carries the creation time and status of a store order and marks itself as item type 0 in a
 * multi-type list.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Head row of a store order.
 */
public class StoreOrderInfo implements MultiItemEntity {
    private long createtime;
    private int orderstatus;

    public StoreOrderInfo() {
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    @Override
    public int getItemType() {
        // 0 must match the layout registered for the head row and differ from the footer row,
        // which returns 2.
        return 0;
    }
}

/*
 * Holds the time added and the status of an order head row, both as plain strings.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Head row of an order in the order list (level 0 above its Goods rows).
 */
public class OrderInfo implements MultiItemEntity {
    private String addTime;
    private String status;

    public OrderInfo() {
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every instance reports item type 0, the number a multi-type adapter uses to pick this row's
     * layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}

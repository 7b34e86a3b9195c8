/*
 * Describes the footer row of a store order list and reports a fixed item type, so a multi-type
 * list can tell it apart from other rows.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Footer row of a store order: texts left and right, goods count and total price.
 */
public class StoreOrderCount implements MultiItemEntity {
    private String left;
    private String right;
    private int count;
    /**
     * price is a double total and count an int goods count; both read 0 until set.
     */
    private double price;

    public StoreOrderCount() {
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int getItemType() {
        // The adapter picks the row layout by this number, so 2 must stay equal to the type the
        // footer layout is registered under and differ from the head row, which returns 0.
        return 2;
    }
}

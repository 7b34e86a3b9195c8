/*
 * Holds the label, action code and highlight flag of one order-row button. The three-argument
 * constructor fills all three; the empty one leaves name null and both ints at 0 for the setters.
 */
package com.telrovex.songbeishop.entity;

/**
 * An action button of an order row; type says which action, isColor marks the highlighted one.
 */
public class OrderButtonItem {
    private String name;
    private int type;
    /**
     * isColor is an int, not a boolean, so which values count as highlighted is decided by the
     * code that reads it.
     */
    private int isColor;

    public OrderButtonItem() {
    }

    public OrderButtonItem(String name, int type, int isColor) {
        this.name = name;
        this.type = type;
        this.isColor = isColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsColor() {
        return isColor;
    }

    public void setIsColor(int isColor) {
        this.isColor = isColor;
    }
}

/*
 * Holds one extra option: its text, a price and a choice flag kept as an int.
 */
package com.telrovex.songbeishop.entity;

public class External {
    private String externalText;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Declared below its accessors; field order doesn't affect access in Java, so getPrice and
     * setPrice work on it the same way.
     */
    private double price;

    private int isChoose;

    public External(final String externalText, final double price, final int isChoose) {
        this.externalText = externalText;
        this.price = price;
        this.isChoose = isChoose;
    }

    /**
     * Leaves text null, price 0.0 and isChoose 0.
     */
    public External() {
    }

    public String getExternalText() {
        return externalText;
    }

    public void setExternalText(final String externalText) {
        this.externalText = externalText;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(final int isChoose) {
        this.isChoose = isChoose;
    }
}

/*
 * Pairs one reason text with its selection flag; both are given at construction and can be changed
 * later through the setters.
 */
package com.telrovex.songbeishop.entity;

public class NorderReson {

    private String text;
    /**
     * 是否选中
     */
    private int isChoose;

    /**
     * The only constructor, so both values must be supplied.
     */
    public NorderReson(String text, int isChoose) {
        this.text = text;
        this.isChoose = isChoose;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}

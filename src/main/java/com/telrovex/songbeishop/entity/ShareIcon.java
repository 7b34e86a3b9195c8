/*
 * Pairs the text of a share option with its int drawable value. Both stay unset, as null and 0,
 * until their setters run.
 */
package com.telrovex.songbeishop.entity;

public class ShareIcon {
    private String text;
    private int drawable;

    public ShareIcon() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}

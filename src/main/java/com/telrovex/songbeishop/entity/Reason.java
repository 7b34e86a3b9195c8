/*
 * Pairs a reason's text with a select flag that starts false, so a list of reasons can record
 * which entries are picked.
 */
package com.telrovex.songbeishop.entity;

public class Reason {
    private String content;
    private boolean select;

    public Reason() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

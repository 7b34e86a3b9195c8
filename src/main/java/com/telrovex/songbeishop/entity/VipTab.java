/*
 * Holds a tab title, a text number and a selection flag.
 */
package com.telrovex.songbeishop.entity;

public class VipTab {
    private String title;
    private String no;
    /**
     * selector is false with the empty constructor, so such tabs start unselected.
     */
    private boolean selector;

    public VipTab() {
    }

    /**
     * This constructor sets the title and the flag but leaves no as null, so it has to be set
     * later through setNo.
     */
    public VipTab(String title, boolean selector) {
        this.title = title;
        this.selector = selector;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

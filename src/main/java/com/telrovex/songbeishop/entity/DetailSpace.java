/*
 * Holds one text option and whether it is selected.
 */
package com.telrovex.songbeishop.entity;

public class DetailSpace {
    private String space;
    private boolean selector;

    public DetailSpace() {
    }

    /**
     * Leaves selector at false, so the option starts unselected unless setSelector is called.
     */
    public DetailSpace(String space) {
        this.space = space;
    }

    public DetailSpace(String space, boolean selector) {
        this.space = space;
        this.selector = selector;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

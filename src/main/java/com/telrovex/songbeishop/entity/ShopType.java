/*
 * Pairs a shop type's title with a selector flag that starts false. Nothing here keeps only one
 * type selected at a time.
 */
package com.telrovex.songbeishop.entity;

public class ShopType {
    private String title;
    private boolean selector;

    public ShopType() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

/*
 * Pairs a category name with a selector flag that starts false. Nothing here keeps only one tab
 * selected at a time.
 */
package com.telrovex.songbeishop.entity;

public class SellerTab {
    private String className;
    private boolean selector;

    public SellerTab() {
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

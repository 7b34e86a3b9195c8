/*
 * Holds a store category id and name with a selector flag that a list can set to mark the chosen
 * category.
 */
package com.telrovex.songbeishop.entity;

public class StoreType {
    private String id;
    private String className;
    /**
     * selector is false until set, so a new instance starts unselected.
     */
    private boolean selector;

    public StoreType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

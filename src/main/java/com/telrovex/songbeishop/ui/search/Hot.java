/*
 * A plain data holder for one hot entry, storing its name through a getter and setter.
 */
package com.telrovex.songbeishop.ui.search;

/** One hot search word shown as a tag. */
public class Hot {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

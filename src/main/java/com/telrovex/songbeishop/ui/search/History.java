/*
 * A plain data holder for one history entry, whose name is read and written through the getter and
 * setter below.
 */
package com.telrovex.songbeishop.ui.search;

/** One saved search word shown as a tag. */
public class History {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Wraps the whole list of History entries in one object, so the list is read or replaced as a
 * unit; it stays null until set.
 */
package com.telrovex.songbeishop.ui.search;

import java.util.List;

/** The stored search history, kept as JSON in the preferences. */
public class SaveSearchHistory {
    private List<History> histories;

    public List<History> getHistories() {
        return histories;
    }

    public void setHistories(List<History> histories) {
        this.histories = histories;
    }
}

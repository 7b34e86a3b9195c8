/*
 * Holds a single adCode String, null until set, with no other state.
 */
package com.telrovex.songbeishop.entity;

public class NewPoilItem {
    private String adCode;

    public NewPoilItem() {
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}

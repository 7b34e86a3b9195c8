/*
 * Holds a single title String, null until set, and nothing else.
 */
package com.telrovex.songbeishop.entity;

public class NewsInfo {
    private String title;

    public NewsInfo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

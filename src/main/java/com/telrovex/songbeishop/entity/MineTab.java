/*
 * Pairs an int iconId with a desc text and an int type, and keeps unread state in two forms: a
 * boolean unread and an int unreadCount.
 */
package com.telrovex.songbeishop.entity;

/**
 * A tool tile of the "mine" page.
 */
public class MineTab {
    private int iconId;
    private int type;
    private int unreadCount;
    private String desc;
    private boolean unread;

    public MineTab() {
    }

    /**
     * Sets only iconId, desc and type. unread stays false and unreadCount stays 0 until their
     * setters run, and nothing here keeps the two in step, so unreadCount 3 with unread false is
     * possible.
     */
    public MineTab(int iconId, String desc, int type) {
        this.iconId = iconId;
        this.desc = desc;
        this.type = type;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}

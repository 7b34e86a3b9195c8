/*
 * Holds one settings row's label, its optional right-hand value and a show flag. Its constructors
 * cover rows with and without a value.
 */
package com.telrovex.songbeishop.entity;

/**
 * A row of the settings page: desc is the label, type an optional value shown on the right.
 */
public class SettingItem {
    private String desc;
    private String type;
    /**
     * show is a plain boolean that the caller sets, and it is false from the empty constructor.
     */
    private boolean show;

    public SettingItem() {
    }

    public SettingItem(String desc, String type, boolean show) {
        this.desc = desc;
        this.type = type;
        this.show = show;
    }

    /**
     * Leaves type null, so a row built this way has no right-hand value to display.
     */
    public SettingItem(String desc, boolean show) {
        this.desc = desc;
        this.show = show;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

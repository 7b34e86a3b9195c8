/*
 * Describes a selectable label with a name and an icon url.
 */
package com.telrovex.songbeishop.entity;

public class HelpDoType {
    private String labelName;
    private String labelIconUrl;
    /**
     * This is a mutable flag that starts false and changes only through setChoose. It is state
     * carried on the object itself, next to the two text fields.
     */
    private boolean choose;

    public HelpDoType() {
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelIconUrl() {
        return labelIconUrl;
    }

    public void setLabelIconUrl(String labelIconUrl) {
        this.labelIconUrl = labelIconUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

/*
 * Holds a leftContent and rightContent pair of Strings for one row. Both are null until set, and
 * nothing here joins or checks them.
 */
package com.telrovex.songbeishop.entity;

public class Marketing {
    private String leftContent;
    private String rightContent;

    public Marketing() {
    }

    public String getLeftContent() {
        return leftContent;
    }

    public void setLeftContent(String leftContent) {
        this.leftContent = leftContent;
    }

    public String getRightContent() {
        return rightContent;
    }

    public void setRightContent(String rightContent) {
        this.rightContent = rightContent;
    }
}

/*
 * Holds one row with a left text, a right text and a createTime.
 */
package com.telrovex.songbeishop.entity;

public class InviteCount {
    private String leftText;
    private String rightText;
    /**
     * createTime is a long that defaults to 0 when unset. Nothing here fixes its unit, so code
     * that formats it must agree whether it counts seconds or milliseconds.
     */
    private long createTime;

    public InviteCount() {
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

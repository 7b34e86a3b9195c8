/*
 * Holds one comment label: its text, a number, the evaluateId it belongs to, and a check flag.
 */
package com.telrovex.songbeishop.entity;

public class CommentLabelBean {
    private String content;
    private int number;
    private int evaluateId;
    /**
     * check starts false on a new instance and changes only through setCheck, so a freshly loaded
     * label is unchecked until a caller sets it.
     */
    private boolean check;

    public CommentLabelBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getEvaluateId() {
        return evaluateId;
    }

    public void setEvaluateId(int evaluateId) {
        this.evaluateId = evaluateId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

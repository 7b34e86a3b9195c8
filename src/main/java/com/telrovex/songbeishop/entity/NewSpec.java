/*
 * Holds one value entry with an id, a specId, the value text and an int checkNow marker.
 */
package com.telrovex.songbeishop.entity;

public class NewSpec {
    private String id;
    private String specId;
    private String value;
    /**
     * checkNow is 0 until set. It is an int, so callers compare it to a number rather than testing
     * it as a boolean.
     */
    private int checkNow;

    public NewSpec() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCheckNow() {
        return checkNow;
    }

    public void setCheckNow(int checkNow) {
        this.checkNow = checkNow;
    }
}

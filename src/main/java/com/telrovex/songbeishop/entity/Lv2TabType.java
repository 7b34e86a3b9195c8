/*
 * Holds one tab as an id and className pair of Strings, both null until set. className is plain
 * data here, not a reference to a Java class.
 */
package com.telrovex.songbeishop.entity;

public class Lv2TabType {
    private String id;
    private String className;

    public Lv2TabType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}

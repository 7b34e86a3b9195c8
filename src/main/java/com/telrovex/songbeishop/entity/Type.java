/*
 * Pairs a numeric id with a class name and a chosen flag, built through any of three constructors
 * or through setters.
 */
package com.telrovex.songbeishop.entity;

public class Type {
    private long id;
    private String className;
    private boolean ischoose;

    /**
     * Leaves ischoose at its default false, the same as the no-argument constructor followed by
     * setId and setClassName.
     */
    public Type(long id, String className) {
        this.id = id;
        this.className = className;
    }

    public Type() {
    }

    public Type(long id, String className, boolean ischoose) {
        this.id = id;
        this.className = className;
        this.ischoose = ischoose;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}

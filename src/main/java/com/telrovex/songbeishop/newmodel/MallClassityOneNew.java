package com.telrovex.songbeishop.newmodel;

import java.io.Serializable;

public class MallClassityOneNew implements Serializable {
    private int id;
    private String className;
    private boolean selector;

    public MallClassityOneNew() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}

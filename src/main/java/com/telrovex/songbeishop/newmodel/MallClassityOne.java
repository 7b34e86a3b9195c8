/*
 * Holds one category entry with an id, name, child ids, a selection flag and an icon name, and can
 * be serialized.
 */
package com.telrovex.songbeishop.newmodel;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
 * fields changes it.
 */
public class MallClassityOne implements Serializable {
    private int id;

    private String className;
    private String childsId;

    private boolean selector;//是否选中

    private String iconAccName;


    /**
     * Leaves id at 0, the strings null and selector false.
     */
    public MallClassityOne() {}

    /**
     * Stores each argument unchanged, with no null checks.
     */
    public MallClassityOne(int id, String className, String childsId, boolean selector, String iconAccName) {
        this.id = id;
        this.className = className;
        this.childsId = childsId;
        this.selector = selector;
        this.iconAccName = iconAccName;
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

    public String getChildsId() {
        return childsId;
    }

    public void setChildsId(String childsId) {
        this.childsId = childsId;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public String getIconAccName() {
        return iconAccName;
    }

    public void setIconAccName(String iconAccName) {
        this.iconAccName = iconAccName;
    }
}

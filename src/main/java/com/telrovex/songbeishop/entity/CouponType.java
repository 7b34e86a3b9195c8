/*
 * Describes one selectable category with an id, a name, a child id string, an icon name and a
 * selected flag, all mutable.
 */
package com.telrovex.songbeishop.entity;

public class CouponType {
    /**
     * id : 2
     * className : 美食
     * childsId : 311
     * selector : false
     */

    private int id;
    private String className;
    private String childsId;
    private boolean selector;
    /**
     * Set only through setIconAccName; none of the constructors touch it, so it starts null.
     */
    private String iconAccName;

    public String getIconAccName() {
        return iconAccName;
    }

    public void setIconAccName(String iconAccName) {
        this.iconAccName = iconAccName;
    }

    public CouponType() {
    }

    /**
     * Sets id and name but leaves childsId null; an int first argument is what picks this overload
     * over the String one below.
     */
    public CouponType(int id, String className, boolean selector) {
        this.id = id;
        this.className = className;
        this.selector = selector;
    }

    /**
     * Leaves id at 0 and iconAccName null; a call whose first argument is a String resolves here.
     */
    public CouponType(String className, String childsId, boolean selector) {
        this.className = className;
        this.childsId = childsId;
        this.selector = selector;
    }

    public String getChildsId() {
        return childsId;
    }

    public void setChildsId(String childsId) {
        this.childsId = childsId;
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

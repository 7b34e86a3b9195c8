/*
 * Forms the leaf of the MyProvince, MyCity and MyCounty tree, with a long id and an areaName and
 * no children.
 */
package com.telrovex.songbeishop.entity;

public class MyCounty {
    /**
     * The id defaults to 0 when never set, so such a county looks the same as one whose id really
     * is 0.
     */
    private long id;
    private String areaName;

    public MyCounty() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The address picker shows an item by its toString.
     */
    @Override
    public String toString() {
        return areaName;
    }
}

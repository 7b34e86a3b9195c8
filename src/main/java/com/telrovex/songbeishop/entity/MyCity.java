package com.telrovex.songbeishop.entity;

import java.util.List;

/**
 * A city of the province/city/county list, with its counties.
 */
public class MyCity {
    private long id;
    private String areaName;
    private List<MyCounty> countyList;

    public MyCity() {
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

    public List<MyCounty> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<MyCounty> countyList) {
        this.countyList = countyList;
    }

    /**
     * The address picker shows an item by its toString.
     */
    @Override
    public String toString() {
        return areaName;
    }
}

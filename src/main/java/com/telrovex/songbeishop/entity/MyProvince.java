/*
 * Forms the top of the address tree: each MyProvince lists its MyCity items in cityList, and each
 * city lists its counties.
 */
package com.telrovex.songbeishop.entity;

import java.util.List;

public class MyProvince {
    private String areaName;
    /**
     * cityList is null until set, so code reading a province's cities must handle that before
     * iterating.
     */
    private List<MyCity> cityList;

    public MyProvince() {
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<MyCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<MyCity> cityList) {
        this.cityList = cityList;
    }

    /**
     * The address picker shows an item by its toString.
     */
    @Override
    public String toString() {
        return areaName;
    }
}

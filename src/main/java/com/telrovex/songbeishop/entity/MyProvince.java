package com.telrovex.songbeishop.entity;

import java.util.List;

public class MyProvince {
    private long id;
    private String areaName;
    private List<MyCity> cityList;

    public MyProvince() {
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

/*
 * Wraps the province list of the region data; the list starts empty, so the getter returns
 * non-null until a setter passes null.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市三级Json数据
 */
public class MyProvinceJson {
    private List<MyProvince> provinceListList = new ArrayList<>();

    public List<MyProvince> getProvinceListList() {
        return provinceListList;
    }

    public void setProvinceListList(List<MyProvince> provinceListList) {
        this.provinceListList = provinceListList;
    }
}

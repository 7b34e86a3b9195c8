// Stand-in for the AMap search SDK's DistrictItem: one administrative district and its boundary rings ("lng,lat;...").
package com.amap.api.services.district;

import com.amap.api.maps2d.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private final String name, adcode, citycode, level;
    private final LatLng center;
    private final String[] boundary;
    private final List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem(String name, String adcode, String citycode, String level, LatLng center, String[] boundary) {
        this.name = name;
        this.adcode = adcode;
        this.citycode = citycode;
        this.level = level;
        this.center = center;
        this.boundary = boundary;
    }

    public String getName() { return name; }
    public String getAdcode() { return adcode; }
    public String getCitycode() { return citycode; }
    public String getLevel() { return level; }
    public LatLng getCenter() { return center; }
    public List<DistrictItem> getSubDistrict() { return subDistrict; }
    public String[] districtBoundary() { return boundary; }
}

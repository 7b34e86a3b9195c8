/*
 * Bundles the data for one multi-type list entry: a longitude and latitude pair, a city name,
 * three entity lists and an OnStartLocation callback, each stored and returned as given with no
 * checks. getItemType always returns 4, which differs from NearStoreTitle's 5; a multi-item
 * adapter uses that number to pick the view for this entry.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.entity.Community;
import com.telrovex.songbeishop.entity.MustBuy;
import com.telrovex.songbeishop.entity.UpperShelf;
import com.telrovex.songbeishop.utils.OnStartLocation;

import java.util.ArrayList;

public class NewCommunity implements MultiItemEntity {

    /**
     * Both coordinates default to 0.0, so an unset location reads as 0.0, 0.0 and cannot be told
     * apart by value from a real point there.
     */
    private double mLongitude;
    private double mLatitude;
    /**
     * Held by reference, so this entry keeps the callback object reachable for as long as the
     * entry itself lives.
     */
    private OnStartLocation onStartLocation;//开启定位功能的接口回调
    /**
     * All three lists are null until set. Their getters return the same ArrayList, so caller edits
     * change this entry.
     */
    private ArrayList<MustBuy> mMustBuys;
    private ArrayList<UpperShelf> mUpperShelfs;
    private ArrayList<Community> mCommunitys;
    private String cityName;


    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public ArrayList<MustBuy> getMustBuys() {
        return mMustBuys;
    }

    public void setMustBuys(ArrayList<MustBuy> mustBuys) {
        mMustBuys = mustBuys;
    }

    public ArrayList<UpperShelf> getUpperShelfs() {
        return mUpperShelfs;
    }

    public void setUpperShelfs(ArrayList<UpperShelf> upperShelfs) {
        mUpperShelfs = upperShelfs;
    }

    public ArrayList<Community> getCommunitys() {
        return mCommunitys;
    }

    public void setCommunitys(ArrayList<Community> communitys) {
        mCommunitys = communitys;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public OnStartLocation getOnStartLocation() {
        return onStartLocation;
    }

    public void setOnStartLocation(OnStartLocation onStartLocation) {
        this.onStartLocation = onStartLocation;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}

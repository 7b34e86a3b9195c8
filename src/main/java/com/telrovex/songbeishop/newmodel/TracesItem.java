/*
 * One step of a parcel's track: the action text, its time and station as strings, and two int
 * flags. As a MultiItemEntity it always reports type 0, so every step uses the same layout. Any
 * difference between steps comes from the flags and the text, not from the type.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A step of a parcel's track; isFirst and isNow mark the first and the latest step.
 */
public class TracesItem implements MultiItemEntity {
    private String action;
    private String acceptTime;
    private String acceptStation;
    /**
     * Both flags start at 0. Whoever builds the list must set isFirst and isNow on the right
     * steps, because nothing here does.
     */
    private int isNow;
    private int isFirst;

    public TracesItem() {
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public int getIsNow() {
        return isNow;
    }

    public void setIsNow(int isNow) {
        this.isNow = isNow;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}

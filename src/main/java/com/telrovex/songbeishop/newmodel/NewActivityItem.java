/*
 * Carries the home activity block: a link, an images string, a title and a longitude and latitude
 * pair. As a MultiItemEntity it gives a multi-type list adapter the number that picks the layout
 * for this row.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The activity block of the home page.
 */
public class NewActivityItem implements MultiItemEntity {
    private String activityUrl;
    private String activityImages;
    private String activityTitle;
    /**
     * Both coordinates are doubles that start at 0.0, so an item that was never set reads as the
     * point 0,0 rather than as missing.
     */
    private double longitude;
    private double latitude;

    public NewActivityItem() {
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getActivityImages() {
        return activityImages;
    }

    public void setActivityImages(String activityImages) {
        this.activityImages = activityImages;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Always returns 3, which differs from the 1, 2, 6, 7 and 8 of the other home rows. The
     * adapter chooses the layout by this number alone.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}

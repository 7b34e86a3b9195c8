/*
 * Holds the details of one station: a name, an address, a contact number, a position, an image
 * link and one int field. Every field is set and read through its own plain accessor with no
 * checks, so any string may be null until set.
 */
package com.telrovex.songbeishop.entity;

public class StationDetailBean {
    private String name;
    private String address;
    private String userMoblie;
    /**
     * Latitude and longitude are kept as text, not numbers, so a caller placing the point on a map
     * must parse both strings itself and handle a null or badly formed value.
     */
    private String lat;
    private String lng;
    private String userDataImageUrl;
    /**
     * As a primitive int, express reads 0 until set, so an unset value cannot be told apart from a
     * real 0.
     */
    private int express;

    public StationDetailBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserMoblie() {
        return userMoblie;
    }

    public void setUserMoblie(String userMoblie) {
        this.userMoblie = userMoblie;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getUserDataImageUrl() {
        return userDataImageUrl;
    }

    public void setUserDataImageUrl(String userDataImageUrl) {
        this.userDataImageUrl = userDataImageUrl;
    }

    public int getExpress() {
        return express;
    }

    public void setExpress(int express) {
        this.express = express;
    }
}

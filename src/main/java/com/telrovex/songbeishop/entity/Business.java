/*
 * Holds one business of a list: an int status and top flag, a double score, a head image, two name
 * fields, a mobile number and a combined coordinate string. Every field is set and read as given.
 */
package com.telrovex.songbeishop.entity;

/**
 * A business (shop owner) row of the user's business list.
 */
public class Business {
    private int status;
    /**
     * isTop is an int, not a boolean, and no range is enforced here.
     */
    private int isTop;
    private double score;
    private String headimg;
    /**
     * trueName and real_name are separate fields with separate accessors. The underscore carries
     * into getReal_name and setReal_name, so renaming the field changes those method names.
     */
    private String trueName;
    private String real_name;
    private String mobile;
    /**
     * Longitude and latitude come as one string, and this class does not split it.
     */
    private String lngAndLat;

    public Business() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }
}

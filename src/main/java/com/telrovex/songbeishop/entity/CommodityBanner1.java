/*
 * Holds one picture of a goods banner: a photo URL and a photoType string, both null until set.
 */
package com.telrovex.songbeishop.entity;

public class CommodityBanner1 {
    private String photoUrl;
    /**
     * photoType is a string code and is not checked or mapped to any type here.
     */
    private String photoType;

    public CommodityBanner1() {
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }
}

/*
 * Holds a single image URL for one banner slide; it is null until set.
 */
package com.telrovex.songbeishop.entity;

public class Banner {
    private String imgUrl;

    public Banner() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}

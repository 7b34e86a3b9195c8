/*
 * Holds one banner image as an imgPath and imgName pair of Strings. Both are null until set, and
 * there is no other state or behaviour.
 */
package com.telrovex.songbeishop.entity;

public class HomeBanner {
    private String imgPath;
    private String imgName;

    public HomeBanner() {
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }
}

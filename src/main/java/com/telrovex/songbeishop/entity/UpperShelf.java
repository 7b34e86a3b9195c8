/*
 * Holds an image name, a link and a jump type, all as text, null until set and read back unchanged
 * through plain accessors.
 */
package com.telrovex.songbeishop.entity;

public class UpperShelf {
    private String imgName;
    private String url;
    /**
     * jumpType is a string, so any check on it must compare text, not numbers.
     */
    private String jumpType;

    public UpperShelf() {
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}

/*
 * Holds one floor entry with a floor name, an image name and path, a target url and a jumpType,
 * all as Strings with no logic.
 */
package com.telrovex.songbeishop.entity;

public class Guide {
    private String floorName;
    private String imgName;
    private String imgPath;
    private String url;
    /**
     * jumpType is a String, so code that compares it needs equals rather than ==. It is null until
     * set.
     */
    private String jumpType;

    public Guide() {
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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

/*
 * One sub class as MallClassityInfo lists it, made of an id, a name and two pictures (imgUrl and
 * specialSmallImg). All four are strings, stored and returned exactly as given, and each is null
 * until set.
 */
package com.telrovex.songbeishop.newmodel;

public class MallClassityInfo2 {
    private String id;
    private String className;
    private String imgUrl;
    private String specialSmallImg;

    public MallClassityInfo2() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSpecialSmallImg() {
        return specialSmallImg;
    }

    public void setSpecialSmallImg(String specialSmallImg) {
        this.specialSmallImg = specialSmallImg;
    }
}

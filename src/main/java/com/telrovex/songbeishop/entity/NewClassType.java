/*
 * Holds one category entry: a numeric key, its display value, an image name and path, and a
 * news-type string, each with a plain getter and setter.
 */
package com.telrovex.songbeishop.entity;

public class NewClassType {
    private String imgName;
    /**
     * This is a boxed Long, so it is null until set; unboxing that null into a long throws
     * NullPointerException.
     */
    private Long classKey;
    private String classValue;
    private String imgPath;
    private String newsType;

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public Long getClassKey() {
        return classKey;
    }

    public void setClassKey(Long classKey) {
        this.classKey = classKey;
    }

    public String getClassValue() {
        return classValue;
    }

    public void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }
}

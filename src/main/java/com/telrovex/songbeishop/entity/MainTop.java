package com.telrovex.songbeishop.entity;

public class MainTop {
    private String imgName;
    private String url;

    public MainTop() {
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
}

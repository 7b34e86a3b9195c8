/*
 * Carries one media entry that can be passed between components through Java serialization: a type
 * flag, its url and a videoFirstUrl.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

/**
 * A picture (type 0) or video (type 1) with the video's first frame.
 */
public class ImageVideoBean implements Serializable {
    private int type;
    private String url;
    private String videoFirstUrl;

    public ImageVideoBean() {
    }

    /**
     * Sets all three fields at once. For a picture the caller may pass null as videoFirstUrl,
     * since nothing in this class reads it.
     */
    public ImageVideoBean(int type, String url, String videoFirstUrl) {
        this.type = type;
        this.url = url;
        this.videoFirstUrl = videoFirstUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoFirstUrl() {
        return videoFirstUrl;
    }

    public void setVideoFirstUrl(String videoFirstUrl) {
        this.videoFirstUrl = videoFirstUrl;
    }
}

/*
 * Holds a picked file's type and path and, for a video, the path of its first-frame picture.
 */
package com.telrovex.songbeishop.entity;

/**
 * A picked picture (type 0) or video (type 1) with the video's first frame.
 */
public class SelectPhotoInfo {
    private int type;
    private String path;
    private String videoFirstImagePath;

    public SelectPhotoInfo() {
    }

    /**
     * Leaves videoFirstImagePath null, which suits a picture; the three-argument form sets it too.
     */
    public SelectPhotoInfo(int type, String path) {
        this.type = type;
        this.path = path;
    }

    /**
     * For example, new SelectPhotoInfo(1, videoPath, framePath) records a video with its frame.
     * type is not checked against whether a frame path is given.
     */
    public SelectPhotoInfo(int type, String path, String videoFirstImagePath) {
        this.type = type;
        this.path = path;
        this.videoFirstImagePath = videoFirstImagePath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideoFirstImagePath() {
        return videoFirstImagePath;
    }

    public void setVideoFirstImagePath(String videoFirstImagePath) {
        this.videoFirstImagePath = videoFirstImagePath;
    }
}

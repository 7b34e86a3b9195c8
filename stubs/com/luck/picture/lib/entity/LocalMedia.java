// Stand-in for PictureSelector 2.2.x's LocalMedia: a chosen file. Nothing is compressed here, so the compressed path is
// the file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * PictureSelector's LocalMedia returns null here unless compression ran.
     */
    public String getCompressPath() {
        return path;
    }
}

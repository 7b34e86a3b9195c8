// Stand-in for PictureSelector 2.2.x's PictureMimeType: which media the gallery shows.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

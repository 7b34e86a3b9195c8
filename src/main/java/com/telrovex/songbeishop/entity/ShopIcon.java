/*
 * Pairs an optional picked file path with a drawable id.
 */
package com.telrovex.songbeishop.entity;

/**
 * A shop picture: a picked file (imgUrl) or, while none is picked, a drawable placeholder.
 */
public class ShopIcon {
    private String imgUrl;
    private int drawableId;

    public ShopIcon() {
    }

    public ShopIcon(String imgUrl, int drawableId) {
        this.imgUrl = imgUrl;
        this.drawableId = drawableId;
    }

    /**
     * Leaves imgUrl null, which is the no-picked-file state. A later setImgUrl records the pick
     * without touching drawableId.
     */
    public ShopIcon(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}

/*
 * Describes one goods class: an id, a banner picture with its link and jump type, and its sub
 * classes as MallClassityInfo2 records. Nothing is computed, and every field stays null until its
 * setter runs.
 */
package com.telrovex.songbeishop.newmodel;

import java.util.List;

/**
 * A goods class with its sub classes and its banner picture.
 */
public class MallClassityInfo {
    private String id;
    private String imgUrl;
    private String url;
    private String jumpType;
    /**
     * Stays null rather than empty when no setter has run, so readers must check it before
     * iterating.
     */
    private List<MallClassityInfo2> goodsClassAllListVO;

    public MallClassityInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public List<MallClassityInfo2> getGoodsClassAllListVO() {
        return goodsClassAllListVO;
    }

    public void setGoodsClassAllListVO(List<MallClassityInfo2> goodsClassAllListVO) {
        this.goodsClassAllListVO = goodsClassAllListVO;
    }
}

/*
 * Carries one home-page floor: a name, a picture given by path and name, a link with its jump
 * type, and the goods shown under it. Values only pass through get and set pairs. NewAdvertis has
 * the same field set and adds an adapter item type.
 */
package com.telrovex.songbeishop.newmodel;

import com.telrovex.songbeishop.entity.HomeGoods;
import java.util.List;

/**
 * A floor of the home page: a picture with its link and some goods.
 */
public class FloorModel {
    private String floorName;
    private String imgPath;
    private String imgName;
    private String url;
    private String jumpType;
    /**
     * Held by reference: getData returns this same list, so a caller that changes it changes this
     * floor too.
     */
    private List<HomeGoods> data;

    public FloorModel() {
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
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

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public List<HomeGoods> getData() {
        return data;
    }

    public void setData(List<HomeGoods> data) {
        this.data = data;
    }
}

/*
 * The floor at the foot of the home page, with the same fields as FloorModel: a name, a picture by
 * path and name, a link, a jump type and its goods. Unlike FloorModel it is an adapter row, drawn
 * with the layout its item type selects.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.entity.HomeGoods;
import java.util.ArrayList;

/**
 * The floor at the foot of the home page.
 */
public class NewAdvertis implements MultiItemEntity {
    private String floorName;
    private String imgPath;
    private String imgName;
    private String url;
    private String jumpType;
    /**
     * Typed as ArrayList, not List as in FloorModel. A List taken from FloorModel.getData
     * therefore needs a copy or a cast before setData accepts it.
     */
    private ArrayList<HomeGoods> data;

    public NewAdvertis() {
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

    public ArrayList<HomeGoods> getData() {
        return data;
    }

    public void setData(ArrayList<HomeGoods> data) {
        this.data = data;
    }

    /**
     * Always returns 8, the highest of the home row numbers 1, 2, 3, 6, 7 and 8.
     */
    @Override
    public int getItemType() {
        return 8;
    }
}

/*
 * Describes one special topic: its id, name, small image, image URL and the goods listed under it.
 * The setter stores the given list itself and the getter returns that same list, so changes made
 * through either one are shared.
 */
package com.telrovex.songbeishop.entity;

import java.util.List;

public class SpecialDetailBean {

    private String id;
    private String specialName;
    private String specialSmallImg;
    private String imgUrl;
    /**
     * Null until the setter is called, so a caller should check it before iterating.
     */
    private List<SpecialGoodsBean> popularShoppingGoodsListVO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSpecialSmallImg() {
        return specialSmallImg;
    }

    public void setSpecialSmallImg(String specialSmallImg) {
        this.specialSmallImg = specialSmallImg;
    }

    public List<SpecialGoodsBean> getPopularShoppingGoodsListVO() {
        return popularShoppingGoodsListVO;
    }

    public void setPopularShoppingGoodsListVO(List<SpecialGoodsBean> popularShoppingGoodsListVO) {
        this.popularShoppingGoodsListVO = popularShoppingGoodsListVO;
    }

}

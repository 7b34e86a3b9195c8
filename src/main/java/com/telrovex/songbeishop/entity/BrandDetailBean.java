/*
 * Holds a brand page: header text and image fields plus a list of BrandGoodsBean items for its
 * popular goods. Every field starts null, including the list, until a caller or deserialiser sets
 * it. Accessors pass values through without checks or copies.
 */
package com.telrovex.songbeishop.entity;

import java.util.List;

/**
 * Head data of a brand page and its popular goods.
 */
public class BrandDetailBean {
    private String logoUrl;
    private String name;
    private String imageUrl;
    private String englishName;
    private String placeOrigin;
    private String story;
    /**
     * The list is null, not empty, until set, so callers iterating it must handle null.
     */
    private List<BrandGoodsBean> popularShoppingGoodsListVO;

    public BrandDetailBean() {
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getPlaceOrigin() {
        return placeOrigin;
    }

    public void setPlaceOrigin(String placeOrigin) {
        this.placeOrigin = placeOrigin;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
    public List<BrandGoodsBean> getPopularShoppingGoodsListVO() {
        return popularShoppingGoodsListVO;
    }

    /**
     * Keeps the reference it is given without copying, so later changes to the caller's list also
     * show here.
     */
    public void setPopularShoppingGoodsListVO(List<BrandGoodsBean> popularShoppingGoodsListVO) {
        this.popularShoppingGoodsListVO = popularShoppingGoodsListVO;
    }
}

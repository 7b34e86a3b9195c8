/*
 * Carries one purchased item's display values: image, name, spec text, count, price and integral,
 * plus an int price_type. It implements MultiItemEntity from the BaseRecyclerViewAdapterHelper
 * library, so a multi-type adapter picks a row layout from getItemType.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A goods row of an order in the order list (level 1 under OrderInfo).
 */
public class Goods implements MultiItemEntity {
    private String imgUrl;
    private String goods_name;
    private String spec_info;
    private String count;
    private String price;
    private String integral;
    /**
     * This is the only numeric field, so it reads as 0 when the source never sets it, while the
     * String fields read as null.
     */
    private int price_type;

    public Goods() {
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    /**
     * The value is hard-coded rather than stored, so every Goods reports type 1 whatever its
     * fields hold. Changing it moves all goods rows to another layout at once.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}

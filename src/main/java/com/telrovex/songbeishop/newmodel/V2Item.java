/*
 * Plain data holder for one item, with an id, image, goods name and VIP price, all kept as
 * strings; the no-argument constructor and the getters and setters store and return values
 * unchanged.
 */
package com.telrovex.songbeishop.newmodel;

public class V2Item {
    private String id;
    private String img;
    private String goodsName;
    private String vipPrice;

    public V2Item() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }
}

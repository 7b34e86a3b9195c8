/*
 * Holds one mall goods entry whose field names use underscores, with title, price type, points,
 * image URL, publish time, three prices, sales, a category id, a store id and a recommended flag.
 * All access goes through plain getters and setters with no logic. An unset number reads 0, an
 * unset String reads null and the flag reads false.
 */
package com.telrovex.songbeishop.entity;

public class MallGood {
    private int id;
    private String goods_name;//商品标题
    /**
     * Stored unchecked; values other than 0 and 1 pass through as given.
     */
    private int price_type;//0:市场价格（vipPrice为市场价也为vip价）  1:会员价（vipPrice为vip价格）
    private int integral;//积分
    private String imgUrl;
    /**
     * Publish time is kept as the String it arrives in; no parsing or format check happens here.
     */
    private String addTime;//商品发布时间
    /**
     * The three prices are ints, whereas the other goods classes use double, so only whole amounts
     * fit; a cast from 19.9 would store 19.
     */
    private int vipPrice;
    private int goods_price;
    private int store_price;
    private int goods_salenum;
    private int gc_id;
    /**
     * Separate from gc_id; each has its own setter, and neither is filled from the other.
     */
    private int goods_store_id;

    public int getGoods_store_id() {
        return goods_store_id;
    }

    public void setGoods_store_id(int goods_store_id) {
        this.goods_store_id = goods_store_id;
    }

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }


    public int getGoods_salenum() {
        return goods_salenum;
    }

    public void setGoods_salenum(int goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public int getStore_price() {
        return store_price;
    }

    public void setStore_price(int store_price) {
        this.store_price = store_price;
    }

    public int getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(int goods_price) {
        this.goods_price = goods_price;
    }


    public int getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }

    //是否是推荐商品
    private boolean goods_recommend;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isGoods_recommend() {
        return goods_recommend;
    }

    public void setGoods_recommend(boolean goods_recommend) {
        this.goods_recommend = goods_recommend;
    }
}

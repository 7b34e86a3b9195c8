/*
 * Carries one product's data for moving it into stock: its id, prices, points, image, price type,
 * count and inventory. The retail price, VIP price, points and count are held as strings, while
 * the cost prices, inventory and gift points are numbers. Callers therefore parse the string
 * fields themselves before doing any arithmetic.
 */
package com.telrovex.songbeishop.entity;

/**
 * 移入仓库数据bean
 */
public class SpaceToStock {

    private double goodsCostingPrice;//成本价
    private String price;//零售价
    private String integral;//积分
    private String imgPath;//图片
    private String priceType;//类型
    /**
     * The count is text, so any numeric check or sum happens outside this class.
     */
    private String count;//数量
    private String vipPrice;//vip价格
    private String id;//商品id
    /**
     * Reads 0 when never set, the same as a product with no stock.
     */
    private int goodsInventory; //库存
    /*赠送积分*/
    private int giveIntegral;
    /**
     * Set and read independently of goodsCostingPrice; nothing here keeps the two values equal.
     */
    private double showCostingPrice;

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public double getGoodsCostingPrice() {
        return goodsCostingPrice;
    }

    public void setGoodsCostingPrice(double goodsCostingPrice) {
        this.goodsCostingPrice = goodsCostingPrice;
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

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getShowCostingPrice() {
        return showCostingPrice;
    }

    public void setShowCostingPrice(double showCostingPrice) {
        this.showCostingPrice = showCostingPrice;
    }
}

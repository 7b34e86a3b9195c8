/*
 * Describes one SKU of a goods item and presents it as an entry for a multi-type list adapter
 * through MultiItemEntity. The SKU data covers its name, prices, integral amounts, stock levels,
 * weight and a selection marker. Fields are filled through setters and read back unchanged;
 * getItemType is the only method with fixed behaviour.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class goodsSkuVos implements MultiItemEntity {
    private long id;
    /**
     * An int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int isChosse;
    private String skuName;// 规格名称
    private int skuEnergy;// 规格热量
    private double price;// 售价
    private int autoFill;// 是否自动补货
    private int giveIntegral;// 赠送的线上积分
    private int integralPrice;// 线上所需积分
    /**
     * Nothing here keeps stock between 0 and maxStock; any value set is returned as is.
     */
    private int stock;// 实时开启基础库存数
    private int maxStock;// 最大库存数
    private int skuType;
    /**
     * Stored separately from price with no link between them; setting one leaves the other
     * unchanged.
     */
    private double vipPrice;
    private int skuWeight;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getIsChosse() {
        return isChosse;
    }

    public void setIsChosse(int isChosse) {
        this.isChosse = isChosse;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getSkuEnergy() {
        return skuEnergy;
    }

    public void setSkuEnergy(int skuEnergy) {
        this.skuEnergy = skuEnergy;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getAutoFill() {
        return autoFill;
    }

    public void setAutoFill(int autoFill) {
        this.autoFill = autoFill;
    }

    public int getMaxStock() {
        return maxStock;
    }

    public void setMaxStock(int maxStock) {
        this.maxStock = maxStock;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getSkuType() {
        return skuType;
    }

    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public int getSkuWeight() {
        return skuWeight;
    }

    public void setSkuWeight(int skuWeight) {
        this.skuWeight = skuWeight;
    }

    // 列表中规格条目的类型
    @Override
    public int getItemType() {
        // Every instance reports type 2, so an adapter keyed on item types must map 2 to a layout
        // for SKU rows to appear, and a different number here would need the same change in that
        // mapping.
        return 2;
    }

}

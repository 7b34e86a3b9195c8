/*
 * Holds one hypermarket goods item with a getter and setter for each field;
 * HypermarketGoodsAdapter reads the photo, price type, name, VIP price and integral fields to fill
 * a grid cell.
 */
package com.telrovex.songbeishop.ui.search;

public class HypermarketGood {
    private String gcIdName;
    private int gcId;
    /**
     * The string "0" makes the adapter put photoUrl directly after the base URL; null or any other
     * value inserts goods/ between them.
     */
    private String photoType;
    /**
     * A path appended to the adapter's image base URL, not a full URL by itself.
     */
    private String photoUrl;
    private int id;
    private int goodsSalenum;
    /**
     * When this is 1 the adapter builds the name text from the plain goods name; any other value
     * prefixes the two characters 包邮 and puts a rounded background span over them.
     */
    private int priceType;
    private int integral;
    private double goodsPrice;
    private int goodsTransfee;
    private int goodsMainPhotoId;
    /**
     * Shown after passing through StringUtil.RemovePoint.
     */
    private double vipprice;
    private String goodsName;

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(int goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(int goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getGoodsTransfee() {
        return goodsTransfee;
    }

    public void setGoodsTransfee(int goodsTransfee) {
        this.goodsTransfee = goodsTransfee;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public int getGcId() {
        return gcId;
    }

    public void setGcId(int gcId) {
        this.gcId = gcId;
    }

    public String getGcIdName() {
        return gcIdName;
    }

    public void setGcIdName(String gcIdName) {
        this.gcIdName = gcIdName;
    }
}

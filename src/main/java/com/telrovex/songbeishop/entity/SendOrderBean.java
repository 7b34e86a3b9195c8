/*
 * Carries everything shown on one chat card: ids, price type, totals, goods name, picture, prices,
 * count, sales, and a name, phone and address. There is only a no-argument constructor, so each
 * field is set through its setter and unset ones stay 0 or null. It can be written whole by Java
 * serialization because every field is a primitive or a String.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

/**
 * A goods or order card sent in the customer service chat.
 */
public class SendOrderBean implements Serializable {
    /**
     * id and goodsId are ints while pid and orderId are strings, so the identifiers on one card
     * are not all of one type.
     */
    private int id;
    private int goodsId;
    /**
     * priceType and totalIntegral are plain ints with no checks. Which priceType values exist is
     * decided by the code that fills and reads this card.
     */
    private int priceType;
    private int totalIntegral;
    private String pid;
    private String title;
    private String orderId;
    private String goodsName;
    private String goodsPhotoUrl;
    /**
     * The prices, integral, count and sales are all strings. Arithmetic on them, such as price
     * times count, needs parsing first, and Integer.parseInt or Double.parseDouble throw on null,
     * empty or non-numeric text.
     */
    private String goodsPrice;
    private String goodsIntegral;
    private String goodsTotalPrice;
    private String goodsCount;
    private String goodsSales;
    /**
     * realName, phoneNum and address are independent strings, and nothing here requires them to be
     * set together.
     */
    private String realName;
    private String phoneNum;
    private String address;

    public SendOrderBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPhotoUrl() {
        return goodsPhotoUrl;
    }

    public void setGoodsPhotoUrl(String goodsPhotoUrl) {
        this.goodsPhotoUrl = goodsPhotoUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(String goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public String getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(String goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(String goodsSales) {
        this.goodsSales = goodsSales;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

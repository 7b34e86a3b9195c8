/*
 * Holds one cart line item as plain fields with getters and setters. Each accessor touches only
 * its own field, so there are no checks, derived values or call order. The fields closely match
 * the nested item bean of rderReturnInfo, but it is a separate type: price is a double here and
 * giveIntegral is extra. It also does not implement Serializable.
 */
package com.telrovex.songbeishop.entity;

public class shoppingGoodsCartlistVOs {

    private String addtime;
    private String cartType;
    /**
     * count, deliveryCount and the other int fields accept any value, negatives included. Nothing
     * keeps deliveryCount within count.
     */
    private int count;
    /**
     * A primitive boolean, so an item reads false until setDeletestatus(true) is called.
     */
    private boolean deletestatus;
    private int deliveryCount;
    private int expressTransFee;
    /**
     * giveIntegral has no counterpart in the return-item bean. A field-by-field copy from that
     * bean has no source for it and leaves it at 0.
     */
    private int giveIntegral;
    private int goodsId;
    private String goodsMainPhotoId;
    private String goodsName;
    private int id;
    private int integral;
    private int ofId;
    private String photoType;
    private String photoUrl;
    /**
     * price is a double here, so a value such as 9.99 fits. The return-item bean's int price would
     * need rounding or truncation to take the same value.
     */
    private double price;
    private String priceType;
    private int scId;
    private int shipPrice;
    private String specInfo;
    private String specItemIds;
    private int state;

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }



    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The is-prefixed getter together with setDeletestatus gives the JavaBeans property name
     * deletestatus.
     */
    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(int expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getOfId() {
        return ofId;
    }

    public void setOfId(int ofId) {
        this.ofId = ofId;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public int getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(int shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    /**
     * An int state with no range check. An item whose state was never set also reads 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Holds one collected goods item: id, name, photo URL and type, points as text and a VIP price,
 * plus two list-state booleans. The booleans travel with the goods data in the same object.
 */
package com.telrovex.songbeishop.entity;

/**
 * A collected goods item; selector and edit hold list state only.
 */
public class Favorite {
    private String goodsId;
    private String goodsName;
    private String photoUrl;
    private String photoType;
    private String integral;
    /**
     * vipPrice is a double while integral is a string, so showing both needs separate formatting.
     */
    private double vipPrice;
    /**
     * Both booleans start false on a new instance, so a freshly loaded item is unticked and out of
     * edit mode until a setter runs.
     */
    private boolean selector;
    private boolean edit;

    public Favorite() {
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * The tick state belongs to this one object only, so selecting all items means calling
     * setSelector on every item in the list.
     */
    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Edit mode is kept per item rather than per list, so switching the whole list means setting
     * it on each entry.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}

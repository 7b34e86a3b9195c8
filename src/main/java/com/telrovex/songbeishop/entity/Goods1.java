/*
 * Holds one goods line of a cart or order as a plain bean. It carries ids (id, goodsId, orderId,
 * ofId), display data (name, spec, photo), money (price, coupon, shipping), points, refund and
 * state flags, and a selection flag. Every getter and setter reads or writes its field with no
 * checks, so nulls and zero or negative numbers are stored as given. It fits an expandable
 * multi-type list by extending AbstractExpandableItem and reporting a fixed item type and level.
 * It implements Serializable so a whole instance can go through Java serialization.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Goods1 extends AbstractExpandableItem implements MultiItemEntity,Serializable {
    /**
     * Starts false for each new instance. It is exposed as isChoose()/setChoose(), so the JavaBean
     * property name is choose, not isChoose.
     */
    private boolean isChoose;
    private boolean deletestatus;

    private String specInfo;
    private double price;
    /**
     * Held as a long, so values past the int range are kept whole.
     */
    private long addtime;
    private int id;
    private String photoUrl;
    private String returnId;
    private int orderId;
    private String cartType;
    /**
     * Stored as an int, unlike shipPrice, which is a double; the two are separate fields and
     * neither setter changes the other.
     */
    private int expressTransFee;
    private int show;
    private int ofId;
    private String photoType;
    private String goodsName;
    private int giveIntegral;
    private double couponMoney;
    private String shipcode;
    /**
     * The refund flags are ints rather than booleans, so callers compare them with numeric codes;
     * no range is enforced here.
     */
    private int isCanApplyRefund;
    private int isRefund;
    private int state;
    private int integral;
    private int priceType;
    private double shipPrice;

    public String getShipcode() {
        return shipcode;
    }

    public void setShipcode(String shipcode) {
        this.shipcode = shipcode;
    }

    public int getIsCanApplyRefund() {
        return isCanApplyRefund;
    }

    public void setIsCanApplyRefund(int isCanApplyRefund) {
        this.isCanApplyRefund = isCanApplyRefund;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter is named choose and the field is isChoose, so no this. qualifier is needed.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public int getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(int expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Returns 1 for every instance, so a multi-type adapter that switches on the item type puts
     * every Goods1 under the same view type; rows needing another layout would need a different
     * value here.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Reports level 1 no matter where the item sits or what sub items it holds, so expand and
     * collapse logic that reads the level always sees this depth.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    private int goodsId;
    private int count;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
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



    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }


    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }


    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    /**
     * Declared after its accessors; Java allows fields anywhere in the class body, so the position
     * has no effect.
     */
    private String goodsMainPhotoId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }
}

/*
 * Holds one goods entry for a multi-type list. It implements the adapter library's
 * MultiItemEntity, so getItemType returns the itemType value the list reads to pick a row layout.
 * Besides goods fields like those of MainGoods, it carries classType and a nested list of
 * MallPurGood records. itemType and classType are public, so direct assignment can bypass their
 * setters.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class MallGoodd implements MultiItemEntity {
    private int id;//商品id
    private String goodsName;//商品标题
    private double vipprice;//会员价
    private double goodsPrice;//市场价
    private int goodsSalenum;//销量
    private int goodsTransfee;//运费（0 代表包邮）
    private int priceType;//0:市场价格（vipPrice为市场价也为vip价）  1:会员价（vipPrice为vip价格）
    private int integral;//积分
    private String photoUrl;//图片路径
    private int goodsMainPhotoId;
    private String photoType;
    public int classType;
    private int gcId;
    /**
     * Null until setMallPurGood is called; nothing here creates an empty list, so callers must
     * check before iterating.
     */
    private ArrayList<MallPurGood> MallPurGood;
    public int itemType;
    public ArrayList<MallPurGood> getMallPurGood() {
        return MallPurGood;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show through getMallPurGood; no this is needed because the parameter name differs in
     * case.
     */
    public void setMallPurGood(ArrayList<MallPurGood> mallPurGood) {
        MallPurGood = mallPurGood;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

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
}

/*
 * Carries the data for one goods review: text, rating level, anonymous flag, the goods it refers
 * to, and picked photos plus image and video references. Being Serializable, it also serializes
 * each SelectPhotoInfo in its list, and each of those must then be Serializable itself.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsCommentListBean implements Serializable {
    private String content;
    private String goodsDetail;
    private String goodsId;
    /**
     * An int, while anonymousState and priceType are kept as strings.
     */
    private int overallEvaluationLevel;
    private String anonymousState;
    private String priceType;
    private String goodsName;
    /**
     * Initialized inline, so getSelectPhotoInfos never returns null unless setSelectPhotoInfos was
     * given null, and a caller can add photos right away.
     */
    private ArrayList<SelectPhotoInfo> selectPhotoInfos = new ArrayList<>();
    private String goodsImage;
    /**
     * Single strings, not lists; how several images or videos are packed into one value is up to
     * the code that sets them.
     */
    private String commentImages;
    private String commentVideos;
    private String commentVideoImg;


    public String getCommentVideoImg() {
        return commentVideoImg;
    }

    public void setCommentVideoImg(String commentVideoImg) {
        this.commentVideoImg = commentVideoImg;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    public String getCommentVideos() {
        return commentVideos;
    }

    public void setCommentVideos(String commentVideos) {
        this.commentVideos = commentVideos;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getOverallEvaluationLevel() {
        return overallEvaluationLevel;
    }

    public void setOverallEvaluationLevel(int overallEvaluationLevel) {
        this.overallEvaluationLevel = overallEvaluationLevel;
    }

    public String getAnonymousState() {
        return anonymousState;
    }

    public void setAnonymousState(String anonymousState) {
        this.anonymousState = anonymousState;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Returns the live list, not a copy, so additions or removals by the caller change this bean.
     */
    public ArrayList<SelectPhotoInfo> getSelectPhotoInfos() {
        return selectPhotoInfos;
    }

    /**
     * Replaces the list reference outright; the old list is dropped and null is accepted.
     */
    public void setSelectPhotoInfos(ArrayList<SelectPhotoInfo> selectPhotoInfos) {
        this.selectPhotoInfos = selectPhotoInfos;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }
}

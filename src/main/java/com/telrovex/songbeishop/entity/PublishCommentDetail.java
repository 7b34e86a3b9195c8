/*
 * Groups the user, order and comment ids with the per-goods list of a comment. Implementing
 * Serializable lets Java serialization write it whole. That succeeds only if the list object and
 * each GoodsCommentListBean in it are serializable too.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A comment being written for an order, with one entry per goods.
 */
public class PublishCommentDetail implements Serializable {
    private String userId;
    private String orderId;
    private String commentId;
    private List<GoodsCommentListBean> goodsCommentList;

    public PublishCommentDetail() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object; it
     * is null until set.
     */
    public List<GoodsCommentListBean> getGoodsCommentList() {
        return goodsCommentList;
    }

    public void setGoodsCommentList(List<GoodsCommentListBean> goodsCommentList) {
        this.goodsCommentList = goodsCommentList;
    }
}

/*
 * Holds one comment on a goods item, with its text, media, ratings, counters and reviewer and
 * goods details, as a Serializable bean of forty-two private fields, each with a plain getter and
 * setter. No constructor is declared, so instances start from the implicit one with every String
 * null and every number zero, and are filled by setters. Nothing here checks or converts values;
 * any parsing of the String-typed numbers or lists is left to callers.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java serialization derives one from the class shape, so
 * adding, removing or retyping a field makes copies serialized earlier fail to read with
 * InvalidClassException.
 */
public class BuyerAlbumBean implements Serializable {

    /**
     * anonymousState, auditStatus, state and userType are Strings, so checks on them need equals
     * rather than ==, and a missing value is null rather than a default flag.
     */
    private String anonymousState;
    /**
     * The append and main comment images and videos are each one String that the class never
     * splits, so how several entries are joined inside one is up to whoever fills the field.
     */
    private String appendCommentContent;
    private String appendCommentImages;
    private String appendCommentVideos;
    private String auditStatus;
    /**
     * The int counters (browseCount, complainCount, praseCount, replyCount, hostValue) default to
     * 0 and accept any value, negative included, since the setters store without checks.
     */
    private int browseCount;
    private String commentContent;
    /**
     * commentDate is a primitive long, so an unset date reads as 0, the same as a real value of 0.
     */
    private long commentDate;
    private String commentId;
    private String commentImages;
    private String commentSku;
    private int commentSort;
    private String commentSrc;
    private String commentVideos;
    private int complainCount;
    private String consistentLevel;
    private String customerServiceReply;
    /**
     * goodsId and userId are ints while commentId and orderId are Strings, so matching these ids
     * across records needs the right type on each side.
     */
    private int goodsId;
    private String goodsImgUrl;
    private String goodsMainPhotoId;
    private String goodsName;
    private String goodsPhotoType;
    private String goodsPhotoUrl;
    /**
     * goodsPrice is a String; arithmetic on it needs parsing first, and Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private String goodsPrice;
    private int hostValue;
    /**
     * isLike is an int rather than a boolean, so callers compare it against a specific number;
     * this class gives no value any meaning.
     */
    private int isLike;
    /**
     * logisticsLevel and the other level fields, plus rate, are Strings stored as given, with no
     * range check or parsing.
     */
    private String logisticsLevel;
    private String oneImg;
    private String orderId;
    private String overallEvaluationLevel;
    private int praseCount;
    /**
     * priceType is a String here, unlike the int price_type in BuyNow and the int priceType in
     * BusinessPayDTO, so values moved between these classes need conversion.
     */
    private String priceType;
    private String rate;
    private int replyCount;
    private String serviceLevel;
    private String state;
    private String userAvatar;
    private int userId;
    private String userName;
    private String userType;
    private String replyVideoImg;
    private String commentVideoImg;

    public String getReplyVideoImg() {
        return replyVideoImg;
    }

    public void setReplyVideoImg(String replyVideoImg) {
        this.replyVideoImg = replyVideoImg;
    }

    public String getCommentVideoImg() {
        return commentVideoImg;
    }

    public void setCommentVideoImg(String commentVideoImg) {
        this.commentVideoImg = commentVideoImg;
    }

    public String getAnonymousState() {
        return anonymousState;
    }

    public void setAnonymousState(String anonymousState) {
        this.anonymousState = anonymousState;
    }

    public String getAppendCommentContent() {
        return appendCommentContent;
    }

    public void setAppendCommentContent(String appendCommentContent) {
        this.appendCommentContent = appendCommentContent;
    }

    public String getAppendCommentImages() {
        return appendCommentImages;
    }

    public void setAppendCommentImages(String appendCommentImages) {
        this.appendCommentImages = appendCommentImages;
    }

    public String getAppendCommentVideos() {
        return appendCommentVideos;
    }

    public void setAppendCommentVideos(String appendCommentVideos) {
        this.appendCommentVideos = appendCommentVideos;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * Returns the raw long as stored; any date formatting is left to the caller.
     */
    public long getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(long commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    public String getCommentSku() {
        return commentSku;
    }

    public void setCommentSku(String commentSku) {
        this.commentSku = commentSku;
    }

    public int getCommentSort() {
        return commentSort;
    }

    public void setCommentSort(int commentSort) {
        this.commentSort = commentSort;
    }

    public String getCommentSrc() {
        return commentSrc;
    }

    public void setCommentSrc(String commentSrc) {
        this.commentSrc = commentSrc;
    }

    public String getCommentVideos() {
        return commentVideos;
    }

    public void setCommentVideos(String commentVideos) {
        this.commentVideos = commentVideos;
    }

    public int getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(int complainCount) {
        this.complainCount = complainCount;
    }

    public String getConsistentLevel() {
        return consistentLevel;
    }

    public void setConsistentLevel(String consistentLevel) {
        this.consistentLevel = consistentLevel;
    }

    public String getCustomerServiceReply() {
        return customerServiceReply;
    }

    public void setCustomerServiceReply(String customerServiceReply) {
        this.customerServiceReply = customerServiceReply;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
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

    public String getGoodsPhotoType() {
        return goodsPhotoType;
    }

    public void setGoodsPhotoType(String goodsPhotoType) {
        this.goodsPhotoType = goodsPhotoType;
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

    public int getHostValue() {
        return hostValue;
    }

    public void setHostValue(int hostValue) {
        this.hostValue = hostValue;
    }

    /**
     * Returns the stored int unchanged, 0 when it was never set.
     */
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getLogisticsLevel() {
        return logisticsLevel;
    }

    public void setLogisticsLevel(String logisticsLevel) {
        this.logisticsLevel = logisticsLevel;
    }

    public String getOneImg() {
        return oneImg;
    }

    public void setOneImg(String oneImg) {
        this.oneImg = oneImg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOverallEvaluationLevel() {
        return overallEvaluationLevel;
    }

    public void setOverallEvaluationLevel(String overallEvaluationLevel) {
        this.overallEvaluationLevel = overallEvaluationLevel;
    }

    public int getPraseCount() {
        return praseCount;
    }

    public void setPraseCount(int praseCount) {
        this.praseCount = praseCount;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(String serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Like every setter here, stores the argument as given, null included, and updates nothing
     * else.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }
}

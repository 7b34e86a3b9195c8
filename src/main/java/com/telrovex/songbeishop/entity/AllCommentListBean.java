/*
 * Serializable holder for one comment record, with goods, append, reply, rating and moderation
 * fields, each read and written through a plain getter and setter. Seven fields are typed Object
 * (userType, rate, the three level fields, updateTime and state), so they accept any value and
 * readers must test the runtime type before casting. No serialVersionUID is declared, so Java
 * derives one from the class shape; adding, removing or retyping a field changes that id, and
 * serialized data written with the old shape can no longer be read.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

public class AllCommentListBean implements Serializable {

    private String commentVideoImg;
    private String commentId;
    private String userId;
    /**
     * Typed Object, so any value fits; serializing the bean throws NotSerializableException if the
     * value stored here is not serializable.
     */
    private Object userType;
    private String userAvatar;
    private String userName;
    /**
     * commentDate is a long, but appendCommentDate further down is an int capped at 2147483647, so
     * a commentDate value cannot be assigned there without a cast that may truncate it.
     */
    private long commentDate;
    private String commentSku;
    private String commentContent;
    private String goodsId;
    /**
     * priceType and the counters below are primitive ints that start at 0, so a missing value
     * reads as 0, not null.
     */
    private int priceType;
    private double goodsPrice;
    private String goodsName;
    private int replyCount;
    /**
     * praseCount, like replyCount and browseCount, is a stored number that nothing in this class
     * increments or recomputes.
     */
    private int praseCount;
    private int browseCount;
    /**
     * This flag is an int rather than a boolean, so any int is stored as given, not just 0 and 1.
     */
    private int isAppendComment;
    /**
     * commentVideos and commentImages are single Strings, so any list they carry is packed inside
     * the text and is not split here.
     */
    private String commentVideos;

    /**
     * These accessors sit above most of the field declarations; the order of fields and methods
     * does not change behaviour.
     */
    public String getCommentVideoImg() {
        return commentVideoImg;
    }

    public void setCommentVideoImg(String commentVideoImg) {
        this.commentVideoImg = commentVideoImg;
    }

    private String commentImages;
    /**
     * An int holds at most 2147483647, which is far below the range of the long used for
     * commentDate.
     */
    private int appendCommentDate;
    private String appendCommentContent;
    private String appendCommentImages;
    private String appendCommentVideos;
    private String goodsPhotoUrl;
    private String goodsPhotoType;
    /**
     * goodsMainPhotoId is an int id, unlike goodsId and orderId, which are Strings.
     */
    private int goodsMainPhotoId;
    private String customerServiceReply;
    private String orderId;
    private String replyVideoImg;
    private String realName;
    private String commentSrc;
    /**
     * Object like the level fields, so setRate accepts any value; code that expects a number must
     * test instanceof Number before using it.
     */
    private Object rate;
    private String auditStatus;
    /**
     * hostValue and commentSort are plain ints with no range check, and negative values are stored
     * as given.
     */
    private int hostValue;
    private int commentSort;
    /**
     * The three level fields are Object while overallEvaluationLevel is a String, so comparing
     * them requires a conversion first.
     */
    private Object consistentLevel;
    private Object logisticsLevel;
    private Object serviceLevel;
    private String overallEvaluationLevel;
    /**
     * anonymousState and auditStatus are Strings, so any text is accepted, and nothing here limits
     * them to fixed values.
     */
    private String anonymousState;
    private int complainCount;
    /**
     * updateTime and state are Object, unlike the long commentDate, so reading them as times or
     * codes needs a type check first.
     */
    private Object updateTime;
    private Object state;
    private String oneImg;
    /**
     * isLike is an int flag that reads as 0 when it has never been set.
     */
    private int isLike;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(long commentDate) {
        this.commentDate = commentDate;
    }

    public String getCommentSku() {
        return commentSku;
    }

    public void setCommentSku(String commentSku) {
        this.commentSku = commentSku;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getPraseCount() {
        return praseCount;
    }

    public void setPraseCount(int praseCount) {
        this.praseCount = praseCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getIsAppendComment() {
        return isAppendComment;
    }

    public void setIsAppendComment(int isAppendComment) {
        this.isAppendComment = isAppendComment;
    }

    public String getCommentVideos() {
        return commentVideos;
    }

    public void setCommentVideos(String commentVideos) {
        this.commentVideos = commentVideos;
    }

    public String getCommentImages() {
        return commentImages;
    }

    public void setCommentImages(String commentImages) {
        this.commentImages = commentImages;
    }

    public int getAppendCommentDate() {
        return appendCommentDate;
    }

    public void setAppendCommentDate(int appendCommentDate) {
        this.appendCommentDate = appendCommentDate;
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

    public String getGoodsPhotoUrl() {
        return goodsPhotoUrl;
    }

    public void setGoodsPhotoUrl(String goodsPhotoUrl) {
        this.goodsPhotoUrl = goodsPhotoUrl;
    }

    public String getGoodsPhotoType() {
        return goodsPhotoType;
    }

    public void setGoodsPhotoType(String goodsPhotoType) {
        this.goodsPhotoType = goodsPhotoType;
    }

    public int getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(int goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public String getCustomerServiceReply() {
        return customerServiceReply;
    }

    public void setCustomerServiceReply(String customerServiceReply) {
        this.customerServiceReply = customerServiceReply;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReplyVideoImg() {
        return replyVideoImg;
    }

    public void setReplyVideoImg(String replyVideoImg) {
        this.replyVideoImg = replyVideoImg;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCommentSrc() {
        return commentSrc;
    }

    public void setCommentSrc(String commentSrc) {
        this.commentSrc = commentSrc;
    }

    public Object getRate() {
        return rate;
    }

    public void setRate(Object rate) {
        this.rate = rate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getHostValue() {
        return hostValue;
    }

    public void setHostValue(int hostValue) {
        this.hostValue = hostValue;
    }

    public int getCommentSort() {
        return commentSort;
    }

    public void setCommentSort(int commentSort) {
        this.commentSort = commentSort;
    }

    public Object getConsistentLevel() {
        return consistentLevel;
    }

    public void setConsistentLevel(Object consistentLevel) {
        this.consistentLevel = consistentLevel;
    }

    public Object getLogisticsLevel() {
        return logisticsLevel;
    }

    public void setLogisticsLevel(Object logisticsLevel) {
        this.logisticsLevel = logisticsLevel;
    }

    public Object getServiceLevel() {
        return serviceLevel;
    }

    public void setServiceLevel(Object serviceLevel) {
        this.serviceLevel = serviceLevel;
    }

    public String getOverallEvaluationLevel() {
        return overallEvaluationLevel;
    }

    public void setOverallEvaluationLevel(String overallEvaluationLevel) {
        this.overallEvaluationLevel = overallEvaluationLevel;
    }

    public String getAnonymousState() {
        return anonymousState;
    }

    public void setAnonymousState(String anonymousState) {
        this.anonymousState = anonymousState;
    }

    public int getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(int complainCount) {
        this.complainCount = complainCount;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public String getOneImg() {
        return oneImg;
    }

    public void setOneImg(String oneImg) {
        this.oneImg = oneImg;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
}

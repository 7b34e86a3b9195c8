/*
 * Holds one product comment that has pictures; every accessor just stores or returns its field,
 * with no parsing or checks. Counts, ids and updateTime are numeric, while levels, states, price
 * type and the image list stay as strings, so callers convert them before any arithmetic or range
 * check. The commentImages JSON and oneImg sit side by side, and nothing here keeps them in step.
 */
package com.telrovex.songbeishop.entity;

/**
 * 查询商品有图评论集合
 */
public class CommentPhotoBean {
    /**
     * browseCount : 浏览计数
     * commentId : 评论id
     * commentImages : 评价图片json [{"imgId":70},{"imgId":71}]
     * commentSort : 评论排序
     * commentSrc : 评论来源
     * complainCount : 被投诉计数
     * consistentLevel : 描述相符-开心级别
     * goodsId : 商品id
     * hostValue : 热度值
     * logisticsLevel : 物流服务-开心级别
     * oneImg : 评论第一张图片
     * orderId : 订单id
     * praseCount : 点赞次数
     * replyCount : 回复次数
     * serviceLevel : 服务态度-开心级别
     * state : 状态
     * updateTime : 创建或最近编辑时间
     * userId : 用户id
     * userType : 用户类型
     * anonymousState : 是否匿名 0是匿名
     * auditStatus : 审核状态
     * overallEvaluationLevel : 总体评论开心值 1-5的数，目前1，2是不开心，3,4,5为开心值
     * priceType : 价格类型
     */

    private int browseCount;
    private String commentId;
    /**
     * Raw JSON text like the sample above; turning it into image ids is left to callers, and null
     * or malformed text is not handled here.
     */
    private String commentImages;
    private int commentSort;
    private String commentSrc;
    private int complainCount;
    /**
     * consistentLevel, logisticsLevel and serviceLevel are strings with no range enforced.
     */
    private String consistentLevel;
    private int goodsId;
    /**
     * hostValue, praseCount, replyCount, browseCount and complainCount are ints that no method
     * here increments; they change only through their setters.
     */
    private int hostValue;
    private String logisticsLevel;
    private String oneImg;
    private String orderId;
    private int praseCount;
    private int replyCount;
    private String serviceLevel;
    private String state;
    /**
     * Stored as a long; this class neither formats nor converts it.
     */
    private long updateTime;
    private int userId;
    private String userType;
    /**
     * A String, so the anonymous check must use equals("0"), because == compares references and
     * can miss equal text.
     */
    private String anonymousState;
    private String auditStatus;
    /**
     * Text, not a number. For "4", Integer.parseInt gives 4, which falls in the 3 to 5 happy band
     * noted above; parsing null or empty text throws NumberFormatException.
     */
    private String overallEvaluationLevel;
    private String priceType;
    /**
     * Absent from the field list above; it is a plain name string that nothing here ties to
     * anonymousState, so hiding it for anonymous comments is up to the caller.
     */
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAnonymousState() {
        return anonymousState;
    }

    public void setAnonymousState(String anonymousState) {
        this.anonymousState = anonymousState;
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

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getHostValue() {
        return hostValue;
    }

    public void setHostValue(int hostValue) {
        this.hostValue = hostValue;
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

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

/*
 * Holds one comment as shown on a product detail page: its text and date, the commented goods'
 * name, photo and price, the author's name and avatar, counters, and an optional appended comment.
 * Every accessor only stores or returns its field; nothing is parsed, validated or derived.
 * Compared with CommentPhotoBean, it adds content, date, SKU, goods and author display fields and
 * drops the per-aspect service, logistics and consistency levels, so the two classes are not
 * interchangeable.
 */
package com.telrovex.songbeishop.entity;

/**
 * 商品详情评价无图
 */

public class CommodityDetailCommentBean {


    /**
     * browseCount : 浏览计数
     * commentContent : 评论内容
     * commentDate : 评论时间
     * commentId : 评论id
     * commentImages : 评价图片json [{"imgId":70},{"imgId":71}]
     * commentSku : 评价的sku
     * commentSort : 评论排序
     * commentSrc : 评论来源
     * complainCount : 被投诉计数
     * goodsId : 评论的商品id
     * goodsMainPhotoId : 评论的商品的主图
     * goodsName : 评论的商品的名字
     * goodsPhotoType : 评论的商品的型号
     * goodsPhotoUrl : 评论的商品的二级路由或者图片路径
     * goodsPrice : 评论的商品的金额或积分
     * hostValue : 热度值
     * orderId : 订单id
     * praseCount : 点赞次数
     * priceType : 价格类型
     * replyCount : 回复次数
     * userId : 用户Id
     * userType : 用户类型
     * anonymousState : 是否匿名
     * auditStatus : 审核状态
     * overallEvaluationLevel : 总体评论开心值 1-5的数，目前1，2是不开心，3,4,5为开心值
     */

    private int browseCount;
    private String commentContent;
    /**
     * A long, unlike the string fields around it; this class does not format or convert it.
     */
    private long commentDate;
    private String commentId;
    /**
     * Raw JSON text like the sample above; oneImg is a separate field, and neither is derived from
     * the other here.
     */
    private String commentImages;
    private String commentSku;
    private int commentSort;
    private String commentSrc;
    private int complainCount;
    private int goodsId;
    private String goodsMainPhotoId;
    private String goodsName;
    private String goodsPhotoType;
    private String goodsPhotoUrl;
    /**
     * A String because, per the note above, it can hold either a money amount or points; check
     * priceType to tell which before converting it.
     */
    private String goodsPrice;
    private int hostValue;
    /**
     * oneImg, appendCommentContent, userName, userAvatar and isAppendComment are not in the field
     * list above, but they are set and read through the same plain accessors.
     */
    private String oneImg;
    private String orderId;
    private int praseCount;
    private String priceType;
    private int replyCount;
    private int userId;
    private String userType;
    /**
     * Compare it as text with equals, since it is a String and not a number or boolean.
     */
    private String anonymousState;
    private String auditStatus;
    /**
     * Text holding a value from 1 to 5. For "2", Integer.parseInt gives 2, which is in the unhappy
     * 1 to 2 band noted above; null or empty text throws NumberFormatException.
     */
    private String overallEvaluationLevel;
    /**
     * Stays null unless set, and nothing here ties it to isAppendComment.
     */
    private String appendCommentContent;
    private String userName;
    private String userAvatar;
    /**
     * An int flag whose values this class does not define; nothing keeps it consistent with
     * appendCommentContent, so callers should read both.
     */
    private int isAppendComment;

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

    public int getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(int complainCount) {
        this.complainCount = complainCount;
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

    public int getIsAppendComment() {
        return isAppendComment;
    }

    public void setIsAppendComment(int isAppendComment) {
        this.isAppendComment = isAppendComment;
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

    /**
     * Returns the stored name even when anonymousState marks the comment as anonymous; masking the
     * name is left to callers.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

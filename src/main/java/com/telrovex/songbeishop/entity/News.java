/*
 * Holds one news article for a multi-type list built with the BaseRecyclerViewAdapterHelper
 * library: it implements MultiItemEntity so the adapter can read getItemType to choose a layout
 * per row. Besides the item type it carries the article id, title, remark, content fields, source,
 * keywords, creator, a creation timestamp, audit and state text, recommendation data, several
 * counters and the reader's like state. Everything is set through setters or the public itemType
 * field, and no constructor takes arguments.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class News implements MultiItemEntity {

    /**
     * Returns the itemType field, which nothing in this class assigns except setItemType, so it is
     * 0 unless the list builder sets it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }



    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Public, so callers can write it directly as well as through setItemType; both paths change
     * what getItemType reports.
     */
    public int itemType;
    /**
     * newsId : 10159
     * newsRemark : sf
     * newsClassKey : 1
     * title : dsg
     * createUserId : 0
     * collectionNumber : 0
     * createTime : 1533518024000
     * createUserType : 0
     * readingNumber : 0
     * titleImage : n201807241355040638.jpg
     * auditStatus : 已审核
     * forwardingNumber : 0
     * recommendSort : 0
     * commentsNumber : 0
     * state : 1
     * likeNumber : 0
     * content :
     * keywords : 123
     * isRecommend : 1
     */

    private String newsId;
    private String newsRemark;
    private int newsClassKey;
    private String title;
    private int createUserId;
    private int collectionNumber;
    /**
     * A long because the sample value 1533518024000 is far above the int limit of 2147483647;
     * storing it in an int would overflow.
     */
    private long createTime;
    private int createUserType;
    private int readingNumber;
    private String titleImage;
    private String auditStatus;
    /**
     * Counters such as forwarding, recommend order and comments default to 0 when absent from the
     * data.
     */
    private int forwardingNumber;
    private int recommendSort;
    private int commentsNumber;
    /**
     * state, auditStatus and isRecommend are Strings, so compare them as text, e.g. "1" rather
     * than 1.
     */
    private String state;
    private int likeNumber;
    private String content;
    private String keywords;
    private String isRecommend;
    /**
     * newsFrom and newContent are not in the sample above; they stay null unless set.
     */
    private String newsFrom;
    private String newContent;
    private int likeState;//0未关注1已关注

    public String getNewContent() {
        return newContent;
    }

    public void setNewContent(String newContent) {
        this.newContent = newContent;
    }

    public String getNewsFrom() {
        return newsFrom;
    }

    public void setNewsFrom(String newsFrom) {
        this.newsFrom = newsFrom;
    }

    public int getRecommendSort() {
        return recommendSort;
    }

    public void setRecommendSort(int recommendSort) {
        this.recommendSort = recommendSort;
    }

    public int getCommentsNumber() {
        return commentsNumber;
    }

    public void setCommentsNumber(int commentsNumber) {
        this.commentsNumber = commentsNumber;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getReadingNumber() {
        return readingNumber;
    }

    public void setReadingNumber(int readingNumber) {
        this.readingNumber = readingNumber;
    }


    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * likeNumber is the total count, while likeState is the reader's own flag; changing one does
     * not update the other.
     */
    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getNewsRemark() {
        return newsRemark;
    }

    public void setNewsRemark(String newsRemark) {
        this.newsRemark = newsRemark;
    }

    public int getNewsClassKey() {
        return newsClassKey;
    }

    public void setNewsClassKey(int newsClassKey) {
        this.newsClassKey = newsClassKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(int createUserType) {
        this.createUserType = createUserType;
    }


    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getForwardingNumber() {
        return forwardingNumber;
    }

    public void setForwardingNumber(int forwardingNumber) {
        this.forwardingNumber = forwardingNumber;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}

/*
 * Holds one reply under a comment: reply id and text, two user names (userName and fromUserName),
 * an avatar, a creation time, a like flag and a like count.
 */
package com.telrovex.songbeishop.entity;

/**
 * One reply under a comment.
 */
public class CommentDetailBean {
    private String replyId;
    /**
     * The accessor names follow this field name exactly, so renaming it also renames
     * getReplyConent and setReplyConent.
     */
    private String replyConent;
    private String userName;
    private String fromUserName;
    private String userHeadimg;
    /**
     * createTime is a long here, while Balance keeps its time as a string.
     */
    private long createTime;
    /**
     * isLike and praseCount are independent fields, so a caller that toggles a like must also
     * update the count; for example, liking a reply with 4 likes means setting isLike and then
     * setPraseCount(5).
     */
    private int isLike;
    private int praseCount;

    public CommentDetailBean() {
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyConent() {
        return replyConent;
    }

    public void setReplyConent(String replyConent) {
        this.replyConent = replyConent;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getUserHeadimg() {
        return userHeadimg;
    }

    public void setUserHeadimg(String userHeadimg) {
        this.userHeadimg = userHeadimg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getPraseCount() {
        return praseCount;
    }

    public void setPraseCount(int praseCount) {
        this.praseCount = praseCount;
    }
}

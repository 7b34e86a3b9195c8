/*
 * Holds one system notice: ids, creation time, title, text, an image link, a source id and status
 * values, all read and written through plain accessors with no checks.
 */
package com.telrovex.songbeishop.entity;

public class SystemNotice {
    /**
     * id and createTime are longs that read 0 until set, so 0 also stands for a missing value.
     */
    private long id;
    private long createTime;
    private String title;
    private String content;
    /**
     * messageSrcStatus is text while messageSrc and status are ints; each keeps the value given to
     * its setter, and nothing here links or checks them against each other.
     */
    private String messageSrcStatus;
    private String imageUrl;
    /**
     * srcId is kept as text, separate from the numeric id of the notice itself.
     */
    private String srcId;
    private int status;
    private int messageSrc;

    public SystemNotice() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessageSrcStatus() {
        return messageSrcStatus;
    }

    public void setMessageSrcStatus(String messageSrcStatus) {
        this.messageSrcStatus = messageSrcStatus;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMessageSrc() {
        return messageSrc;
    }

    public void setMessageSrc(int messageSrc) {
        this.messageSrc = messageSrc;
    }
}

/*
 * Carries message-centre state: a message type, total and unread counts, per-category counts and
 * latest text for articles, system notices, logistics and interactions, plus a customer-service
 * new-message flag. The class does no counting itself. Nothing ties unreadMessageNumber to the
 * per-category counts, so callers that need them to agree must set each one.
 */
package com.telrovex.songbeishop.entity;

/*消息中心实体类*/
public class MessageCenter {
    private int messageType;//消息类型（0 全部消息    > 0 未读消息）
    private int allMessageNumber;//全部消息数量
    private int unreadMessageNumber;//未读消息数量
    private int articleMessageNumber;//推送文章
    private int noticeMessageNumber;//系统通知
    private int logisticsMessageNumber;//物流信息
    private int interactionMessageNumber;//互动信息
    /**
     * A fresh object reads 0 here, which is neither documented value, so a check against 1 treats
     * an unset flag as no new message.
     */
    private int kefuNumber;//是否有新消息（1有新消息  2无新消息）
    /**
     * The text fields start null, so their getters return null, not an empty string, until set.
     */
    private String logisticsMessage;//物流信息
    private String interactionMessage;//互动信息
    private String articleMessage;//推送文章
    private String noticeMessage;//系统通知

    /**
     * Leaves every count at 0 and every text at null, so messageType reads 0, which the field
     * comment marks as all messages.
     */
    public MessageCenter() {
    }

    /**
     * Sets only messageType; e.g. new MessageCenter(1) gives a positive type, the unread case in
     * the field comment, with every count 0 and every text null.
     */
    public MessageCenter(int messageType) {
        this.messageType = messageType;
    }

    public int getKefuNumber() {
        return kefuNumber;
    }

    public void setKefuNumber(int kefuNumber) {
        this.kefuNumber = kefuNumber;
    }

    public String getArticleMessage() {
        return articleMessage;
    }

    public void setArticleMessage(String articleMessage) {
        this.articleMessage = articleMessage;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public void setNoticeMessage(String noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public String getLogisticsMessage() {
        return logisticsMessage;
    }

    public void setLogisticsMessage(String logisticsMessage) {
        this.logisticsMessage = logisticsMessage;
    }

    public String getInteractionMessage() {
        return interactionMessage;
    }

    public void setInteractionMessage(String interactionMessage) {
        this.interactionMessage = interactionMessage;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getAllMessageNumber() {
        return allMessageNumber;
    }

    public void setAllMessageNumber(int allMessageNumber) {
        this.allMessageNumber = allMessageNumber;
    }

    public int getUnreadMessageNumber() {
        return unreadMessageNumber;
    }

    public void setUnreadMessageNumber(int unreadMessageNumber) {
        this.unreadMessageNumber = unreadMessageNumber;
    }

    public int getArticleMessageNumber() {
        return articleMessageNumber;
    }

    public void setArticleMessageNumber(int articleMessageNumber) {
        this.articleMessageNumber = articleMessageNumber;
    }

    public int getNoticeMessageNumber() {
        return noticeMessageNumber;
    }

    public void setNoticeMessageNumber(int noticeMessageNumber) {
        this.noticeMessageNumber = noticeMessageNumber;
    }

    public int getLogisticsMessageNumber() {
        return logisticsMessageNumber;
    }

    public void setLogisticsMessageNumber(int logisticsMessageNumber) {
        this.logisticsMessageNumber = logisticsMessageNumber;
    }

    public int getInteractionMessageNumber() {
        return interactionMessageNumber;
    }

    public void setInteractionMessageNumber(int interactionMessageNumber) {
        this.interactionMessageNumber = interactionMessageNumber;
    }
}

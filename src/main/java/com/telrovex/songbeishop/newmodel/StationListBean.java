/*
 * Holds one station record as mutable fields with plain getters and setters and no validation. It
 * has string identifiers and contact details, and int fields for status, isBusiness, score and
 * isChoose. Nothing links the fields, so auditFailedRemarks is kept whatever status holds.
 */
package com.telrovex.songbeishop.newmodel;

public class StationListBean {

    /**
     * A String, unlike the int ids in MallOrderItem, so ids must be compared with equals; == only
     * matches the same String object.
     */
    private String id;
    private String name;
    private String hearImageUrl;
    private String address;
    private String finalUserId;
    private String userRealName;
    private String userMoblie;
    /**
     * No range check; any int is stored as given, and a record never set reads 0.
     */
    private int status;
    private int isBusiness;
    private String auditFailedRemarks;
    /**
     * An int, so fractional scores cannot be held; any rounding has to happen before the setter is
     * called.
     */
    private int score;
    /**
     * An int rather than a boolean, defaulting to 0. Code that toggles it must write concrete
     * values, and the setter accepts any int.
     */
    private int isChoose;

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHearImageUrl() {
        return hearImageUrl;
    }

    public void setHearImageUrl(String hearImageUrl) {
        this.hearImageUrl = hearImageUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFinalUserId() {
        return finalUserId;
    }

    public void setFinalUserId(String finalUserId) {
        this.finalUserId = finalUserId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserMoblie() {
        return userMoblie;
    }

    public void setUserMoblie(String userMoblie) {
        this.userMoblie = userMoblie;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(int isBusiness) {
        this.isBusiness = isBusiness;
    }

    public String getAuditFailedRemarks() {
        return auditFailedRemarks;
    }

    public void setAuditFailedRemarks(String auditFailedRemarks) {
        this.auditFailedRemarks = auditFailedRemarks;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}

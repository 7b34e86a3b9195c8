/*
 * One store from the browse history: a browse id, name, photo, area, distance, card strings,
 * sales, distribution type and ecSalt, all as strings. It also has isChoose and isEidt, two int
 * flags that start at 0. Every value only moves through its get and set pair.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A store from the browse history; isChoose and isEidt hold list state only.
 */
public class StoreBrowse {
    /**
     * browseId is the only id field in this record, and it is a string.
     */
    private String browseId;
    private String trueName;
    private String photoUrl;
    private String storeArea;
    /**
     * Distance is text, so sorting by it needs the number parsed out first.
     */
    private String distance;
    private String card;
    private String backCard;
    private String totalSales;
    private String distributionType;
    private String ecSalt;
    /**
     * Both flags start at 0 on each new record and change only through their setters. Nothing here
     * links one flag to the other.
     */
    private int isChoose;
    private int isEidt;

    public StoreBrowse() {
    }

    public String getBrowseId() {
        return browseId;
    }

    public void setBrowseId(String browseId) {
        this.browseId = browseId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getBackCard() {
        return backCard;
    }

    public void setBackCard(String backCard) {
        this.backCard = backCard;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getEcSalt() {
        return ecSalt;
    }

    public void setEcSalt(String ecSalt) {
        this.ecSalt = ecSalt;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }

    public int getIsEidt() {
        return isEidt;
    }

    public void setIsEidt(int isEidt) {
        this.isEidt = isEidt;
    }
}

/*
 * Holds one store record made of String fields for identity, location, sales and more, plus a list
 * of nested GoodsVOListBean goods. lat and lng are Strings, so map or distance code must parse
 * them. Double.parseDouble turns "31.2" into 31.2, but throws NumberFormatException on non-numeric
 * text and NullPointerException on null.
 */
package com.telrovex.songbeishop.entity;

import java.util.List;

/**
 * A nearby store with some of its goods, shown on the home page.
 */
public class NewNearStore {
    private String userId;
    private String trueName;
    private String backCard;
    private String lat;
    private String lng;
    /**
     * totalSales is also a String, so sorting stores by it compares text: "9" sorts after "10"
     * unless the values are parsed first.
     */
    private String totalSales;
    private String card;
    private String distributionType;
    private String ecSalt;
    /**
     * The goods list is null until set, and null and an empty list are separate cases for code
     * that shows the goods.
     */
    private List<GoodsVOListBean> goodsVOList;

    public NewNearStore() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getBackCard() {
        return backCard;
    }

    public void setBackCard(String backCard) {
        this.backCard = backCard;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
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

    public List<GoodsVOListBean> getGoodsVOList() {
        return goodsVOList;
    }

    public void setGoodsVOList(List<GoodsVOListBean> goodsVOList) {
        this.goodsVOList = goodsVOList;
    }

    /**
     * This is a static nested type, so its items can be created without an enclosing NewNearStore
     * instance.
     */
    public static class GoodsVOListBean {
        private String goodsImg;
        private String goodsName;
        private String commission;
        /**
         * vipPrice and marketPrice are doubles that default to 0.0, while commission beside them
         * is a String. Comparing commission with a price therefore needs a parse first.
         */
        private double vipPrice;
        private double marketPrice;
        /**
         * isFirst is an int rather than a boolean, so callers compare it to a number instead of
         * testing it directly. It is 0 when unset.
         */
        private int isFirst;

        public GoodsVOListBean() {
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }
    }
}

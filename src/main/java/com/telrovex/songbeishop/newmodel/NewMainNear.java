/*
 * Describes a nearby store for the home list: a name, two card strings, total sales, distribution
 * type and ecSalt, all kept as strings. It reports type 6 to the adapter. Its goods travel
 * separately in NewGoodsList rows of type 7, which reuse the nested GoodsVOListBean. Nothing here
 * is parsed or checked.
 */
package com.telrovex.songbeishop.newmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A nearby store on the home page.
 */
public class NewMainNear implements MultiItemEntity {
    private String trueName;
    private String backCard;
    /**
     * Total sales is a string, so it is shown as text and must be parsed before any arithmetic.
     */
    private String totalSales;
    private String card;
    private String distributionType;
    private String ecSalt;

    public NewMainNear() {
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

    @Override
    public int getItemType() {
        return 6;
    }

    /**
     * Static and nested, so it can be built without any NewMainNear instance, and NewGoodsList
     * holds lists of it. Each goods has an image, a name, an integral price as a string and a VIP
     * price as a double.
     */
    public static class GoodsVOListBean {
        private String goodsImg;
        private String goodsName;
        private String integralPrice;
        /**
         * Starts at 0.0 until set, so a goods left unset shows a zero VIP price rather than no
         * price.
         */
        private double vipPrice;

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

        public String getIntegralPrice() {
            return integralPrice;
        }

        public void setIntegralPrice(String integralPrice) {
            this.integralPrice = integralPrice;
        }

        public double getVipPrice() {
            return vipPrice;
        }

        public void setVipPrice(double vipPrice) {
            this.vipPrice = vipPrice;
        }
    }
}

/*
 * Holds sales totals for one supply goods entry: its id, the goods total, total commission, sales
 * amount and count. Every field is a string, so any totalling, comparison or formatting of these
 * figures is left to the caller.
 */
package com.telrovex.songbeishop.entity;

/**
 * 供货商品销售总金额实体类
 */
public class StoreGoodsListSale {

    private String typeId;  //商品id
    private String goodsTotlaMoney;//商品总金额
    private String commission; //总佣金
    private String vipprice; //销售额
    /**
     * Stored as given, with no number format enforced.
     */
    private String count;


    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getVipprice() {
        return vipprice;
    }

    public void setVipprice(String vipprice) {
        this.vipprice = vipprice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getGoodsTotlaMoney() {
        return goodsTotlaMoney;
    }

    public void setGoodsTotlaMoney(String goodsTotlaMoney) {
        this.goodsTotlaMoney = goodsTotlaMoney;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}

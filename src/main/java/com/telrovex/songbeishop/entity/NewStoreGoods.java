/*
 * Holds one store goods item as described by the sample below: a points price, names and type,
 * stock, sale and order counts, delivery money, image and description fields, and VIP and market
 * prices. It has no logic beyond getters and setters and no explicit constructor, so new instances
 * start with zeros and nulls. Several yes/no style values are Strings while others are ints, and
 * its fields sit in two blocks, one above and one below the accessors.
 */
package com.telrovex.songbeishop.entity;

public class NewStoreGoods {

    /**
     * integralPrice : 400
     * isRecommend : 0
     * goodsTypeName : 积分类
     * goodsname : 测试积分商品
     * number : 0
     * goodsstock : 10
     * isWarehouse : 0
     * salecount : 1000
     * commission : 0
     * deliverMoney : 5.0
     * goodsDesc : 暂无
     * goodsimg : logo1.png
     * goodsid : 1357
     * goodssn : 真品
     * isCommission : 0
     * ordernum : 0
     * goodsRule : 2
     * goodsStatus : 1
     * goodsTypeId : 0
     * goodsDescImgs :
     * isSale : 0
     * typeId : 0
     * vipprice : 0.0
     * marketprice : 100.0
     */

    private int integralPrice;
    /**
     * A String even though the sample value is 0, so compare it with text such as "0", not with an
     * int.
     */
    private String isRecommend;
    private String goodsTypeName;
    private String goodsname;
    private int number;
    private int goodsstock;
    /**
     * An int, unlike isCommission and isSale below, which are Strings; keep each check matched to
     * its field's type.
     */
    private int isWarehouse;
    private int salecount;
    private int commission;

    /**
     * Points needed for the item, e.g. 400 in the sample; being an int, it holds no fractional
     * points.
     */
    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public int getIsWarehouse() {
        return isWarehouse;
    }

    public void setIsWarehouse(int isWarehouse) {
        this.isWarehouse = isWarehouse;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    /**
     * Returns a field declared further down; Java allows fields to be declared after the methods
     * that use them.
     */
    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    /**
     * The id is a String though the sample shows a number (1357), so parse it where a numeric
     * comparison is needed.
     */
    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public String getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(String isCommission) {
        this.isCommission = isCommission;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getGoodsRule() {
        return goodsRule;
    }

    public void setGoodsRule(String goodsRule) {
        this.goodsRule = goodsRule;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * goodsTypeId is a String while typeId below is an int, so the two type ids cannot be compared
     * without conversion.
     */
    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    /**
     * Second block of fields, which also default to 0, 0.0 or null when not set.
     */
    private double deliverMoney;
    private String goodsDesc;
    private String goodsimg;
    private String goodsid;
    private String goodssn;
    private String isCommission;
    private int ordernum;
    private String goodsRule;
    private String goodsStatus;
    private String goodsTypeId;
    private String goodsDescImgs;
    private String isSale;
    private int typeId;
    /**
     * Prices are doubles, e.g. marketprice 100.0 and vipprice 0.0 in the sample, so they can carry
     * binary rounding and need formatting before they are shown as money.
     */
    private double vipprice;
    private double marketprice;
}

/*
 * Holds one goods record as plain fields with getters and setters. No method reads any field but
 * its own, so there are no derived values, checks or call order. Unlike the return-record and
 * cart-item classes, it does not implement Serializable, so it cannot go through Java
 * serialization as it stands.
 */
package com.telrovex.songbeishop.entity;

public class recommendGoods {

    private String goodssn;
    private String goodsid;
    private String goodsname;
    /**
     * vipprice, commission, deliverMoney and marketprice are doubles and carry binary
     * floating-point rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, so exact equality
     * tests on these amounts can fail.
     */
    private double vipprice;
    /**
     * isCommission is a String flag kept apart from the double commission. Setting one never
     * changes the other.
     */
    private String isCommission;
    private double commission;
    private double deliverMoney;
    private String goodsimg;
    private String goodsDescImgs;
    private String goodsStatus;
    /**
     * deliveryTime and indate are longs while saleTime and shelvesTime are Strings. Times here
     * therefore come in two forms that must be converted to a common one before being compared.
     */
    private long deliveryTime;
    /**
     * goodsstock, salecount, ordernum and number are ints with no range check, so negative values
     * are stored as given.
     */
    private int goodsstock;
    /**
     * integralPrice is an int, separate from the double prices. Nothing converts between them.
     */
    private int integralPrice;
    /**
     * isWarehouse is an int flag while isSale, isRecommend and isCommission are Strings, so each
     * flag must be tested according to its own type.
     */
    private int isWarehouse;
    private int ordernum;
    private long indate;
    private int salecount;
    private double marketprice;
    private String goodsDesc;
    /**
     * typeId is an int and goodsTypeId is a String. Both are stored independently, so setting one
     * leaves the other unchanged and they can disagree.
     */
    private int typeId;
    private String goodsTypeName;
    private String isRecommend;
    private String goodsDetails;
    private String goodsDetailsImgs;

    private String goodsRule;
    private String goodsTypeId;
    private String isSale;
    private String saleTime;
    private String shelvesTime;
    private int number;

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public String getGoodsDetailsImgs() {
        return goodsDetailsImgs;
    }

    public void setGoodsDetailsImgs(String goodsDetailsImgs) {
        this.goodsDetailsImgs = goodsDetailsImgs;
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

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public long getIndate() {
        return indate;
    }

    public void setIndate(long indate) {
        this.indate = indate;
    }

    public String getIsCommission() {
        return isCommission;
    }

    public void setIsCommission(String isCommission) {
        this.isCommission = isCommission;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    /**
     * Named with get rather than is because the field is an int. Under JavaBeans naming, the
     * property is isWarehouse.
     */
    public int getIsWarehouse() {
        return isWarehouse;
    }

    public void setIsWarehouse(int isWarehouse) {
        this.isWarehouse = isWarehouse;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public String getShelvesTime() {
        return shelvesTime;
    }

    public void setShelvesTime(String shelvesTime) {
        this.shelvesTime = shelvesTime;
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

    /**
     * Stores the double as given. NaN, infinity or negative values are not rejected.
     */
    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }


}

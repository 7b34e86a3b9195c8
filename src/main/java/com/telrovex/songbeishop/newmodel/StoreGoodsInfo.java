/*
 * Holds one goods record as a flat bean: each field has a getter that returns it and a setter that
 * stores the argument with no check or conversion. Nothing in the class computes one field from
 * another. Related fields therefore stay in step only if callers set each one: the String flags
 * and their matching ...Value strings, the int typeid and the String goodsTypeId, and goodsstock
 * and initialInventory. Fields never set keep Java defaults: null for String and Object, 0 for int
 * and long, and 0.0 for double.
 */
package com.telrovex.songbeishop.newmodel;

public class StoreGoodsInfo {
    private String goodsid;
    private String goodsname;
    private String goodsimg;
    private String goodsDescImgs;
    /**
     * Typed as Object, so it accepts any value, including null or a nested structure. A caller
     * must check the runtime type before casting, or a ClassCastException follows; the same holds
     * for every other Object field here.
     */
    private Object goodsthums;
    private String goodssn;
    private String userid;
    /**
     * Prices are doubles, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     * Round or format such a value before display or before comparing it with ==.
     */
    private double marketprice;
    private double vipprice;
    /**
     * An int, while goodsTypeId further down is a String. The class never copies one into the
     * other, so calling setTypeid(5) leaves getGoodsTypeId returning whatever was last set, or
     * null.
     */
    private int typeid;
    private Object typeidValue;
    private int salecount;
    /**
     * Like the other String flags here, it has a matching ...Value field. The two are read and
     * written separately, so setting one leaves the other unchanged, and an unset one reads as
     * null.
     */
    private String issale;
    private String issaleValue;
    private int ordernum;
    private String goodsDesc;
    private String goodsProperty;
    private String goodsstatus;
    private String goodsstatusValue;
    /**
     * createtime and saletime are longs, so values past the int limit of 2147483647 fit. Each
     * reads 0 until it is set.
     */
    private long createtime;
    private long saletime;
    private String goodsflag;
    private String goodsflagValue;
    private Object statusremarks;
    private String distributionTypes;
    private String distributionTypeValues;
    private String isNewGoods;
    private String isNewGoodsValue;
    private String isRecomGoods;
    private String isRecomGoodsValue;
    private String iscommission;
    private String iscommissionValue;
    /**
     * commission, deliverMoney, deliveryTime and integralPrice are ints, unlike the double prices,
     * so they hold no fraction. A caller that casts 9.9 to int stores 9.
     */
    private int commission;
    /**
     * goodsstock and initialInventory are separate ints: setting one does not change the other,
     * and no setter rejects a negative value.
     */
    private int goodsstock;
    private int clickcount;
    private int deliverMoney;
    private int deliveryTime;
    /**
     * These Object fields, down to indate, carry no type. As with goodsthums, check the runtime
     * type before casting.
     */
    private Object trueName;
    private Object userName;
    private Object mobilePhone;
    private Object address;
    private Object realName;
    private Object indate;
    private Object goodsRule;
    private int initialInventory;
    private Object goodsDetails;
    private String goodsTypeId;
    private String goodsTypeName;
    private int integralPrice;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    /**
     * Returns the stored reference itself, so if a caller changes a mutable object obtained here,
     * this record sees the change.
     */
    public Object getGoodsthums() {
        return goodsthums;
    }

    public void setGoodsthums(Object goodsthums) {
        this.goodsthums = goodsthums;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public Object getTypeidValue() {
        return typeidValue;
    }

    public void setTypeidValue(Object typeidValue) {
        this.typeidValue = typeidValue;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public String getIssale() {
        return issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public String getIssaleValue() {
        return issaleValue;
    }

    public void setIssaleValue(String issaleValue) {
        this.issaleValue = issaleValue;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public String getGoodsstatusValue() {
        return goodsstatusValue;
    }

    public void setGoodsstatusValue(String goodsstatusValue) {
        this.goodsstatusValue = goodsstatusValue;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getSaletime() {
        return saletime;
    }

    public void setSaletime(long saletime) {
        this.saletime = saletime;
    }

    public String getGoodsflag() {
        return goodsflag;
    }

    public void setGoodsflag(String goodsflag) {
        this.goodsflag = goodsflag;
    }

    public String getGoodsflagValue() {
        return goodsflagValue;
    }

    public void setGoodsflagValue(String goodsflagValue) {
        this.goodsflagValue = goodsflagValue;
    }

    public Object getStatusremarks() {
        return statusremarks;
    }

    public void setStatusremarks(Object statusremarks) {
        this.statusremarks = statusremarks;
    }

    public String getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(String distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    public String getDistributionTypeValues() {
        return distributionTypeValues;
    }

    public void setDistributionTypeValues(String distributionTypeValues) {
        this.distributionTypeValues = distributionTypeValues;
    }

    public String getIsNewGoods() {
        return isNewGoods;
    }

    public void setIsNewGoods(String isNewGoods) {
        this.isNewGoods = isNewGoods;
    }

    public String getIsNewGoodsValue() {
        return isNewGoodsValue;
    }

    public void setIsNewGoodsValue(String isNewGoodsValue) {
        this.isNewGoodsValue = isNewGoodsValue;
    }

    public String getIsRecomGoods() {
        return isRecomGoods;
    }

    public void setIsRecomGoods(String isRecomGoods) {
        this.isRecomGoods = isRecomGoods;
    }

    public String getIsRecomGoodsValue() {
        return isRecomGoodsValue;
    }

    public void setIsRecomGoodsValue(String isRecomGoodsValue) {
        this.isRecomGoodsValue = isRecomGoodsValue;
    }

    public String getIscommission() {
        return iscommission;
    }

    public void setIscommission(String iscommission) {
        this.iscommission = iscommission;
    }

    public String getIscommissionValue() {
        return iscommissionValue;
    }

    public void setIscommissionValue(String iscommissionValue) {
        this.iscommissionValue = iscommissionValue;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public int getClickcount() {
        return clickcount;
    }

    public void setClickcount(int clickcount) {
        this.clickcount = clickcount;
    }

    public int getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(int deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Object getTrueName() {
        return trueName;
    }

    public void setTrueName(Object trueName) {
        this.trueName = trueName;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(Object mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getIndate() {
        return indate;
    }

    public void setIndate(Object indate) {
        this.indate = indate;
    }

    public Object getGoodsRule() {
        return goodsRule;
    }

    public void setGoodsRule(Object goodsRule) {
        this.goodsRule = goodsRule;
    }

    public int getInitialInventory() {
        return initialInventory;
    }

    public void setInitialInventory(int initialInventory) {
        this.initialInventory = initialInventory;
    }

    public Object getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(Object goodsDetails) {
        this.goodsDetails = goodsDetails;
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

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }
}

/*
 * Holds one goods line of an order's detail view as a plain mutable bean with no behaviour of its
 * own. Each private field has a public getter and setter that read or write it directly, with no
 * validation, conversion or copying, so callers fill an instance field by field and read it back
 * later. No constructor is declared, so the implicit no-argument one leaves numbers at zero,
 * deletestatus false and every reference field null until a setter runs. Fields typed as Object
 * accept any value, and callers must cast what they read.
 */
package com.telrovex.songbeishop.entity;

/**
 * 订单详情商品
 */
public class NewOrderGoodsItem {
    /**
     * Stays 0 on a new instance until setId runs, so within this class a 0 cannot be told apart
     * from an id that was never filled.
     */
    private int id;//购物车id
    private String cartType;//购物车类型
    private long addtime;//添加时间
    /**
     * As a primitive boolean it is read through isDeletestatus rather than a get method, which
     * follows the JavaBean naming rule for boolean properties.
     */
    private boolean deletestatus;//删除状态
    /**
     * No setter checks range, so a zero or negative count is stored exactly as given.
     */
    private int count;//数量
    /**
     * Held as a double, so a value such as 1999 comes back from getPrice as 1999.0, and any
     * fraction passed in is kept rather than rounded to a whole unit.
     */
    private double price;//商品价格，以分为单位
    private int goodsId;//商品ID
    private int ofId;//微信用户ID
    private String companyName;//公司名
    private String iconUrl;//公司logo地址
    private String deliveryNo;//商品所属供应商单号
    /**
     * Typed as Object, so whatever a caller sets is kept as is and a reader has to cast it back to
     * the type it expects.
     */
    private Object scId;
    private int integral;//兑换积分
    private int giveIntegral;//赠送积分
    /**
     * A plain int, so values outside the three listed are stored without complaint; nothing here
     * maps the number to a price.
     */
    private int priceType;//价格类型（1 = 市场价，2 = 成本价，3 = 销售价）
    private String specItemIds;//规格ID
    private String specInfo;//规格信息
    private String goodsName;//商品名称
    private String goodsMainPhotoId;//商品图片ID
    private int expressTransFee;//快递邮费
    /**
     * Stored as an int, unlike price, so any amount set here carries no fraction.
     */
    private int shipPrice;
    private double specProfits;
    private String photoUrl;
    private String photoType;
    private int state;//订单状态
    /**
     * Kept separately from count; nothing in this class keeps the two in step or derives one from
     * the other.
     */
    private int deliveryCount;//订单数量
    private String returnId;//订单售后Id
    private int checkedState;//审核状态
    /**
     * Held as an int rather than a boolean, so its meaning rests on the values callers agree on.
     */
    private int effectiveState;//是否为失效订单
    private Object accessoryName;//商品附件名称
    private Object accessoryPath;//商品附件路径
    private String activitySeasonId;//活动场次Id
    /**
     * A double like price but kept apart from it; nothing in this class subtracts the coupon from
     * price or combines the two in any way.
     */
    private double couponMoney;//使用优惠券的金额(分)
    /**
     * 标识扶贫 境外商品 如果 境外为true 且扶贫也为true 则前台展示境外 ,为false前台则展示扶贫
     */
    private int overseasGoods;
    /**
     * 扩展字段，此字段记录供应链类型
     */
    private int supplyChainType;
    /**
     * 交易类型 0普通交易订单  10电子卡券 20实物 30定制订单
     */
    private int tradeType;

    /**
     * 物流code
     * tradeType = 10时，为对应区域某个供应商配送方式（极速达，次日达，两日达），为空表示不配送
     * tradeType != 10时，为平台配送方式
     * */
    private Object userShipCode;
    /**
     * 物流名称
     * tradeType = 10时，为对应区域某个供应商配送方式（极速达，次日达，两日达），为空表示不配送
     * tradeType != 10时，为平台配送方式
     * */
    private Object userShipName;
    /***
     * 物流图标(url地址)
     * tradeType = 10时，为对应区域某个供应商配送方式（极速达，次日达，两日达），为空表示不配送
     * tradeType != 10时，为平台配送方式
     * */
    private Object userShipIconUrl;


    /**
     * 物流code
     * tradeType = 10时，为商品所属供应商自配
     * tradeType != 10时，为对应供应商平台配送方式(顺丰等快递）
     * */
    private Object supplierShipCode;
    /**
     * 物流名称
     * tradeType = 10时，为商品所属供应商自配
     * tradeType != 10时，为对应供应商平台配送方式(顺丰等快递）
     * */
    private Object supplierShipName;
    /***
     * 物流图标(url地址)
     * tradeType = 10时，为商品所属供应商自配
     * tradeType != 10时，为对应供应商平台配送方式(顺丰等快递）
     * */
    private Object supplierIconUrl;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    /**
     * Returns the stored flag unchanged; on a new instance it is false.
     */
    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getOfId() {
        return ofId;
    }

    public void setOfId(int ofId) {
        this.ofId = ofId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    /**
     * Returns the same reference that was passed to setScId, with no cast, so the caller gets back
     * whatever type was stored.
     */
    public Object getScId() {
        return scId;
    }

    public void setScId(Object scId) {
        this.scId = scId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }


    public int getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(int expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public int getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(int shipPrice) {
        this.shipPrice = shipPrice;
    }

    public double getSpecProfits() {
        return specProfits;
    }

    public void setSpecProfits(double specProfits) {
        this.specProfits = specProfits;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns only what setDeliveryCount stored; it is not computed from count or any other field.
     */
    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public int getCheckedState() {
        return checkedState;
    }

    public void setCheckedState(int checkedState) {
        this.checkedState = checkedState;
    }

    public int getEffectiveState() {
        return effectiveState;
    }

    public void setEffectiveState(int effectiveState) {
        this.effectiveState = effectiveState;
    }

    public Object getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(Object accessoryName) {
        this.accessoryName = accessoryName;
    }

    public Object getAccessoryPath() {
        return accessoryPath;
    }

    public void setAccessoryPath(Object accessoryPath) {
        this.accessoryPath = accessoryPath;
    }

    public String getActivitySeasonId() {
        return activitySeasonId;
    }

    public void setActivitySeasonId(String activitySeasonId) {
        this.activitySeasonId = activitySeasonId;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getOverseasGoods() {
        return overseasGoods;
    }

    public void setOverseasGoods(int overseasGoods) {
        this.overseasGoods = overseasGoods;
    }

    public int getSupplyChainType() {
        return supplyChainType;
    }

    public void setSupplyChainType(int supplyChainType) {
        this.supplyChainType = supplyChainType;
    }

    /**
     * Per the field comments, tradeType decides how the user and supplier shipping fields are
     * read, but nothing here enforces that link; this simply returns the stored int, 0 on a new
     * instance.
     */
    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Returns null on a new instance, which the field comment treats as no delivery when tradeType
     * is 10.
     */
    public Object getUserShipCode() {
        return userShipCode;
    }

    public void setUserShipCode(Object userShipCode) {
        this.userShipCode = userShipCode;
    }

    public Object getUserShipName() {
        return userShipName;
    }

    public void setUserShipName(Object userShipName) {
        this.userShipName = userShipName;
    }

    public Object getUserShipIconUrl() {
        return userShipIconUrl;
    }

    public void setUserShipIconUrl(Object userShipIconUrl) {
        this.userShipIconUrl = userShipIconUrl;
    }

    /**
     * The supplier shipping getters mirror the user ones; this class holds both sets side by side
     * and links neither, so callers choose which to use.
     */
    public Object getSupplierShipCode() {
        return supplierShipCode;
    }

    public void setSupplierShipCode(Object supplierShipCode) {
        this.supplierShipCode = supplierShipCode;
    }

    public Object getSupplierShipName() {
        return supplierShipName;
    }

    public void setSupplierShipName(Object supplierShipName) {
        this.supplierShipName = supplierShipName;
    }

    public Object getSupplierIconUrl() {
        return supplierIconUrl;
    }

    /**
     * Like every setter here it stores the reference as given, so passing null clears the icon
     * value.
     */
    public void setSupplierIconUrl(Object supplierIconUrl) {
        this.supplierIconUrl = supplierIconUrl;
    }
}

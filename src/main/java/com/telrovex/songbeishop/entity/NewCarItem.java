/*
 * Holds one shopping-cart entry as a plain record: goods identity and name, spec details, photo
 * data, price and shipping figures, count and stock, points, supply and trade types, and the
 * selection and validity flags. It has only the default constructor, so every field starts as
 * null, 0, 0.0 or false until a setter fills it. It implements the adapter library's
 * MultiItemEntity so it can be handed to a multi-type list adapter, though it always reports one
 * fixed item type.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NewCarItem implements MultiItemEntity{
    private String activitySeasonId;  // 季节选择
    private String priceType; //商品类型
    /**
     * Kept separate from expressTransFee, and neither value is combined with price anywhere in
     * this class.
     */
    private double shipPrice;
    private double price; //商品总价
    /**
     * No constructor sets it, so a new item starts at 0, the first code in the list above.
     */
    private int state; //状态 0 下架 1上架 2草稿
    private int overseasGoods;  // 是否跨境商品
    private int supplyChainType;  //供货类型 （0：批发商，1：VIP代理商）
    private int tradeType; //  供货类型：（1：二批，2：一批）
    /**
     * Stored as given; nothing in this class compares it with count, so an entry can hold a count
     * above its stock.
     */
    private int goodsInventory; // 商品库存

    private double specProfits;  //返利金额
    private int giveIntegral;  // 购买赠送积分数

    /**
     * This field and shopFirstAndButtom carry the same note but are stored independently; setting
     * one leaves the other unchanged.
     */
    private int storeFirstAndButtom;  //  商品大类
    private int shopFirstAndButtom;  //  商品大类

    private String returnId;
    private String accessoryPath;
    private String goodsMainPhotoId;
    /**
     * The setter accepts any int, including zero or negative values.
     */
    private int count;
    private int deliveryCount;
    private int integral;
    private String goodsName;
    private String photoUrl;
    private int id;
    /**
     * Starts at 0, which is neither code 1 nor code 2, so a check for 2 will not match a freshly
     * created item.
     */
    private int checkedState;  // 用来记录是否选中 1选中 2 没选中
    /**
     * Also starts at 0, outside both documented codes; only setEffectiveState gives it one of
     * them.
     */
    private  int effectiveState;//  是否失效 1 没失效  2失效了
    private String specInfo;
    private String photoType;
    private String accessoryName;
    private String specItemIds;
    private String addtime;
    /**
     * Independent of id: the two have separate setters, and nothing here links them.
     */
    private  int goodsId;
    private String cartType;
    private  double expressTransFee;
    private int ofId;
    private int scId;

    /**
     * Defaults to false; unlike the int flags above, it has only two states, and its getter uses
     * the is prefix.
     */
    private boolean deletestatus;
    public int getSupplyChainType() {
        return supplyChainType;
    }

    public void setSupplyChainType(int supplyChainType) {
        this.supplyChainType = supplyChainType;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getActivitySeasonId() {
        return activitySeasonId;
    }

    public void setActivitySeasonId(String activitySeasonId) {
        this.activitySeasonId = activitySeasonId;
    }

    public int getOverseasGoods() {
        return overseasGoods;
    }

    public void setOverseasGoods(int overseasGoods) {
        this.overseasGoods = overseasGoods;
    }

    public int getGoodsInventory() {
        return goodsInventory;
    }

    public void setGoodsInventory(int goodsInventory) {
        this.goodsInventory = goodsInventory;
    }

    public double getSpecProfits() {
        return specProfits;
    }

    public void setSpecProfits(double specProfits) {
        this.specProfits = specProfits;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public int getStoreFirstAndButtom() {
        return storeFirstAndButtom;
    }

    public void setStoreFirstAndButtom(int storeFirstAndButtom) {
        this.storeFirstAndButtom = storeFirstAndButtom;
    }

    public int getShopFirstAndButtom() {
        return shopFirstAndButtom;
    }

    public void setShopFirstAndButtom(int shopFirstAndButtom) {
        this.shopFirstAndButtom = shopFirstAndButtom;
    }

    public String getAccessoryName() {
        return accessoryName;
    }

    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }

    public String getAccessoryPath() {
        return accessoryPath;
    }

    public void setAccessoryPath(String accessoryPath) {
        this.accessoryPath = accessoryPath;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public int getCheckedState() {
        return checkedState;
    }

    /**
     * Stores any int as is, including values other than 1 and 2.
     */
    public void setCheckedState(int checkedState) {
        this.checkedState = checkedState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public boolean isDeletestatus() {
        return deletestatus;
    }


    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getEffectiveState() {
        return effectiveState;
    }

    public void setEffectiveState(int effectiveState) {
        this.effectiveState = effectiveState;
    }

    public double getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(double expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getOfId() {
        return ofId;
    }

    public void setOfId(int ofId) {
        this.ofId = ofId;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Replaces the stored price directly; nothing in the class recomputes it from count or
     * shipPrice.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns 0 whatever the item's fields hold, so a multi-type adapter sees every cart entry as
     * the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}

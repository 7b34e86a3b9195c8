/*
 * Holds one goods line with delivery, pricing, spec and status values as a plain mutable bean.
 * Every field is private and has a paired getter and setter that read or overwrite it directly,
 * with no validation, derived values or links between fields. No constructor is declared, so a new
 * instance starts with 0, false or null in each field until its setters are called. The class
 * shares no state and needs no call order.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * Not Serializable, unlike MallClassityOne, so an instance cannot be passed through Java
 * serialization as it stands.
 */
public class LogisticsGoods
{
    private int id;
    /**
     * Held as a long, not an int, so values beyond the 32-bit range fit here while the other
     * numeric fields cannot hold them.
     */
    private long addtime;
    /**
     * Defaults to false; the accessor is isDeletestatus rather than getDeletestatus, so bean-style
     * tools see the property as deletestatus.
     */
    private boolean deletestatus;
    private int count;
    /**
     * Amounts such as price, couponMoney, shipPrice and expressTransFee are ints, so they hold
     * whole numbers only, and a product such as count times price can overflow int if computed
     * without widening.
     */
    private int price;
    private int goodsId;
    private int ofId;
    private String companyName;
    private String iconUrl;
    private String deliveryNo;
    private String cartType;
    /**
     * Typed as Object, so it accepts a value of any type; a caller must check the runtime type
     * before casting what getScId returns.
     */
    private Object scId;
    private int integral;
    private int priceType;
    private String specItemIds;
    private String specInfo;
    private String goodsName;
    /**
     * A String here, while MainFragmentItem stores goodsMainPhotoId as an int, so copying between
     * the two needs an explicit conversion.
     */
    private String goodsMainPhotoId;
    private int expressTransFee;
    private int shipPrice;
    private int specProfits;
    private String photoUrl;
    private String photoType;
    /**
     * State fields such as state, checkedState and effectiveState take any int; nothing in this
     * class limits them to particular codes.
     */
    private int state;
    private int deliveryCount;
    private String returnId;
    private int checkedState;
    private int effectiveState;
    /**
     * Like scId, both accessory fields are Object and stay null until set.
     */
    private Object accessoryName;
    private Object accessoryPath;
    private String activitySeasonId;
    private int couponMoney;
    private int overseasGoods;
    private int supplyChainType;
    private int tradeType;
    private int giveIntegral;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public long getAddtime()
    {
        return addtime;
    }

    public void setAddtime(long addtime)
    {
        this.addtime = addtime;
    }

    /**
     * Returns the stored flag; false both when it was set false and when it was never set.
     */
    public boolean isDeletestatus()
    {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus)
    {
        this.deletestatus = deletestatus;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public int getPrice()
    {
        return price;
    }

    public void setPrice(int price)
    {
        this.price = price;
    }

    public int getGoodsId()
    {
        return goodsId;
    }

    public void setGoodsId(int goodsId)
    {
        this.goodsId = goodsId;
    }

    public int getOfId()
    {
        return ofId;
    }

    public void setOfId(int ofId)
    {
        this.ofId = ofId;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public String getDeliveryNo()
    {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo)
    {
        this.deliveryNo = deliveryNo;
    }

    public String getCartType()
    {
        return cartType;
    }

    public void setCartType(String cartType)
    {
        this.cartType = cartType;
    }

    /**
     * Returns the stored reference itself, so a mutable object placed here can be changed through
     * the returned value.
     */
    public Object getScId()
    {
        return scId;
    }

    public void setScId(Object scId)
    {
        this.scId = scId;
    }

    public int getIntegral()
    {
        return integral;
    }

    public void setIntegral(int integral)
    {
        this.integral = integral;
    }

    /**
     * Independent of integral: setting one never changes the other.
     */
    public int getGiveIntegral()
    {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral)
    {
        this.giveIntegral = giveIntegral;
    }

    public int getPriceType()
    {
        return priceType;
    }

    public void setPriceType(int priceType)
    {
        this.priceType = priceType;
    }

    public String getSpecItemIds()
    {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds)
    {
        this.specItemIds = specItemIds;
    }

    public String getSpecInfo()
    {
        return specInfo;
    }

    public void setSpecInfo(String specInfo)
    {
        this.specInfo = specInfo;
    }

    /**
     * String getters return null for any field whose setter was never called, so callers that
     * display or compare these values must handle null.
     */
    public String getGoodsName()
    {
        return goodsName;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public String getGoodsMainPhotoId()
    {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId)
    {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public int getExpressTransFee()
    {
        return expressTransFee;
    }

    public void setExpressTransFee(int expressTransFee)
    {
        this.expressTransFee = expressTransFee;
    }

    public int getShipPrice()
    {
        return shipPrice;
    }

    public void setShipPrice(int shipPrice)
    {
        this.shipPrice = shipPrice;
    }

    public int getSpecProfits()
    {
        return specProfits;
    }

    public void setSpecProfits(int specProfits)
    {
        this.specProfits = specProfits;
    }

    public String getPhotoUrl()
    {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl)
    {
        this.photoUrl = photoUrl;
    }

    public String getPhotoType()
    {
        return photoType;
    }

    public void setPhotoType(String photoType)
    {
        this.photoType = photoType;
    }

    public int getState()
    {
        return state;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public int getDeliveryCount()
    {
        return deliveryCount;
    }

    public void setDeliveryCount(int deliveryCount)
    {
        this.deliveryCount = deliveryCount;
    }

    public String getReturnId()
    {
        return returnId;
    }

    public void setReturnId(String returnId)
    {
        this.returnId = returnId;
    }

    public int getCheckedState()
    {
        return checkedState;
    }

    public void setCheckedState(int checkedState)
    {
        this.checkedState = checkedState;
    }

    public int getEffectiveState()
    {
        return effectiveState;
    }

    public void setEffectiveState(int effectiveState)
    {
        this.effectiveState = effectiveState;
    }

    public Object getAccessoryName()
    {
        return accessoryName;
    }

    public void setAccessoryName(Object accessoryName)
    {
        this.accessoryName = accessoryName;
    }

    public Object getAccessoryPath()
    {
        return accessoryPath;
    }

    public void setAccessoryPath(Object accessoryPath)
    {
        this.accessoryPath = accessoryPath;
    }

    public String getActivitySeasonId()
    {
        return activitySeasonId;
    }

    /**
     * Any string, including null, is stored unchanged.
     */
    public void setActivitySeasonId(String activitySeasonId)
    {
        this.activitySeasonId = activitySeasonId;
    }

    public int getCouponMoney()
    {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney)
    {
        this.couponMoney = couponMoney;
    }

    public int getOverseasGoods()
    {
        return overseasGoods;
    }

    public void setOverseasGoods(int overseasGoods)
    {
        this.overseasGoods = overseasGoods;
    }

    public int getSupplyChainType()
    {
        return supplyChainType;
    }

    public void setSupplyChainType(int supplyChainType)
    {
        this.supplyChainType = supplyChainType;
    }

    public int getTradeType()
    {
        return tradeType;
    }

    public void setTradeType(int tradeType)
    {
        this.tradeType = tradeType;
    }
}

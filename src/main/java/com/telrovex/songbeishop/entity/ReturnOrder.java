/*
 * Holds one return record as plain data: a set of scalar fields, a nested list of cart line
 * entries, and an item type read by a multi-type list adapter. No method here computes, validates
 * or converts anything. Each getter returns the stored field, and each setter overwrites it, so
 * callers see exactly what was last assigned. Only the item type links to behaviour outside the
 * class: the adapter library reads it through getItemType to choose which registered row layout to
 * use for the entry.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Has no declared constructor, so only the implicit no-arg one exists. A new instance holds 0,
 * false or null in every field until something assigns it.
 */
public class ReturnOrder implements MultiItemEntity {
    /**
     * This field is public and also has a setter, so code may assign it directly. It starts at 0,
     * and an entry that never had a type assigned reports 0 to the adapter.
     */
    public int itemType;

    /**
     * Meets the MultiItemEntity contract by returning the raw field. The value has to match a type
     * for which the adapter has registered a layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Works the same as writing the public field. Either way, the new value is what getItemType
     * reports from then on.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The int amounts (this one, applyReturnIntegral and applyReturnMoney) hold whole numbers
     * only, and this class applies no scaling or unit. An amount that was never set reads as 0,
     * which looks the same as a real zero.
     */
    private int applyReturnFreight;
    /**
     * A single String. Nothing here splits or parses it, so any treatment of it as several images
     * is left to callers.
     */
    private String applyReturnImages;
    private int applyReturnIntegral;
    private int applyReturnMoney;
    private String applyReturnRemark;
    /**
     * This and the other time fields (audit, ship, delivery, refund and update times) are raw
     * Strings. They get no format check or parsing here, so callers must order or compare them
     * themselves.
     */
    private String applyReturnTime;
    private String exchangeGetGoods;
    private String firstGetGoods;
    private String goodsCartId;
    /**
     * A String, not a boolean, so tests against it must compare text. It is null if it was never
     * set.
     */
    private String isShip;
    private String orderNo;
    private String platformAuditRemark;
    private String platformRefundTime;
    private String returnAuditTime;
    /**
     * Stored on its own. Nothing here keeps it in step with the size of shoppingGoodsCartlistVOs
     * or with each line's count, so the two can disagree.
     */
    private int returnGoodsCount;
    private String returnId;
    /**
     * Status and type are free text with no fixed set of values in this class. Compare them with
     * equals, not ==, and check for null first.
     */
    private String returnStatus;
    private String returnType;
    private String speechbundleId;
    /**
     * The outer state is a String, while the nested cart line's state is an int. Moving a value
     * between the two needs an explicit conversion.
     */
    private String state;
    private String supplierDeliveryAddress;
    private String supplierDeliveryIphone;
    private String supplierDeliveryName;
    private String supplierDeliveryRemark;
    private String supplierDeliveryTime;
    private String supplierGetGoods;
    private String supplierReceivable;
    private String supplierRefundTime;
    private String supplierShipCode;
    /**
     * The ship id is an int while the matching ship code is a String. An id that was never set
     * reads as 0, and a code that was never set reads as null.
     */
    private int supplierShipId;
    private String supplierShipRemark;
    private String supplierShipTime;
    private String tradeNo;
    private String updateTime;
    private String updateUserId;
    private String userAuditRemark;
    private String userDeliveryAddress;
    private String userDeliveryIphone;
    private String userDeliveryName;
    private String userDeliveryRemark;
    private String userDeliveryTime;
    private String userId;
    private String userShipCode;
    private int userShipId;
    private String userShipRemark;
    private String userShipTime;
    /**
     * Null until it is assigned. The accessors share this one list object with callers instead of
     * copying it.
     */
    private List<ShoppingGoodsCartlistVOsBean> shoppingGoodsCartlistVOs;

    /**
     * Returns 0 both when no value was given and when the value is really 0. The class cannot tell
     * these two cases apart.
     */
    public int getApplyReturnFreight() {
        return applyReturnFreight;
    }

    public void setApplyReturnFreight(int applyReturnFreight) {
        this.applyReturnFreight = applyReturnFreight;
    }

    public String getApplyReturnImages() {
        return applyReturnImages;
    }

    public void setApplyReturnImages(String applyReturnImages) {
        this.applyReturnImages = applyReturnImages;
    }

    public int getApplyReturnIntegral() {
        return applyReturnIntegral;
    }

    public void setApplyReturnIntegral(int applyReturnIntegral) {
        this.applyReturnIntegral = applyReturnIntegral;
    }

    public int getApplyReturnMoney() {
        return applyReturnMoney;
    }

    public void setApplyReturnMoney(int applyReturnMoney) {
        this.applyReturnMoney = applyReturnMoney;
    }

    public String getApplyReturnRemark() {
        return applyReturnRemark;
    }

    public void setApplyReturnRemark(String applyReturnRemark) {
        this.applyReturnRemark = applyReturnRemark;
    }

    public String getApplyReturnTime() {
        return applyReturnTime;
    }

    public void setApplyReturnTime(String applyReturnTime) {
        this.applyReturnTime = applyReturnTime;
    }

    public String getExchangeGetGoods() {
        return exchangeGetGoods;
    }

    public void setExchangeGetGoods(String exchangeGetGoods) {
        this.exchangeGetGoods = exchangeGetGoods;
    }

    public String getFirstGetGoods() {
        return firstGetGoods;
    }

    public void setFirstGetGoods(String firstGetGoods) {
        this.firstGetGoods = firstGetGoods;
    }

    public String getGoodsCartId() {
        return goodsCartId;
    }

    public void setGoodsCartId(String goodsCartId) {
        this.goodsCartId = goodsCartId;
    }

    /**
     * Returns the stored text exactly. There is no default value, so it can be null.
     */
    public String getIsShip() {
        return isShip;
    }

    public void setIsShip(String isShip) {
        this.isShip = isShip;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPlatformAuditRemark() {
        return platformAuditRemark;
    }

    public void setPlatformAuditRemark(String platformAuditRemark) {
        this.platformAuditRemark = platformAuditRemark;
    }

    public String getPlatformRefundTime() {
        return platformRefundTime;
    }

    public void setPlatformRefundTime(String platformRefundTime) {
        this.platformRefundTime = platformRefundTime;
    }

    public String getReturnAuditTime() {
        return returnAuditTime;
    }

    public void setReturnAuditTime(String returnAuditTime) {
        this.returnAuditTime = returnAuditTime;
    }

    public int getReturnGoodsCount() {
        return returnGoodsCount;
    }

    public void setReturnGoodsCount(int returnGoodsCount) {
        this.returnGoodsCount = returnGoodsCount;
    }

    /**
     * A String id, so ids that differ only in formatting count as different values.
     */
    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    /**
     * Has no fallback status, so a caller must check for null before calling String methods on the
     * result.
     */
    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getSpeechbundleId() {
        return speechbundleId;
    }

    public void setSpeechbundleId(String speechbundleId) {
        this.speechbundleId = speechbundleId;
    }

    /**
     * Returns a String, unlike the nested bean's getState, which returns an int.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSupplierDeliveryAddress() {
        return supplierDeliveryAddress;
    }

    public void setSupplierDeliveryAddress(String supplierDeliveryAddress) {
        this.supplierDeliveryAddress = supplierDeliveryAddress;
    }

    public String getSupplierDeliveryIphone() {
        return supplierDeliveryIphone;
    }

    public void setSupplierDeliveryIphone(String supplierDeliveryIphone) {
        this.supplierDeliveryIphone = supplierDeliveryIphone;
    }

    public String getSupplierDeliveryName() {
        return supplierDeliveryName;
    }

    public void setSupplierDeliveryName(String supplierDeliveryName) {
        this.supplierDeliveryName = supplierDeliveryName;
    }

    public String getSupplierDeliveryRemark() {
        return supplierDeliveryRemark;
    }

    public void setSupplierDeliveryRemark(String supplierDeliveryRemark) {
        this.supplierDeliveryRemark = supplierDeliveryRemark;
    }

    public String getSupplierDeliveryTime() {
        return supplierDeliveryTime;
    }

    public void setSupplierDeliveryTime(String supplierDeliveryTime) {
        this.supplierDeliveryTime = supplierDeliveryTime;
    }

    public String getSupplierGetGoods() {
        return supplierGetGoods;
    }

    public void setSupplierGetGoods(String supplierGetGoods) {
        this.supplierGetGoods = supplierGetGoods;
    }

    public String getSupplierReceivable() {
        return supplierReceivable;
    }

    public void setSupplierReceivable(String supplierReceivable) {
        this.supplierReceivable = supplierReceivable;
    }

    public String getSupplierRefundTime() {
        return supplierRefundTime;
    }

    public void setSupplierRefundTime(String supplierRefundTime) {
        this.supplierRefundTime = supplierRefundTime;
    }

    public String getSupplierShipCode() {
        return supplierShipCode;
    }

    public void setSupplierShipCode(String supplierShipCode) {
        this.supplierShipCode = supplierShipCode;
    }

    /**
     * Returns 0 when no ship id was assigned.
     */
    public int getSupplierShipId() {
        return supplierShipId;
    }

    public void setSupplierShipId(int supplierShipId) {
        this.supplierShipId = supplierShipId;
    }

    public String getSupplierShipRemark() {
        return supplierShipRemark;
    }

    public void setSupplierShipRemark(String supplierShipRemark) {
        this.supplierShipRemark = supplierShipRemark;
    }

    public String getSupplierShipTime() {
        return supplierShipTime;
    }

    public void setSupplierShipTime(String supplierShipTime) {
        this.supplierShipTime = supplierShipTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUserAuditRemark() {
        return userAuditRemark;
    }

    public void setUserAuditRemark(String userAuditRemark) {
        this.userAuditRemark = userAuditRemark;
    }

    public String getUserDeliveryAddress() {
        return userDeliveryAddress;
    }

    public void setUserDeliveryAddress(String userDeliveryAddress) {
        this.userDeliveryAddress = userDeliveryAddress;
    }

    public String getUserDeliveryIphone() {
        return userDeliveryIphone;
    }

    public void setUserDeliveryIphone(String userDeliveryIphone) {
        this.userDeliveryIphone = userDeliveryIphone;
    }

    public String getUserDeliveryName() {
        return userDeliveryName;
    }

    public void setUserDeliveryName(String userDeliveryName) {
        this.userDeliveryName = userDeliveryName;
    }

    public String getUserDeliveryRemark() {
        return userDeliveryRemark;
    }

    public void setUserDeliveryRemark(String userDeliveryRemark) {
        this.userDeliveryRemark = userDeliveryRemark;
    }

    public String getUserDeliveryTime() {
        return userDeliveryTime;
    }

    public void setUserDeliveryTime(String userDeliveryTime) {
        this.userDeliveryTime = userDeliveryTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserShipCode() {
        return userShipCode;
    }

    public void setUserShipCode(String userShipCode) {
        this.userShipCode = userShipCode;
    }

    public int getUserShipId() {
        return userShipId;
    }

    public void setUserShipId(int userShipId) {
        this.userShipId = userShipId;
    }

    public String getUserShipRemark() {
        return userShipRemark;
    }

    public void setUserShipRemark(String userShipRemark) {
        this.userShipRemark = userShipRemark;
    }

    public String getUserShipTime() {
        return userShipTime;
    }

    public void setUserShipTime(String userShipTime) {
        this.userShipTime = userShipTime;
    }

    /**
     * Returns the stored reference itself, not a copy, and returns null if the setter was never
     * called. Check for null before iterating, and note that adding to or clearing the result
     * changes this entry.
     */
    public List<ShoppingGoodsCartlistVOsBean> getShoppingGoodsCartlistVOs() {
        return shoppingGoodsCartlistVOs;
    }

    /**
     * Keeps the caller's list object without copying it. Later changes the caller makes to that
     * list show up through the getter, and passing null clears the field.
     */
    public void setShoppingGoodsCartlistVOs(List<ShoppingGoodsCartlistVOsBean> shoppingGoodsCartlistVOs) {
        this.shoppingGoodsCartlistVOs = shoppingGoodsCartlistVOs;
    }

    /**
     * One cart line inside the return, holding goods, quantity, price and photo fields. It has the
     * same get/set-only shape as the outer class and no reference back to it.
     */
    public static class ShoppingGoodsCartlistVOsBean {
        private String addtime;
        private String cartType;
        /**
         * count and deliveryCount are separate ints, and no code relates them. For example, a
         * count of 3 and a deliveryCount of 1 can both be stored without any check.
         */
        private int count;
        /**
         * The only boolean field in these beans. It defaults to false, and its getter uses the is-
         * prefix instead of get-.
         */
        private boolean deletestatus;
        private int deliveryCount;
        /**
         * expressTransFee, price and shipPrice are kept apart and never combined. To get a line
         * total, a caller must compute it, for example price 20 times count 3 gives 60, with
         * neither fee added in.
         */
        private int expressTransFee;
        private int goodsId;
        private String goodsMainPhotoId;
        private String goodsName;
        private int id;
        private int integral;
        private int ofId;
        private String photoType;
        /**
         * A String used exactly as given. Nothing here checks or builds a URL from it.
         */
        private String photoUrl;
        private int price;
        private String priceType;
        private int scId;
        private int shipPrice;
        private String specInfo;
        /**
         * A single String. Any splitting into several spec item ids is left to the caller.
         */
        private String specItemIds;
        /**
         * An int that defaults to 0 when no value was assigned.
         */
        private int state;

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

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * The getter for deletestatus returns false for a line that never had the flag set.
         */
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

        public int getExpressTransFee() {
            return expressTransFee;
        }

        public void setExpressTransFee(int expressTransFee) {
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

        /**
         * Returns the whole-number price exactly as stored. No currency or scaling is applied
         * here.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public int getScId() {
            return scId;
        }

        public void setScId(int scId) {
            this.scId = scId;
        }

        public int getShipPrice() {
            return shipPrice;
        }

        public void setShipPrice(int shipPrice) {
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

        /**
         * Returns an int, while the outer class's getState returns a String. Do not compare the
         * two directly.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

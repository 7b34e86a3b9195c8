/*
 * Holds one after-sales record as flat fields with plain getters and setters, plus a list of
 * nested line-item beans. No method reads or changes any field but its own, so there are no
 * checks, no derived values and no required call order. Each field keeps whatever was last set.
 * Until then, ints read 0 and Strings and the list read null. Both the outer class and the nested
 * bean implement Serializable, so a whole record can go through Java serialization with its items,
 * provided the list implementation set on it is serializable too.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 售后详情 实体类
 */


public class rderReturnInfo implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping any field changes that value, and records serialized before the change will then
     * fail to deserialize.
     */
    private int applyReturnFreight;
    /**
     * Images are held in one String rather than a list. This class never splits or parses it, so
     * any multi-image layout lives only in the text callers put there.
     */
    private String applyReturnImages;
    private int applyReturnIntegral;
    /**
     * applyReturnFreight, applyReturnIntegral and applyReturnMoney are ints, so only whole numbers
     * fit. A fractional amount has to be converted by the caller before the setter call, and no
     * unit is fixed by this class.
     */
    private int applyReturnMoney;
    private String applyReturnRemark;
    /**
     * Every time value in this record, this one included, is a String. No parsing or format check
     * happens here, so the stored text is exactly what the caller set, and ordering by time needs
     * the caller to parse it first.
     */
    private String applyReturnTime;

    private String exchangeGetGoods;
    private String firstGetGoods;
    /**
     * goodsCartId is a String while the nested bean's id is an int. Nothing here links the two, so
     * any match between them needs an explicit conversion by the caller.
     */
    private String goodsCartId;
    /**
     * isShip, returnStatus, returnType and state are Strings. Tests on them must compare text, for
     * example with equals, and cannot rely on numeric or reference comparison.
     */
    private String isShip;
    /**
     * orderNo and tradeNo are independent Strings. Nothing here checks that they agree, so each
     * must be set on its own.
     */
    private String orderNo;
    private String platformAuditRemark;
    private String platformRefundTime;
    private String returnAuditTime;
    /**
     * The count is stored directly and is never recomputed from shoppingGoodsCartlistVOs. After
     * items are added or removed, it changes only when setReturnGoodsCount is called.
     */
    private int returnGoodsCount;
    private String returnId;
    private String returnStatus;
    private String returnType;
    private String speechbundleId;
    private String state;
    /**
     * The supplierDelivery* fields and the userDelivery* fields form two parallel groups: address,
     * phone, name, remark and time. Each side is set independently and nothing keeps the two
     * consistent.
     */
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
     * The ship ids are ints while the matching ship codes are Strings. An unset id reads 0, which
     * cannot be told apart from an id actually set to 0.
     */
    private int supplierShipId;
    private String supplierShipRemark;
    private String supplierShipTime;
    private String tradeNo;
    private String updateTime;
    private String updateUserId;
    /**
     * userAuditRemark, platformAuditRemark and the delivery and ship remarks are separate Strings.
     * Setting one never fills or clears another.
     */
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
     * The item list starts null, not empty, so any code that iterates it must check for null
     * first.
     */
    private List<ShoppingGoodsCartlistVOsBean> shoppingGoodsCartlistVOs;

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

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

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
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this record's items directly.
     */
    public List<ShoppingGoodsCartlistVOsBean> getShoppingGoodsCartlistVOs() {
        return shoppingGoodsCartlistVOs;
    }

    /**
     * Keeps the caller's list reference as given. Later changes the caller makes to that list show
     * up in this record, and passing null clears the items.
     */
    public void setShoppingGoodsCartlistVOs(List<ShoppingGoodsCartlistVOsBean> shoppingGoodsCartlistVOs) {
        this.shoppingGoodsCartlistVOs = shoppingGoodsCartlistVOs;
    }

    /**
     * Declared static, so an item can be built without an outer record, and Serializable, so items
     * travel with the record. It is a different type from the top-level shoppingGoodsCartlistVOs:
     * price is an int here and there is no giveIntegral, so values cannot be assigned across the
     * two.
     */
    public static class ShoppingGoodsCartlistVOsBean implements Serializable {

        private String addtime;
        private String cartType;
        private int count;
        /**
         * A primitive boolean, so an item read before any set reports false.
         */
        private boolean deletestatus;
        private int deliveryCount;
        private int expressTransFee;
        private int goodsId;
        private String goodsMainPhotoId;
        private String goodsName;
        private int id;
        private int integral;
        private int ofId;
        private String photoType;
        private String photoUrl;
        /**
         * price, shipPrice and expressTransFee are ints, so a price like 9.99 cannot be held
         * exactly. The top-level cart class keeps price as a double instead.
         */
        private int price;
        private String priceType;
        private int scId;
        private int shipPrice;
        private String specInfo;
        private String specItemIds;
        /**
         * state is an int on the item but a String on the outer record, so the two cannot be
         * compared without converting one of them.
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

        /**
         * count and deliveryCount are independent ints with no range check. Nothing keeps
         * deliveryCount at or below count, or either above zero.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Under JavaBeans naming, this is-prefixed boolean getter together with setDeletestatus
         * exposes the property as deletestatus.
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

        /**
         * id, goodsId, ofId and scId are separate ints, and an unset one reads 0. Setting one
         * never changes another.
         */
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

        public int getState() {
            return state;
        }

        /**
         * Accepts any int, negatives included. No set of allowed states is enforced here.
         */
        public void setState(int state) {
            this.state = state;
        }


    }
}

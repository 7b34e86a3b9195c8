/*
 * Holds one return or after-sale record as a plain bean that can also sit as a row in the
 * expandable, multi-type list adapters of the BaseRecyclerViewAdapterHelper library. The two
 * overrides fix its view type and its nesting level at 0. The inherited AbstractExpandableItem
 * state keeps any child rows and the expanded flag. All other members are getter and setter pairs
 * over private fields; they do no checking or conversion, so each getter returns exactly what its
 * setter last stored. Since only the implicit no-argument constructor exists, a new record starts
 * with every int at 0 and every String and the list at null.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrderReturnInfos extends AbstractExpandableItem implements MultiItemEntity {

    /**
     * Returns the constant 0 for every instance, whatever the record's contents, so a multi-type
     * adapter shows each record with the layout registered under type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The constant 0 marks each record as a top-level row of the expandable list, regardless of
     * any child items held by the inherited AbstractExpandableItem state.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The amount fields in this group are primitive ints, not decimals, so a fractional value
     * cannot be held here. An amount that was never set reads as 0, and a caller cannot tell that
     * apart from a real zero.
     */
    private int applyReturnFreight;
    /**
     * Held as one String, not a list; this class never splits it into separate images.
     */
    private String applyReturnImages;
    private int applyReturnIntegral;
    private int applyReturnMoney;
    private String applyReturnRemark;
    /**
     * Every time field in this class is a String, stored exactly as set with no parsing or format
     * check. Any date arithmetic or ordering has to parse the value first.
     */
    private String applyReturnTime;
    private String exchangeGetGoods;
    private String firstGetGoods;
    private String goodsCartId;
    /**
     * Typed as String rather than boolean, so it carries whatever text is set; this class gives
     * the values no yes/no meaning.
     */
    private String isShip;
    private String orderNo;
    private String platformAuditRemark;
    private String platformRefundTime;
    private String returnAuditTime;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    private int returnGoodsCount;
    private String returnId;
    /**
     * returnStatus, returnType and state are free Strings with no enum or range check, so any text
     * is accepted and returned unchanged.
     */
    private String returnStatus;
    private String returnType;
    private String speechbundleId;
    private String state;
    /**
     * The supplierDelivery fields mirror the userDelivery fields further down, one set per side.
     * Each field is independent, so setting one never fills or clears the others.
     */
    private String supplierDeliveryAddress;
    private String supplierDeliveryIphone;
    private String supplierDeliveryName;
    private String supplierDeliveryRemark;
    private String supplierDeliveryTime;
    private String supplierGetGoods;
    private String supplierReceivable;
    private String supplierRefundTime;
    /**
     * The ship code is text, while the matching supplierShipId is an int that reads 0 when unset.
     */
    private String supplierShipCode;
    private int supplierShipId;
    private String supplierShipRemark;
    private String supplierShipTime;
    private String tradeNo;
    private String updateTime;
    private String updateUserId;
    private String userAuditRemark;
    /**
     * The user-side delivery fields follow the same layout as the supplier-side ones and are just
     * as independent.
     */
    private String userDeliveryAddress;
    private String userDeliveryIphone;
    private String userDeliveryName;
    private String userDeliveryRemark;
    private String userDeliveryTime;
    private String userId;
    private String userShipCode;
    /**
     * Like supplierShipId, this is a primitive int, so 0 stands in for "not set".
     */
    private int userShipId;
    private String userShipRemark;
    private String userShipTime;
    /**
     * Null until setShoppingGoodsCartlistVOs is called, so code that iterates it must handle null
     * as well as an empty list.
     */
    private List<ShoppingGoodsCartlistVOsBean> shoppingGoodsCartlistVOs;

    /**
     * Returns 0 if the value was never set, because the field is a primitive int.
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

    /**
     * Returns the stored int as is; nothing stops it from being negative, since the setter does no
     * range check.
     */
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

    /**
     * Returns 0 when no id was set.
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
     * Hands back the stored list itself, not a copy, so adding or removing entries through the
     * result changes this record.
     */
    public List<ShoppingGoodsCartlistVOsBean> getShoppingGoodsCartlistVOs() {
        return shoppingGoodsCartlistVOs;
    }

    /**
     * Stores the given reference without copying and accepts null. Later changes to the caller's
     * list are therefore visible through this record.
     */
    public void setShoppingGoodsCartlistVOs(List<ShoppingGoodsCartlistVOsBean> shoppingGoodsCartlistVOs) {
        this.shoppingGoodsCartlistVOs = shoppingGoodsCartlistVOs;
    }


}

/*
 * Holds one order as plain mutable data: a flat set of private fields plus a list of nested
 * GoodsListBean line entries, each read and written through a matching getter and setter that does
 * no checking or conversion. Nothing in the class computes a value or links fields together, so
 * totals, counts and per-line data can disagree unless the code that fills them keeps them in
 * step. Fields left unset keep Java defaults: 0 for numbers, false for booleans, and null for
 * strings, Object fields and the goods list.
 */
package com.telrovex.songbeishop.newmodel;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts at its default and is
 * filled one setter at a time. Without an equals or hashCode override, two instances holding equal
 * values still compare unequal, because comparison falls back to object identity.
 */
public class MallOrderItem {

    private int id;
    /**
     * Stored as a primitive long, so an absent value reads as 0 rather than null, unlike the
     * Object-typed time fields that follow.
     */
    private long addtime;
    /**
     * Several fields such as this one are declared as Object rather than a concrete type, so any
     * value can be stored. A reader has to test for null and check the runtime type with
     * instanceof before casting, or a ClassCastException follows.
     */
    private Object shiptime;
    private Object paytime;
    /**
     * Also a primitive long, so 0 is the only sign that it was never set.
     */
    private long operationTime;
    private Object finishtime;
    /**
     * Kept separately from goodsList and never recomputed from it. For example, a list of two
     * lines with count 3 each leaves this at whatever value was last set, not 6 or 2.
     */
    private int goodsAmount;
    private String orderId;
    /**
     * Plain int with no range check; the setter accepts any value, including negatives.
     */
    private int orderStatus;
    private Object refund;
    private Object refundType;
    private Object shipcode;
    /**
     * Money amounts are doubles and follow binary floating-point rounding: adding 0.1 and 0.2
     * gives 0.30000000000000004. This matters wherever these values are summed or compared with
     * ==.
     */
    private double shipPrice;
    /**
     * Not computed from shipPrice, serviceCharge or the line prices; it holds only what was set.
     */
    private double totalprice;
    private int paymentId;
    private int userId;
    private String transport;
    private Object ecId;
    private Object ciId;
    private Object returnShipcode;
    private Object returnEcId;
    private Object returnShiptime;
    /**
     * Like goodsAmount, this is independent of the per-line integral and giveIntegral values.
     */
    private int totalIntegral;
    private String addressName;
    private String addressIphone;
    private String deliveryaddress;
    private String msg;
    private String payMsg;
    private Object orderSellerIntro;
    private Object returnContent;
    private int invoicetype;
    /**
     * An int rather than a boolean, so checks must compare against concrete values; the default is
     * 0.
     */
    private int isRefund;
    /**
     * Set independently of commentId, so a nonzero value here does not guarantee that commentId is
     * non-null.
     */
    private int existsComment;
    private String commentId;
    private Object orderEdition;
    private int priceType;
    private double serviceCharge;
    /**
     * Null until setGoodsList is called, so iterating it without a null check throws
     * NullPointerException.
     */
    private List<GoodsListBean> goodsList;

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

    public Object getShiptime() {
        return shiptime;
    }

    public void setShiptime(Object shiptime) {
        this.shiptime = shiptime;
    }

    public Object getPaytime() {
        return paytime;
    }

    public void setPaytime(Object paytime) {
        this.paytime = paytime;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public Object getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(Object finishtime) {
        this.finishtime = finishtime;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Object getRefund() {
        return refund;
    }

    public void setRefund(Object refund) {
        this.refund = refund;
    }

    public Object getRefundType() {
        return refundType;
    }

    public void setRefundType(Object refundType) {
        this.refundType = refundType;
    }

    public Object getShipcode() {
        return shipcode;
    }

    public void setShipcode(Object shipcode) {
        this.shipcode = shipcode;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public Object getEcId() {
        return ecId;
    }

    public void setEcId(Object ecId) {
        this.ecId = ecId;
    }

    public Object getCiId() {
        return ciId;
    }

    public void setCiId(Object ciId) {
        this.ciId = ciId;
    }

    public Object getReturnShipcode() {
        return returnShipcode;
    }

    public void setReturnShipcode(Object returnShipcode) {
        this.returnShipcode = returnShipcode;
    }

    public Object getReturnEcId() {
        return returnEcId;
    }

    public void setReturnEcId(Object returnEcId) {
        this.returnEcId = returnEcId;
    }

    public Object getReturnShiptime() {
        return returnShiptime;
    }

    public void setReturnShiptime(Object returnShiptime) {
        this.returnShiptime = returnShiptime;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressIphone() {
        return addressIphone;
    }

    public void setAddressIphone(String addressIphone) {
        this.addressIphone = addressIphone;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayMsg() {
        return payMsg;
    }

    public void setPayMsg(String payMsg) {
        this.payMsg = payMsg;
    }

    public Object getOrderSellerIntro() {
        return orderSellerIntro;
    }

    public void setOrderSellerIntro(Object orderSellerIntro) {
        this.orderSellerIntro = orderSellerIntro;
    }

    public Object getReturnContent() {
        return returnContent;
    }

    public void setReturnContent(Object returnContent) {
        this.returnContent = returnContent;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getExistsComment() {
        return existsComment;
    }

    public void setExistsComment(int existsComment) {
        this.existsComment = existsComment;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public Object getOrderEdition() {
        return orderEdition;
    }

    public void setOrderEdition(Object orderEdition) {
        this.orderEdition = orderEdition;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * order's contents.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the reference passed in, so later changes the caller makes to that list show through
     * here; passing null clears it.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Static, so line entries can be built without an enclosing MallOrderItem. An entry keeps no
     * reference to the order whose list holds it.
     */
    public static class GoodsListBean {

        private int id;
        private long addtime;
        private boolean deletestatus;
        /**
         * A line's amount is not stored and must be derived by the caller, e.g. count 2 at price
         * 12.5 gives 25.0.
         */
        private int count;
        private double price;
        private int goodsId;
        private int ofId;
        private String cartType;
        private Object scId;
        private int integral;
        private int giveIntegral;
        private int priceType;
        private String specItemIds;
        private String specInfo;
        private String goodsName;
        private String goodsMainPhotoId;
        /**
         * Both this and shipPrice exist per line while the order has its own shipPrice; none of
         * them is summed into another here.
         */
        private double expressTransFee;
        private double shipPrice;
        private int specProfits;
        private String photoUrl;
        private String photoType;
        private int state;
        /**
         * Nothing ties this to count; the setter accepts a value larger than count, or a negative
         * one.
         */
        private int deliveryCount;
        private String returnId;
        private int checkedState;
        private int effectiveState;
        /**
         * Object-typed like the order's loose fields, null by default, and needs a type check
         * before casting.
         */
        private Object accessoryName;
        private Object accessoryPath;
        private String activitySeasonId;
        /**
         * Held as an int while price is a double, so an expression mixing them promotes the int.
         * For example, price 12.5 and couponMoney 2 give 10.5 for price - couponMoney.
         */
        private int couponMoney;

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
         * Uses the is prefix that the JavaBean convention gives boolean properties, and returns
         * false when never set.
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

        public String getCartType() {
            return cartType;
        }

        public void setCartType(String cartType) {
            this.cartType = cartType;
        }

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

        public double getExpressTransFee() {
            return expressTransFee;
        }

        public void setExpressTransFee(double expressTransFee) {
            this.expressTransFee = expressTransFee;
        }

        public double getShipPrice() {
            return shipPrice;
        }

        public void setShipPrice(double shipPrice) {
            this.shipPrice = shipPrice;
        }

        public int getSpecProfits() {
            return specProfits;
        }

        public void setSpecProfits(int specProfits) {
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

        public int getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(int couponMoney) {
            this.couponMoney = couponMoney;
        }
    }
}

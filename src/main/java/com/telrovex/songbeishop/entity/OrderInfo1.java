/*
 * Models a shop order as shown in a list, holding buyer contact, shipping, payment and status
 * fields, plus its purchased goods lines in the nested GoodsListBean. It extends the adapter
 * library's AbstractExpandableItem and implements MultiItemEntity, but both hooks return
 * constants, so every order is a single top-level row type. The goods lines are plain objects that
 * are neither MultiItemEntity nor expandable items, so they are reached through getGoodsList
 * rather than through the sub-item mechanism. No method computes anything from another field;
 * totals, counts and prices are stored as supplied.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * AbstractExpandableItem is extended without a type argument, so its sub-item list is raw and the
 * compiler cannot check what is added to it.
 */
public class OrderInfo1 extends AbstractExpandableItem implements MultiItemEntity {

    /**
     * ecId, userId and id are ints here, unlike the String ids in OrderDetail, so they compare
     * with == and read 0 when absent.
     */
    private int ecId;
    private String msg;
    private int userId;
    private String orderId;
    private double shipPrice;        // 运费

    private String deliveryaddress;
    /**
     * operationTime, paytime, shiptime and addtime are longs that read 0 when not set, which
     * cannot be told apart from an explicit zero.
     */
    private long operationTime;
    private long paytime;
    private long shiptime;
    /**
     * totalprice and shipPrice are separate doubles; nothing here checks that totalprice includes
     * shipPrice or the goods prices.
     */
    private double totalprice;
    private long addtime;
    private int id;
    private String addressIphone;
    private int totalIntegral;
    private String addressName;
    private String shipcode;
    /**
     * Stored as an int, while OrderDetail keeps its status as text, so status comparisons cannot
     * be shared between the two types without conversion.
     */
    private int orderStatus;            // 订单状态
    private int priceType;              // 订单类型
    /**
     * goodsAmount is stored on its own and is not recomputed from goodsList, so it can differ from
     * goodsList.size() or from the sum of each line's count.
     */
    private int goodsAmount;            // 商品数量
    private String transport;

    /**
     * goodsList is null until set, and the getter returns the stored reference itself, so a caller
     * that changes the returned list changes this order's goods.
     */
    private List<GoodsListBean> goodsList;


    public int getEcId() {
        return ecId;
    }

    public void setEcId(int ecId) {
        this.ecId = ecId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public long getPaytime() {
        return paytime;
    }

    public void setPaytime(long paytime) {
        this.paytime = paytime;
    }

    public long getShiptime() {
        return shiptime;
    }

    public void setShiptime(long shiptime) {
        this.shiptime = shiptime;
    }

    public double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(double totalprice) {
        this.totalprice = totalprice;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddressIphone() {
        return addressIphone;
    }

    public void setAddressIphone(String addressIphone) {
        this.addressIphone = addressIphone;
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

    public String getShipcode() {
        return shipcode;
    }

    public void setShipcode(String shipcode) {
        this.shipcode = shipcode;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Always returns 0, so every OrderInfo1 row uses the same view type and a multi-type adapter
     * cannot tell orders apart through this method.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Always returns 0, which marks every order as a top-level item for the expandable adapter.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * One purchased line within an order; its field names and types follow the sample below, and
     * like the outer class it holds data only.
     */
    public static class GoodsListBean {
        /**
         * id : 133
         * addtime : 1565611105000
         * deletestatus : false
         * count : 6
         * price : 0.01
         * goodsId : 12
         * ofId : 1
         * cartType : ORDER
         * scId : null
         * integral : 0
         * giveIntegral : 0
         * priceType : 0
         * specItemIds : 12
         * specInfo :
         * goodsName : 泸州老窖（56度） 500ml 陈年纯粮国产白酒 优惠套装【二代】六只装（500ml*6）
         * goodsMainPhotoId : 132
         * expressTransFee : 15.0
         * shipPrice : 15.0
         * specProfits : 10900
         * photoUrl :
         * photoType :
         * state : 0
         * deliveryCount : 999999999
         * returnId : 0
         * checkedState : 0
         * effectiveState : 0
         * accessoryName : null
         * accessoryPath : null
         * activitySeasonId : 0
         * couponMoney : 0
         */

        private int id;
        private long addtime;
        private boolean deletestatus;
        /**
         * count is an int quantity and price a double unit price, and the caller must compute any
         * line total; for example, count 6 at price 0.01 gives about 0.06, and double arithmetic
         * can add a tiny rounding error, so round before display.
         */
        private int count;
        private double price;
        private int goodsId;
        private int ofId;
        private String cartType;
        /**
         * scId, accessoryName and accessoryPath are typed Object, and the sample shows only null
         * for them; callers get no type information and must check for null and the runtime type
         * before casting.
         */
        private Object scId;
        private int integral;
        private int giveIntegral;
        private int priceType;
        private String specItemIds;
        private String specInfo;
        private String goodsName;
        /**
         * goodsMainPhotoId, returnId and activitySeasonId are Strings even though the sample
         * values are numeric (132, 0, 0), so they compare as text, and "0" is not equal to 0.
         */
        private String goodsMainPhotoId;
        /**
         * expressTransFee and shipPrice are separate doubles, equal (15.0) in the sample; nothing
         * here keeps them in step.
         */
        private double expressTransFee;
        private double shipPrice;
        /**
         * specProfits is an int, which fits the whole-number sample 10900; nothing here relates it
         * to price.
         */
        private int specProfits;
        private String photoUrl;
        private String photoType;
        private int state;
        /**
         * deliveryCount is an int; the sample 999999999 is below Integer.MAX_VALUE (2147483647),
         * but adding more than 1147483648 to it overflows to a negative value.
         */
        private int deliveryCount;
        private String returnId;
        private int checkedState;
        private int effectiveState;
        private Object accessoryName;
        private Object accessoryPath;
        private String activitySeasonId;
        /**
         * couponMoney is an int while price is a double, so a coupon with a fractional amount
         * cannot be stored without rounding.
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
         * The boolean getter uses the isX naming form, so JavaBeans-style tools see the property
         * as deletestatus.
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

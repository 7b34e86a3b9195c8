/*
 * Holds one store record together with the goods offered under it, as a mutable bean whose values
 * move only through plain getters and setters, with no checks or derived values. The outer object
 * just links one StoreInfoBean to a list of ListBean entries. No constructor sets anything, so
 * object fields start null, numbers at zero and booleans false until a caller or a mapper fills
 * them.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder with one store's details and the goods list that goes with it. Serializable is
 * declared here and on the nested StoreInfoBean and ListBean.
 */
public class CommunityGoods implements Serializable {

    /**
     * Null until setStoreInfo is called; getStoreInfo hands back the same reference, so changes
     * made through it show up here.
     */
    private StoreInfoBean storeInfo;
    /**
     * The list reference is stored and returned as given, not copied, so adding or removing
     * entries through getList changes this object's list; it stays null, not empty, until set.
     */
    private List<ListBean> list;

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Store details are kept as they arrived: coordinates as double, rank as int, the recharge
     * flag as boolean and most other values as String, with no checks on format or range.
     */
    public static class StoreInfoBean implements Serializable {

        private String backCard;
        /**
         * Typed as Object, so any kind of value can be stored and callers must check its runtime
         * type before casting.
         */
        private Object description;
        /**
         * Distance is a String, not a number, so arithmetic or sorting by it needs parsing first.
         */
        private String distance;
        private String ecSalt;
        private String address;
        private String card;
        /**
         * lng and lat default to 0.0, which can't be told apart from a real zero coordinate when
         * they were never set.
         */
        private double lng;
        private String mobile;
        private String userId;
        private double lat;
        /**
         * Defaults to 0 with no range check, so an unset rank reads the same as a stored 0.
         */
        private int userRank;
        private String realname;
        private String msn;
        private String storePhoto;
        private String storeName;
        private String allAreaName;
        /**
         * Because the field is named isRecharge, its accessors are isIsRecharge and setIsRecharge,
         * and JavaBeans-style introspection reads that pair as a property called isRecharge, not
         * recharge.
         */
        private boolean isRecharge;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getStorePhoto() {
            return storePhoto;
        }

        public void setStorePhoto(String storePhoto) {
            this.storePhoto = storePhoto;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getAllAreaName() {
            return allAreaName;
        }

        public void setAllAreaName(String allAreaName) {
            this.allAreaName = allAreaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public String getBackCard() {
            return backCard;
        }

        public void setBackCard(String backCard) {
            this.backCard = backCard;
        }

        public String getEcSalt() {
            return ecSalt;
        }

        public void setEcSalt(String ecSalt) {
            this.ecSalt = ecSalt;
        }

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public int getUserRank() {
            return userRank;
        }

        public void setUserRank(int userRank) {
            this.userRank = userRank;
        }

        public String getMsn() {
            return msn;
        }

        public void setMsn(String msn) {
            this.msn = msn;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public boolean isIsRecharge() {
            return isRecharge;
        }

        public void setIsRecharge(boolean isRecharge) {
            this.isRecharge = isRecharge;
        }
    }

    /**
     * One goods entry, in which prices, counts, commission, stock and delivery charge are ints and
     * so hold whole values only, while goodsTotlaMoney is a String with no link inside this class
     * to num or the prices.
     */
    public static class ListBean implements Serializable {

        private String goodsid;
        private String goodsname;
        private String goodssn;
        private String goodsimg;
        private String goodsDescImgs;
        /**
         * marketprice and vipprice are set independently; nothing here keeps one above the other
         * or above zero.
         */
        private int marketprice;
        private int vipprice;
        private int salecount;
        /**
         * isCommission is a String flag beside the int commission; each is set on its own and
         * nothing ties them together.
         */
        private String isCommission;
        private int commission;
        private int goodsstock;
        private String goodsDesc;
        private int deliverMoney;
        private String goodsStatus;
        /**
         * deliveryTime and shelvesTime are Object, while saleTime and deliveryDate are String, so
         * time-like values come in more than one type and need checks before use.
         */
        private Object deliveryTime;
        private String isSale;
        private int typeId;
        private Object shelvesTime;
        private String goodsDetails;
        /**
         * indate and ordernum are ints with no range checks; 0 is both the default and a valid
         * stored value.
         */
        private int indate;
        private String saleTime;
        private String goodsRule;
        private int ordernum;
        private String goodsDetailsImgs;
        /**
         * Kept as an int rather than a boolean, so any whole number can be stored, not just two
         * states.
         */
        private int isWarehouse;
        private String deliveryDate;
        /**
         * cartState, carNumber and num default to false, 0 and 0, and no method here changes them
         * together, so a caller keeping them in line must set each one.
         */
        private boolean cartState;
        private int carNumber;
        private int num;
        /**
         * Not derived from num or the prices; it changes only when setGoodsTotlaMoney is called,
         * so it can fall out of step with them.
         */
        private String goodsTotlaMoney;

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

        public String getGoodssn() {
            return goodssn;
        }

        public void setGoodssn(String goodssn) {
            this.goodssn = goodssn;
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

        public int getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(int marketprice) {
            this.marketprice = marketprice;
        }

        public int getVipprice() {
            return vipprice;
        }

        public void setVipprice(int vipprice) {
            this.vipprice = vipprice;
        }

        public int getSalecount() {
            return salecount;
        }

        public void setSalecount(int salecount) {
            this.salecount = salecount;
        }

        public String getIsCommission() {
            return isCommission;
        }

        public void setIsCommission(String isCommission) {
            this.isCommission = isCommission;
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

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public int getDeliverMoney() {
            return deliverMoney;
        }

        public void setDeliverMoney(int deliverMoney) {
            this.deliverMoney = deliverMoney;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getIsSale() {
            return isSale;
        }

        public void setIsSale(String isSale) {
            this.isSale = isSale;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public Object getShelvesTime() {
            return shelvesTime;
        }

        public void setShelvesTime(Object shelvesTime) {
            this.shelvesTime = shelvesTime;
        }

        public String getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(String goodsDetails) {
            this.goodsDetails = goodsDetails;
        }

        public int getIndate() {
            return indate;
        }

        public void setIndate(int indate) {
            this.indate = indate;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public String getGoodsRule() {
            return goodsRule;
        }

        public void setGoodsRule(String goodsRule) {
            this.goodsRule = goodsRule;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public String getGoodsDetailsImgs() {
            return goodsDetailsImgs;
        }

        public void setGoodsDetailsImgs(String goodsDetailsImgs) {
            this.goodsDetailsImgs = goodsDetailsImgs;
        }

        public int getIsWarehouse() {
            return isWarehouse;
        }

        public void setIsWarehouse(int isWarehouse) {
            this.isWarehouse = isWarehouse;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public boolean isCartState() {
            return cartState;
        }

        public void setCartState(boolean cartState) {
            this.cartState = cartState;
        }

        public int getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(int carNumber) {
            this.carNumber = carNumber;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getGoodsTotlaMoney() {
            return goodsTotlaMoney;
        }

        public void setGoodsTotlaMoney(String goodsTotlaMoney) {
            this.goodsTotlaMoney = goodsTotlaMoney;
        }
    }
}

/*
 * Holds every value needed to place an order before it is submitted: buyer and delivery address,
 * store details, the goods list as one string, payment and delivery choices, and each discount and
 * fee amount. It has no logic of its own. Values go in through the no-argument constructor plus
 * setters, or through the long constructor, and are read back through getters. Money is kept as
 * double except the coupon amount, which is an int. The long constructor does not take the
 * red-packet, new-customer, full-reduction, delivery-reduction, packaging or coupon-id values, so
 * those stay at their defaults until their setters are called.
 */
package com.telrovex.songbeishop.entity;

public class ShoppingOrderPreAddDTO {

        /**
         * Stays 0.0 until its setter is called, since neither constructor assigns it.
         */
        private double newCustomerMoney; //新用户专享金额
        /**
         * Held as raw text; nothing in this class parses or checks the JSON, so the string is
         * passed on exactly as set.
         */
        private String storeFullReduceData; //满减优惠，字符串型的json
        private double reduceDeliverMoney;//满减优惠的减免配送费
        /**
         * Packaging amount that can only be set through its setter, so it reads 0.0 when left
         * unset.
         */
        private double packagingCostsOnly;

        /**
         * Null until set, because the long constructor does not accept it.
         */
        private String useRedPacketId; //使用的红包Id
        private double useRedPacketMoney; //使用的红包值

        private int addressId;//收货地址id

        private String addressText;//收货地址

        private String buyUserId;//消费者

        /**
         * An int, unlike the double coupons field below, so a fractional amount cannot be held
         * here.
         */
        private int couponmoney; //优惠券金额

        private double coupons;//平台使用优惠券金额

        private double deliverMoney;//配送费

        private String distributionType; //配送类型

        /**
         * The goods travel as one string rather than a list, and this class never splits or
         * validates it.
         */
        private String goodsList;//订单列表

        /**
         * A yes/no choice stored as an int; no range of values is enforced here, so any int is
         * accepted.
         */
        private int identifying;//是否使用积分

        /**
         * Also a yes/no choice kept as an int with no range check.
         */
        private int isCoupons;//是否使用平台优惠券

        /**
         * Longitude and latitude share one string; this class neither splits it nor checks its
         * format.
         */
        private String lngAndLat;//收货地址的经纬度

        private String orderremarks;//备注

        private String ordersrc;//订单来源

        private String paytype;//支付类型

        private String storeImage;//店铺图片

        private String storeIphone;//店铺的联系方式

        private String storeName;//店铺名字

        private double totalmoney;//总计金额

        private String userid;//用户id

        private String userCouponId;//使用的优惠券的id

    public String getUseRedPacketId() {
        return useRedPacketId;
    }

    public void setUseRedPacketId(String useRedPacketId) {
        this.useRedPacketId = useRedPacketId;
    }

    public double getUseRedPacketMoney() {
        return useRedPacketMoney;
    }

    public void setUseRedPacketMoney(double useRedPacketMoney) {
        this.useRedPacketMoney = useRedPacketMoney;
    }

    public double getNewCustomerMoney() {
        return newCustomerMoney;
    }

    public void setNewCustomerMoney(double newCustomerMoney) {
        this.newCustomerMoney = newCustomerMoney;
    }

    public String getStoreFullReduceData() {
        return storeFullReduceData;
    }

    public void setStoreFullReduceData(String storeFullReduceData) {
        this.storeFullReduceData = storeFullReduceData;
    }

    public double getReduceDeliverMoney() {
        return reduceDeliverMoney;
    }

    public void setReduceDeliverMoney(double reduceDeliverMoney) {
        this.reduceDeliverMoney = reduceDeliverMoney;
    }

    public double getPackagingCostsOnly() {
        return packagingCostsOnly;
    }

    public void setPackagingCostsOnly(double packagingCostsOnly) {
        this.packagingCostsOnly = packagingCostsOnly;
    }

    /**
     * Leaves every field at its default (null, 0 or 0.0), for code that fills the object through
     * setters.
     */
    public ShoppingOrderPreAddDTO() {
    }

    /**
     * Copies each of its 19 arguments into the field of the same name. Fields outside this list
     * keep their defaults and must be set afterwards.
     */
    public ShoppingOrderPreAddDTO(int addressId, String addressText, String buyUserId, int couponmoney, double coupons,
                                  double deliverMoney, String distributionType, String goodsList, int identifying,
                                  int isCoupons, String lngAndLat, String orderremarks, String ordersrc,
                                  String paytype, String storeImage, String storeIphone, String storeName,
                                  double totalmoney, String userid) {
        this.addressId = addressId;
        this.addressText = addressText;
        this.buyUserId = buyUserId;
        this.couponmoney = couponmoney;
        this.coupons = coupons;
        this.deliverMoney = deliverMoney;
        this.distributionType = distributionType;
        this.goodsList = goodsList;
        this.identifying = identifying;
        this.isCoupons = isCoupons;
        this.lngAndLat = lngAndLat;
        this.orderremarks = orderremarks;
        this.ordersrc = ordersrc;
        this.paytype = paytype;
        this.storeImage = storeImage;
        this.storeIphone = storeIphone;
        this.storeName = storeName;
        this.totalmoney = totalmoney;
        this.userid = userid;
        userCouponId = userCouponId;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    /**
     * The only way to give the coupon id a value, because neither constructor leaves it anything
     * but null.
     */
    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getAddressText() {
        return addressText;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }

    public int getCouponmoney() {
        return couponmoney;
    }

    /**
     * Takes an int, so a caller holding a double amount has to convert it first.
     */
    public void setCouponmoney(int couponmoney) {
        this.couponmoney = couponmoney;
    }

    public double getCoupons() {
        return coupons;
    }

    public void setCoupons(double coupons) {
        this.coupons = coupons;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public int getIdentifying() {
        return identifying;
    }

    public void setIdentifying(int identifying) {
        this.identifying = identifying;
    }

    public int getIsCoupons() {
        return isCoupons;
    }

    public void setIsCoupons(int isCoupons) {
        this.isCoupons = isCoupons;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public String getOrderremarks() {
        return orderremarks;
    }

    public void setOrderremarks(String orderremarks) {
        this.orderremarks = orderremarks;
    }

    public String getOrdersrc() {
        return ordersrc;
    }

    public void setOrdersrc(String ordersrc) {
        this.ordersrc = ordersrc;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getStoreIphone() {
        return storeIphone;
    }

    public void setStoreIphone(String storeIphone) {
        this.storeIphone = storeIphone;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}

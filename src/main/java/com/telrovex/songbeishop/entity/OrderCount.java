/*
 * Models one order row for an order list and passes it between Android components as a Parcelable.
 * Each constructor fills only the fields a given screen needs, so the rest stay 0 or null, and the
 * left, right and orderLeft getters turn null into an empty string. The goods entries are held as
 * a fastjson JSONArray and the address as an Address, and both travel through the Parcel as JSON
 * text that the Parcel constructor parses back. writeToParcel and the Parcel constructor must
 * handle fields in the same order, and CREATOR lets the framework rebuild instances.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderCount implements MultiItemEntity, Parcelable {


    /**
     * sendIntegral : 10
     * orderData : 2019-07-29 19:01:48
     */
    private String sendIntegral;
    /**
     * Held as an object, but parcelled as JSON text and rebuilt into an Address with
     * JSON.parseObject.
     */
    private Address address;
    private String orderData;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getOrderData() {
        return orderData;
    }

    public void setOrderData(String orderData) {
        this.orderData = orderData;
    }

    public String getSendIntegral() {
        return sendIntegral;
    }

    public void setSendIntegral(String sendIntegral) {
        this.sendIntegral = sendIntegral;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * objects : [{"goodsId":"1193","goodsSpecId":"1548","goodsSpecName":"160/3,8.00-16.00/8","goodSpecPiicture":null,"commentState":1,"couponId":null,"couponMoney":null,"specData":null,"plusId":0,"specPrice":3}]
     * count : 6
     * price : 18
     * id : 73
     * orderId : B6LCJ2ANUC
     * left : null
     * right : null
     */
    private String orderSale;

    public String getOrderSale() {
        return orderSale;
    }

    public void setOrderSale(String orderSale) {
        this.orderSale = orderSale;
    }

    public String getOrderLeft() {
        // Returns "" for null so callers can show it without a null check.
        return orderLeft == null ? "" : orderLeft;
    }

    public void setOrderLeft(String orderLeft) {
        this.orderLeft = orderLeft;
    }

    private String orderLeft;//收货  支付  取消  退货  删除  评价
    private String shipCode;//快递单号

    public String getShipCode() {
        return shipCode;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    private int orderStatus;//待支付0  待收货1  待评价2
    private int count;
    private double price;
    private int id;
    private String orderId;
    private String left;
    private String right;
    /**
     * Goods entries of the order as a fastjson JSONArray; the sample above shows each entry with
     * goods id, spec id and name, comment state and spec price.
     */
    private JSONArray objects;

    /**
     * Leaves every field at 0 or null; getLeft, getRight and getOrderLeft still return "" for
     * those.
     */
    public OrderCount() {
    }

    /**
     * Sets only the order id.
     */
    public OrderCount(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 初始化待付款
     *
     * @param count
     * @param price
     * @param id
     * @param orderId
     * @param left
     * @param right
     * @param shipCode
     * @param orderLeft
     */
    public OrderCount(int count, double price, int id, String orderId, String left, String right, String shipCode, String orderLeft) {
        // Sets count, price, id, orderId, left, right, shipCode and orderLeft; objects, orderSale,
        // orderStatus, orderData, address and sendIntegral stay at their defaults.
        this.count = count;
        this.price = price;
        this.id = id;
        this.orderId = orderId;
        this.left = left;
        this.right = right;
        this.shipCode = shipCode;
        this.orderLeft = orderLeft;
    }

    /**
     * 初始化快件查询
     *  @param objects
     * @param count
     * @param price
     * @param id
     * @param orderId
     * @param left
     * @param right
     * @param shipCode
     * @param orderLeft
     * @param orderSale
     * @param orderStatus
     * @param orderData
     */
    public OrderCount(JSONArray objects, int count, double price, int id, String orderId, String left, String right, String shipCode, String orderLeft, String orderSale, int orderStatus, String orderData,Address address) {
        // Same as the constructor below but without sendIntegral, which stays null.
        this.objects = objects;
        this.count = count;
        this.price = price;
        this.id = id;
        this.orderId = orderId;
        this.left = left;
        this.right = right;
        this.shipCode = shipCode;
        this.orderLeft = orderLeft;
        this.orderSale = orderSale;
        this.orderStatus = orderStatus;
        this.orderData = orderData;
        this.address = address;
    }

    /**
     * 待评价
     *
     * @param objects
     * @param count
     * @param price
     * @param id
     * @param orderId
     * @param left
     * @param right
     * @param shipCode
     * @param orderLeft
     * @param orderSale
     * @param orderStatus
     * @param orderData
     */
    public OrderCount(JSONArray objects, int count, double price, int id, String orderId, String left, String right, String shipCode, String orderLeft, String orderSale, int orderStatus, String orderData,Address address,String sendIntegral) {
        this.objects = objects;
        this.count = count;
        this.price = price;
        this.id = id;
        this.orderId = orderId;
        this.left = left;
        this.right = right;
        this.shipCode = shipCode;
        this.orderLeft = orderLeft;
        this.orderSale = orderSale;
        this.orderStatus = orderStatus;
        this.orderData = orderData;
        this.address = address;
        this.sendIntegral = sendIntegral;
    }

    /**
     * 初始化待收货
     *
     * @param objects
     * @param count
     * @param price
     * @param id
     * @param orderId
     * @param left
     * @param right
     * @param shipCode
     * @param orderLeft
     */
    public OrderCount(JSONArray objects, int count, double price, int id, String orderId, String left, String right, String shipCode, String orderLeft) {
        // Like the eight-argument constructor but also taking objects; orderSale, orderData,
        // address and sendIntegral stay null and orderStatus stays 0.
        this.objects = objects;
        this.count = count;
        this.price = price;
        this.id = id;
        this.orderId = orderId;
        this.left = left;
        this.right = right;
        this.shipCode = shipCode;
        this.orderLeft = orderLeft;
    }

    /**
     * Sets only count, orderLeft and orderSale; id stays 0, price 0.0 and orderId null.
     */
    public OrderCount(int count, String orderLeft, String orderSale) {
        this.count = count;
        this.orderLeft = orderLeft;
        this.orderSale = orderSale;
    }

    /**
     * Adds orderData to the three values set by the previous constructor.
     */
    public OrderCount(int count, String orderLeft, String orderSale, String orderData) {
        this.count = count;
        this.orderLeft = orderLeft;
        this.orderSale = orderSale;
        this.orderData = orderData;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getLeft() {
        // Null becomes "" here, as it does in getRight and getOrderLeft.
        return left == null ? "" : left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right == null ? "" : right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public JSONArray getObjects() {
        return objects;
    }

    public void setObjects(JSONArray objects) {
        this.objects = objects;
    }


    /**
     * Fixed at 2 for every instance whatever its orderStatus, so a multi-type adapter gives all
     * OrderCount rows the same view type.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is count, price, id, orderId, left, right, shipCode, objects, orderSale,
        // orderStatus, orderData, sendIntegral, address, and the Parcel constructor reads in that
        // same order; adding or moving a value on only one side shifts every later read into the
        // wrong field.
        dest.writeInt(this.count);
        dest.writeDouble(this.price);
        dest.writeInt(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.left);
        dest.writeString(this.right);
        dest.writeString(this.shipCode);
        // The JSONArray is written as one JSON string produced by fastjson and parsed back with
        // JSONArray.parseArray on read.
        dest.writeString(JSON.toJSONString(this.objects));
        dest.writeString(this.orderSale);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderData);
        dest.writeString(this.sendIntegral);
        dest.writeString(JSON.toJSONString(this.address));
    }

    /**
     * Reached through CREATOR when the framework unparcels an instance; each read must mirror the
     * matching write above.
     */
    protected OrderCount(Parcel in) {
        this.count = in.readInt();
        this.price = in.readDouble();
        this.id = in.readInt();
        this.orderId = in.readString();
        this.left = in.readString();
        this.right = in.readString();
        this.shipCode = in.readString();
        this.objects = JSONArray.parseArray(in.readString());
        this.orderSale = in.readString();
        this.orderStatus = in.readInt();
        this.orderData = in.readString();
        this.sendIntegral= in.readString();
        // Rebuilds the address from the JSON text written last, which must stay the final value in
        // the parcel.
        this.address = JSON.parseObject(in.readString(), Address.class);
    }

    /**
     * Android requires a public static CREATOR on every Parcelable; it builds instances from a
     * Parcel and allocates arrays of them.
     */
    public static final Creator<OrderCount> CREATOR = new Creator<OrderCount>() {
        @Override
        public OrderCount createFromParcel(Parcel source) {
            return new OrderCount(source);
        }

        @Override
        public OrderCount[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new OrderCount[size];
        }
    };
}

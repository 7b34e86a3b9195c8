/*
 * Holds one goods record with underscore-named fields (status, category, sales, images, prices,
 * stock, points, fees) and makes it Parcelable, so Android can pass it in a Bundle or Intent.
 * writeToParcel writes the twenty fields in a fixed order. The protected Parcel constructor reads
 * them back in that same order with matching types. CREATOR calls that constructor when the system
 * rebuilds an instance. The two must stay in step: adding, removing or reordering a field in one
 * but not the other makes every later read take the wrong bytes.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MainGood implements Parcelable {
    private int goods_status;
    private int gc_id;
    private int goods_salenum;
    private String imgUrl;
    private String goods_name;
    private int price_type;
    private String goods_property;
    private int id;
    private boolean store_recommend;
    private String imgSmallUrl;
    private int goods_click;
    private int goods_inventory;
    private String goods_inventory_detail;
    private double store_price;
    private double goods_price;
    private int goods_main_photo_id;
    private int integral;
    private String inventory_type;
    private int goods_transfee;
    /**
     * A double, while goods_transfee is an int; each is written to and read from the parcel with
     * its own type.
     */
    private double express_trans_fee;

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public int getGc_id() {
        return gc_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public int getGoods_salenum() {
        return goods_salenum;
    }

    public void setGoods_salenum(int goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public String getGoods_property() {
        return goods_property;
    }

    public void setGoods_property(String goods_property) {
        this.goods_property = goods_property;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isStore_recommend() {
        return store_recommend;
    }

    public void setStore_recommend(boolean store_recommend) {
        this.store_recommend = store_recommend;
    }

    public String getImgSmallUrl() {
        return imgSmallUrl;
    }

    public void setImgSmallUrl(String imgSmallUrl) {
        this.imgSmallUrl = imgSmallUrl;
    }

    public int getGoods_click() {
        return goods_click;
    }

    public void setGoods_click(int goods_click) {
        this.goods_click = goods_click;
    }

    public int getGoods_inventory() {
        return goods_inventory;
    }

    public void setGoods_inventory(int goods_inventory) {
        this.goods_inventory = goods_inventory;
    }

    public String getGoods_inventory_detail() {
        return goods_inventory_detail;
    }

    public void setGoods_inventory_detail(String goods_inventory_detail) {
        this.goods_inventory_detail = goods_inventory_detail;
    }

    public double getStore_price() {
        return store_price;
    }

    public void setStore_price(double store_price) {
        this.store_price = store_price;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(double goods_price) {
        this.goods_price = goods_price;
    }

    public int getGoods_main_photo_id() {
        return goods_main_photo_id;
    }

    public void setGoods_main_photo_id(int goods_main_photo_id) {
        this.goods_main_photo_id = goods_main_photo_id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getInventory_type() {
        return inventory_type;
    }

    public void setInventory_type(String inventory_type) {
        this.inventory_type = inventory_type;
    }

    public int getGoods_transfee() {
        return goods_transfee;
    }

    public void setGoods_transfee(int goods_transfee) {
        this.goods_transfee = goods_transfee;
    }

    public double getExpress_trans_fee() {
        return express_trans_fee;
    }

    public void setExpress_trans_fee(double express_trans_fee) {
        this.express_trans_fee = express_trans_fee;
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and must match the reads in MainGood(Parcel) one for one.
        dest.writeInt(this.goods_status);
        dest.writeInt(this.gc_id);
        dest.writeInt(this.goods_salenum);
        // writeString accepts null and the matching readString returns null, so unset strings
        // survive the round trip.
        dest.writeString(this.imgUrl);
        dest.writeString(this.goods_name);
        dest.writeInt(this.price_type);
        dest.writeString(this.goods_property);
        dest.writeInt(this.id);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.store_recommend ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgSmallUrl);
        dest.writeInt(this.goods_click);
        dest.writeInt(this.goods_inventory);
        dest.writeString(this.goods_inventory_detail);
        dest.writeDouble(this.store_price);
        dest.writeDouble(this.goods_price);
        dest.writeInt(this.goods_main_photo_id);
        dest.writeInt(this.integral);
        dest.writeString(this.inventory_type);
        dest.writeInt(this.goods_transfee);
        // The last value written; a field added after it must also be read last in the Parcel
        // constructor.
        dest.writeDouble(this.express_trans_fee);
    }

    /**
     * The public no-arg constructor leaves all numbers at 0, the flag false and the strings null.
     */
    public MainGood() {
    }

    /**
     * Protected, so outside code rebuilds through CREATOR. The reads must mirror writeToParcel
     * exactly; swapping the gc_id and goods_status reads here, for example, would quietly exchange
     * their values.
     */
    protected MainGood(Parcel in) {
        this.goods_status = in.readInt();
        this.gc_id = in.readInt();
        this.goods_salenum = in.readInt();
        this.imgUrl = in.readString();
        this.goods_name = in.readString();
        this.price_type = in.readInt();
        this.goods_property = in.readString();
        this.id = in.readInt();
        // Any non-zero byte becomes true, which matches the 1 written for true.
        this.store_recommend = in.readByte() != 0;
        this.imgSmallUrl = in.readString();
        this.goods_click = in.readInt();
        this.goods_inventory = in.readInt();
        this.goods_inventory_detail = in.readString();
        this.store_price = in.readDouble();
        this.goods_price = in.readDouble();
        this.goods_main_photo_id = in.readInt();
        this.integral = in.readInt();
        this.inventory_type = in.readString();
        this.goods_transfee = in.readInt();
        this.express_trans_fee = in.readDouble();
    }

    /**
     * Parcelable needs this public static field named CREATOR, and the framework finds it by that
     * name when it unparcels a MainGood.
     */
    public static final Creator<MainGood> CREATOR = new Creator<MainGood>() {
        @Override
        public MainGood createFromParcel(Parcel source) {
            return new MainGood(source);
        }

        // Returns an array of nulls of the requested size, for the framework to fill.
        @Override
        public MainGood[] newArray(int size) {
            return new MainGood[size];
        }
    };
}

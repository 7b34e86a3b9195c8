/*
 * Holds one goods selection, with its goods id, price, count, spec text, spec item ids, integral
 * and price type, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the seven fields in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyNow implements Parcelable {

    private int goods_id;
    private double price;
    private int count;
    private String spec_info;
    private String specItemIds;
    private int integral;
    private int price_type;

    public BuyNow() {
    }

    public BuyNow(int goods_id, double price, int count, String spec_info, String specItemIds, int integral, int price_type) {
        this.goods_id = goods_id;
        this.price = price;
        this.count = count;
        this.spec_info = spec_info;
        this.specItemIds = specItemIds;
        this.integral = integral;
        this.price_type = price_type;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    /**
     * Zero means the parcel carries no file descriptors, which holds because every field is a
     * primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goods_id);
        dest.writeDouble(this.price);
        dest.writeInt(this.count);
        dest.writeString(this.spec_info);
        dest.writeString(this.specItemIds);
        dest.writeInt(this.integral);
        dest.writeInt(this.price_type);
    }

    /**
     * Reading follows the write order exactly, so a parcel written by this class rebuilds the same
     * set of field values.
     */
    protected BuyNow(Parcel in) {
        this.goods_id = in.readInt();
        this.price = in.readDouble();
        this.count = in.readInt();
        this.spec_info = in.readString();
        this.specItemIds = in.readString();
        this.integral = in.readInt();
        this.price_type = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel a BuyNow, so unmarshalling
     * fails without it.
     */
    public static final Parcelable.Creator<BuyNow> CREATOR = new Parcelable.Creator<BuyNow>() {
        @Override
        public BuyNow createFromParcel(Parcel source) {
            return new BuyNow(source);
        }

        @Override
        public BuyNow[] newArray(int size) {
            return new BuyNow[size];
        }
    };
}

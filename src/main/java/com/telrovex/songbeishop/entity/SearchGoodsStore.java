/*
 * Carries one goods search result (id, name, image strings and three prices) and implements
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * are a matched pair: they write and read the same seven fields in the same order. CREATOR is the
 * hook Android uses to rebuild instances from a parcel.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchGoodsStore implements Parcelable {

    private String goodsid;
    private String goodsname;
    private String goodsimg;
    private String goodsDescImgs;
    private double marketprice;
    private double vipprice;
    private int integralPrice;

    /**
     * No-arg constructor for building an instance in code and filling it through setters. Every
     * field starts as null or 0.
     */
    public SearchGoodsStore() {
    }

    /**
     * Reads must follow the order in writeToParcel exactly. If two String reads are swapped, the
     * values silently land in the wrong fields, and a read of the wrong type throws off every read
     * after it.
     */
    protected SearchGoodsStore(Parcel in) {
        this.goodsid = in.readString();
        this.goodsname = in.readString();
        this.goodsimg = in.readString();
        this.goodsDescImgs = in.readString();
        this.marketprice = in.readDouble();
        this.vipprice = in.readDouble();
        this.integralPrice = in.readInt();
    }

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

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors. Only Strings, doubles and an int are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be copied into the Parcel constructor. Null Strings are
        // allowed because Parcel writes them and reads them back as null.
        dest.writeString(this.goodsid);
        dest.writeString(this.goodsname);
        dest.writeString(this.goodsimg);
        dest.writeString(this.goodsDescImgs);
        dest.writeDouble(this.marketprice);
        dest.writeDouble(this.vipprice);
        dest.writeInt(this.integralPrice);
    }

    /**
     * Android needs a public static field named CREATOR to unparcel this type. createFromParcel
     * hands off to the protected constructor.
     */
    public static final Creator<SearchGoodsStore> CREATOR = new Creator<SearchGoodsStore>() {
        @Override
        public SearchGoodsStore createFromParcel(Parcel in) {
            return new SearchGoodsStore(in);
        }

        @Override
        public SearchGoodsStore[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null, as the
            // Parcelable contract expects.
            return new SearchGoodsStore[size];
        }
    };
}

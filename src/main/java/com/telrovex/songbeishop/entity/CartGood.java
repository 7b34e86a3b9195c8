/*
 * Holds one shopping-cart line item as mutable fields with plain getters and setters, and flattens
 * itself into an Android Parcel so it can travel between components. writeToParcel writes 27
 * fields in a fixed order, and the protected Parcel constructor reads them back in exactly that
 * order. The static CREATOR is what Android calls to rebuild single items and arrays. Two
 * convenience constructors fill name, integral, photo URL, price and price type, and one of them
 * also sets photo type; all other fields stay at Java defaults. No accessor checks or derives
 * anything.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品类（用于购物车）
 *
 */
public class CartGood implements Parcelable {

    /**
     * Not written to or read from the Parcel, and neither are supplyChainType, tradeType and
     * choosePay. So a copy rebuilt from a Parcel holds null here and 0 in those three ints.
     */
    private String activitySeasonId;   //第几季编号

    private int supplyChainType;  //供应链类型

    private int tradeType;     //交易类型

    private int overseasGoods; //是否保税区

    /**
     * An int flag rather than a boolean, so callers compare it with numbers; it is parceled as a
     * plain int right after vipprice.
     */
    private int isPromote;     //是否有助力价

    private double vipprice;     //助力价

    private double couponMoney; //领券金额

    public String getActivitySeasonId() {
        return activitySeasonId;
    }

    public void setActivitySeasonId(String activitySeasonId) {
        this.activitySeasonId = activitySeasonId;
    }

    public int getSupplyChainType() {
        return supplyChainType;
    }

    public void setSupplyChainType(int supplyChainType) {
        this.supplyChainType = supplyChainType;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getOverseasGoods() {
        return overseasGoods;
    }

    public void setOverseasGoods(int overseasGoods) {
        this.overseasGoods = overseasGoods;
    }

    public int getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(int isPromote) {
        this.isPromote = isPromote;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }


    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Returns the single static CREATOR declared below; individual objects do not have their own
     * creator.
     */
    public static Creator<CartGood> getCREATOR() {
        return CREATOR;
    }

    /**
     * giveIntegral is parceled, after specItemIds, but choosePay is not.
     */
    private int choosePay;
    private int giveIntegral;

    public int getChoosePay() {
        return choosePay;
    }

    public void setChoosePay(int choosePay) {
        this.choosePay = choosePay;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    /**
     * Leaves every field at its Java default (null strings, 0 numbers, false flags) until the
     * setters fill it.
     */
    public CartGood() {


    }

    /**
     * 构造函数
     *
     * @param goodsName 商品名称
     * @param integral  积分金额
     * @param photoUrl  商品头像url
     * @param price     商品总价
     * @param price_type 价格类型
     * @param photoType 图片类型
     */

    public CartGood(String goodsName, int integral, String photoUrl, double price, int price_type, String photoType) {
        this.goodsName = goodsName;
        this.integral = integral;
        this.photoUrl = photoUrl;
        this.price = price;
        this.priceType = price_type;
        // Only this overload sets photoType; the five-argument constructor leaves it null.
        this.photoType = photoType;

    }

    /**
     * Same as the six-argument form minus photoType; count, ids, fees and flags stay 0 or false
     * until their setters are called.
     */
    public CartGood(String goodsName, int integral, String photoUrl, double price, int price_type) {
        this.goodsName = goodsName;
        this.integral = integral;
        this.photoUrl = photoUrl;
        this.price = price;
        this.priceType = price_type;

    }

    private String cartType; //购物车类型

    /**
     * expressTransFee is an int while shipPrice is a double, and each has its own write and read
     * call, so changing either type means changing both matching calls.
     */
    private int expressTransFee;  //运费
    private String photoUrl;    //图片url
    private int goodsId;    //商品Id
    private int count;    //商品购买数量
    private int scId;   //购物车id
    private double shipPrice;   //配送费
    private int priceType;    //价格类型
    private int integral;   //积分
    private double price;    //价格
    /**
     * deletestatus, edit, selector and cash are booleans that the Parcel stores as one byte each:
     * 1 for true, 0 for false.
     */
    private boolean deletestatus;
    /**
     * Parceled with writeLong and readLong; a change to its type has to change that pair as well.
     */
    private long addtime;


    private String goodsMainPhotoId;    //商品主图Id
    private int id;
    private String photoType;    //图片类型
    private String goodsName;    //商品名称
    private String specInfo;

    /**
     * edit and selector carry no logic here, but they are parceled, so a rebuilt item keeps both
     * flags.
     */
    private boolean edit;
    private boolean selector;
    private boolean cash;//现金

    public double getSpecProfits() {
        return specProfits;
    }

    public void setSpecProfits(double specProfits) {
        this.specProfits = specProfits;
    }

    public boolean isCash() {
        return cash;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    private double specProfits;

    public String getSpecItemIds() {
        return specItemIds;
    }

    public void setSpecItemIds(String specItemIds) {
        this.specItemIds = specItemIds;
    }

    private String specItemIds;

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public String getCartType() {
        return cartType;
    }

    public void setCartType(String cartType) {
        this.cartType = cartType;
    }

    public int getExpressTransFee() {
        return expressTransFee;
    }

    public void setExpressTransFee(int expressTransFee) {
        this.expressTransFee = expressTransFee;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public double getShipPrice() {
        return shipPrice;
    }

    public void setShipPrice(double shipPrice) {
        this.shipPrice = shipPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isDeletestatus() {
        return deletestatus;
    }

    public void setDeletestatus(boolean deletestatus) {
        this.deletestatus = deletestatus;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public String getGoodsMainPhotoId() {
        return goodsMainPhotoId;
    }

    public void setGoodsMainPhotoId(String goodsMainPhotoId) {
        this.goodsMainPhotoId = goodsMainPhotoId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the Parcel needs no special content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cartType);
        dest.writeInt(this.expressTransFee);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.goodsId);
        dest.writeInt(this.count);
        dest.writeInt(this.scId);
        dest.writeDouble(this.shipPrice);
        dest.writeInt(this.priceType);
        dest.writeInt(this.integral);
        dest.writeDouble(this.price);
        // The boolean goes out as a single byte through writeByte, and the constructor turns it
        // back into true or false.
        dest.writeByte(this.deletestatus ? (byte) 1 : (byte) 0);
        dest.writeLong(this.addtime);
        dest.writeString(this.goodsMainPhotoId);
        dest.writeInt(this.id);
        dest.writeString(this.photoType);
        dest.writeString(this.goodsName);
        dest.writeString(this.specInfo);
        dest.writeByte(this.edit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selector ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cash ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.specProfits);
        dest.writeString(this.specItemIds);
        dest.writeInt(this.giveIntegral);
        dest.writeDouble(this.couponMoney);
        dest.writeDouble(this.vipprice);
        dest.writeInt(this.isPromote);
        dest.writeInt(this.overseasGoods);
    }

    /**
     * Rebuilds an item from a Parcel by reading the 27 values in the order writeToParcel wrote
     * them; every field that is not parceled keeps its default. Being protected, only CREATOR,
     * subclasses and the package can call it.
     */
    protected CartGood(Parcel in) {
        this.cartType = in.readString();
        this.expressTransFee = in.readInt();
        this.photoUrl = in.readString();
        this.goodsId = in.readInt();
        this.count = in.readInt();
        this.scId = in.readInt();
        this.shipPrice = in.readDouble();
        this.priceType = in.readInt();
        this.integral = in.readInt();
        this.price = in.readDouble();
        // Any nonzero byte reads as true, so the 1 written for true comes back true and the 0
        // comes back false.
        this.deletestatus = in.readByte() != 0;
        this.addtime = in.readLong();
        this.goodsMainPhotoId = in.readString();
        this.id = in.readInt();
        this.photoType = in.readString();
        this.goodsName = in.readString();
        this.specInfo = in.readString();
        this.edit = in.readByte() != 0;
        this.selector = in.readByte() != 0;
        this.cash = in.readByte() != 0;
        this.specProfits = in.readDouble();
        this.specItemIds = in.readString();
        this.giveIntegral = in.readInt();
        this.couponMoney = in.readDouble();
        this.vipprice = in.readDouble();
        this.isPromote = in.readInt();
        this.overseasGoods = in.readInt();
    }

    /**
     * Android finds this public static field by name to unparcel CartGood objects, including those
     * inside typed lists and arrays.
     */
    public static final Parcelable.Creator<CartGood> CREATOR = new Parcelable.Creator<CartGood>() {
        @Override
        public CartGood createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this item's values from the
            // Parcel's current read position.
            return new CartGood(source);
        }

        @Override
        public CartGood[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new CartGood[size];
        }
    };


}

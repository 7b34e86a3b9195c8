/*
 * Carries one goods record as a mutable bean, with a no-argument constructor and a plain getter
 * and setter per field, and lets Android pass it between components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order and with the same
 * types, because a Parcel stores values without names. CREATOR is the hook the framework calls to
 * rebuild an instance. Only some fields travel through the parcel; the selection state, SKU data,
 * payType and several others come back at their defaults in a rebuilt copy.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class ShopGoodsInfo implements Parcelable {
   private String url;
   private int number;
   private int totlaIntegralPrice;
   private int integralPrice;
   /**
    * Field initializers run in every constructor, including the Parcel one. payType is never
    * written to the parcel, so a rebuilt copy always has 0 whatever the source held.
    */
   private int payType=0;
   /**
    * goodsProperty, showProprety and goodsPropertyOnly are three independent strings. Only
    * showProprety is written to and read from the parcel.
    */
   private String goodsProperty;
   private String showProprety;
   private String goodsPropertyOnly;
   /**
    * This String field shares its name with the type of chooseGoodsSkuVos, but the two are
    * unrelated members. Neither is parceled.
    */
   private String goodsSkuVos;
   private int goodsCommission;
    /**
     * goodsSkuId and chooseSku are longs that stay out of the parcel, while the int
     * chooseSkuNumber is parceled.
     */
    private long goodsSkuId;
    private String goodsDetails;
    private int isShowPriceOrIntegral;

    private int sellOut;
    /**
     * price and packingAmount are the last two values written and read. A new parceled field must
     * therefore be appended after them in both writeToParcel and the Parcel constructor.
     */
    private double price;
    private int salecount;
    private double packingAmount;
    /**
     * Only stored, never computed here. Setting price to 2.5 and number to 4 leaves this at its
     * last set value, 0.0 by default, until a caller sets it.
     */
    private double goodsTotlaMoney;
    private String chooseUpPropertyString;
    private String choosePropertyString;
    /**
     * The reference is kept exactly as passed to the setter and is not parceled, so it is null in
     * a copy rebuilt from a Parcel.
     */
    private goodsSkuVos chooseGoodsSkuVos;
    private int chooseSkuNumber;

    private String goodsTypeId;
    /**
     * This is a different field from goodsdesc declared further down. Only goodsdesc is parceled,
     * so getGoodsDesc and getGoodsdesc can return different values and are not interchangeable.
     */
    private String goodsDesc;

    private int isTitle;
    private long chooseSku;
    /**
     * Null until setChooseProperty is called, and left out of the parcel, so a rebuilt copy has it
     * null again.
     */
    private HashMap<String,Integer> chooseProperty;



    /**
     * Leaves every reference null and every number 0, with payType explicitly 0. Callers build a
     * usable object by filling it through the setters afterwards.
     */
    public ShopGoodsInfo() {
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public int getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(int isTitle) {
        this.isTitle = isTitle;
    }

    public double getPackingAmount() {
        return packingAmount;
    }

    public void setPackingAmount(double packingAmount) {
        this.packingAmount = packingAmount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getSellOut() {
        return sellOut;
    }

    public void setSellOut(int sellOut) {
        this.sellOut = sellOut;
    }

    public int getIsShowPriceOrIntegral() {
        return isShowPriceOrIntegral;
    }

    public void setIsShowPriceOrIntegral(int isShowPriceOrIntegral) {
        this.isShowPriceOrIntegral = isShowPriceOrIntegral;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getGoodsCommission() {
        return goodsCommission;
    }

    public void setGoodsCommission(int goodsCommission) {
        this.goodsCommission = goodsCommission;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getChooseUpPropertyString() {
        return chooseUpPropertyString;
    }

    public void setChooseUpPropertyString(String chooseUpPropertyString) {
        this.chooseUpPropertyString = chooseUpPropertyString;
    }

    public String getChoosePropertyString() {
        return choosePropertyString;
    }

    public void setChoosePropertyString(String choosePropertyString) {
        this.choosePropertyString = choosePropertyString;
    }

    public goodsSkuVos getChooseGoodsSkuVos() {
        return chooseGoodsSkuVos;
    }

    public void setChooseGoodsSkuVos(goodsSkuVos chooseGoodsSkuVos) {
        this.chooseGoodsSkuVos = chooseGoodsSkuVos;
    }

    public int getChooseSkuNumber() {
        return chooseSkuNumber;
    }

    public void setChooseSkuNumber(int chooseSkuNumber) {
        this.chooseSkuNumber = chooseSkuNumber;
    }

    /**
     * 0 means no field of this object is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag
     * is not reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getChooseSku() {
        return chooseSku;
    }

    public void setChooseSku(long chooseSku) {
        this.chooseSku = chooseSku;
    }

    public String getGoodsSkuVos() {
        return goodsSkuVos;
    }

    public void setGoodsSkuVos(String goodsSkuVos) {
        this.goodsSkuVos = goodsSkuVos;
    }

    public String getGoodsPropertyOnly() {
        return goodsPropertyOnly;
    }

    public void setGoodsPropertyOnly(String goodsPropertyOnly) {
        this.goodsPropertyOnly = goodsPropertyOnly;
    }

    public String getShowProprety() {
        return showProprety;
    }

    public void setShowProprety(String showProprety) {
        this.showProprety = showProprety;
    }

    /**
     * Returns the stored map itself, not a copy, so edits a caller makes to the returned map
     * change this object's chosen-property state.
     */
    public HashMap<String,Integer> getChooseProperty() {
        return chooseProperty;
    }

    public void setChooseProperty(HashMap<String,Integer> chooseProperty) {
        this.chooseProperty = chooseProperty;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public int getTotlaIntegralPrice() {
        return totlaIntegralPrice;
    }

    public void setTotlaIntegralPrice(int totlaIntegralPrice) {
        this.totlaIntegralPrice = totlaIntegralPrice;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }


    /**
     * Every field in this group is written to the parcel except goodsTypeName and deliveryDate.
     */
    private int typeid;
    private double deliverMoney;
    private String goodsflagValue;
    private String goodssn;
    private String iscommission;
    private String userid;
    private int goodsstock;
    private String iscommissionValue;
    private int commission;
    private String goodsimg;
    private String issaleValue;
    private String goodsstatus;
    private String isRecomGoods;
    private String distributionTypeValues;
    private String distributionTypes;
    private String isNewGoods;
    private String goodsDescImgs;
    /**
     * goodsTypeName and deliveryDate stay out of writeToParcel, so both are null after a parcel
     * round trip.
     */
    private String goodsTypeName;
    private String deliveryDate;
    private String isNewGoodsValue;
    private String goodsflag;
    private String isRecomGoodsValue;
    private int ordernum;
    private String goodsname;
    private String goodsstatusValue;
    private double marketprice;
    private String goodsid;
    private String issale;
    private double vipprice;
    /**
     * count, selectorCount, number and chooseSkuNumber are separate ints. No method here keeps any
     * of them in step with another.
     */
    private int count;
    private String name;
    private String goodsdesc;


    private int selectorCount;


    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }


    public String getGoodsdesc() {
        return goodsdesc;
    }

    public void setGoodsdesc(String goodsdesc) {
        this.goodsdesc = goodsdesc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    public int getSelectorCount() {
        return selectorCount;
    }

    public void setSelectorCount(int selectorCount) {
        this.selectorCount = selectorCount;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public double getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(double deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public String getGoodsflagValue() {
        return goodsflagValue;
    }

    public void setGoodsflagValue(String goodsflagValue) {
        this.goodsflagValue = goodsflagValue;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public String getIscommission() {
        return iscommission;
    }

    public void setIscommission(String iscommission) {
        this.iscommission = iscommission;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(int goodsstock) {
        this.goodsstock = goodsstock;
    }

    public String getIscommissionValue() {
        return iscommissionValue;
    }

    public void setIscommissionValue(String iscommissionValue) {
        this.iscommissionValue = iscommissionValue;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getIssaleValue() {
        return issaleValue;
    }

    public void setIssaleValue(String issaleValue) {
        this.issaleValue = issaleValue;
    }

    public String getGoodsstatus() {
        return goodsstatus;
    }

    public void setGoodsstatus(String goodsstatus) {
        this.goodsstatus = goodsstatus;
    }

    public String getIsRecomGoods() {
        return isRecomGoods;
    }

    public void setIsRecomGoods(String isRecomGoods) {
        this.isRecomGoods = isRecomGoods;
    }

    public String getDistributionTypeValues() {
        return distributionTypeValues;
    }

    public void setDistributionTypeValues(String distributionTypeValues) {
        this.distributionTypeValues = distributionTypeValues;
    }

    public String getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(String distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    public String getIsNewGoods() {
        return isNewGoods;
    }

    public void setIsNewGoods(String isNewGoods) {
        this.isNewGoods = isNewGoods;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    public String getIsNewGoodsValue() {
        return isNewGoodsValue;
    }

    public void setIsNewGoodsValue(String isNewGoodsValue) {
        this.isNewGoodsValue = isNewGoodsValue;
    }

    public String getGoodsflag() {
        return goodsflag;
    }

    public void setGoodsflag(String goodsflag) {
        this.goodsflag = goodsflag;
    }

    public String getIsRecomGoodsValue() {
        return isRecomGoodsValue;
    }

    public void setIsRecomGoodsValue(String isRecomGoodsValue) {
        this.isRecomGoodsValue = isRecomGoodsValue;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsstatusValue() {
        return goodsstatusValue;
    }

    public void setGoodsstatusValue(String goodsstatusValue) {
        this.goodsstatusValue = goodsstatusValue;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getIssale() {
        return issale;
    }

    public void setIssale(String issale) {
        this.issale = issale;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getGoodsTotlaMoney() {
        return goodsTotlaMoney;
    }

    public void setGoodsTotlaMoney(double goodsTotlaMoney) {
        this.goodsTotlaMoney = goodsTotlaMoney;
    }


    /**
     * Writes ints, doubles and strings in a fixed sequence that the Parcel constructor mirrors
     * line for line. writeString accepts null and readString returns it, so null strings survive
     * the round trip. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.typeid);
        dest.writeDouble(this.deliverMoney);
        dest.writeString(this.goodsflagValue);
        dest.writeString(this.goodssn);
        dest.writeString(this.iscommission);
        dest.writeString(this.userid);
        dest.writeInt(this.goodsstock);
        dest.writeString(this.iscommissionValue);
        dest.writeInt(this.commission);
        dest.writeString(this.goodsimg);
        dest.writeString(this.issaleValue);
        dest.writeString(this.goodsstatus);
        dest.writeString(this.isRecomGoods);
        dest.writeString(this.distributionTypeValues);
        dest.writeString(this.distributionTypes);
        dest.writeString(this.isNewGoods);
        dest.writeString(this.goodsDescImgs);
        dest.writeInt(this.salecount);
        dest.writeString(this.isNewGoodsValue);
        dest.writeString(this.goodsflag);
        dest.writeString(this.isRecomGoodsValue);
        dest.writeInt(this.ordernum);
        dest.writeString(this.goodsname);
        dest.writeString(this.goodsstatusValue);
        dest.writeDouble(this.marketprice);
        dest.writeString(this.goodsid);
        dest.writeString(this.issale);
        dest.writeDouble(this.vipprice);
        dest.writeInt(this.count);
        // url is a first-group field but is written in the middle of the second group. Its read in
        // the constructor sits at the same position.
        dest.writeString(this.url);
        dest.writeDouble(this.goodsTotlaMoney);
        dest.writeInt(this.selectorCount);
        dest.writeString(this.name);
        dest.writeString(this.goodsdesc);
        // These six first-group fields are the only ones from that group that travel, and they
        // come after all the second-group values.
        dest.writeInt(this.integralPrice);
        dest.writeInt(this.totlaIntegralPrice);
        dest.writeString(this.showProprety);
        dest.writeInt(this.chooseSkuNumber);
        dest.writeDouble(this.price);
        dest.writeDouble(this.packingAmount);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Reordering or retyping one
     * read without changing the matching write shifts every later value into the wrong field. The
     * constructor is protected, so outside code rebuilds instances through CREATOR.
     */
    protected ShopGoodsInfo(Parcel in) {
        this.typeid = in.readInt();
        this.deliverMoney = in.readDouble();
        this.goodsflagValue = in.readString();
        this.goodssn = in.readString();
        this.iscommission = in.readString();
        this.userid = in.readString();
        this.goodsstock = in.readInt();
        this.iscommissionValue = in.readString();
        this.commission = in.readInt();
        this.goodsimg = in.readString();
        this.issaleValue = in.readString();
        this.goodsstatus = in.readString();
        this.isRecomGoods = in.readString();
        this.distributionTypeValues = in.readString();
        this.distributionTypes = in.readString();
        this.isNewGoods = in.readString();
        this.goodsDescImgs = in.readString();
        this.salecount = in.readInt();
        this.isNewGoodsValue = in.readString();
        this.goodsflag = in.readString();
        this.isRecomGoodsValue = in.readString();
        this.ordernum = in.readInt();
        this.goodsname = in.readString();
        this.goodsstatusValue = in.readString();
        this.marketprice = in.readDouble();
        this.goodsid = in.readString();
        this.issale = in.readString();
        this.vipprice = in.readDouble();
        this.count = in.readInt();
        // This read must stay between count and goodsTotlaMoney to match where url is written.
        this.url = in.readString();
        this.goodsTotlaMoney = in.readDouble();
        this.selectorCount = in.readInt();
        this.name = in.readString();
        this.goodsdesc = in.readString();
        this.integralPrice = in.readInt();
        this.totlaIntegralPrice = in.readInt();
        this.showProprety = in.readString();
        this.chooseSkuNumber = in.readInt();
        this.price = in.readDouble();
        this.packingAmount = in.readDouble();
    }

    /**
     * Android looks up a public static final field with exactly this name when it rebuilds the
     * object from a Parcel, for example from an Intent extra.
     */
    public static final Parcelable.Creator<ShopGoodsInfo> CREATOR = new Parcelable.Creator<ShopGoodsInfo>() {
        @Override
        public ShopGoodsInfo createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor. Fields that are not parceled keep
            // their declared defaults.
            return new ShopGoodsInfo(source);
        }

        @Override
        public ShopGoodsInfo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which the framework then
            // populates when unparceling arrays.
            return new ShopGoodsInfo[size];
        }
    };
}

/*
 * Holds one goods item's fields (prices, counts, ids, images, descriptions and many loosely typed
 * values) as a mutable bean with a getter and setter per field and no logic between them. No
 * constructor is declared, so Java provides a public no-argument one and each field starts at
 * null, zero or false. Totals, counts and prices are independent fields: setting count or price
 * leaves goodsTotlaMoney unchanged, so whoever fills the object must keep them consistent.
 */
package com.telrovex.songbeishop.entity;

public class UpGoodsItem {
    /**
     * packingAmount, price and vipprice are doubles with no rounding applied; each keeps whatever
     * value was assigned.
     */
    private double packingAmount;
    private double price;
    private String goodsimg;
    /**
     * The getter is isIsRecharge and the setter setIsRecharge, so JavaBeans introspection names
     * the property isRecharge, not recharge.
     */
    private boolean isRecharge;

    /**
     * Fields typed Object accept any value, including null; callers reading them get no type check
     * and must cast or test the runtime type themselves.
     */
    private Object ecSalt;
    private Object deliveryDate;
    private String goodsDetails;
    /**
     * commission is an int here while iscommissionValue is an Object, and neither setter touches
     * the other.
     */
    private int commission;
    private String goodsDescImgs;
    private Object createtime;
    /**
     * goodsSkuId is the only long here; goodsid and goodsTypeId are Strings and typeId an int, so
     * comparing ids across them needs a conversion first.
     */
    private long goodsSkuId;
    /**
     * integralPrice is an int kept apart from the double price; nothing converts between them.
     */
    private int integralPrice;
    /**
     * count and number are separate ints with no link between them; updating one leaves the other
     * as it was.
     */
    private int count;
    private String goodssn;
    private int goodsStatus;
    private Object faceCard;
    /**
     * Capitalized field name; getDescription and setDescription still give the bean property the
     * name description.
     */
    private Object Description;
    private Object address;
    /**
     * goodsstock, deliverMoney and marketprice hold numbers as Strings, so arithmetic on them
     * needs parsing, and a non-numeric value only fails at that point, not when it is set.
     */
    private String goodsstock;
    private Object mainPhoto;
    private String goodsDesc;
    private Object storeActivity;
    private Object descPhotos;
    private Object distributionTypes;
    private String deliverMoney;
    private Object carNumber;
    /**
     * num is an Object unrelated to the int count and number fields; what it holds depends
     * entirely on who sets it.
     */
    private Object num;
    private String goodsTypeId;
    private Object msn;
    private Object userRank;
    private Object parentId;
    private Object userid;
    private Object deliveryTime;
    private Object mainAllPhoto;
    /**
     * vipprice sits beside price with nothing choosing between them; both are returned as stored.
     */
    private double vipprice;
    private Object parentName;
    private Object card;
    private int number;
    private Object backCard;
    private String goodsid;
    /**
     * marketprice is a String while price is a double, so comparing the two needs a parse first.
     */
    private String marketprice;
    private String goodsPropertyOnly;
    /**
     * Stored as set, never computed from price and count; for price 12.5 and count 2 it stays 0.0
     * until setGoodsTotlaMoney(25.0) is called.
     */
    private double goodsTotlaMoney;
    private int typeId;
    /**
     * Default false; read through isProductIsChoosed, so the bean property is productIsChoosed.
     */
    private boolean productIsChoosed;
    private Object allAreaName;
    private Object iscommissionValue;
    private Object mobile;
    private int salecount;
    private String goodsname;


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

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public boolean isIsRecharge() {
        return isRecharge;
    }

    /**
     * The parameter name recharge differs from the field, so the plain assignment writes the field
     * without a this qualifier.
     */
    public void setIsRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public Object getEcSalt() {
        return ecSalt;
    }

    public void setEcSalt(Object ecSalt) {
        this.ecSalt = ecSalt;
    }

    public Object getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Object deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getGoodsDetails() {
        return goodsDetails;
    }

    public void setGoodsDetails(String goodsDetails) {
        this.goodsDetails = goodsDetails;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public String getGoodsDescImgs() {
        return goodsDescImgs;
    }

    public void setGoodsDescImgs(String goodsDescImgs) {
        this.goodsDescImgs = goodsDescImgs;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public int getIntegralPrice() {
        return integralPrice;
    }

    public void setIntegralPrice(int integralPrice) {
        this.integralPrice = integralPrice;
    }

    public int getCount() {
        return count;
    }

    /**
     * Sets only count; goodsTotlaMoney and number keep their values.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getGoodssn() {
        return goodssn;
    }

    public void setGoodssn(String goodssn) {
        this.goodssn = goodssn;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public Object getFaceCard() {
        return faceCard;
    }

    public void setFaceCard(Object faceCard) {
        this.faceCard = faceCard;
    }

    public Object getDescription() {
        return Description;
    }

    /**
     * The parameter description differs in case from the field Description, so the assignment
     * needs no this qualifier.
     */
    public void setDescription(Object description) {
        Description = description;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    /**
     * Returns the stock as the String it was stored as, so a caller comparing it against count
     * must parse it first.
     */
    public String getGoodsstock() {
        return goodsstock;
    }

    public void setGoodsstock(String goodsstock) {
        this.goodsstock = goodsstock;
    }

    public Object getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(Object mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public Object getStoreActivity() {
        return storeActivity;
    }

    public void setStoreActivity(Object storeActivity) {
        this.storeActivity = storeActivity;
    }

    public Object getDescPhotos() {
        return descPhotos;
    }

    public void setDescPhotos(Object descPhotos) {
        this.descPhotos = descPhotos;
    }

    public Object getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(Object distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    public String getDeliverMoney() {
        return deliverMoney;
    }

    public void setDeliverMoney(String deliverMoney) {
        this.deliverMoney = deliverMoney;
    }

    public Object getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(Object carNumber) {
        this.carNumber = carNumber;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public Object getMsn() {
        return msn;
    }

    public void setMsn(Object msn) {
        this.msn = msn;
    }

    public Object getUserRank() {
        return userRank;
    }

    public void setUserRank(Object userRank) {
        this.userRank = userRank;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getUserid() {
        return userid;
    }

    public void setUserid(Object userid) {
        this.userid = userid;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Object getMainAllPhoto() {
        return mainAllPhoto;
    }

    public void setMainAllPhoto(Object mainAllPhoto) {
        this.mainAllPhoto = mainAllPhoto;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public Object getParentName() {
        return parentName;
    }

    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    public Object getCard() {
        return card;
    }

    public void setCard(Object card) {
        this.card = card;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public Object getBackCard() {
        return backCard;
    }

    public void setBackCard(Object backCard) {
        this.backCard = backCard;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getGoodsPropertyOnly() {
        return goodsPropertyOnly;
    }

    public void setGoodsPropertyOnly(String goodsPropertyOnly) {
        this.goodsPropertyOnly = goodsPropertyOnly;
    }

    public double getGoodsTotlaMoney() {
        return goodsTotlaMoney;
    }

    /**
     * Overwrites the total directly; there is no check against price times count or packingAmount.
     */
    public void setGoodsTotlaMoney(double goodsTotlaMoney) {
        this.goodsTotlaMoney = goodsTotlaMoney;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isProductIsChoosed() {
        return productIsChoosed;
    }

    /**
     * Only changes the stored flag; nothing in this class counts or reacts to chosen items.
     */
    public void setProductIsChoosed(boolean productIsChoosed) {
        this.productIsChoosed = productIsChoosed;
    }

    public Object getAllAreaName() {
        return allAreaName;
    }

    public void setAllAreaName(Object allAreaName) {
        this.allAreaName = allAreaName;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public int getSalecount() {
        return salecount;
    }

    public void setSalecount(int salecount) {
        this.salecount = salecount;
    }

    /**
     * Returns the name as set, null on a fresh instance.
     */
    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public Object getIscommissionValue() {
        return iscommissionValue;
    }

    /**
     * Accepts any object, as do the other Object setters; no conversion happens on the way in or
     * out.
     */
    public void setIscommissionValue(Object iscommissionValue) {
        this.iscommissionValue = iscommissionValue;
    }
}

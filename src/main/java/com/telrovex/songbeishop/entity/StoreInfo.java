/*
 * Holds one store's profile, plus some goods and listing fields, as a plain data object that
 * Android components can pass to each other through a Parcel. Values go in through the setters
 * after the no-argument constructor, and the getters hand them back unchanged. writeToParcel
 * flattens a fixed subset of the fields into the Parcel in one set order. CREATOR.createFromParcel
 * then calls the protected Parcel constructor, which reads the same values back in exactly that
 * order to rebuild a copy. No method here checks or derives a value; every field holds whatever
 * was last set or read.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets an instance be put into an Intent or Bundle. The receiver gets a
 * new object rebuilt from the Parcel, not the same instance.
 */
public class StoreInfo implements Parcelable {

    /**
     * <p>
     * 配送时间
     **/
    private int distributionTime;

    /**
     * 图片地址
     */
    private String photoUrl;

    private String userId;

    private String mobile;

    /**
     * 地址
     */
    private String address;
    /**
     * An int flag kept as a number rather than a boolean. It is the last value writeToParcel
     * writes and the last one the Parcel constructor reads.
     */
    private int isLast;
    /**
     * 真实姓名
     */
    private String trueName;
    /**
     * 总销售量
     */
    private int totalSales;

    /**
     * 销售量
     */
    private int saleCount;

    /**
     * 是否新用户减免
     */
    private int isNewCustomerSubtract;

    /**
     * 是否开启红包
     */
    private int isOpenRedPackets;

    /**
     * 新用户减免金额
     */
    private double newCustomerMoney;

    /**
     * 是否开启满减配送费
     */
    private int isOpenReduceDeliveryMoney;

    /**
     * 到达满减金额后减去的配送费
     */
    private double fullReductionDeliveryMoney;

    /**
     * Held as a whole number, and written and read with writeInt and readInt. A fractional value
     * cannot be stored here.
     */
    private int commission;

    /**
     * 店铺区域
     */
    private String storeArea;

    /**
     * 经度
     */
    private double lng;

    /**
     * 纬度
     */
    private double lat;

    /**
     * 店铺分数
     */
    private float storeScore;
    /**
     * 背面照片
     */
    private String backCard;
    /**
     * 配送方式
     */
    private String distributionType;

    /**
     * 营业执照
     */
    private String licensePic;
    /**
     * 活动列表
     */
    private String activityList;
    private String realName;
    private String startBusinessHours;
    private String endBusinessHours;
    private String healthCard;
    /**
     * Both classId and isShow are parcelled as ints, one after the other, near the end of the
     * stream.
     */
    private int classId;
    private int isShow;
    /**
     * 联系电话
     */
    private String telephone;
    /**
     * 银行卡
     */
    private String card;
    /**
     * 加密盐
     */
    private String ecSalt;
    /**
     * The getter is isRecharge() and the setter is setRecharge(), not getIsRecharge(). In the
     * Parcel this field travels as one byte.
     */
    private boolean isRecharge;
    private int addressId;
    private String description;
    /**
     * 送货费用
     */
    private double courierCost;
    private String photoType;
    /**
     * 身份证
     */
    private String faceCard;
    /**
     * id
     */
    private int id;

    /**
     * 活动 信息集合
     */
    private ArrayList<storeActivityVOListItem> storeActivityVOList;
    /**
     * Neither this list nor storeActivityVOList is written to the Parcel.
     */
    private List<SearchGoodsStore> goodsListVO;


    public int getIsNewCustomerSubtract() {
        return isNewCustomerSubtract;
    }

    public void setIsNewCustomerSubtract(int isNewCustomerSubtract) {
        this.isNewCustomerSubtract = isNewCustomerSubtract;
    }

    public int getIsOpenRedPackets() {
        return isOpenRedPackets;
    }

    public void setIsOpenRedPackets(int isOpenRedPackets) {
        this.isOpenRedPackets = isOpenRedPackets;
    }

    public double getNewCustomerMoney() {
        return newCustomerMoney;
    }

    public void setNewCustomerMoney(double newCustomerMoney) {
        this.newCustomerMoney = newCustomerMoney;
    }

    /**
     * Returns the same shared CREATOR instance as the public field, so both ways of reaching it
     * give one object.
     */
    public static Creator<StoreInfo> getCREATOR() {
        return CREATOR;
    }

    public int getDistributionTime() {
        return distributionTime;
    }

    public void setDistributionTime(int distributionTime) {
        this.distributionTime = distributionTime;
    }

    public int getIsLast() {
        return isLast;
    }

    public void setIsLast(int isLast) {
        this.isLast = isLast;
    }

    public ArrayList<storeActivityVOListItem> getStoreActivityVOList() {
        return storeActivityVOList;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * through getStoreActivityVOList.
     */
    public void setStoreActivityVOList(ArrayList<storeActivityVOListItem> storeActivityVOList) {
        this.storeActivityVOList = storeActivityVOList;
    }

    public double getCourierCost() {
        return courierCost;
    }

    public void setCourierCost(double courierCost) {
        this.courierCost = courierCost;
    }

    public int getIsOpenReduceDeliveryMoney() {
        return isOpenReduceDeliveryMoney;
    }

    public void setIsOpenReduceDeliveryMoney(int isOpenReduceDeliveryMoney) {
        this.isOpenReduceDeliveryMoney = isOpenReduceDeliveryMoney;
    }

    public double getFullReductionDeliveryMoney() {
        return fullReductionDeliveryMoney;
    }

    public void setFullReductionDeliveryMoney(double fullReductionDeliveryMoney) {
        this.fullReductionDeliveryMoney = fullReductionDeliveryMoney;
    }

    public float getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(float storeScore) {
        this.storeScore = storeScore;
    }

    public String getActivityList() {
        return activityList;
    }

    public void setActivityList(String activityList) {
        this.activityList = activityList;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getHealthCard() {
        return healthCard;
    }

    public void setHealthCard(String healthCard) {
        this.healthCard = healthCard;
    }

    public String getEndBusinessHours() {
        return endBusinessHours;
    }

    public void setEndBusinessHours(String endBusinessHours) {
        this.endBusinessHours = endBusinessHours;
    }

    public String getStartBusinessHours() {
        return startBusinessHours;
    }

    public void setStartBusinessHours(String startBusinessHours) {
        this.startBusinessHours = startBusinessHours;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the boolean that writeToParcel encodes as a byte.
     */
    public boolean isRecharge() {
        return isRecharge;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }


    public String getEcSalt() {
        return ecSalt;
    }

    public void setEcSalt(String ecSalt) {
        this.ecSalt = ecSalt;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }


    public int getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(int totalSales) {
        this.totalSales = totalSales;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }


    public String getBackCard() {
        return backCard;
    }

    public void setBackCard(String backCard) {
        this.backCard = backCard;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    /**
     * These goods fields (vipPrice, marketPrice, goodsId) and the later goodsImg, goodsName and
     * distance are parcelled along with the store fields. They sit between mobile and lng in the
     * write order.
     */
    private double vipPrice;
    private double marketPrice;
    private String goodsId;

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * <p>
     * 证件照id
     **/
    private String photoId;

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    /**
     * storeActivity is a single String, separate from activityList and storeActivityVOList. Of the
     * three, only storeActivity goes into the Parcel.
     */
    public String getStoreActivity() {
        return storeActivity;
    }

    public void setStoreActivity(String storeActivity) {
        this.storeActivity = storeActivity;
    }


    private String storeActivity;
    /**
     * An int, parcelled with writeInt. Nothing in this class fixes its unit.
     */
    private int distance;
    private String goodsImg;
    private String goodsName;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }


    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getFaceCard() {
        return faceCard;
    }

    public void setFaceCard(String faceCard) {
        this.faceCard = faceCard;
    }

    public List<SearchGoodsStore> getGoodsListVO() {
        return goodsListVO;
    }

    /**
     * Keeps the caller's list reference as is. The list is never parcelled, so it stays only on
     * this instance.
     */
    public void setGoodsListVO(List<SearchGoodsStore> goodsListVO) {
        this.goodsListVO = goodsListVO;
    }

    /**
     * Returning 0 declares that the flattened data holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 37 values in a fixed order that the Parcel constructor must mirror one-for-one in
     * both type and position. For example, the stream starts string address, string trueName, int
     * totalSales, int saleCount. Swapping the two int reads on one side only would silently swap
     * those counts. Shifting a string against an int would misread every value after it. Fields
     * absent here are not carried, so a copy built from the Parcel holds 0 or null for them. These
     * are distributionTime, storeScore, courierCost, addressId, the new-customer, red-packet and
     * delivery-reduction fields, activityList and both lists. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value in the stream. The constructor's first readString must match it.
        dest.writeString(this.address);
        dest.writeString(this.trueName);
        dest.writeInt(this.totalSales);
        dest.writeInt(this.saleCount);
        dest.writeString(this.backCard);
        dest.writeString(this.photoUrl);
        dest.writeString(this.userId);
        dest.writeString(this.mobile);
        // Both prices go in as doubles, read back with readDouble in the same position.
        dest.writeDouble(this.vipPrice);
        dest.writeDouble(this.marketPrice);
        dest.writeString(this.goodsId);
        dest.writeDouble(this.lng);
        dest.writeString(this.photoId);
        dest.writeString(this.storeArea);
        dest.writeInt(this.commission);
        dest.writeString(this.storeActivity);
        dest.writeInt(this.distance);
        dest.writeString(this.goodsImg);
        dest.writeString(this.goodsName);
        dest.writeDouble(this.lat);
        dest.writeString(this.photoType);
        dest.writeString(this.faceCard);
        dest.writeInt(this.id);
        dest.writeString(this.card);
        dest.writeString(this.ecSalt);
        // A boolean is written as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isRecharge ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.licensePic);
        dest.writeString(this.realName);
        dest.writeString(this.startBusinessHours);
        dest.writeString(this.endBusinessHours);
        dest.writeString(this.healthCard);
        dest.writeInt(this.classId);
        dest.writeInt(this.isShow);
        dest.writeString(this.telephone);
        dest.writeString(this.distributionType);
        // The final value in the stream. Any new field must be added at the same position here and
        // in the constructor.
        dest.writeInt(this.isLast);
    }

    /**
     * Needed alongside the Parcel constructor so callers can build an empty instance. All fields
     * start at 0, 0.0, false or null.
     */
    public StoreInfo() {
    }

    /**
     * Rebuilds an instance by reading values in the exact order writeToParcel wrote them. Fields
     * that writeToParcel skips keep their Java defaults. It is protected, so outside this package
     * and its subclasses it is reached through CREATOR.
     */
    protected StoreInfo(Parcel in) {
        this.address = in.readString();
        this.trueName = in.readString();
        this.totalSales = in.readInt();
        this.saleCount = in.readInt();
        this.backCard = in.readString();
        this.photoUrl = in.readString();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.vipPrice = in.readDouble();
        this.marketPrice = in.readDouble();
        this.goodsId = in.readString();
        this.lng = in.readDouble();
        this.photoId = in.readString();
        this.storeArea = in.readString();
        this.commission = in.readInt();
        this.storeActivity = in.readString();
        this.distance = in.readInt();
        this.goodsImg = in.readString();
        this.goodsName = in.readString();
        this.lat = in.readDouble();
        this.photoType = in.readString();
        this.faceCard = in.readString();
        this.id = in.readInt();
        this.card = in.readString();
        this.ecSalt = in.readString();
        // Any non-zero byte reads back as true, which matches the 1/0 encoding used when writing.
        this.isRecharge = in.readByte() != 0;
        this.description = in.readString();
        this.licensePic = in.readString();
        this.realName = in.readString();
        this.startBusinessHours = in.readString();
        this.endBusinessHours = in.readString();
        this.healthCard = in.readString();
        this.classId = in.readInt();
        this.isShow = in.readInt();
        this.telephone = in.readString();
        this.distributionType = in.readString();
        this.isLast = in.readInt();
    }

    /**
     * Android looks up a public static field named CREATOR when it rebuilds a Parcelable, so
     * renaming or removing this field stops instances from being read back.
     */
    public static final Parcelable.Creator<StoreInfo> CREATOR = new Parcelable.Creator<StoreInfo>() {
        @Override
        public StoreInfo createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes this object's values from the
            // Parcel's current position.
            return new StoreInfo(source);
        }

        @Override
        public StoreInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Android to fill
            // when it reads a typed array.
            return new StoreInfo[size];
        }
    };
}

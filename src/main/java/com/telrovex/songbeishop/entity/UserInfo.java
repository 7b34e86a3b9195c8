/*
 * Holds one user's account profile as mutable fields with plain getters and setters, and lets
 * Android pass it between components as a Parcelable. The profile covers identity, contact
 * details, login records, store links, balances, points and referral counts. writeToParcel
 * flattens the fields it covers into a Parcel in a fixed sequence. The Parcel constructor reads
 * them back in the same sequence, and CREATOR is what the framework calls to rebuild an instance
 * or allocate an array. A Parcel stores values without names, so these two sequences are the only
 * link between writer and reader: a field added, removed, moved or retyped in one method must
 * change at the same position in the other.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Instances come either from the no-arg constructor followed by setters, or from CREATOR when a
 * Parcel is unpacked; no method here validates a field or relates one field to another.
 */
public class UserInfo implements Parcelable {
    /**
     * String fields start as null and may stay null; Parcel.writeString accepts null and
     * readString gives null back, so a null survives a parcel round trip unchanged.
     */
    private String face_card;
    private String recommendMobile;
    private String qrCodePath;
    private String password;
    /**
     * Primitive fields such as this one default to 0 under the no-arg constructor, so a stored 0
     * cannot be told apart from a value that was never set.
     */
    private int userType;
    private int integral;
    private String loginIp;
    /**
     * Kept as an int while availableBalance and the other money fields are doubles; each travels
     * through its own writeInt or writeDouble call and must keep that type on both the writing and
     * the reading side.
     */
    private int freezeBlance;
    private String description;
    private String QQ;
    private String store_activity;
    private int report;
    private String userName;
    private String card;
    private String ec_salt;
    /**
     * Dates and times here, like lastLoginDate, addTime, birthday and vipTime, are plain strings:
     * the class never parses or formats them and returns exactly what was set.
     */
    private String loginDate;
    private String MSN;
    /**
     * The only long field: it is written with writeLong and read with readLong, so changing its
     * type on one side alone would misalign every value parcelled after it.
     */
    private long parent_id;
    private String license_pic;
    private String lastLoginDate;
    private int classId;
    private int status;
    private String checkComment;
    private int loginCount;
    private int store_id;
    private String store_quick_menu;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false, because writeToParcel sends it
     * through writeByte rather than a boolean call.
     */
    private boolean deleteStatus;
    private String license_name;
    private String email;
    private String real_name;
    private String register_type;
    private int years;
    private String sina_openid;
    /**
     * mobile, mobile_phone, telephone and recommendMobile are separate fields; setting one never
     * updates the others.
     */
    private String mobile;
    private String addTime;
    private String back_card;
    private String birthday;
    private int sex;
    private int area_id;
    private String trueName;
    private String froms;
    /**
     * lng, lat and lngAndLat are stored independently as strings, so setLngAndLat does not fill
     * lng or lat, nor the reverse; keeping them consistent is up to the caller.
     */
    private String lng;
    private int id;
    private String lastLoginIp;
    private String mobile_phone;
    private String WW;
    private int gold;
    private String vipTime;
    private int photo_id;
    private String lngAndLat;
    private String lat;
    private int is_recharge;
    private String headimg;
    private double availableBalance;//可用余额
    private String userRole; //角色ID
    private int user_credit;
    private String qq_openid;
    private String address;
    private String user_rank;
    private String telephone;
    private String imgPath;
    private String className;
    private String imgName;
    private String inviteImg;
    private int userLevel;//用户等级
    private double commissionMoney;//用户累计返利
    private double recommendMoney;//可提现金额
    private int popularizeUserNumber;//直推用户数量
    private int invitationUserNumber;//普通分享用户数量
    private String headimgurl;
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getInvitationUserNumber() {
        return invitationUserNumber;
    }

    /**
     * Like every setter here, this stores the argument as given: negative counts, empty strings
     * and nulls are accepted and later parcelled unchanged.
     */
    public void setInvitationUserNumber(int invitationUserNumber) {
        this.invitationUserNumber = invitationUserNumber;
    }


    public double getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public String getFace_card() {
        return face_card;
    }

    public void setFace_card(String face_card) {
        this.face_card = face_card;
    }

    public String getRecommendMobile() {
        return recommendMobile;
    }

    public void setRecommendMobile(String recommendMobile) {
        this.recommendMobile = recommendMobile;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public int getFreezeBlance() {
        return freezeBlance;
    }

    public void setFreezeBlance(int freezeBlance) {
        this.freezeBlance = freezeBlance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getStore_activity() {
        return store_activity;
    }

    public void setStore_activity(String store_activity) {
        this.store_activity = store_activity;
    }

    public int getReport() {
        return report;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getEc_salt() {
        return ec_salt;
    }

    public void setEc_salt(String ec_salt) {
        this.ec_salt = ec_salt;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public String getMSN() {
        return MSN;
    }

    public void setMSN(String MSN) {
        this.MSN = MSN;
    }

    public long getParent_id() {
        return parent_id;
    }

    /**
     * Takes a long, unlike id, store_id, area_id and classId, which are ints, so copying this
     * value into one of those needs an explicit narrowing cast.
     */
    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public String getLicense_pic() {
        return license_pic;
    }

    public void setLicense_pic(String license_pic) {
        this.license_pic = license_pic;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCheckComment() {
        return checkComment;
    }

    public void setCheckComment(String checkComment) {
        this.checkComment = checkComment;
    }

    public int getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(int loginCount) {
        this.loginCount = loginCount;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_quick_menu() {
        return store_quick_menu;
    }

    public void setStore_quick_menu(String store_quick_menu) {
        this.store_quick_menu = store_quick_menu;
    }

    /**
     * Uses the is- prefix because the field is a boolean; a freshly constructed UserInfo reports
     * false until the setter or the Parcel constructor changes it.
     */
    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getLicense_name() {
        return license_name;
    }

    public void setLicense_name(String license_name) {
        this.license_name = license_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public String getSina_openid() {
        return sina_openid;
    }

    public void setSina_openid(String sina_openid) {
        this.sina_openid = sina_openid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getBack_card() {
        return back_card;
    }

    public void setBack_card(String back_card) {
        this.back_card = back_card;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getFroms() {
        return froms;
    }

    public void setFroms(String froms) {
        this.froms = froms;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getWW() {
        return WW;
    }

    public void setWW(String WW) {
        this.WW = WW;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public int getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(int photo_id) {
        this.photo_id = photo_id;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getIs_recharge() {
        return is_recharge;
    }

    public void setIs_recharge(int is_recharge) {
        this.is_recharge = is_recharge;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    /**
     * Returns the double exactly as set or unparcelled; no rounding to currency units happens in
     * this class.
     */
    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getUser_credit() {
        return user_credit;
    }

    public void setUser_credit(int user_credit) {
        this.user_credit = user_credit;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getInviteImg() {
        return inviteImg;
    }

    public void setInviteImg(String inviteImg) {
        this.inviteImg = inviteImg;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public double getRecommendMoney() {
        return recommendMoney;
    }

    public void setRecommendMoney(double recommendMoney) {
        this.recommendMoney = recommendMoney;
    }

    public int getPopularizeUserNumber() {
        return popularizeUserNumber;
    }

    public void setPopularizeUserNumber(int popularizeUserNumber) {
        this.popularizeUserNumber = popularizeUserNumber;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel, so the contents carry no
     * special flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the covered fields one after another, using the typed Parcel call that matches each
     * field's type. flags is never consulted, so the output is the same in every context. Worked
     * trace: with userType 3 and integral 50, writeInt(3) and then writeInt(50) land in
     * consecutive slots, and the constructor's two readInt calls take them back in that same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.face_card);
        dest.writeString(this.recommendMobile);
        dest.writeString(this.qrCodePath);
        dest.writeString(this.password);
        dest.writeInt(this.userType);
        dest.writeInt(this.integral);
        dest.writeString(this.loginIp);
        dest.writeInt(this.freezeBlance);
        dest.writeString(this.description);
        dest.writeString(this.QQ);
        dest.writeString(this.store_activity);
        dest.writeInt(this.report);
        dest.writeString(this.userName);
        dest.writeString(this.card);
        dest.writeString(this.ec_salt);
        dest.writeString(this.loginDate);
        dest.writeString(this.MSN);
        dest.writeLong(this.parent_id);
        dest.writeString(this.license_pic);
        dest.writeString(this.lastLoginDate);
        dest.writeInt(this.classId);
        dest.writeInt(this.status);
        dest.writeString(this.checkComment);
        dest.writeInt(this.loginCount);
        dest.writeInt(this.store_id);
        dest.writeString(this.store_quick_menu);
        dest.writeByte(this.deleteStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.license_name);
        dest.writeString(this.email);
        dest.writeString(this.real_name);
        dest.writeString(this.register_type);
        dest.writeInt(this.years);
        dest.writeString(this.sina_openid);
        dest.writeString(this.mobile);
        dest.writeString(this.addTime);
        dest.writeString(this.back_card);
        dest.writeString(this.birthday);
        dest.writeInt(this.sex);
        dest.writeInt(this.area_id);
        dest.writeString(this.trueName);
        dest.writeString(this.froms);
        dest.writeString(this.lng);
        dest.writeInt(this.id);
        dest.writeString(this.lastLoginIp);
        dest.writeString(this.mobile_phone);
        dest.writeString(this.WW);
        dest.writeInt(this.gold);
        dest.writeString(this.vipTime);
        dest.writeInt(this.photo_id);
        dest.writeString(this.lngAndLat);
        dest.writeString(this.lat);
        dest.writeInt(this.is_recharge);
        dest.writeString(this.headimg);
        dest.writeDouble(this.availableBalance);
        dest.writeString(this.userRole);
        dest.writeInt(this.user_credit);
        dest.writeString(this.qq_openid);
        dest.writeString(this.address);
        dest.writeString(this.user_rank);
        dest.writeString(this.telephone);
        dest.writeString(this.imgPath);
        dest.writeString(this.className);
        dest.writeString(this.imgName);
        dest.writeString(this.inviteImg);
        dest.writeInt(this.userLevel);
        // Money values go out as 64-bit doubles, so the reader must call readDouble at exactly
        // these positions.
        dest.writeDouble(this.commissionMoney);
        dest.writeDouble(this.recommendMoney);
        dest.writeInt(this.popularizeUserNumber);
        dest.writeInt(this.invitationUserNumber);
        // The last value written; the constructor's final readString must pair with it.
        dest.writeString(this.areaName);
    }

    /**
     * Leaves every String null, every number 0 and deleteStatus false, for building a profile by
     * hand through the setters.
     */
    public UserInfo() {
    }

    /**
     * Rebuilds a UserInfo by reading the parcel in the exact order writeToParcel wrote it; it is
     * protected, so code outside the package reaches it through CREATOR. For example, if a new int
     * were written right after userType but not read here, that value would be read into integral,
     * and every later field would come from the wrong slot.
     */
    protected UserInfo(Parcel in) {
        this.face_card = in.readString();
        this.recommendMobile = in.readString();
        this.qrCodePath = in.readString();
        this.password = in.readString();
        this.userType = in.readInt();
        this.integral = in.readInt();
        this.loginIp = in.readString();
        this.freezeBlance = in.readInt();
        this.description = in.readString();
        this.QQ = in.readString();
        this.store_activity = in.readString();
        this.report = in.readInt();
        this.userName = in.readString();
        this.card = in.readString();
        this.ec_salt = in.readString();
        this.loginDate = in.readString();
        this.MSN = in.readString();
        this.parent_id = in.readLong();
        this.license_pic = in.readString();
        this.lastLoginDate = in.readString();
        this.classId = in.readInt();
        this.status = in.readInt();
        this.checkComment = in.readString();
        this.loginCount = in.readInt();
        this.store_id = in.readInt();
        this.store_quick_menu = in.readString();
        // Any nonzero byte reads as true, so the 1 or 0 written by writeToParcel maps back to the
        // original boolean.
        this.deleteStatus = in.readByte() != 0;
        this.license_name = in.readString();
        this.email = in.readString();
        this.real_name = in.readString();
        this.register_type = in.readString();
        this.years = in.readInt();
        this.sina_openid = in.readString();
        this.mobile = in.readString();
        this.addTime = in.readString();
        this.back_card = in.readString();
        this.birthday = in.readString();
        this.sex = in.readInt();
        this.area_id = in.readInt();
        this.trueName = in.readString();
        this.froms = in.readString();
        this.lng = in.readString();
        this.id = in.readInt();
        this.lastLoginIp = in.readString();
        this.mobile_phone = in.readString();
        this.WW = in.readString();
        this.gold = in.readInt();
        this.vipTime = in.readString();
        this.photo_id = in.readInt();
        this.lngAndLat = in.readString();
        this.lat = in.readString();
        this.is_recharge = in.readInt();
        this.headimg = in.readString();
        // Read with readDouble at the same position where writeDouble put availableBalance,
        // between headimg and userRole.
        this.availableBalance = in.readDouble();
        this.userRole = in.readString();
        this.user_credit = in.readInt();
        this.qq_openid = in.readString();
        this.address = in.readString();
        this.user_rank = in.readString();
        this.telephone = in.readString();
        this.imgPath = in.readString();
        this.className = in.readString();
        this.imgName = in.readString();
        this.inviteImg = in.readString();
        this.userLevel = in.readInt();
        this.commissionMoney = in.readDouble();
        this.recommendMoney = in.readDouble();
        this.popularizeUserNumber = in.readInt();
        this.invitationUserNumber = in.readInt();
        // Reading ends with areaName; anything a changed writeToParcel appended after it would be
        // left unread here.
        this.areaName = in.readString();
    }

    /**
     * Android finds this object by the exact name CREATOR on a public static field when
     * unparcelling, so its name and modifiers must stay as they are.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in write order.
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; filling it is left to
            // the caller.
            return new UserInfo[size];
        }
    };
}

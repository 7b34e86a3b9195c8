/*
 * Describes a seller and can travel between Android components as a Parcelable. writeToParcel
 * flattens all eleven string fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. A field that is added or moved must change in both
 * places together, or values land in the wrong fields. Outside parceling it is a plain bean whose
 * fields stay null until set.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Seller implements Parcelable {
    private String id;
    private String trueName;
    private String acImgPath;
    private String areaName;
    private String className;
    private String distance;
    private String userName;
    private String store_activity;
    private String imgPath;
    private String mobile;
    private String real_name;

    public Seller() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getAcImgPath() {
        return acImgPath;
    }

    public void setAcImgPath(String acImgPath) {
        this.acImgPath = acImgPath;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStore_activity() {
        return store_activity;
    }

    public void setStore_activity(String store_activity) {
        this.store_activity = store_activity;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, id first and real_name
     * last. A null written as a string comes back as null, so unset fields survive the round trip
     * unchanged.
     */
    protected Seller(Parcel in) {
        id = in.readString();
        trueName = in.readString();
        acImgPath = in.readString();
        areaName = in.readString();
        className = in.readString();
        distance = in.readString();
        userName = in.readString();
        store_activity = in.readString();
        imgPath = in.readString();
        mobile = in.readString();
        real_name = in.readString();
    }

    /**
     * flags is ignored because every field is a plain string. The order of writes here is the
     * layout the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(trueName);
        dest.writeString(acImgPath);
        dest.writeString(areaName);
        dest.writeString(className);
        dest.writeString(distance);
        dest.writeString(userName);
        dest.writeString(store_activity);
        dest.writeString(imgPath);
        dest.writeString(mobile);
        dest.writeString(real_name);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR must be a public static field with exactly this name, because Android looks it up by
     * name to rebuild Seller objects. createFromParcel hands the parcel to the protected
     * constructor.
     */
    public static final Creator<Seller> CREATOR = new Creator<Seller>() {
        @Override
        public Seller createFromParcel(Parcel in) {
            return new Seller(in);
        }

        // Returns an array of the requested size with every slot null, for the platform to fill.
        @Override
        public Seller[] newArray(int size) {
            return new Seller[size];
        }
    };
}

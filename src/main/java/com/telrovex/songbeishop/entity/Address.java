/*
 * Holds a delivery address that can travel in an Intent or Bundle. writeToParcel writes the int id
 * and then ten strings, and the Parcel constructor, reached through CREATOR, reads them back. A
 * Parcel keeps no field names, so both methods must list the fields in the same order with the
 * same types. A new field has to be added at the same position in both, or every later field is
 * read as the wrong value.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delivery address of a user, passed between screens as a Parcelable.
 */
public class Address implements Parcelable {
    private int id;
    private String trueName;
    private String telephone;
    private String mobile;
    private String areaInfo;
    /**
     * isDefault is a string, not a boolean, and this class does not interpret its values.
     */
    private String isDefault;
    private String areaName;
    private String areaId;
    /**
     * Longitude and latitude are held together in one string, and nothing here splits or parses
     * it.
     */
    private String lngAndLat;
    private String doorInformation;
    private String zip;

    public Address() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public String getDoorInformation() {
        return doorInformation;
    }

    public void setDoorInformation(String doorInformation) {
        this.doorInformation = doorInformation;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Reads exactly in write order: one int, then trueName through zip. If two reads were swapped,
     * values would silently shift, for example the telephone would land in mobile, with no error.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        trueName = in.readString();
        telephone = in.readString();
        mobile = in.readString();
        areaInfo = in.readString();
        isDefault = in.readString();
        areaName = in.readString();
        areaId = in.readString();
        lngAndLat = in.readString();
        doorInformation = in.readString();
        zip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A string field that is null is written as null and read back as null, so unset fields
        // survive the round trip unchanged.
        dest.writeInt(id);
        dest.writeString(trueName);
        dest.writeString(telephone);
        dest.writeString(mobile);
        dest.writeString(areaInfo);
        dest.writeString(isDefault);
        dest.writeString(areaName);
        dest.writeString(areaId);
        dest.writeString(lngAndLat);
        dest.writeString(doorInformation);
        dest.writeString(zip);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int and strings are written and no file descriptors, so there
        // are no special content flags.
        return 0;
    }

    /**
     * Android rebuilds an Address from a Parcel through this CREATOR. newArray lets a typed array
     * of Address be unparcelled, for example a list of addresses passed as extras.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}

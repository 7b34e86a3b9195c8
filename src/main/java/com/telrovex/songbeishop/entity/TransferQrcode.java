/*
 * Implements Parcelable so the payee can be passed between Android components. writeToParcel and
 * the Parcel constructor move the four strings in one fixed order, and CREATOR lets the platform
 * rebuild the object from that data.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The payee read from a transfer QR code.
 */
public class TransferQrcode implements Parcelable {
    private String userId;
    private String trueName;
    private String userName;
    private String headImg;

    public TransferQrcode() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Reads must follow the order of writeToParcel, userId, trueName, userName, headImg; a new
     * field must be added at the same place in both, or values shift into the wrong fields.
     */
    protected TransferQrcode(Parcel in) {
        userId = in.readString();
        trueName = in.readString();
        userName = in.readString();
        headImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(trueName);
        dest.writeString(userName);
        dest.writeString(headImg);
    }

    /**
     * 0 says the parcel holds no file descriptors, which holds since only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<TransferQrcode> CREATOR = new Creator<TransferQrcode>() {
        @Override
        public TransferQrcode createFromParcel(Parcel in) {
            return new TransferQrcode(in);
        }

        @Override
        public TransferQrcode[] newArray(int size) {
            // newArray only allocates the array; its slots stay null until filled.
            return new TransferQrcode[size];
        }
    };
}

/*
 * Holds two Strings, mRating and opentime, and implements Android Parcelable so it can travel in
 * an Intent or a Bundle. writeToParcel writes mRating and then opentime, and the Parcel
 * constructor reads them back in that same order. The two methods must stay in step when fields
 * are added.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiExtensionBean implements Parcelable {


    private String mRating;
    private String opentime;

    public PoiExtensionBean(){}

    public String getMRating() {
        return mRating;
    }

    public void setMRating(String mRating) {
        this.mRating = mRating;
    }

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    /**
     * Reads in the same order as writeToParcel writes. Reordering or adding a field on only one
     * side would put values into the wrong fields.
     */
    protected PoiExtensionBean(Parcel in) {
        mRating = in.readString();
        opentime = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR to rebuild instances from a
     * Parcel, so both this name and its modifiers are required.
     */
    public static final Creator<PoiExtensionBean> CREATOR = new Creator<PoiExtensionBean>() {
        @Override
        public PoiExtensionBean createFromParcel(Parcel in) {
            return new PoiExtensionBean(in);
        }

        @Override
        public PoiExtensionBean[] newArray(int size) {
            return new PoiExtensionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRating);
        dest.writeString(opentime);
    }
}

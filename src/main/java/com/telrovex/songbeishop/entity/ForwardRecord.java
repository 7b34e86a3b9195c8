/*
 * Holds one withdrawal record and moves it between Android components as a Parcelable.
 * writeToParcel writes the seven fields in a fixed order and the protected Parcel constructor
 * reads them back in that same order; CREATOR calls that constructor when the system rebuilds the
 * object. Adding, removing or reordering a field means changing both methods together, or later
 * reads pick up the wrong values.
 */
package com.telrovex.songbeishop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ForwardRecord implements Parcelable {
    private String withrecordid;
    private double money;//提现金额
    private String cashsatus;//提现状态
    private String cashsatusValue;//提现状态
    private String cashRemarks;//提现备注
    private long createtime;//提现时间
    private String withPoundage;//提现手续费


    public String getWithrecordid() {
        return withrecordid;
    }

    public void setWithrecordid(String withrecordid) {
        this.withrecordid = withrecordid;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCashsatus() {
        return cashsatus;
    }

    public void setCashsatus(String cashsatus) {
        this.cashsatus = cashsatus;
    }

    public String getCashsatusValue() {
        return cashsatusValue;
    }

    public void setCashsatusValue(String cashsatusValue) {
        this.cashsatusValue = cashsatusValue;
    }

    public String getCashRemarks() {
        return cashRemarks;
    }

    public void setCashRemarks(String cashRemarks) {
        this.cashRemarks = cashRemarks;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getWithPoundage() {
        return withPoundage;
    }

    public void setWithPoundage(String withPoundage) {
        this.withPoundage = withPoundage;
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is String, double, String, String, String, long, String; a null String is written
        // as null and read back as null.
        dest.writeString(this.withrecordid);
        dest.writeDouble(this.money);
        dest.writeString(this.cashsatus);
        dest.writeString(this.cashsatusValue);
        dest.writeString(this.cashRemarks);
        dest.writeLong(this.createtime);
        dest.writeString(this.withPoundage);
    }

    public ForwardRecord() {
    }

    /**
     * Sets only the amount and the two status values; withrecordid, cashRemarks and withPoundage
     * stay null and createtime 0, and they are still written to a parcel that way.
     */
    public ForwardRecord(double money, String cashsatus, String cashsatusValue) {
        this.money = money;
        this.cashsatus = cashsatus;
        this.cashsatusValue = cashsatusValue;
    }

    protected ForwardRecord(Parcel in) {
        this.withrecordid = in.readString();
        this.money = in.readDouble();
        this.cashsatus = in.readString();
        this.cashsatusValue = in.readString();
        this.cashRemarks = in.readString();
        this.createtime = in.readLong();
        this.withPoundage = in.readString();
    }

    public static final Parcelable.Creator<ForwardRecord> CREATOR = new Parcelable.Creator<ForwardRecord>() {
        @Override
        public ForwardRecord createFromParcel(Parcel source) {
            return new ForwardRecord(source);
        }

        @Override
        public ForwardRecord[] newArray(int size) {
            return new ForwardRecord[size];
        }
    };
}

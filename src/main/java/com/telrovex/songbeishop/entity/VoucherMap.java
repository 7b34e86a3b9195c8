/*
 * Pairs a time string with a list of Voucher objects. The constructor and setVouchers store the
 * caller's list reference, so later changes the caller makes to that list show through
 * getVouchers.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;

//共有多少个月的优惠券的集合
public class VoucherMap {
    private String time;
    private ArrayList<Voucher> mVouchers;

    public VoucherMap(String time, ArrayList<Voucher> vouchers) {
        this.time = time;
        this.mVouchers = vouchers;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<Voucher> getVouchers() {
        return mVouchers;
    }

    public void setVouchers(ArrayList<Voucher> vouchers) {
        mVouchers = vouchers;
    }
}

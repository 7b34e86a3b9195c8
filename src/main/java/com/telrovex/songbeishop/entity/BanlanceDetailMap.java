/*
 * Groups a list of BanlanceDetail entries under one date string, as a plain holder with no logic
 * beyond getting and setting.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;

public class BanlanceDetailMap {
    private String date;
    private ArrayList<BanlanceDetail> mBanlanceDetails;

    public BanlanceDetailMap() {
    }

    public BanlanceDetailMap(String date, ArrayList<BanlanceDetail> banlanceDetails) {
        this.date = date;
        // The list reference is kept as passed, so later changes made through the caller's list or
        // through getBanlanceDetails show up here too.
        mBanlanceDetails = banlanceDetails;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<BanlanceDetail> getBanlanceDetails() {
        return mBanlanceDetails;
    }

    public void setBanlanceDetails(ArrayList<BanlanceDetail> banlanceDetails) {
        mBanlanceDetails = banlanceDetails;
    }
}

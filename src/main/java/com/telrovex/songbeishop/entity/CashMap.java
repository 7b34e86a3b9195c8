/*
 * Pairs a date string with a list of Cash entries. The constructor and setCash keep the very list
 * reference passed in, so later changes to that list show through getCash.
 */
package com.telrovex.songbeishop.entity;

import java.util.ArrayList;

public class CashMap {

    private String date;
    private ArrayList<Cash> mCash;

    public CashMap(String date, ArrayList<Cash> cash) {
        this.date = date;
        mCash = cash;
    }

    public CashMap() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<Cash> getCash() {
        return mCash;
    }

    public void setCash(ArrayList<Cash> cash) {
        mCash = cash;
    }

}

/*
 * Holds one tracking step: station text, time, action and location, each stored as a string with
 * no parsing or checks.
 */
package com.telrovex.songbeishop.entity;

public class LogisticsNew {
    private String acceptStation;
    /**
     * Kept as a string, so a caller that orders steps by time has to parse it first.
     */
    private String acceptTime;
    private String action;
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }



    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }
}

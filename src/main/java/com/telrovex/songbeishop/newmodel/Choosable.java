/*
 * Holds one delivery choice with its id, type, contact name, mobile and two address parts.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A delivery choice of a store order: type 0 is an address, otherwise self pick-up.
 */
public class Choosable {
    private int id;
    /**
     * type reads 0 until set, which is the address value, so a new instance counts as an address
     * until setType is called.
     */
    private int type;
    private String trueName;
    private String mobile;
    /**
     * areaInfo and doorInformation are stored apart, so a full address line has to join them;
     * either may be null.
     */
    private String areaInfo;
    private String doorInformation;

    public Choosable() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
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

    public String getDoorInformation() {
        return doorInformation;
    }

    public void setDoorInformation(String doorInformation) {
        this.doorInformation = doorInformation;
    }
}

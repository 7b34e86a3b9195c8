/*
 * Pairs an order id with a stationmaster id; both stay null until their setters are called, since
 * no constructor sets them.
 */
package com.telrovex.songbeishop.entity;

public class DeletePosthouse {
    private String oid;
    private String stationmasterId;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getStationmasterId() {
        return stationmasterId;
    }

    public void setStationmasterId(String stationmasterId) {
        this.stationmasterId = stationmasterId;
    }
}

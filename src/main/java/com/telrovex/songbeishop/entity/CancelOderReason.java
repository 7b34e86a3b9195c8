/*
 * Bundles three String values, stationmasterId, oid and cancelReason, set one at a time through
 * setters because no constructor is declared; each reads as null until set.
 */
package com.telrovex.songbeishop.entity;

public class CancelOderReason {

    private String stationmasterId;
    private String oid;
    private String cancelReason;

    public String getStationmasterId() {
        return stationmasterId;
    }

    public void setStationmasterId(String stationmasterId) {
        this.stationmasterId = stationmasterId;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}

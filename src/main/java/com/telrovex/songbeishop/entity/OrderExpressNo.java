/*
 * Carries an express tracking number along with the order id and station identifier it belongs to,
 * as three String fields with plain accessors and no checks.
 */
package com.telrovex.songbeishop.entity;

public class OrderExpressNo {
    /**
     * stationmasterId :
     * oid : 1
     * expressNo :
     */

    private String stationmasterId;
    /**
     * Declared as a String even though the sample oid is 1, so it is compared as text.
     */
    private String oid;
    private String expressNo;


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

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }
}

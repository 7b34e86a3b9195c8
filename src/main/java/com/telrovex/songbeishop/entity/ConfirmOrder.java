/*
 * Bundles an order id, a pay amount and a stationmaster id, each set only through its setter.
 */
package com.telrovex.songbeishop.entity;

public class ConfirmOrder {
    private String oid;
    /**
     * Boxed Double, so it stays null until set, and unboxing it into a double while null throws
     * NullPointerException.
     */
    private Double pay_amount;
    private String stationmasterId;

    public String getStationmasterId() {
        return stationmasterId;
    }

    public void setStationmasterId(String stationmasterId) {
        this.stationmasterId = stationmasterId;
    }

    public Double getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(Double pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}

/*
 * Bundles an order status code, a delivery type and a fragment id into one Serializable value.
 * Being Serializable, it can go into an Intent or Bundle as one extra.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

public class StoreOrderStatusBean implements Serializable {
    private int fragmentId;
    private int orderstatus;
    private String distributionType;

    public StoreOrderStatusBean() {
    }

    /**
     * Sets all three fields at once. The no-argument constructor leaves them at 0, 0 and null.
     */
    public StoreOrderStatusBean(int fragmentId, int orderstatus, String distributionType) {
        this.fragmentId = fragmentId;
        this.orderstatus = orderstatus;
        this.distributionType = distributionType;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public void setFragmentId(int fragmentId) {
        this.fragmentId = fragmentId;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(String distributionType) {
        this.distributionType = distributionType;
    }
}

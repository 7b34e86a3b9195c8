/*
 * Holds a rider's entry for a store: a record id, the riderId, its state, trueName and a choose
 * flag.
 */
package com.telrovex.songbeishop.entity;

public class RiderStore {
    private String id;
    private String riderId;
    private String state;
    private String trueName;
    /**
     * ischoose starts false. Its accessor is named isIschoose, the bean-style form of that field
     * name, so bean tools that match accessors by name find it as property "ischoose".
     */
    private boolean ischoose;

    public RiderStore() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRiderId() {
        return riderId;
    }

    public void setRiderId(String riderId) {
        this.riderId = riderId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}

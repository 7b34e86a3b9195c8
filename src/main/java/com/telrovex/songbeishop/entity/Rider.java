/*
 * Describes a rider with an id, a riderId, a name, a state and a phone number, plus two boolean
 * flags.
 */
package com.telrovex.songbeishop.entity;

public class Rider {
    /**
     * id and riderId are separate strings, and nothing here ties one to the other.
     */
    private String id;
    private String riderId;
    private String riderName;
    private String riderState;
    private String riderIphone;
    /**
     * chooseRider and choose are two independent booleans, both false on creation. No setter here
     * touches the other flag, so each keeps whatever was last written to it.
     */
    private boolean chooseRider;
    private boolean choose;

    public Rider() {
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

    public String getRiderName() {
        return riderName;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public String getRiderState() {
        return riderState;
    }

    public void setRiderState(String riderState) {
        this.riderState = riderState;
    }

    public String getRiderIphone() {
        return riderIphone;
    }

    public void setRiderIphone(String riderIphone) {
        this.riderIphone = riderIphone;
    }

    public boolean isChooseRider() {
        return chooseRider;
    }

    public void setChooseRider(boolean chooseRider) {
        this.chooseRider = chooseRider;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

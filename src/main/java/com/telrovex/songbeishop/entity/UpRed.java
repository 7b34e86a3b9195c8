/*
 * Carries an award type and amount, both able to stay null until set.
 */
package com.telrovex.songbeishop.entity;

/**
 * Request body reporting the red packet or points a new user got.
 */
public class UpRed {
    /**
     * awardType is a boxed Integer, so it can be left null; unboxing a null value into an int
     * throws a NullPointerException.
     */
    private Integer awardType;
    private String awardAmount;

    public UpRed() {
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public String getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }
}

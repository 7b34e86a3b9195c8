/*
 * Wraps one string, isStorage, with a getter and a setter; it starts null.
 */
package com.telrovex.songbeishop.entity;

public class WebGoHomeFlag {

    private String isStorage;

    public String getIsStorage() {
        return isStorage;
    }

    public void setIsStorage(String isStorage) {
        this.isStorage = isStorage;
    }
}

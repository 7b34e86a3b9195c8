/*
 * Holds a store id and truename as Strings, both null until set. truename is all lower case here,
 * unlike trueName in NewNearStore.
 */
package com.telrovex.songbeishop.entity;

public class NewStoreInfo {
    private String id;
    private String truename;

    public NewStoreInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }
}

/*
 * Holds a partner's user name and an int status. The status starts at 0, and this class never
 * checks its values.
 */
package com.telrovex.songbeishop.entity;

public class PartnerPersonal {
    private String userName;
    private int status;

    public PartnerPersonal() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

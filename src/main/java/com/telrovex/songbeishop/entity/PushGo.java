/*
 * Holds the int type and string data of a push payload. type stays 0 and data stays null until
 * they are set.
 */
package com.telrovex.songbeishop.entity;

/**
 * Payload of a push message: type says where to go, data carries the target.
 */
public class PushGo {
    private int type;
    private String data;

    public PushGo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

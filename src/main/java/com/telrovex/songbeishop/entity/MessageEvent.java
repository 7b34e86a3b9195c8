/*
 * The code is fixed at construction because it has no setter, while data can be replaced through
 * setData.
 */
package com.telrovex.songbeishop.entity;

/**
 * EventBus 事件：code 区分事件类型，data 为附带数据。
 */
public class MessageEvent<T> {
    private int code;
    private T data;

    /**
     * This constructor leaves data null, so getData on an event built this way returns null.
     */
    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

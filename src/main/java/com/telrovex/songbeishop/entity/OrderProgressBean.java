/*
 * Records one step of an order's progress: a text explaining it and a creation time as a long,
 * which is 0 until set.
 */
package com.telrovex.songbeishop.entity;

public class OrderProgressBean {
    private String explain;
    private long createTime;

    public OrderProgressBean() {
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

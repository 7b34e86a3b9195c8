/*
 * Holds a boolean result and a remarks string.
 */
package com.telrovex.songbeishop.entity;

/**
 * ui绑定 认证
 */
public class CheckUser {
    private boolean aboolean;
    private String remarks;

    /**
     * Returns Object even though the field is a String, so callers must cast to String.
     */
    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isAboolean() {
        return aboolean;
    }

    public void setAboolean(boolean aboolean) {
        this.aboolean = aboolean;
    }
}

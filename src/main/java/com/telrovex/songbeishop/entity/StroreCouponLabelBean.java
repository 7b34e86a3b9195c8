/*
 * Holds two money amounts as text, money and fullMoney, each null until set and read back
 * unchanged; neither value is checked or parsed here.
 */
package com.telrovex.songbeishop.entity;

public class StroreCouponLabelBean {
    private String money;
    private String fullMoney;

    public StroreCouponLabelBean() {
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFullMoney() {
        return fullMoney;
    }

    public void setFullMoney(String fullMoney) {
        this.fullMoney = fullMoney;
    }
}

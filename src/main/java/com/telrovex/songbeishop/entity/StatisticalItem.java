/*
 * Holds one person's totals: order count, commission, total order amount, a name and a numeric
 * user id. It implements Serializable, so it can travel through Java serialization as a whole,
 * with every field included.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

public class StatisticalItem implements Serializable{

    private int orderNumber;//订单数量

    private String trueName;

    private double commissionMoney;//佣金
    private double totalMoney;//订单总金额

    /**
     * An int here, unlike the string user ids in the order classes of this package.
     */
    private int userId;

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public double getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(double commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

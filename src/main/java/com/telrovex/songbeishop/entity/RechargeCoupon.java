/*
 * Holds one recharge option: a selected flag, an integral count, a discount and an integral money
 * value, each with a getter and setter.
 */
package com.telrovex.songbeishop.entity;

public class RechargeCoupon {
    /**
     * Defaults to false, so an instance made with the no-argument constructor starts unselected.
     */
    private boolean selector;

    public RechargeCoupon(){}
    /**
     * The int argument IntegralMoney widens to double when stored, so 50 becomes 50.0.
     * integralNumber and discount stay 0.
     */
    public RechargeCoupon(boolean selector, int IntegralMoney) {
        this.selector = selector;
        this.integralMoney = IntegralMoney;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    private int integralNumber;
    private double discount;
    private double integralMoney;

    public int getIntegralNumber() {
        return integralNumber;
    }

    public void setIntegralNumber(int integralNumber) {
        this.integralNumber = integralNumber;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(double integralMoney) {
        this.integralMoney = integralMoney;
    }


}

/*
 * Holds one red-packet entry for a list, several of whose fields are typed Object so that any
 * value can be stored in them. Getters hand back exactly what was set, so callers reading an
 * Object field must check its runtime type before casting, or a ClassCastException follows. The
 * boolean isSelect is the one field the class types exactly, and it defaults to false.
 */
package com.telrovex.songbeishop.takeawaymodel;

import java.io.Serializable;

public class MyRedPacketItem implements Serializable {

    private String commissionId;
    /**
     * Typed Object, as are commissionType, createTime, isWithdrawa and isOperation; the compiler
     * checks nothing about what is stored, and the getters return it unchanged.
     */
    private Object commissionMessage;
    private Object commissionType;
    private Object createTime;
    /**
     * Held as a String, so arithmetic needs parsing first: Double.parseDouble on null throws
     * NullPointerException, and on non-numeric text throws NumberFormatException.
     */
    private String commissionMoney;
    private Object isWithdrawa;
    private Object isOperation;
    /**
     * The accessors isSelect() and setSelect() make the JavaBeans property name "select", while
     * the field itself is named isSelect.
     */
    private boolean isSelect;

    public String getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(String commissionId) {
        this.commissionId = commissionId;
    }

    public Object getCommissionMessage() {
        return commissionMessage;
    }

    public void setCommissionMessage(Object commissionMessage) {
        this.commissionMessage = commissionMessage;
    }

    public Object getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(Object commissionType) {
        this.commissionType = commissionType;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getCommissionMoney() {
        return commissionMoney;
    }

    public void setCommissionMoney(String commissionMoney) {
        this.commissionMoney = commissionMoney;
    }

    public Object getIsWithdrawa() {
        return isWithdrawa;
    }

    public void setIsWithdrawa(Object isWithdrawa) {
        this.isWithdrawa = isWithdrawa;
    }

    public Object getIsOperation() {
        return isOperation;
    }

    public void setIsOperation(Object isOperation) {
        this.isOperation = isOperation;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

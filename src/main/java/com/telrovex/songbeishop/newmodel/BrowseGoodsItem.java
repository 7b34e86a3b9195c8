/*
 * Mutable data holder for one goods entry with a browse id, pairing display values with two int
 * flags for selection state; every field is reached through a plain getter and setter.
 */
package com.telrovex.songbeishop.newmodel;

public class BrowseGoodsItem {
    /**
     * Field names mix underscore and camel case, and each accessor keeps its field's spelling
     * (getBrowse_id, getGoodsId), so renaming a field renames its accessor.
     */
    private String browse_id;
    private String goods_name;
    private int integral;
    private int isEdit;//是否显示选择框
    private int goodsId;
    /**
     * Int flag stored and returned unchanged; it reads 0 until set.
     */
    private int ischoose;
    /**
     * The only price held as a double; integral is an int and price_type a String.
     */
    private double vipPrice;
    private String price_type;
    private String name;
    private String path;
    private String pathName;

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getIschoose() {
        return ischoose;
    }

    /**
     * No range check is made, so any int is accepted.
     */
    public void setIschoose(int ischoose) {
        this.ischoose = ischoose;
    }

    public String getBrowse_id() {
        return browse_id;
    }

    public void setBrowse_id(String browse_id) {
        this.browse_id = browse_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    /**
     * path and pathName are independent fields; setting one leaves the other untouched.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }
}

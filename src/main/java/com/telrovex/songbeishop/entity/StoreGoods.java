/*
 * Represents one sold supply item as a row in an expandable list. The row carries order and goods
 * ids, quantity, commission, sales amount, image, name and spec text. Extending the adapter
 * library's expandable item and implementing its multi-item interface lets the library's adapters
 * place it in such a list. It always reports item type 1 and level 1, so every instance is treated
 * the same way by the adapter.
 */
package com.telrovex.songbeishop.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 供货商品销售详情实体类
 */
public class StoreGoods extends AbstractExpandableItem implements MultiItemEntity {

    private String orderid;
    private String goodsid;
    /**
     * The commission flag is a string, and this class attaches no meaning to particular values.
     */
    private String iscommission;
    private int goodsCount;           //数量
    /**
     * Commission is an int, so only whole amounts fit, while the sales amount below is a double.
     */
    private int commission;     //总佣金
    private double vipprice;    //销售额
    private String goodsimg;
    private String goodsname;
    private String spec_info;
    private String orderno ;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public int getCommission() {
        return commission;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getIscommission() {
        return iscommission;
    }

    public void setIscommission(String iscommission) {
        this.iscommission = iscommission;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Returns a fixed 1, which the multi-item adapter uses to pick this row's layout, so every
     * StoreGoods gets the same one.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * A fixed 1 places these rows one step below the top level (0) in the adapter's expand and
     * collapse handling.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}

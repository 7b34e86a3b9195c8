/*
 * Carries one goods search request: a page number, a gcIds value, two sort switches, a flag for
 * showing a dialog, and an optional name filter.
 */
package com.telrovex.songbeishop.entity;

/**
 * Paging and sorting of a goods search.
 */
public class SearchParams {
    private int pageNumber;
    /**
     * gcIds is one int, so it carries a single value at a time.
     */
    private int gcIds;
    /**
     * integralOrderBy and goodsSaleOrderBy are separate ints that are 0 when not given. This class
     * sets no rule about using both at once.
     */
    private int integralOrderBy;
    private int goodsSaleOrderBy;
    private boolean showDialog;
    private String goodsName;

    public SearchParams() {
    }

    /**
     * Sets every field except goodsName, which stays null. Call setGoodsName afterwards when
     * searching by name.
     */
    public SearchParams(int pageNumber, int gcIds, int integralOrderBy, int goodsSaleOrderBy, boolean showDialog) {
        this.pageNumber = pageNumber;
        this.gcIds = gcIds;
        this.integralOrderBy = integralOrderBy;
        this.goodsSaleOrderBy = goodsSaleOrderBy;
        this.showDialog = showDialog;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getGcIds() {
        return gcIds;
    }

    public void setGcIds(int gcIds) {
        this.gcIds = gcIds;
    }

    public int getIntegralOrderBy() {
        return integralOrderBy;
    }

    public void setIntegralOrderBy(int integralOrderBy) {
        this.integralOrderBy = integralOrderBy;
    }

    public int getGoodsSaleOrderBy() {
        return goodsSaleOrderBy;
    }

    public void setGoodsSaleOrderBy(int goodsSaleOrderBy) {
        this.goodsSaleOrderBy = goodsSaleOrderBy;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}

package com.telrovex.songbeishop.newmodel;

import java.util.List;

/**
 * A purchase class with its sub classes; choose marks the selected one.
 */
public class PurClassModel {
    private String className;
    private boolean choose;
    private List<QueryPurchaseClassInfoVOListBean> queryPurchaseClassInfoVOList;

    public PurClassModel() {
    }

    public PurClassModel(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public List<QueryPurchaseClassInfoVOListBean> getQueryPurchaseClassInfoVOList() {
        return queryPurchaseClassInfoVOList;
    }

    public void setQueryPurchaseClassInfoVOList(List<QueryPurchaseClassInfoVOListBean> queryPurchaseClassInfoVOList) {
        this.queryPurchaseClassInfoVOList = queryPurchaseClassInfoVOList;
    }

    public static class QueryPurchaseClassInfoVOListBean {
        private int id;
        private int choose;

        public QueryPurchaseClassInfoVOListBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChoose() {
            return choose;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }
    }
}

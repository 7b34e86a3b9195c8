package com.telrovex.songbeishop.entity;

public class Vip {
    private String name;
    private String iphone;
    private String headimg;
    private long createTime;
    private int annualStatistics;
    private int monthlyStatistics;
    private int diurnalStatistics;

    public Vip() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIphone() {
        return iphone;
    }

    public void setIphone(String iphone) {
        this.iphone = iphone;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getAnnualStatistics() {
        return annualStatistics;
    }

    public void setAnnualStatistics(int annualStatistics) {
        this.annualStatistics = annualStatistics;
    }

    public int getMonthlyStatistics() {
        return monthlyStatistics;
    }

    public void setMonthlyStatistics(int monthlyStatistics) {
        this.monthlyStatistics = monthlyStatistics;
    }

    public int getDiurnalStatistics() {
        return diurnalStatistics;
    }

    public void setDiurnalStatistics(int diurnalStatistics) {
        this.diurnalStatistics = diurnalStatistics;
    }
}

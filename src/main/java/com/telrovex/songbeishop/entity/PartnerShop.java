/*
 * Describes a partner shop for display: its picture url, shop name, contacts, mobile, area and an
 * int status. The only constructor takes no arguments, so the text fields stay null and status
 * stays 0 until their setters run.
 */
package com.telrovex.songbeishop.entity;

public class PartnerShop {
    private String url;
    private String shopName;
    private String contacts;
    private String mobile;
    private String area;
    /**
     * status is stored as given; no range is enforced here, so any int, a negative one included,
     * is kept.
     */
    private int status;

    public PartnerShop() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Bundles the values sent for a sign-in: phone number, password, vetifyCode, token, passiveMac and
 * location. Four constructors cover different combinations of these, and every one except the
 * no-arg constructor sets froms to "0". Fields a constructor does not take stay null. Code that
 * builds through the no-arg constructor and setters must set froms itself if it is needed.
 */
package com.telrovex.songbeishop.entity;

public class Login {
    private String mobilephone;
    /**
     * No constructor sets this field; only setLngAndLat fills it.
     */
    private String lngAndLat;
    private String password;
    private String vetifyCode;
    private String froms;

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    private String token;
    private String passiveMac;

    public Login(String mobilephone, String password, String vetifyCode, String token, String passiveMac) {
        this.mobilephone = mobilephone;
        this.password = password;
        this.vetifyCode = vetifyCode;
        this.token = token;
        this.passiveMac = passiveMac;
        // froms is fixed to "0" here rather than passed in; change it afterwards through setFroms.
        this.froms = "0";
    }


    /**
     * Same as the five-argument form but without a token, so token stays null.
     */
    public Login(String mobilephone, String password, String vetifyCode, String passiveMac) {
        this.mobilephone = mobilephone;
        this.password = password;
        this.vetifyCode = vetifyCode;
        this.passiveMac = passiveMac;
        this.froms = "0";
    }

    /**
     * Takes no password, so password, token and lngAndLat stay null.
     */
    public Login(String mobilephone,String vetifyCode,String passiveMac){
        this.mobilephone = mobilephone;
        this.vetifyCode = vetifyCode;
        this.passiveMac = passiveMac;
        this.froms = "0";
    }

    /**
     * Takes only phone and password; vetifyCode, token, passiveMac and lngAndLat stay null.
     */
    public Login(String mobilephone, String password) {
        this.mobilephone = mobilephone;
        this.password = password;
        this.froms = "0";
    }

    /**
     * Leaves every field null, froms included.
     */
    public Login() {
    }

    public String getPassiveMac() {
        return passiveMac;
    }

    public void setPassiveMac(String passiveMac) {
        this.passiveMac = passiveMac;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVetifyCode() {
        return vetifyCode;
    }

    public void setVetifyCode(String vetifyCode) {
        this.vetifyCode = vetifyCode;
    }

    public String getFroms() {
        return froms;
    }

    public void setFroms(String froms) {
        this.froms = froms;
    }
}

/*
 * A serializable holder for login request values: a set of strings (code, froms, tokens, openid,
 * phone, location, machine code) plus an int platform. One of four constructors seeds a chosen
 * subset, and the setters fill in the rest. There is no no-argument constructor, so every instance
 * starts from one of those four. Any field a constructor does not set stays null, and platform
 * stays 0.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes it, and copies serialized before the change will
 * then fail to read.
 */
public class wxLogin implements Serializable {

    private String code;
    private String froms;
    private String operatorToken;
    private String token;
    private String operatorType;
    private String loginType;
    private String accessToken;
    private String openid;
    private String vetifyCode;
    private String mobilephone;
    private String lngAndLat;
    private String machineCode;
    /**
     * A primitive int, so it is 0 rather than null until setPlatform is called. No constructor
     * sets it.
     */
    private int platform;


    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getLngAndLat() {
        return lngAndLat;
    }

    public void setLngAndLat(String lngAndLat) {
        this.lngAndLat = lngAndLat;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    /**
     * The minimal form sets only code and froms. Every other field stays null.
     */
    public wxLogin(String code, String froms){
        this.code = code;
        this.froms = froms;
    }

    /**
     * Adds token, operatorType, operatorToken and loginType to the minimal pair. openid,
     * accessToken and vetifyCode stay null.
     */
    public wxLogin(String code, String froms, String token, String operatorType, String operatorToken, String loginType){
        this.code = code;
        this.froms = froms;
        this.token = token;
        this.operatorType = operatorType;
        this.operatorToken = operatorToken;
        this.loginType = loginType;
    }

    /**
     * Same as the six-argument form plus openid and accessToken, in that order after loginType.
     */
    public wxLogin(String code, String froms, String token, String operatorType, String operatorToken,
                   String loginType, String openid, String accessToken){
        this.code = code;
        this.froms = froms;
        this.token = token;
        this.operatorType = operatorType;
        this.operatorToken = operatorToken;
        this.loginType = loginType;
        this.openid =  openid;
        this.accessToken = accessToken;
    }


    /**
     * Leaves out token and operatorType but adds vetifyCode, and operatorToken moves to third
     * place. Since every parameter is a String, passing arguments in the order of the other
     * constructors still compiles but fills the wrong fields.
     */
    public wxLogin(String code, String froms, String operatorToken,
                   String loginType, String openid, String accessToken, String vetifyCode){
        this.code = code;
        this.froms = froms;
        this.operatorToken = operatorToken;
        this.loginType = loginType;
        this.openid =  openid;
        this.accessToken = accessToken;
        this.vetifyCode = vetifyCode;
    }

    public String getVetifyCode() {
        return vetifyCode;
    }

    public void setVetifyCode(String vetifyCode) {
        this.vetifyCode = vetifyCode;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorToken() {
        return operatorToken;
    }

    public void setOperatorToken(String operatorToken) {
        this.operatorToken = operatorToken;
    }

    public String getFroms() {
        return froms;
    }

    public void setFroms(String froms) {
        this.froms = froms;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Bundles the fields of a login or verification request: verification code, page source, token,
 * carrier type and token, the check value, phone number, location, machine code and platform.
 * Values are stored as given with no validation.
 */
package com.telrovex.songbeishop.entity;

public class MoToLogin {
    private String vetifyCode;
    private String froms;//页面的标识：1.忘记密码和注册 2.登陆
    private String token;//行验证验证码返回的token
    /**
     * Kept as a String even though the codes are digits, so the stored value is "0", not the
     * number 0.
     */
    private String operatorType;//运营商类型：type = 0 代表是联通 1移动 2电信
    private String operatorToken;//运营商token：各个运营商返回的uuid
    private String md5;//一键登录的校验值：mobilephone 加盐后 MD5 编码并转换大写
    private String mobilephone;
    /**
     * Both coordinates share one String; the order follows the field comment, and nothing here
     * splits or checks it.
     */
    private String lngAndLat;//纬度  经度
    private String machineCode;
    private int platform;//0 安卓 1 IOS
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

    public MoToLogin() {
    }

    /**
     * Fills only the six verification fields. mobilephone, lngAndLat and machineCode stay null,
     * and platform stays 0, which the field comment marks as Android, so an iOS caller must call
     * setPlatform afterwards.
     */
    public MoToLogin(String vetifyCode, String froms, String token, String operatorType, String operatorToken, String md5) {
        this.vetifyCode = vetifyCode;
        this.froms = froms;
        this.token = token;
        this.operatorType = operatorType;
        this.operatorToken = operatorToken;
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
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
}

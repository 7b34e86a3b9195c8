/*
 * Carries one home-screen icon entry: its title, type, image path, target link, sort key and font
 * colour, each a String with a plain getter and setter.
 */
package com.telrovex.songbeishop.entity;

/*
首页Icon的实体类
 */
public class MainIconBean {
    private String className;//title名字
    private String iconType;//相当于扩展
    private String imgPath;//图片的地址
    private String urlData;//跳转的地址
    /**
     * The sort key is a String, so comparing two values directly orders them by characters, e.g.
     * "10" before "2"; numeric ascending order needs parsing first.
     */
    private String seq;//从小到大排序
    private String fontColor;//字体的颜色

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getUrlData() {
        return urlData;
    }

    public void setUrlData(String urlData) {
        this.urlData = urlData;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
}

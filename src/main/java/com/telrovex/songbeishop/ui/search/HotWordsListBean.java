/*
 * Holds one hot search word parsed by fastjson from the hot-words response, with a getter and
 * setter for each field.
 */
package com.telrovex.songbeishop.ui.search;

public class HotWordsListBean {

    private String hotWords;
    private String id;
    private int hotType;
    private int hotSrc;
    /**
     * HypermarketFragment sets this to 1 on the element at index 0 of each response; other
     * elements keep the parsed value, or 0 if the JSON has none.
     */
    private int isFirst;
    private String logoImg;

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public String getHotWords() {
        return hotWords;
    }

    public void setHotWords(String hotWords) {
        this.hotWords = hotWords;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHotType() {
        return hotType;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }

    public int getHotSrc() {
        return hotSrc;
    }

    public void setHotSrc(int hotSrc) {
        this.hotSrc = hotSrc;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }
}

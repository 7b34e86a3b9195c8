/*
 * Plain holder for a hot-word link type and an image-search flag, with a getter and setter for
 * each.
 */
package com.telrovex.songbeishop.ui.search;

public class WordLinkImgSearchInit {

    private int hotWordLinks;//点击热词跳转页面的类型
    private boolean isShowImgSearch;//是否显示以图搜图

    public int getHotWordLinks() {
        return hotWordLinks;
    }

    public void setHotWordLinks(int hotWordLinks) {
        this.hotWordLinks = hotWordLinks;
    }

    public boolean isIsShowImgSearch() {
        return isShowImgSearch;
    }

    public void setIsShowImgSearch(boolean isShowImgSearch) {
        this.isShowImgSearch = isShowImgSearch;
    }
}

/*
 * Bundles the pictures, title, content text and url used for a share, all as strings that stay
 * null until set.
 */
package com.telrovex.songbeishop.entity;

public class ShareInfo {
    /**
     * urlImg and shareLogo are two separate picture strings. Nothing here falls back from one to
     * the other when one is null.
     */
    private String urlImg;
    private String shareLogo;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public ShareInfo() {
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public void setShareLogo(String shareLogo) {
        this.shareLogo = shareLogo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}

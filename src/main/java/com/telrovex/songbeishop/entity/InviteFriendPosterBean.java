/*
 * Pairs two image references, image and codeImage, as Strings that stay null until set. Nothing
 * here combines or checks them.
 */
package com.telrovex.songbeishop.entity;

public class InviteFriendPosterBean {
    private String image;
    private String codeImage;

    public InviteFriendPosterBean() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCodeImage() {
        return codeImage;
    }

    public void setCodeImage(String codeImage) {
        this.codeImage = codeImage;
    }
}

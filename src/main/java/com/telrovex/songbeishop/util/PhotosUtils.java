/*
 * Decides from the ending of a URL whether it points to an image.
 */
package com.telrovex.songbeishop.util;

/**
 * 图片地址判断。
 */
public class PhotosUtils {

    /** 以常见图片后缀结尾（忽略大小写与 ? 之后的参数）即为图片地址 */
    public static boolean isImgUrl(String url) {
        if (url == null) {
            return false;
        }
        // For example, a/B.PNG?w=1 becomes a/b.png and matches, while an empty string matches
        // nothing.
        String path = url.split("\\?")[0].toLowerCase();
        return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
                || path.endsWith(".gif") || path.endsWith(".bmp") || path.endsWith(".webp");
    }
}

/*
 * Strips HTML markup from text with two regular-expression passes.
 */
package com.telrovex.songbeishop.util;

/**
 * 正则工具。
 */
public class MatcherUtil {

    /** 去掉 html 标签（含 script/style 内容）与首尾空白 */
    public static String removeHtmlTag(String html) {
        if (html == null) {
            return "";
        }
        // The (?is) flags let the first pass ignore letter case and span line breaks, and \1 pairs
        // each opening tag with its own closing tag.
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }
}

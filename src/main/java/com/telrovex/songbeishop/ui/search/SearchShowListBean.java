/*
 * A plain data holder carrying one word string through a getter and setter.
 */
package com.telrovex.songbeishop.ui.search;

/** One suggested word in the search suggestion list. */
public class SearchShowListBean {
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}

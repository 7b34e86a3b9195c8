/*
 * One service promise of a goods, kept as a name and its content text. Both are strings, stored as
 * given and null until set.
 */
package com.telrovex.songbeishop.newmodel;

/**
 * A service promise of a goods (goodsServerS of the goods detail).
 */
public class ServerItem {
    private String name;
    private String content;

    public ServerItem() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

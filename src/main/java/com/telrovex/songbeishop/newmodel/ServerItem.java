package com.telrovex.songbeishop.newmodel;

/**
 * A service promise of a goods (goodsServerS of the goods detail).
 */
public class ServerItem {

    public ServerItem() {
    }
}

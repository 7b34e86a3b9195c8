/*
 * Declares a callback with one no-argument method, change(), returning nothing.
 */
package com.telrovex.songbeishop.ui.search;

public interface OnHypermarketHistoryChange {
    void change();
}

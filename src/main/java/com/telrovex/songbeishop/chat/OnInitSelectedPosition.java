/*
 * Callback asked, for each integer position, whether it counts as selected.
 */
package com.telrovex.songbeishop.chat;

public interface OnInitSelectedPosition {
    public boolean isSelectedPosition(int position);
}

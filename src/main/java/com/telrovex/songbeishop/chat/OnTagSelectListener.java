/*
 * Callback handed a layout and the list of currently selected positions.
 */
package com.telrovex.songbeishop.chat;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

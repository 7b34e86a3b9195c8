/*
 * Callback receiving the layout, the clicked view and its position on click.
 */
package com.telrovex.songbeishop.chat;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}

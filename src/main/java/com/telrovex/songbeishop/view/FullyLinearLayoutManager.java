/*
 * Reports that it cannot scroll vertically, so the RecyclerView using this default vertical layout
 * does not consume vertical drags itself.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for a list inside a scroll view: the list does not scroll by
 * itself, the outer view does.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

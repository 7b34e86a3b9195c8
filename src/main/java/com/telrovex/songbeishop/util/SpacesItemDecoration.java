/*
 * Adds gutters between grid items, assuming each item takes exactly one column, and works out the
 * column and row from the adapter position.
 */
package com.telrovex.songbeishop.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：除最后一列外右侧留 space，除第一行外顶部留 space（像素）。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1) shows up for items being removed, and a span count of zero would make
        // the modulo below divide by zero.
        if (position < 0 || spanCount <= 0) {
            return;
        }
        // With span 3 and space 10, position 5 is in column 2, so right is 0, and in row 1, so top
        // is 10; position 1 gets right 10 and top 0.
        outRect.right = position % spanCount == spanCount - 1 ? 0 : space;
        outRect.top = position < spanCount ? 0 : space;
    }
}

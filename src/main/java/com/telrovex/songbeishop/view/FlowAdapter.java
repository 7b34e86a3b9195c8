/*
 * Wraps a list owned by the caller. Subclasses build one view per position, and a null list counts
 * as zero items.
 */
package com.telrovex.songbeishop.view;

import android.view.View;

import java.util.List;

/**
 * Data and views of an AutoTagLayout: one view per item.
 */
public abstract class FlowAdapter<T> {
    private final List<T> mData;

    public FlowAdapter(List<T> data) {
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        // Unlike getCount, this has no null guard, so it needs a non-null list and a position
        // below getCount().
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    public abstract View getView(int position);
}

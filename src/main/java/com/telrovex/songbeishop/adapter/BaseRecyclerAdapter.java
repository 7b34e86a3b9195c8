/*
 * Narrows XRecyclerAdapter to RecyclerViewHolder. Each holder is created by inflating the layout
 * that subclasses return from getItemLayoutId for the view type. The no-argument constructor
 * passes a null list to the base class.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {
    public BaseRecyclerAdapter() {
        super(null);
    }

    public BaseRecyclerAdapter(List<T> list) {
        super(list);
    }

    @NonNull
    protected RecyclerViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId(viewType)));
    }

    protected abstract int getItemLayoutId(int viewType);
}

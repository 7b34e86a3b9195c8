/*
 * Generic base that stores the items and routes RecyclerView's create and bind callbacks to two
 * abstract hooks, handing bindData the item at the bound position.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: subclasses make the holder and bind one item.
 */
public abstract class XRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    protected final List<T> mData;

    /** The list is kept, not copied; null starts an empty one. */
    public XRecyclerAdapter(List<T> list) {
        mData = list != null ? list : new ArrayList<T>();
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        // The item is looked up at bind time, so after changing mData a notify call is needed
        // before the list redraws.
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; passing the parent still
     * applies the layout's params.
     */
    protected View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    protected abstract V getViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Called on every bind, including for recycled holders, so it must reset every view it may
     * have changed.
     */
    protected abstract void bindData(@NonNull V holder, int position, T item);
}

/*
 * Thin holder whose findViewById searches only within its own row view.
 */
package com.telrovex.songbeishop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row of an XRecyclerAdapter.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Looks the view up on each call; nothing is cached.
     */
    public View findViewById(int id) {
        return itemView.findViewById(id);
    }
}

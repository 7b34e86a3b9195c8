/*
 * Binds a popup list of order actions, showing each name and showing or hiding a per-row view
 * depending on list size and position.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.OrderButtonItem;

import java.util.List;

public class OrderButtonItemPoPAdapter extends BaseQuickAdapter<OrderButtonItem, BaseViewHolder> {
    /**
     * The list passed to the constructor, read at bind time for its size.
     */
    List<OrderButtonItem> datac;
    public OrderButtonItemPoPAdapter(int layoutResId, @Nullable List<OrderButtonItem> data) {
        super(layoutResId, data);
        datac = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderButtonItem item) {
        helper.setText(R.id.namePop,item.getName());
        // The view is hidden only when the list has at most one item and this is its last row. A
        // single item at position 0 hides it, while with three items every row keeps it visible.
        helper.getView(R.id.popViewc).setVisibility(datac.size()<=1&&helper.getAdapterPosition()==datac.size()-1?View.GONE:View.VISIBLE);
    }
}

/*
 * Shows each hot store search term as one tag holding its goodsname, using the same tv_hot_tag id
 * as the history list.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreHot;

import java.text.SimpleDateFormat;
import java.util.List;

public class StoreHotAdapter extends BaseQuickAdapter<StoreHot, BaseViewHolder> {

    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public StoreHotAdapter(int layoutResId, List<StoreHot> data, Context context) {
        super(layoutResId, data);
        // Stores the caller's context in a field that hides the base adapter's mContext.
        mContext=context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHot item) {
        // Only goodsname is bound per row.
        helper.setText(R.id.tv_hot_tag,item.getGoodsname());
    }

}

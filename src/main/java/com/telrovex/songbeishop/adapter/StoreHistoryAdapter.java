/*
 * Shows each store search history entry as a single tag text, its goodsname. Nothing else is bound
 * per row.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.ui.storesearch.StoreHistory;
import com.telrovex.songbeishop.util.LocationServiceUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class StoreHistoryAdapter extends BaseQuickAdapter<StoreHistory, BaseViewHolder> {

    private LocationServiceUtil mLocationService;
    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public StoreHistoryAdapter(int layoutResId, List<StoreHistory> data, Context context) {
        super(layoutResId, data);
        // Stores the context passed in, in a field that hides the base adapter's mContext.
        mContext=context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHistory item) {
        // Only goodsname is bound. tv_hot_tag is the same view id the hot-search rows use.
        helper.setText(R.id.tv_hot_tag,item.getGoodsname());
    }

}

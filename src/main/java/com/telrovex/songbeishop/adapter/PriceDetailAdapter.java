/*
 * Each PriceDetail becomes one row showing its price type label next to its price text, with no
 * extra formatting.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.PriceDetail;

import java.util.List;

public class PriceDetailAdapter extends BaseQuickAdapter<PriceDetail, BaseViewHolder> {
    /**
     * The annotation allows the data list to be null.
     */
    public PriceDetailAdapter(int layoutResId, @Nullable List<PriceDetail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetail item) {
        helper.setText(R.id.tv_price_type, item.getPriceType());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}

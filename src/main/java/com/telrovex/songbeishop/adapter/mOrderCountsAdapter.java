/*
 * Binds one package row per OrderCount: a 1-based package label, the ship code, and a count of the
 * goods in it.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.OrderCount;

import java.util.List;

/**
 * Packages of a split order: package number, delivery number and how many goods it holds.
 */
public class mOrderCountsAdapter extends BaseQuickAdapter<OrderCount, BaseViewHolder> {

    public mOrderCountsAdapter(int layoutResId, List<OrderCount> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCount item) {
        // The label number comes from indexOf plus one, so the first item reads 包裹1 and the third
        // 包裹3; getObjects must return a non-null list.
        helper.setText(R.id.tv_mordercounts_title, "包裹" + (mData.indexOf(item) + 1))
                .setText(R.id.tv_mordercounts_code, "运单号：" + item.getShipCode())
                .setText(R.id.tv_mordercounts_count, "共" + item.getObjects().size() + "件商品");
    }
}

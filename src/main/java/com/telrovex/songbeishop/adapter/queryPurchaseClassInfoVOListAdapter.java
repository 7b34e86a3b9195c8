/*
 * Binds the left column of purchase classes, styling each row by its choose flag and routing taps
 * on leftTv to the adapter's child click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.PurClassModel;

import java.util.List;

/**
 * Left column of the purchase classes: the chosen one (choose == 1) is white on the accent
 * colour; a tap on leftTv goes to the child click listener.
 */
public class queryPurchaseClassInfoVOListAdapter extends BaseQuickAdapter<PurClassModel.QueryPurchaseClassInfoVOListBean, BaseViewHolder> {

    public queryPurchaseClassInfoVOListAdapter(int layoutResId, List<PurClassModel.QueryPurchaseClassInfoVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurClassModel.QueryPurchaseClassInfoVOListBean item) {
        // Only choose == 1 counts as chosen; 0 or any other value gets the grey look.
        boolean chosen = item.getChoose() == 1;
        // Both colours are set on every bind, so a recycled row never keeps an old highlight;
        // addOnClickListener reports the tap with this row's position.
        helper.setText(R.id.leftTv, item.getClassName())
                .setTextColor(R.id.leftTv, chosen ? Color.WHITE : Color.parseColor("#333333"))
                .setBackgroundColor(R.id.leftTv, chosen ? Color.parseColor("#AF31AF") : Color.parseColor("#F7F7F7"))
                .addOnClickListener(R.id.leftTv);
    }
}

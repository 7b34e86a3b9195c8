/*
 * Lists cart lines as menu rows of spec text and count. The add and subtract buttons are
 * registered as child clicks so the owner can change the count.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CartGood;

import java.util.List;

/**
 * 购物车 订单适配器
 */

public class CartGoodMeunAdapter extends BaseQuickAdapter<CartGood, BaseViewHolder> {
    private Context mContext;

    public CartGoodMeunAdapter(int layoutResId, List<CartGood> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CartGood cartGood) {
        helper.setText(R.id.item_meun_name, cartGood.getSpecInfo());
        // Appending "" turns the int count into text, so it is not passed as a string resource id.
        helper.setText(R.id.meunnum, cartGood.getCount() + "");
        helper.addOnClickListener(R.id.meunadd);
        helper.addOnClickListener(R.id.meunsub);
    }

}

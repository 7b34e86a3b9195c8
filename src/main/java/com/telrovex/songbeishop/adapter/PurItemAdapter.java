/*
 * Binds cart goods into rows that show the spec text and the count. It registers the minus and
 * plus buttons as child click targets, so the owning screen changes the count through the
 * adapter's child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CartGood;

import java.util.List;

public class PurItemAdapter extends BaseQuickAdapter<CartGood, BaseViewHolder> {
    public PurItemAdapter(int layoutResId, @Nullable List<CartGood> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGood item) {
        helper.setText(R.id.specPurNamec,item.getSpecInfo());
        // Prefixing an empty string turns the numeric count into text; passing the int directly
        // would be taken as a string resource id.
        helper.setText(R.id.tvPurCount,""+item.getCount());
        helper.addOnClickListener(R.id.tvSubPurGoods)
                .addOnClickListener(R.id.tvAddPurGoods);

    }
}

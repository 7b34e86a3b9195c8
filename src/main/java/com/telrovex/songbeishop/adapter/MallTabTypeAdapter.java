/*
 * Binds type labels by setting each item's class name and passing its selector flag to the label's
 * selected state; no other styling is done in code.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CouponType;

import java.util.List;

public class MallTabTypeAdapter extends BaseQuickAdapter<CouponType, BaseViewHolder> {

    private TextView mTvType;

    public MallTabTypeAdapter(int layoutResId, List<CouponType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponType bean) {
        mTvType = helper.getView(R.id.tv_item_malltab_type);
        mTvType.setText(bean.getClassName());
        // The selected state follows the item's flag on every bind, so recycled labels do not keep
        // an earlier selection.
        mTvType.setSelected(bean.isSelector());
    }
}

/*
 * Binds setting rows, where each row shows a description and either a right arrow or a type text,
 * chosen by isShow.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SettingItem;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

    private TextView mTv;

    public SettingAdapter(int layoutResId, List<SettingItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItem bean) {
        helper.setText(R.id.tv_item_setting_desc, bean.getDesc());
        helper.getView(R.id.iv_item_setting_right).setVisibility(bean.isShow() ? View.VISIBLE : View.GONE);
        // mTv only holds the current row's view and is reassigned on every bind.
        mTv = helper.getView(R.id.tv_item_setting_type);
        // When isShow is true, the arrow shows and the type text is hidden. When it is false, the
        // arrow is hidden and getType is shown in its place.
        if (bean.isShow()) {
            mTv.setVisibility(View.GONE);
        } else {
            mTv.setVisibility(View.VISIBLE);
            mTv.setText(bean.getType());
        }

    }
}

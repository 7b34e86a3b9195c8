/*
 * Binds order action buttons showing each item's name. Color flag 1 gives purple text with the
 * purple-styled background, and any other value gives gray text with the gray-styled background.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.OrderButtonItem;

import java.util.List;

public class OrderButtonItemAdapter extends BaseQuickAdapter<OrderButtonItem, BaseViewHolder> {
    public OrderButtonItemAdapter(int layoutResId, @Nullable List<OrderButtonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderButtonItem item) {
        TextView buttomName = helper.getView(R.id.buttomName);
        buttomName.setText(item.getName());
        // Text color and background are set together on each bind, so reused buttons always match
        // the current item's flag.
        buttomName.setTextColor(item.getIsColor() == 1 ? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
        buttomName.setBackgroundResource(item.getIsColor() == 1 ? R.drawable.shape_s_50_af31af : R.drawable.shape_s_50_cccccc);
    }
}

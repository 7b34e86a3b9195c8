/*
 * Binds each refund reason to a list row, showing its text and a checked or unchecked icon from
 * the reason's selected flag, so a new selection appears only once the row is bound again after
 * the Reason objects change.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Reason;

import java.util.List;

/**
 * @Description:   退货原因列表
 */
public class RefundReasonAdapter extends BaseQuickAdapter<Reason, BaseViewHolder> {

    public RefundReasonAdapter(int layoutResId, List<Reason> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Reason item) {
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        helper.setText(R.id.tv_name, item.getContent());
        // Both branches set the icon because recycled rows still carry the previous row's image.
        if (item.isSelect()) {
            ivChoose.setBackgroundResource(R.drawable.icon_check);
        } else {
            ivChoose.setBackgroundResource(R.drawable.icon_uncheck);
        }
    }
}

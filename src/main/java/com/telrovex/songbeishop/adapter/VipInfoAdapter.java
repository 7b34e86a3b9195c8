/*
 * Lists member records, each with name, phone and referrer. Row backgrounds alternate between two
 * colours according to the row's adapter position.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.VipInfo;

import java.util.List;

public class VipInfoAdapter extends BaseQuickAdapter<VipInfo, BaseViewHolder> {

    private LinearLayout mView;

    public VipInfoAdapter(int layoutResId, List<VipInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfo bean) {

        // A null referrer name shows "自荐" instead.
        helper.setText(R.id.tv_item_vip_name, bean.getTrueName()).setText(R.id.tv_item_vip_phone, bean.getMobile())
                .setText(R.id.tv_item_vip_recommend, bean.getRecName() == null ? "自荐" : bean.getRecName());


        mView = helper.getView(R.id.ll_item_vip_bg);
        // Even positions use vip1 and odd positions use vip2. For example, positions 0 and 2 get
        // vip1 and position 1 gets vip2. The colours are resolved through the application context.
        if (helper.getAdapterPosition() % 2 == 0) {
            mView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.vip1));
        } else {
            mView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.vip2));
        }
    }
}

package com.telrovex.songbeishop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.LogisticsNew;

import java.util.List;

/**
 * @class name：com.telrovex.songbeishop.adapter
 * @class describe 物流adapter
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsNew, BaseViewHolder> {
    private List<LogisticsNew> mLogisticsList;

    public LogisticsAdapter(int layoutResId, List<LogisticsNew> data) {
        super(layoutResId, data);
        // This keeps the same list reference, so the last-row test follows later changes to that
        // list.
        mLogisticsList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsNew bean) {
        Logger.d(bean.getAcceptStation());
        helper.setText(R.id.tv_item_logistics_logistics, bean.getAcceptStation())
                .setText(R.id.tv_item_logistics_time, bean.getAcceptTime());

        // Only the last row shows the icon. Other rows hide it, so a recycled holder does not
        // carry it onto them.
        if (helper.getAdapterPosition() == (mLogisticsList.size() - 1)) {
            helper.getView(R.id.iv_item_logistics_icon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_item_logistics_icon).setVisibility(View.GONE);
        }
    }
}

/*
 * Binds StatisticalItem rows into four text columns: true name, order count, total money and
 * commission money.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StatisticalItem;

import java.util.List;

public class StatisticalAdapter extends BaseQuickAdapter<StatisticalItem, BaseViewHolder> {
    public StatisticalAdapter(int layoutResId, List<StatisticalItem> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticalItem bean) {
        helper.setText(R.id.statis_tv1, bean.getTrueName());
        // The empty-string prefix turns each value into text, so the CharSequence overload of
        // setText is used.
        helper.setText(R.id.statis_tv2, "" + bean.getOrderNumber());
        helper.setText(R.id.statis_tv3, "" + bean.getTotalMoney());
        helper.setText(R.id.statis_tv4, "" + bean.getCommissionMoney());
    }
}

/*
 * Binds each overweight pricing rule from a RunningModel into a list row. The row shows a numbered
 * title, the weight range in kilograms and the charge in yuan. Its edit view is registered as a
 * child click target, so taps on it reach the host through the adapter's child-click callback.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.RunningModel;

import java.util.List;

public class AreaWeightVOSBeanAdapter extends BaseQuickAdapter<RunningModel.AreaWeightVOSBean,BaseViewHolder>{
    public AreaWeightVOSBeanAdapter(int layoutResId, @Nullable List<RunningModel.AreaWeightVOSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RunningModel.AreaWeightVOSBean item) {
        TextView weight_title= helper.getView(R.id.weight_title);
        TextView weight_rule = helper.getView(R.id.weight_rule);
        TextView weight_accoumt = helper.getView(R.id.weight_accoumt);
        // The number is the adapter position plus one, so the row at position 0 reads rule 1.
        weight_title.setText("超出重量规则"+(helper.getAdapterPosition()+1));
        weight_rule.setText(item.getStartWeight()+"-"+item.getEndWeight()+"公斤");
        weight_accoumt.setText(item.getAmount()+"元");
        helper.addOnClickListener(R.id.edit);


    }
}

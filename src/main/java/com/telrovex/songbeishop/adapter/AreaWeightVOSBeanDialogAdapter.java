/*
 * Lists weight rules for a dialog, showing each range as start-end and the amount as separate
 * integer and fractional text views. The amount is first formatted by
 * StringUtil.doubleToAccuracyone. Both parts and the point view between them are registered as
 * child click targets, so the host is told which part of the amount was tapped.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.AreaWeightVOSBean;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class AreaWeightVOSBeanDialogAdapter extends BaseQuickAdapter<AreaWeightVOSBean,BaseViewHolder>{
    public AreaWeightVOSBeanDialogAdapter(int layoutResId, @Nullable List<AreaWeightVOSBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaWeightVOSBean item) {
        TextView star_weight= helper.getView(R.id.star_weight);
        star_weight.setText(item.getStartWeight()+"-"+item.getEndWeight());


        TextView tv_bet_1 = helper.getView(R.id.tv_bet_1);
        TextView tv_bet_2 = helper.getView(R.id.tv_bet_2);
        // The split pattern escapes the dot because split takes a regex, so "12.5" gives ["12",
        // "5"]. A formatted value without a dot yields a single element, and reading index 1 then
        // throws, so the catch shows "0".
        String[] accomtStrs = StringUtil.doubleToAccuracyone(item.getAmount()).split("\\.");
        try{

            tv_bet_2.setText(""+accomtStrs[1]);
        }catch (Exception e){
            tv_bet_2.setText("0");
        }
        tv_bet_1.setText(""+accomtStrs[0]);
        helper.addOnClickListener(R.id.tv_bet_1)
                .addOnClickListener(R.id.teb_point)
                .addOnClickListener(R.id.tv_bet_2);
    }
}

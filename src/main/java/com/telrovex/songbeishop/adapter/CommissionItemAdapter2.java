/*
 * Renders commission records as plain rows: a message, a creation time read as epoch milliseconds,
 * and an amount formatted by StringUtil.doubleFormat. It differs from CommissionItemAdapter by
 * taking the amount from getMoney and showing no check icon.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CommissionItem;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommissionItemAdapter2 extends BaseQuickAdapter<CommissionItem, BaseViewHolder> {

    /**
     * Formats the date with two spaces before the time, in the device's default locale and time
     * zone.
     */
    private SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    public CommissionItemAdapter2(int layoutResId, @Nullable List<CommissionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionItem item) {
        helper.setText(R.id.commissionMessage,item.getCommissionMessage());
        helper.setText(R.id.createTime,mSimpleDateFormat.format(new Date(Long.valueOf(item.getCreateTime()))));
        // The amount comes from getMoney rather than getCommissionMoney, which the sibling adapter
        // uses.
        helper.setText(R.id.commissionMoney,StringUtil.doubleFormat(item.getMoney()));
    }
}

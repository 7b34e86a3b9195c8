/*
 * Binds each StatisticsPosthouseOrder to a row showing its order number, success time, rider name
 * and total amount. All four are set directly on the row's TextViews inside convert.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StatisticsPosthouseOrder;
import com.telrovex.songbeishop.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StatisticsPosthouseOrderAdapter extends BaseQuickAdapter<StatisticsPosthouseOrder,BaseViewHolder> {
    public StatisticsPosthouseOrderAdapter(int layoutResId, @Nullable List<StatisticsPosthouseOrder> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsPosthouseOrder item) {
        TextView orderNo = helper.getView(R.id.orderNo);
        orderNo.setText(item.getOrderNo());

        TextView createTime = helper.getView(R.id.createTime);
        // successTime is used as epoch milliseconds. A new formatter is built on every bind, and
        // its pattern gives seconds, unlike the minute-level pattern in the statistical order
        // list.
        String timeResult = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(item.getSuccessTime()));
        createTime.setText(timeResult);

        TextView riderInfoName = helper.getView(R.id.riderInfoName);
        // riderInfo holds a JSON object as text. fastjson parses it again on each bind, and only
        // its name field is shown.
        riderInfoName.setText(JSON.parseObject(item.getRiderInfo()).getString("name"));

        TextView totalAmount = helper.getView(R.id.totalAmount);
        // The total is turned into display text by StringUtil.doubleToAccuracy before it is set.
        totalAmount.setText(StringUtil.doubleToAccuracy(item.getTotalAmount()));
    }
}

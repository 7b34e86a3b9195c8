/*
 * Binds one points record per row. The remark is the title, the add time is shown as date and
 * time, and the integral amount is signed and coloured by the record's type.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Voucher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<Voucher, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat;
    private final Context mContext;

    public VoucherAdapter(int layoutResId, List<Voucher> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, Voucher item) {
        helper.setText(R.id.orderNum, "" + item.getRemark());
        // addTime goes through Long.valueOf and is read as epoch milliseconds, then formatted with
        // two spaces between date and time.
        helper.setText(R.id.orderTime, mSimpleDateFormat.format(new Date(Long.valueOf(item.getAddTime()))));
        TextView tv = helper.getView(R.id.orderMoney);
        // Type 0 is an addition: purple text with a "+" prefix, so integral 50 shows "+50". Every
        // other type is a deduction: green text with a "-" prefix, so 50 shows "-50".
        if (item.getType() == 0) {
            tv.setTextColor(Color.parseColor("#AF31AF"));
        } else {
            tv.setTextColor(Color.parseColor("#00ff00"));
        }
        helper.setText(R.id.orderMoney,
                item.getType() == 0 ? "+" + item.getIntegral() : "-" + item.getIntegral());
    }
}

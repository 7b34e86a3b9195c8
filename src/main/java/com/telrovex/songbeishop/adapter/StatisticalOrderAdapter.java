/*
 * Binds each StatisticalOrder to one list row: a coloured type label, the amount with a yuan sign,
 * the paying account, the formatted pay time and a status text. BaseQuickAdapter calls convert
 * once per visible row. The single date formatter built in the constructor is shared by all those
 * calls.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StatisticalOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StatisticalOrderAdapter extends BaseQuickAdapter<StatisticalOrder, BaseViewHolder> {

    /**
     * Shared by every bind. The pattern puts two spaces between the date and the time and stops at
     * minutes.
     */
    private SimpleDateFormat mSimpleDateFormat;

    public StatisticalOrderAdapter(int layoutResId, List<StatisticalOrder> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticalOrder bean) {
        TextView type = ((TextView) helper.getView(R.id.type));
        // Type 0 shows as an online order (线上订单) in the AF31AF colour. Every other value shows as
        // an offline payment (线下买单) in blue.
        type.setText(bean.getType()==0?"线上订单":"线下买单");
        type.setTextColor(mContext.getResources().getColor(bean.getType()==0?R.color.color_AF31AF:R.color.blue));
        helper.setText(R.id.orderAmount, "￥"+bean.getOrderAmount());
        helper.setText(R.id.trueName,"支付账号："+bean.getTrueName());
        try {
            // payTime is a string of epoch milliseconds that Long.valueOf parses before Date wraps
            // it. If parsing throws, the catch swallows it and payTime is not set on this bind.
            helper.setText(R.id.payTime, "下单时间：" + mSimpleDateFormat.format(new Date(Long.valueOf(bean.getPayTime()))));
        }
        catch (Exception e){

        }
        // Maps status codes 0 to 8 to fixed labels, from pending confirmation (0) through
        // delivering (8). Any other code shows 未知状态, unknown status.
        switch (bean.getOrderStatus()){
            case 0:
                helper.setText(R.id.orderStatus,"待确认");
                break;
            case 1:
                helper.setText(R.id.orderStatus,"商家已确认");
                break;
            case 2:
                helper.setText(R.id.orderStatus,"交易完成");
                break;
            case 3:
                helper.setText(R.id.orderStatus,"预约拒绝");
                break;
            case 4:
                helper.setText(R.id.orderStatus,"预约失效");
                break;
            case 5:
                helper.setText(R.id.orderStatus,"未预约");
                break;
            case 6:
                helper.setText(R.id.orderStatus,"已过期");
                break;
            case 7:
                helper.setText(R.id.orderStatus,"退货订单");
                break;
            case 8:
                helper.setText(R.id.orderStatus,"配送中");
                break;
            default:
                helper.setText(R.id.orderStatus,"未知状态");

                break;
        }
    }
}

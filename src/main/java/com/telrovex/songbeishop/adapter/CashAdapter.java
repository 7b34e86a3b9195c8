/*
 * Formats withdrawal records as rows: the time comes from a millisecond string, the amount is
 * shown as negative, and a status code picks the label and its colour. The order number and the
 * whole row are registered as child clicks.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Cash;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CashAdapter extends BaseQuickAdapter<Cash, BaseViewHolder> {

    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public CashAdapter(int layoutResId, List<Cash> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    }

    @Override
    protected void convert(BaseViewHolder helper, Cash item) {
        // The record time is a string of epoch milliseconds; non-numeric text makes Long.valueOf
        // throw NumberFormatException.
        helper.setText(R.id.orderTime, mSimpleDateFormat.format(new Date(Long.valueOf(item.getCashTime()))));
        helper.setText(R.id.orderMoney, "-" + item.getMoney());
        // A status code outside "0" to "5" leaves the label empty and the colour as the recycled
        // view last had it.
        String status = "";
        // A switch on a String throws NullPointerException when the status is null.
        switch (item.getCashSatus()) {
            case "0":
                status = "提现失败";
                helper.setTextColor(R.id.orderText, Color.RED);
                break;
            case "1":
                status = "提现成功";
                helper.setTextColor(R.id.orderText, Color.GREEN);
                break;
            case "2":
                status = "提现中";
                helper.setTextColor(R.id.orderText, mContext.getResources().getColor(R.color.black9));
                break;
            case "3":
                status = "待审核";
                helper.setTextColor(R.id.orderText,  mContext.getResources().getColor(R.color.black9));
                break;
            case "4":
                status = "已审核";
                helper.setTextColor(R.id.orderText,  mContext.getResources().getColor(R.color.black9));
                break;
            case "5":
                status = "审核不通过";
                helper.setTextColor(R.id.orderText,  mContext.getResources().getColor(R.color.black9));
                break;
        }
        helper.getView(R.id.orderText).setVisibility(View.VISIBLE);
        helper.setText(R.id.orderText, status);
        TextView tv = ((TextView) helper.getView(R.id.orderNum));
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if(item.getCashSatus().equals("0")){
            helper.setText(R.id.orderNum, "");
        }else{
            helper.setText(R.id.orderNum, "");
        }
        // These clicks reach the listener that CashMapAdapter installs on each nested list.
        helper.addOnClickListener(R.id.orderNum).addOnClickListener(R.id.orderLay);
    }
}

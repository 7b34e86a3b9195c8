/*
 * Binds recharge history rows with a payment status text and colour, an amount shown as yuan or
 * points by pay type, and the creation time formatted from a millisecond timestamp. The
 * failure-reason view is hidden on every bind.
 */
package com.telrovex.songbeishop.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.RechargeRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecord, BaseViewHolder> {
    /**
     * Resources come from the application context at construction and supply the red failure
     * colour.
     */
    private Resources mResources = MyApplication.getContext().getResources();
    /**
     * Status text and colour persist between rows, so an isPay value other than "0" or "1" matches
     * no case and reuses the previous row's values.
     */
    private String mStr;
    private int mTextColor;
    private TextView mTvMoney, mTvStatus;

    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public RechargeRecordAdapter(int layoutResId, List<RechargeRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecord bean) {
        mTvStatus = helper.getView(R.id.tv_item_record_status);
        helper.setVisible(R.id.tv_item_record_reason, false);
        String s;
        // A missing pay flag counts as "0", the failed state.
        if (bean.getIsPay() == null) {
            s = "0";
        } else {
            s = bean.getIsPay();
        }
        switch (s) {
            case "0":
                mTextColor = mResources.getColor(R.color.red);
                mStr = "充值失败";
                break;
            case "1":
                mTextColor = Color.GREEN;
                mStr = "充值成功";
                break;
        }
        mTvStatus.setText(mStr);
        mTvStatus.setTextColor(mTextColor);


        mTvMoney = helper.getView(R.id.tv_item_record_money);
        if(bean.getPayType().equals("1")){
            // Pay type "1" shows money, with a null amount shown as 0元; every other pay type shows
            // points.
            mTvMoney.setText(String.format("%1$s元", bean.getPdAmount()==null?0:bean.getPdAmount()));
        }else {
            mTvMoney.setText(String.format("%1$s积分", bean.getIntegral()));
        }


        // createTime is read as epoch milliseconds and printed in the device's time zone, with two
        // spaces between date and time.
        helper.setText(R.id.tv_item_record_time, mSimpleDateFormat.format(new Date(bean.getCreateTime())));
    }
}

/*
 * Binds one withdrawal log entry per row; only "0" and "1" get their own colours, and every other
 * status falls to grey.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.withrecordLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Withdrawal log rows: amount, status text coloured by status (0 failed, 1 done, 2/3 under
 * review) and the application time.
 */
public class WithrecordLogAdapter extends BaseQuickAdapter<withrecordLog, BaseViewHolder> {
    /**
     * Two spaces separate the date and the time; an epoch value of 0 prints as 1970-01-01
     * 08:00:00 in a UTC+8 zone.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public WithrecordLogAdapter(int layoutResId, List<withrecordLog> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, withrecordLog item) {
        // 3 formats as 3.00元; status "2", "3" or anything else gets #999999; createtime is taken
        // as milliseconds since the epoch.
        helper.setText(R.id.tv_withrecord_money, String.format("%.2f元", item.getMoney()))
                .setText(R.id.tv_withrecord_status, item.getCashsatusValue())
                .setTextColor(R.id.tv_withrecord_status, "0".equals(item.getCashsatus()) ? Color.parseColor("#F5273B")
                        : "1".equals(item.getCashsatus()) ? Color.parseColor("#20D131") : Color.parseColor("#999999"))
                .setText(R.id.tv_withrecord_time, mSimpleDateFormat.format(new Date(item.getCreatetime())));
    }
}

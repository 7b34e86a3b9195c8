/*
 * Binds one withdrawal record per row through chained BaseViewHolder setters; the status colour
 * and the reason's visibility both key on the same status string.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ForwardRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Withdrawal records: amount, status text (red on failure "0", green on success "1"), the
 * remark of a failed one, and the time.
 */
public class ForwardRecordAdapter extends BaseQuickAdapter<ForwardRecord, BaseViewHolder> {
    /**
     * One formatter serves every row of this adapter; the pattern puts two spaces between the date
     * and the time.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public ForwardRecordAdapter(int layoutResId, List<ForwardRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForwardRecord item) {
        // Money gets two decimals, so 12.5 shows as 12.50元; any status other than "0" or "1" turns
        // grey; the reason shows only for "0"; createtime is read as milliseconds since the epoch.
        helper.setText(R.id.tv_item_record_money, String.format("%.2f元", item.getMoney()))
                .setText(R.id.tv_item_record_status, item.getCashsatusValue())
                .setTextColor(R.id.tv_item_record_status, "0".equals(item.getCashsatus()) ? Color.parseColor("#F5273B")
                        : "1".equals(item.getCashsatus()) ? Color.parseColor("#20D131") : Color.parseColor("#999999"))
                .setVisible(R.id.tv_item_record_reason, "0".equals(item.getCashsatus()))
                .setText(R.id.tv_item_record_reason, item.getCashRemarks())
                .setText(R.id.tv_item_record_time, mSimpleDateFormat.format(new Date(item.getCreatetime())));
    }
}

/*
 * Lists delivery time slots numbered from 1 by adapter position. A slot with isEdit 0 shows only a
 * set button; any other value shows its time range and fee along with edit and delete controls.
 * Taps on the three buttons go to the caller's child click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.StoreOrderDateCosts;

import java.util.List;

public class StoreOrderDateCostsAdapter extends BaseQuickAdapter<StoreOrderDateCosts, BaseViewHolder> {

    public StoreOrderDateCostsAdapter(int layoutResId, @Nullable List<StoreOrderDateCosts> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderDateCosts item) {

        TextView time_content = helper.getView(R.id.time_content);
        LinearLayout ly_isedit = helper.getView(R.id.ly_isedit);
        TextView time_set = helper.getView(R.id.time_set);

        // The label comes from the row's current position, e.g. the third row reads slot 3, and it
        // only changes when the row is rebound.
        helper.setText(R.id.time_interval, "时段" + (helper.getAdapterPosition() + 1));
        time_content.setVisibility(item.getIsEdit() == 0 ? View.GONE : View.VISIBLE);
        ly_isedit.setVisibility(item.getIsEdit() == 0 ? View.GONE : View.VISIBLE);
        time_set.setVisibility(item.getIsEdit() != 0 ? View.GONE : View.VISIBLE);

        helper.addOnClickListener(R.id.time_set)
                .addOnClickListener(R.id.time_edit)
                .addOnClickListener(R.id.time_delect);

        // Start, end and amount are joined as raw text, with the fee given in yuan.
        time_content.setText(
                item.getStartTime() + "-" + item.getEndTime() + " 费用：" + item.getAmount() + "元");//时间内容

    }

}

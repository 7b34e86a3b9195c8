/*
 * Progress entries are drawn as a vertical timeline: each row shows an explanation and a timestamp
 * between a top and a bottom connector line. The first row hides its top line and the last row
 * hides its bottom line.
 */
package com.telrovex.songbeishop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.OrderProgressBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderProgressAdapter extends BaseQuickAdapter<OrderProgressBean, BaseViewHolder> {
    private SimpleDateFormat mSimpleDateFormat;
    public OrderProgressAdapter(int layoutResId, List<OrderProgressBean> data) {
        super(layoutResId, data);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * This overload is left empty. Binding happens in the overload that also receives the row
     * position, which it needs to tell the first and last rows apart.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderProgressBean bean) {

    }

    @Override
    public void convert(BaseViewHolder helper, OrderProgressBean item, int position) {
        // Both lines are made visible first because rows are recycled, and a line hidden for an
        // end row would otherwise stay hidden.
        helper.setVisible(R.id.line_top, true);
        helper.setVisible(R.id.line_bom, true);
        // The checks form an if/else-if, so a list with one entry hides only the top line of that
        // row.
        if (position == 0){
            helper.setVisible(R.id.line_top, false);
        } else if (position == mData.size() - 1){
            helper.setVisible(R.id.line_bom, false);
        }
        helper.setText(R.id.tv_explain, item.getExplain());
        // createTime is read as milliseconds since the epoch, e.g. 0 formats as 1970-01-01
        // 00:00:00 in UTC.
        helper.setText(R.id.tv_time, mSimpleDateFormat.format(new Date(item.getCreateTime())));
    }
}

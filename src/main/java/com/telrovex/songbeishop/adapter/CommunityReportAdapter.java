/*
 * Shows community report rows with a time, an added count and a reduced count. It wires four views
 * for child clicks so the hosting screen can react to add and reduce taps.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommunityReportBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CommunityReportAdapter extends BaseQuickAdapter<CommunityReportBean, BaseViewHolder> {
    private final Context    mContext;
    private SimpleDateFormat mSimpleDateFormat;

    public CommunityReportAdapter(int layoutResId, List<CommunityReportBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");

    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityReportBean item) {
        // Each value is concatenated onto an empty string, so numbers become text; a null object
        // would show as "null".
        helper.setText(R.id.tv_time, "" + item.getTime());
        helper.setText(R.id.tv_addNumber, "" + item.getAddNumber());
        helper.setText(R.id.tv_reduceNumber, "" + item.getReduceNumber());
        // Both the icon and its surrounding layout are registered for the add and the reduce
        // actions. The child-click handler must treat either id of a pair as the same action.
        helper.addOnClickListener(R.id.iv_addNumber);
        helper.addOnClickListener(R.id.ll_addNumber);
        helper.addOnClickListener(R.id.iv_reduceNumber);
        helper.addOnClickListener(R.id.ll_reduceNumber);
    }
}

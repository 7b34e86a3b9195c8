/*
 * Shows vouchers grouped by day. Each group row gets a heading and a nested vertical list of that
 * group's vouchers, bound by VoucherAdapter with the item_voucher2 layout. The heading reads "今日"
 * for today and "昨日" for yesterday; otherwise it shows the group's raw time string. The Activity
 * given to the constructor is the context for both the nested adapter and its layout manager.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Voucher;
import com.telrovex.songbeishop.entity.VoucherMap;
import com.telrovex.songbeishop.util.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分组展示
 */
public class VoucherMapAdapter extends BaseQuickAdapter<VoucherMap, BaseViewHolder> {

    /**
     * This Activity supplies the context for each nested list. VoucherAdapter uses it for its own
     * work, and the layout manager is built with it.
     */
    private Activity mActivity;

    public VoucherMapAdapter(int layoutResId, @Nullable List<VoucherMap> data, Activity mActivity) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherMap item) {
        TextView mTimeName = helper.getView(R.id.timeName);
        RecyclerView mItemList = helper.getView(R.id.itemList);

        try {
            // TimeUtils may throw ParseException on the group's time string. In that case the
            // catch below shows the raw string and leaves the text colour unchanged.
            if (TimeUtils.IsToday(item.getTime())) {
                mTimeName.setText("今日");
                // Today's heading uses the purple accent. Yesterday and older dates use grey.
                mTimeName.setTextColor(Color.parseColor("#AF31AF"));
            } else if (TimeUtils.IsYesterday(item.getTime())) {
                mTimeName.setText("昨日");
                mTimeName.setTextColor(Color.parseColor("#999999"));
            } else {
                mTimeName.setText(item.getTime());
                mTimeName.setTextColor(Color.parseColor("#999999"));
            }

        } catch (ParseException e) {
            mTimeName.setText(item.getTime());
        }

        // Each bind creates a new nested adapter and layout manager for the group's own list, so
        // the inner rows always match this group.
        ArrayList<Voucher> mVouchers = item.getVouchers();
        VoucherAdapter mVoucherAdapter = new VoucherAdapter(R.layout.item_voucher2, mVouchers, mActivity);
        mItemList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mItemList.setAdapter(mVoucherAdapter);
    }
}

/*
 * Groups withdrawal records by day. Each row shows a heading ("today", "yesterday" or the raw
 * date) and hosts a nested list driven by a new CashAdapter over that day's records. Tapping a
 * nested record's row or order number opens the withdrawal detail screen with that record's id.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Cash;
import com.telrovex.songbeishop.entity.CashMap;
import com.telrovex.songbeishop.ui.activity.WithdrawalsRecordDetailsActivity;
import com.telrovex.songbeishop.util.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CashMapAdapter extends BaseQuickAdapter<CashMap, BaseViewHolder> {

    private Activity mActivity;

    public CashMapAdapter(int layoutResId, @Nullable List<CashMap> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, final CashMap item) {
        TextView timeName = helper.getView(R.id.timeName);
        RecyclerView itemList = helper.getView(R.id.itemList);
        // TimeUtils parses the date text. On a ParseException the raw date is shown and the text
        // colour stays as the recycled row had it.
        try {
            if (TimeUtils.IsToday(item.getDate())) {
                timeName.setText("今日");
                // Today is shown in purple; yesterday and older dates are grey.
                timeName.setTextColor(Color.parseColor("#AF31AF"));
            } else if (TimeUtils.IsYesterday(item.getDate())) {
                timeName.setText("昨日");
                timeName.setTextColor(Color.parseColor("#999999"));
            } else {
                timeName.setText(item.getDate());
                timeName.setTextColor(Color.parseColor("#999999"));
            }
        } catch (ParseException e) {
            timeName.setText(item.getDate());
        }
        ArrayList<Cash> mCashes = item.getCash();
        // A new inner adapter and layout manager are made on every bind, so a recycled row drops
        // the previous day's records.
        CashAdapter mCashAdapter = new CashAdapter(R.layout.item_voucher2, mCashes, mActivity);
        itemList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        itemList.setAdapter(mCashAdapter);

        // The listener captures this row's item, and position indexes the nested list, so
        // get(position) picks the tapped record of this day.
        mCashAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.orderLay:
                    case R.id.orderNum:
                        // The record id is passed under the extra key "withRecordId".
                        mActivity.startActivity(new Intent(mActivity, WithdrawalsRecordDetailsActivity.class).putExtra("withRecordId", item.getCash().get(position).getWithRecordId()));
                        break;
                }
            }
        });

    }


}

/*
 * Groups balance details by date. Each outer row shows a date heading (today, yesterday or the raw
 * date) and hosts a nested vertical RecyclerView. That nested list uses a BanlanceAdapter to show
 * the entries for the date. The Activity given to the constructor supplies the context for the
 * nested layout manager.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvero.kline.adapter.BanlanceAdapter;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.BanlanceDetail;
import com.telrovex.songbeishop.entity.BanlanceDetailMap;
import com.telrovex.songbeishop.util.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class BanlanceDetailMapAdapter extends BaseQuickAdapter<BanlanceDetailMap, BaseViewHolder> {

    private Activity mActivity;

    public BanlanceDetailMapAdapter(int layoutResId, @Nullable List<BanlanceDetailMap> data, Activity mActivity) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BanlanceDetailMap item) {

        TextView timeName = helper.getView(R.id.timeName);
        RecyclerView itemList = helper.getView(R.id.itemList);


        // TimeUtils may throw ParseException for a date string it cannot read. The catch then
        // shows the raw date and leaves the text colour as it was. Today is purple, while
        // yesterday and older dates are gray.
        try {
            if(TimeUtils.IsToday(item.getDate())){
                timeName.setText("今日");
                timeName.setTextColor(Color.parseColor("#AF31AF"));
            }else if(TimeUtils.IsYesterday(item.getDate())){
                timeName.setText("昨日");
                timeName.setTextColor(Color.parseColor("#999999"));
            }else{
                timeName.setText(item.getDate());
                timeName.setTextColor(Color.parseColor("#999999"));
            }
        } catch (ParseException e) {
            timeName.setText(item.getDate());
        }

        ArrayList<BanlanceDetail> mBanlanceDetails=item.getBanlanceDetails();
        // A fresh adapter and layout manager are created on every bind, replacing whatever the
        // recycled nested list showed before.
        BanlanceAdapter mBanlanceAdapter = new BanlanceAdapter(R.layout.item_banlace_detail,mBanlanceDetails);
        itemList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        itemList.setAdapter(mBanlanceAdapter);
        // The switch has only a default branch, so child clicks in the nested list lead to no
        // action.
        mBanlanceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int posinon) {
                switch (view.getId()){
                    default:
                        break;
                }
            }
        });
    }
}

/*
 * Binds each NewClass row to a title and two copies of its description, where one copy and one of
 * the v1/v2 views are visible at a time. getNextStaus picks which copy and which marker show.
 * getChoose separately picks a highlighted or plain color scheme for the title and both copies.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.NewClass;

import java.util.List;

public class NewClasscAdapter extends BaseQuickAdapter<NewClass, BaseViewHolder> {
    public NewClasscAdapter(int layoutResId, @Nullable List<NewClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewClass item) {
        helper.setText(R.id.titleName, item.getFloorName());
        helper.setText(R.id.titleContent, item.getDescription());
        // Both description views get the same text, so switching which one is visible never shows
        // a stale or empty copy.
        helper.setText(R.id.titleContent2, item.getDescription());
        TextView titleContent = helper.getView(R.id.titleContent);
        TextView titleContent2 = helper.getView(R.id.titleContent2);
        TextView titleName = helper.getView(R.id.titleName);
        // A value of 1 shows the second copy and v2; any other value, including 0, shows the first
        // copy and v1. INVISIBLE rather than GONE keeps the hidden views' space, so the row does
        // not shift when this toggles.
        if (item.getNextStaus() == 1) {
            titleContent.setVisibility(View.INVISIBLE);
            titleContent2.setVisibility(View.VISIBLE);
            helper.getView(R.id.v1).setVisibility(View.INVISIBLE);
            helper.getView(R.id.v2).setVisibility(View.VISIBLE);
        } else {
            titleContent.setVisibility(View.VISIBLE);
            titleContent2.setVisibility(View.INVISIBLE);
            helper.getView(R.id.v1).setVisibility(View.VISIBLE);
            helper.getView(R.id.v2).setVisibility(View.INVISIBLE);
        }
        // Both copies are styled, not just the visible one, so a recycled row never keeps an old
        // color on the copy it later shows. Only 1 counts as chosen.
        if (item.getChoose() == 1) {
            titleName.setTextColor(Color.parseColor("#AF31AF"));
            titleContent.setBackgroundResource(R.drawable.shape_choosebg);
            titleContent.setTextColor(Color.parseColor("#FFFFFF"));
            titleContent2.setBackgroundResource(R.drawable.shape_choosebg);
            titleContent2.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            titleName.setTextColor(Color.parseColor("#333333"));
            titleContent.setBackgroundResource(R.drawable.shape_shape_nonal);
            titleContent.setTextColor(Color.parseColor("#999999"));
            titleContent2.setBackgroundResource(R.drawable.shape_shape_nonal);
            titleContent2.setTextColor(Color.parseColor("#999999"));
        }
    }
}

/*
 * Binds one title cell per category floor, showing the floor name and its description. The
 * next-status flag decides which of two description views and which of two marker views is
 * visible, and the chosen flag switches the cell between highlighted and normal colours and
 * backgrounds.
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

public class ClassTitleAdapter extends BaseQuickAdapter<NewClass, BaseViewHolder> {

    public ClassTitleAdapter(int layoutResId, @Nullable List<NewClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewClass item) {
        helper.setText(R.id.titleName, item.getFloorName());
        // The description goes into both text views so that either one can be shown without
        // rebinding.
        helper.setText(R.id.titleContent, item.getDescription());
        helper.setText(R.id.titleContent2, item.getDescription());
        TextView titleContent = helper.getView(R.id.titleContent);
        TextView titleContent2 = helper.getView(R.id.titleContent2);
        TextView titleName = helper.getView(R.id.titleName);
        // When the next-status flag is 1, the second description and the v2 marker are shown; any
        // other value shows the first pair. INVISIBLE keeps the hidden views' space, so the cell's
        // size stays the same between the two states.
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

        // A chosen flag of 1 gives the name the accent colour and gives both description views the
        // chosen background with white text. Any other value restores the grey, normal style, so a
        // recycled cell never keeps a stale highlight.
        if (item.getChoose() == 1){
            titleName.setTextColor(Color.parseColor("#AF31AF"));
            titleContent.setBackgroundResource(R.drawable.shape_choosebg);
            titleContent.setTextColor(Color.parseColor("#FFFFFF"));

            titleContent2.setBackgroundResource(R.drawable.shape_choosebg);
            titleContent2.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            titleName.setTextColor(Color.parseColor("#333333"));
            titleContent.setBackgroundResource(R.drawable.shape_shape_nonal);
            titleContent.setTextColor(Color.parseColor("#999999"));

            titleContent2.setBackgroundResource(R.drawable.shape_shape_nonal);
            titleContent2.setTextColor(Color.parseColor("#999999"));
        }


    }

}

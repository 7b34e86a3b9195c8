/*
 * Binds activity tags as text views whose colours depend on the item's level: level 1 gets white
 * text on a filled shape, and levels 2 and 3 get purple text on two other shapes.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.storeActivityVOListItem;

import java.util.List;

public class NewActivityListAdapter extends BaseQuickAdapter<storeActivityVOListItem, BaseViewHolder> {


    public NewActivityListAdapter(int layoutResId, @Nullable List<storeActivityVOListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, storeActivityVOListItem item) {
        TextView activityItem = helper.getView(R.id.activityItem);
        helper.setText(R.id.activityItem,item.getActivity());

        // Any level other than 1 to 3 sets neither colour nor background, so a recycled view keeps
        // the previous item's style.
        switch (item.getLevel()){
            case 1:
                activityItem.setTextColor(Color.parseColor("#FFFFFF"));
                activityItem.setBackgroundResource(R.drawable.shape_4_af31af);
                break;
            case 2:
                activityItem.setTextColor(Color.parseColor("#AF31AF"));
                activityItem.setBackgroundResource(R.drawable.shape_4_efd6ef);
                break;
            case 3:
                activityItem.setTextColor(Color.parseColor("#AF31AF"));
                activityItem.setBackgroundResource(R.drawable.shape_4_af31af_g);
                break;
        }



    }
}

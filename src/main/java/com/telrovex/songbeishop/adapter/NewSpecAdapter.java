/*
 * Shows one spec value per chip: the value is the chip text, and checkNow chooses between a
 * selected and an unselected look. Chip taps are reported as child clicks on specName.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewSpec;

import java.util.List;

public class NewSpecAdapter extends BaseQuickAdapter<NewSpec, BaseViewHolder> {
    private Context mContext;
    public NewSpecAdapter(int layoutResId, @Nullable List<NewSpec> data,Context context) {
        super(layoutResId, data);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewSpec item) {
        helper.setText(R.id.specName,item.getValue());
        // Registers specName so its taps reach the adapter's child click listener instead of the
        // item click listener.
        helper.addOnClickListener(R.id.specName);
        TextView tv=helper.getView(R.id.specName);
        // Only checkNow == 1 gets the selected color and background; any other value gets the
        // unselected style.
        if (item.getCheckNow()==1){
            tv.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
            tv.setBackgroundResource(R.drawable.shape_spec_bg_no);
        }else{
             tv.setTextColor(mContext.getResources().getColor(R.color.black3));
            tv.setBackgroundResource(R.drawable.shape_spec_bg_press);
        }
    }
}

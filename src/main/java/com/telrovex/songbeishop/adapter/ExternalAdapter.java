/*
 * Renders each External option as a text chip whose look follows its choice flag.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.External;

import java.util.List;

public class ExternalAdapter extends BaseQuickAdapter<External,BaseViewHolder> {

    public ExternalAdapter(int layoutResId, @Nullable List<External> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, External item) {
        TextView chooseitem = helper.getView(R.id.chooseitem);
        chooseitem.setText(item.getExternalText());
        // A choice flag of 1 gives the accent text color and the highlighted background, and any
        // other value gives the neutral ones. Both properties are set on every bind, so recycled
        // chips reset.
        chooseitem.setTextColor(item.getIsChoose()==1?Color.parseColor("#AE31AE"):Color.parseColor("#333333"));
        chooseitem.setBackgroundResource(item.getIsChoose()==1?R.drawable.shape_s_5_af31af:R.drawable.shape_s_5_cbcbcb);
    }
}

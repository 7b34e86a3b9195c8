/*
 * Binds each TimeChoose to a selectable time chip whose background and text colour depend on
 * getIsChoose. Taps on the chip are forwarded as child clicks to the adapter's listener.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.TimeChoose;

import java.util.List;

public class TimeChooseAdapter extends BaseQuickAdapter<TimeChoose, BaseViewHolder> {

    public TimeChooseAdapter(int layoutResId, @Nullable List<TimeChoose> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeChoose item) {
        TextView timeText = (TextView) helper.getView(R.id.timeText);
        timeText.setText(item.getName());
        // A getIsChoose value of 0 gives the _g drawable with #AF31AF text, and any other value
        // gives the plain drawable with white text. Both properties are set on every bind, so a
        // recycled chip never keeps the previous item's look.
        timeText.setBackgroundResource(item.getIsChoose()==0?R.drawable.shape_4_af31af_g:R.drawable.shape_4_af31af);
        timeText.setTextColor(item.getIsChoose()==0? Color.parseColor("#AF31AF"):Color.parseColor("#FFFFFF"));
        helper.addOnClickListener(R.id.timeText);
    }
}

/*
 * Lists commodity property values as text chips whose look reflects whether each value is chosen.
 * A setter stores a no-argument click callback in mOnItemNewClickListener, next to the base
 * adapter's own click handling.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.CommodityProperties;

import java.util.List;

public class CommodityPropertiesAdapter extends BaseQuickAdapter<CommodityProperties, BaseViewHolder> {
    private OnItemNewClickListener mOnItemNewClickListener;

    public CommodityPropertiesAdapter(int layoutResId, @Nullable List<CommodityProperties> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityProperties item) {
        helper.setText(R.id.nameValue, item.getName());

        TextView nameValue = helper.getView(R.id.nameValue);
               // Only isChoose == 1 gets the highlight colour and highlighted background. Every
               // other value gets grey text and the grey background. Both the colour and the
               // background are set on every bind so recycled chips do not keep an earlier
               // highlight.
               nameValue.setTextColor(item.getIsChoose() == 1 ? Color.parseColor("#AF31AF") : Color.parseColor("#333333"));
               nameValue.setBackgroundResource(item.getIsChoose() == 1 ? R.drawable.shape_5_af31af_g : R.drawable.shape_5_cccccc_g);
    }


    /**
     * A callback with no arguments, so a caller learns that a click happened but not which item
     * was clicked.
     */
    public interface OnItemNewClickListener {
        void onItemClick();
    }

    public void setOnItemNewClickListener(OnItemNewClickListener onItemNewClickListener) {
        mOnItemNewClickListener = onItemNewClickListener;
    }

}

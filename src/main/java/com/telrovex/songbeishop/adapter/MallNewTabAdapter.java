/*
 * Binds category tabs in which only the item flagged as selected changes its look. Each tab shows
 * the class name, and the selected flag sets both the view's selected state and the text colour.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CouponType;

import java.util.List;

public class MallNewTabAdapter extends BaseQuickAdapter<CouponType, BaseViewHolder> {

    public MallNewTabAdapter(int layoutResId, List<CouponType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponType bean) {
        TextView tab = helper.getView(R.id.classtext);
        tab.setText(bean.getClassName());
        // The host must update the selector flags on the items and refresh the list for a new
        // selection to show.
        tab.setSelected(bean.isSelector());
        if (bean.isSelector()){
            // Selected tabs use the color_FFF000 resource and all other tabs use black3.
            tab.setTextColor(mContext.getResources().getColor(R.color.color_FFF000));
        }else {
            tab.setTextColor(mContext.getResources().getColor(R.color.black3));
        }
    }
}

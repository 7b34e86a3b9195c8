/*
 * Binds mall category tabs. The item's selector flag decides the view's selected state, the text
 * colour and whether the underline is shown.
 */
package com.telrovex.songbeishop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CouponType;

import java.util.List;

public class MallTabAdapter extends BaseQuickAdapter<CouponType, BaseViewHolder> {

    public MallTabAdapter(int layoutResId, List<CouponType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponType bean) {
        TextView tab = helper.getView(R.id.tv_item_mall_tab);
        tab.setText(bean.getClassName());
        tab.setSelected(bean.isSelector());
        if (bean.isSelector()){
            // Selected tabs use color_AF31AF and the rest use black3.
            tab.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));
        }else {
            tab.setTextColor(mContext.getResources().getColor(R.color.black3));
        }
        // INVISIBLE hides the underline but keeps its space, so selected and unselected tabs stay
        // the same height.
        helper.getView(R.id.view_item_mall_line).setVisibility(bean.isSelector() ? View.VISIBLE : View.INVISIBLE);
    }
}

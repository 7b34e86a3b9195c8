/*
 * Shows express company names as tappable chips. The chip with type 1 is filled with white text,
 * and every other chip is outlined with accent-colored text. Taps on the name reach the adapter's
 * child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ExpressCompanyBean;

import java.util.List;

public class ExpressComoanyListAdapter extends BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> {
    public ExpressComoanyListAdapter(int layoutResId, List<ExpressCompanyBean> data, Context context) {
        super(layoutResId, data);
        // The drawables and colors used in convert are read through this context.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressCompanyBean item) {

    }

    @Override
    public void convert(BaseViewHolder helper, ExpressCompanyBean item, int position) {
        super.convert(helper, item, position);
        TextView tv = helper.getView(R.id.tv_name);
        tv.setText(item.getCompanyName());
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // previous company's style.
        if (item.getType() == 1) {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5_af));
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_0_stroke_0_5_2));
            tv.setTextColor(mContext.getResources().getColor(R.color.color_AF31AF));

        }

        helper.addOnClickListener(R.id.tv_name);

    }
}

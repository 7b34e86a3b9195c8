/*
 * Renders coupon category tabs. Each row shows the category name and sets its text colour and
 * rounded background from the bean's isSelector flag. A tab looks selected exactly when its bean
 * has that flag set. Moving the selection means changing the flags and refreshing the list.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CouponType;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

public class WelFareClassModelAdapter extends BaseQuickAdapter<CouponType, BaseViewHolder> {

    public WelFareClassModelAdapter(int layoutResId, @Nullable List<CouponType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponType bean) {
        NoPaddingTextView tv_classify_name = helper.getView(R.id.tv_classify_name);
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        // StringUtil.otherToString converts the class name into the text that is displayed.
        tv_classify_name.setText(StringUtil.otherToString(bean.getClassName()));
        // Selected tabs get yellow text on shape_main_5; unselected tabs get dark grey text on
        // shape_eeeeee_5. Both branches set both the colour and the background, so a recycled row
        // never keeps the other state.
        if (bean.isSelector()) {
            tv_classify_name.setTextColor(Color.parseColor("#FFF100"));
            rl_bg.setBackgroundResource(R.drawable.shape_main_5);
        } else {
            tv_classify_name.setTextColor(Color.parseColor("#333333"));
            rl_bg.setBackgroundResource(R.drawable.shape_eeeeee_5);
        }
    }
}

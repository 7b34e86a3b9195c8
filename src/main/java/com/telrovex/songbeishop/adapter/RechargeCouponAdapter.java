/*
 * Binds recharge packages into selectable tiles showing the amount and a sale price, with the
 * bean's selector flag mirrored onto several views. A package whose money value is 0.0 becomes the
 * custom-amount tile, labelled as another amount with its price hidden.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.RechargeCoupon;

import java.util.List;

public class RechargeCouponAdapter extends BaseQuickAdapter<RechargeCoupon, BaseViewHolder> {
    /**
     * These fields hold only the views of the row being bound and are overwritten by every convert
     * call, so they mean nothing outside it.
     */
    private TextView mTvCoupon,mTvMoney,tv_item_recharge_coupon;
    private ImageView mIvCoupon;
    private RelativeLayout mRlItem;

    public RechargeCouponAdapter(int layoutResId, List<RechargeCoupon> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCoupon bean) {
        mTvCoupon = helper.getView(R.id.tv_item_recharge_coupon);
        mTvCoupon.setText(String.valueOf(bean.getIntegralNumber()));
        // setSelected lets any selected-state styling in the row follow the bean's selector flag.
        mTvCoupon.setSelected(bean.isSelector());
        mIvCoupon = helper.getView(R.id.iv_item_recharge_coupon);
        mTvMoney = helper.getView(R.id.tv_item_recharge_money1);
        // A zero money value marks the custom-amount tile, and the amount text written above is
        // replaced.
        if (bean.getIntegralMoney() == 0.0) {
            mTvMoney.setVisibility(View.GONE);
            mIvCoupon.setVisibility(View.GONE);
            mTvCoupon.setText("其他数额");
        } else {
            mIvCoupon.setVisibility(View.GONE);
            // The icon stays hidden on both paths; only its selected state is updated here.
            mIvCoupon.setSelected(bean.isSelector());
            mTvMoney.setVisibility(View.VISIBLE);
            // For example, a money value of 50.0 renders as "售价： ¥50.0".
            mTvMoney.setText(String.format("售价： ¥%1$s", bean.getIntegralMoney()));
            mTvMoney.setSelected(bean.isSelector());
        }
        mRlItem = helper.getView(R.id.rl_item_recharge_coupon);
        tv_item_recharge_coupon=helper.getView(R.id.tv_item_recharge_coupon1);
        mRlItem.setSelected(bean.isSelector());
        if(bean.isSelector()){
            // The second label swaps background and text colour explicitly instead of relying on
            // the selected state.
            tv_item_recharge_coupon.setBackgroundResource(R.drawable.shape_regcharg2_bg);
            tv_item_recharge_coupon.setTextColor(Color.parseColor("#AF31AF"));
        }else {
            tv_item_recharge_coupon.setBackgroundResource(R.drawable.shape_regched_bg);
            tv_item_recharge_coupon.setTextColor(Color.parseColor("#FFFFFF"));
        }

    }
}

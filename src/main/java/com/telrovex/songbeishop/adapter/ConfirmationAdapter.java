/*
 * Renders cart goods on an order confirmation screen: the photo, name, spec, count, price and
 * bonus points. A reused StringBuffer builds the photo URL, which is used as is if it contains
 * "http" and otherwise gets the image host prefixed. The choose-pay flag then decides whether the
 * row shows a cash price rounded to two decimals or a points price. The point-gift text is shown
 * only in the cash case.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.CartGood;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmationAdapter extends BaseQuickAdapter<CartGood, BaseViewHolder> {
    /**
     * These view fields are reassigned on every bind and only point at the row currently being
     * bound.
     */
    private ImageView mIvIcon;
    private TextView mTvPrice, mTvCoupon;
    private Activity mActivity;
    private StringBuffer mBuffer;

    public ConfirmationAdapter(int layoutResId, List<CartGood> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGood bean) {
        mIvIcon = helper.getView(R.id.iv_item_confirmation_icon);
        try {
            // The shared buffer is cleared first so the previous row's URL does not carry into
            // this one.
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // If the photo URL is null, contains throws and the catch swallows it. The buffer then
            // stays empty, since it was cleared first.
            if (bean.getPhotoUrl().contains("http")) {
                mBuffer.append(bean.getPhotoUrl());
            } else {
                mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
            }
        } catch (Exception e) {

        }
        Glide.with(mActivity).load(mBuffer.toString()).into(mIvIcon);
        helper.setText(R.id.tv_item_confirmation_name, bean.getGoodsName())
                .setText(R.id.tv_item_confirmation_space, bean.getSpecInfo())
                .setText(R.id.tv_item_confirmation_count, String.format(MyApplication.getContext().getString(R.string.count), String.valueOf(bean.getCount())));
        mTvPrice = helper.getView(R.id.tv_item_confirmation_price);
        mTvCoupon = helper.getView(R.id.tv_item_confirmation_coupon);
        mTvPrice.setVisibility(View.VISIBLE);
        mTvPrice.setText(String.format(MyApplication.getContext().getString(R.string.price_number), String.valueOf(bean.getPrice())));
        // Only choosePay 0 takes the cash branch; every other value is treated as a points price.
        // Both branches overwrite the price text set just above.
        if(bean.getChoosePay()==0){//现金价
            mTvCoupon.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_confirmation_price_tv,"现金价:");
            // Rounds half-up to two places. For example, 19.996 becomes 20.0, which String.valueOf
            // prints as "20.0" rather than "20.00".
            double f1 = new BigDecimal(bean.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            mTvPrice.setText(String.format(MyApplication.getContext().getString(R.string.price_number), String.valueOf(f1)));
        }else{//积分价
            helper.setText(R.id.tv_item_confirmation_price_tv,"积分价:");
            mTvPrice.setText(String.valueOf(bean.getIntegral())+"积分");
            // The point-gift line is hidden in the points branch, but its text is still set below
            // for every row.
            mTvCoupon.setVisibility(View.GONE);
        }
        mTvCoupon.setText("赠送"+String.valueOf(bean.getGiveIntegral())+"积分");
    }
}

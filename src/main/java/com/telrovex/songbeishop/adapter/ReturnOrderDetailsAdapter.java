/*
 * Binds the cart goods lines of a merchant's order detail using a single row layout. Each row
 * loads a rounded thumbnail and fills in the name, spec and quantity. A priceType of 2 shows a
 * money price with gift points; any other value shows a points amount with its icon. A click
 * listener on the row container lets the host react to taps on a line.
 */
package com.telrovex.songbeishop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderReturnInfos;
import com.telrovex.songbeishop.entity.shoppingGoodsCartlistVOs;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @Description: 商家订单详情列表
 */
public class ReturnOrderDetailsAdapter extends BaseQuickAdapter<shoppingGoodsCartlistVOs, BaseViewHolder> {

    /**
     * The data list may be null. The activity is kept so that image loads follow its lifecycle.
     */
    public ReturnOrderDetailsAdapter(int layoutResId, @Nullable List<shoppingGoodsCartlistVOs> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    /**
     * Scratch fields that convert reassigns for each row, so they hold only the most recent bind.
     */
    private shoppingGoodsCartlistVOs mGood;
    private OrderReturnInfos mOrderInfo;
    private OrderCount mOrderCount;
    private TextView mTvCancel;
    private TextView mTvSure;
    private Activity mActivity;
    private ImageView mIvIcon;
    private TextView mTvPrice;
    private TextView mTvGive;
    private TextView mTvCoupon;
    private TextView mTvCoupon1;
    private ImageView mTvCouponimg;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * One buffer is reused for every row's image URL and cleared at the start of each bind.
     */
    private final StringBuffer mBuffer = new StringBuffer();

    @Override
    protected void convert(BaseViewHolder holder, shoppingGoodsCartlistVOs item) {
        mGood = item;
        mIvIcon = holder.getView(R.id.iv_item_myorder_icon);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        if (mGood.getPhotoType().equals("0")) {
            mBuffer.append("http://image.shop-photos.example/consumer/").append(mGood.getPhotoUrl());
        } else {
            mBuffer.append("http://image.shop-photos.example/consumer/").append(mGood.getPhotoUrl());
        }
        // Rounded 10 px corners and a 192×192 override keep decoded thumbnails small.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(192, 192);
        Glide.with(mActivity).load(mBuffer.toString()).apply(options).into(mIvIcon);
        holder.setText(R.id.tv_item_myorder_name, mGood.getGoodsName())
                .setText(R.id.tv_item_myorder_space, mGood.getSpecInfo())
                .setText(R.id.tv_item_myorder_count, String.format("x%1$s", mGood.getCount()))
                .addOnClickListener(R.id.ll_item_myorder_lv1);

        // The views are looked up again on every bind because holders are recycled across
        // positions.
        mTvPrice = holder.getView(R.id.tv_item_myorder_price);
        mTvGive = holder.getView(R.id.tv_item_myorder_give);
        mTvCoupon = holder.getView(R.id.tv_item_myorder_coupon);
        mTvCoupon1 = holder.getView(R.id.tv_item_myorder_coupon1);
        mTvCouponimg = holder.getView(R.id.tv_item_myorder_coupon_img);
        //1:积分，2：余额
        if (Integer.valueOf(mGood.getPriceType()) == 2) {
            mTvPrice.setVisibility(View.VISIBLE);
            mTvPrice.setText(String.format("¥ %1$s", mGood.getPrice()));
            mTvGive.setVisibility(View.VISIBLE);
            mTvCoupon1.setVisibility(View.VISIBLE);
            mTvGive.setVisibility(View.GONE);
            mTvCoupon.setVisibility(View.GONE);
            mTvCouponimg.setVisibility(View.GONE);
        } else {
            mTvPrice.setVisibility(View.GONE);
            mTvGive.setVisibility(View.GONE);
            mTvCoupon1.setVisibility(View.GONE);
            mTvCoupon.setVisibility(View.VISIBLE);
            mTvCouponimg.setVisibility(View.VISIBLE);
        }
        // Both texts are always set and only the visible one shows. The points label uses
        // integral, while the gift line uses giveIntegral, so a giveIntegral of 10 reads "赠10积分".
        mTvCoupon.setText(String.valueOf(mGood.getIntegral()));
        mTvCoupon1.setText("赠" + String.valueOf(mGood.getGiveIntegral()) + "积分");
    }
}

/*
 * Lists order goods on the return-request screen with picture, name, spec, count, price and a
 * check mark. The picture URL is built in the shared mBuffer, which is emptied at the start of
 * each bind. The check mark shows only for state 1, and its image follows isChoose. The hideChoose
 * flag, applied last, removes the check mark on every row.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

public class ApplyForReturnAdapter extends BaseQuickAdapter<Goods1, BaseViewHolder> {
    private Context mContext;
    private TextView mTvCoupon;
    private TextView mTvPrice;
    private TextView mTvCoupon1;
    private ImageView mIvIcon;
    private ImageView chooseGoods;//点击后出现的 小对号

    private ImageView imagequan;
    /**
     * Reused by every bind instead of creating a new builder per row.
     */
    private final StringBuffer mBuffer;
    private boolean mHideChoose = false;

    public ApplyForReturnAdapter(int layoutId, List<Goods1> data, boolean hideChoose, Context context) {
        super(layoutId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        mHideChoose = hideChoose;
    }

    /**
     * Defaults hideChoose to false, so the check mark follows each item's state.
     */
    public ApplyForReturnAdapter(int layoutId, List<Goods1> data, Context context) {
        this(layoutId, data, false, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods1 item) {
        mIvIcon = helper.getView(R.id.iv_item_orderdetail_icon);
        // Without this reset, URLs from earlier rows would stay at the front of the next row's
        // address.
        if (mBuffer.length() > 0)
            mBuffer.delete(0, mBuffer.length());
        // Both photo types yield the image base address followed by getPhotoUrl.
        if (item.getPhotoType() != null && item.getPhotoType().equals("0")) {
            mBuffer.append("http://image.shop.example/consumer/").append(item.getPhotoUrl());
        } else {
            mBuffer.append("http://image.shop.example/consumer/").append(item.getPhotoUrl());
        }
        Glide.with(mContext)
                .load(mBuffer.toString())
                .into(mIvIcon);
        // The count is shown with an "x" prefix: a count of 3 shows as "x3".
        helper.setText(R.id.tv_item_orderdetail_name, item.getGoodsName())
                .setText(R.id.tv_item_orderdetail_space, item.getSpecInfo())
                .setText(R.id.tv_item_orderdetail_count, String.format("x%1$s", item.getCount()));
        mTvPrice = helper.getView(R.id.tv_item_orderdetail_price);
        mTvCoupon = helper.getView(R.id.tv_item_orderdetail_coupon);
        chooseGoods = (ImageView) helper.getView(R.id.chooseGoods);
        mTvCoupon1 = helper.getView(R.id.tv_item_myorder_coupon1);
        // Price type 2 shows a yuan price formatted by StringUtil.moneySmallPointSize, plus the
        // bonus points as "赠N积分", and hides the points-only label. Any other type shows only the
        // points price.
        if (item.getPriceType() == 2) {//1 是积分购  2 是金额购
            mTvPrice.setVisibility(View.VISIBLE);
            mTvCoupon1.setVisibility(View.VISIBLE);
            SpannableString pString = StringUtil.moneySmallPointSize(String.format("¥ %1$s", String.valueOf(item.getPrice())));
            mTvPrice.setText(pString);
            mTvCoupon1.setText("赠"+item.getGiveIntegral()+"积分");
            mTvCoupon.setVisibility(View.GONE);

        } else {
            mTvPrice.setVisibility(View.GONE);
            mTvCoupon1.setVisibility(View.GONE);
            mTvCoupon1.setVisibility(View.GONE);
            mTvCoupon.setVisibility(View.VISIBLE);
            mTvCoupon.setText(String.valueOf(item.getIntegral()) + "积分");
        }

        // INVISIBLE keeps the check mark's space, so rows line up whether or not they can be
        // chosen.
        if (item.getState() == 1) { //订单中心状态

            chooseGoods.setVisibility(View.VISIBLE);
        } else {

            chooseGoods.setVisibility(View.INVISIBLE);
        }

        if (item.isChoose()) {
            chooseGoods.setImageResource(R.drawable.icon_check);
        } else {
            chooseGoods.setImageResource(R.drawable.icon_uncheck);
        }

        // This runs after the state check, so it overrides it. GONE also removes the check mark's
        // space.
        if (mHideChoose)
            chooseGoods.setVisibility(View.GONE);
    }
}

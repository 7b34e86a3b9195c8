/*
 * Renders one flat list that mixes three row kinds for orders: a header with time and status,
 * goods lines, and a footer with totals and action buttons. The view type returned by each item
 * picks the layout and the cast used in convert, so items must be OrderInfo1, Goods1 or OrderCount
 * to match types 0, 1 and 2. Click listeners on the header, the goods row and both footer buttons
 * let the host tell taps apart by view id. The member fields are scratch slots that convert
 * overwrites on every bind, so they describe only the row bound most recently.
 */
package com.telrovex.songbeishop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.Goods1;
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderInfo1;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Description: 我的订单
 */
public class ReturnOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Reassigned inside convert for whichever row is being bound; do not read them outside a bind.
     */
    private OrderInfo1 mOrderInfo;
    private Goods1 mGood;
    private OrderCount mOrderCount;
    private String mOrderStatusValue;
    private TextView mTvCancel;
    private TextView mTvSure;
    private Activity mActivity;
    private ImageView mIvIcon;

    /**
     * View-type keys returned by the items; each is mapped to its layout in the constructor.
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;
    private TextView mTvPrice;
    private TextView mTvGive;
    private TextView mTvCoupon;
    private TextView mTvCoupon1;
    private ImageView mTvCouponimg;

    /**
     * Layouts must be registered here before the list binds, because the base adapter inflates
     * rows by looking up the item type.
     */
    public ReturnOrderAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_myorder_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_myorder_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_order_bottom_payment_lv2);
        mActivity = activity;
    }


    /**
     * One URL buffer is reused across goods rows and cleared before each use, so no text from the
     * previous row carries over.
     */
    private final StringBuffer mBuffer = new StringBuffer();
    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The cast in each case depends on the item's view type; an item whose type and class do
        // not match throws ClassCastException.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                mOrderInfo = (OrderInfo1) item;
                int statuValue = mOrderInfo.getOrderStatus();
                // Maps status codes to display text; a code outside the listed values falls to
                // default and assigns nothing.
                switch (statuValue) {
                    //订单状态：0-已取消， 10-待付款，20-待发货，30-待收货，40-已收货；50-已完成，100-已删除
                    case 0:
                        mOrderStatusValue = "已取消";
                        break;
                    case 10:
                        mOrderStatusValue = "待付款";
                        break;
                    case 20:
                        mOrderStatusValue = "待发货";
                        break;
                    case 30:
                        mOrderStatusValue = "待收货";
                        break;
                    case 40:
                        mOrderStatusValue = "已收货";
                        break;
                    case 50:
                        mOrderStatusValue = "已完成";
                        break;
                    case 100:
                        mOrderStatusValue = "已删除";
                        break;
                    default:
                        break;
                }

                // The add time goes to Date as milliseconds since the epoch and is shown with the
                // yyyy-MM-dd HH:mm:ss pattern.
                holder.setText(R.id.tv_item_myorder_time, mSimpleDateFormat.format(new Date(mOrderInfo.getAddtime())))
                        .setText(R.id.tv_item_myorder_state, mOrderStatusValue)
                        .addOnClickListener(R.id.rl_item_myorder_lv0);
            }

            break;
            case TYPE_LEVEL_1:
                mGood = (Goods1) item;
                mIvIcon = holder.getView(R.id.iv_item_myorder_icon);
                // Emptying the buffer first means that append builds a fresh URL for this row.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                if (mGood.getPhotoType().equals("0")) {
                    mBuffer.append("http://image.shop-photos.example/consumer/").append(mGood.getPhotoUrl());
                } else {
                    mBuffer.append("http://image.shop-photos.example/consumer/").append(mGood.getPhotoUrl());
                }
                // Thumbnails get 10 px rounded corners and are requested at 192×192, so a large
                // image is decoded no larger than the icon needs.
                RoundedCorners roundedCorners = new RoundedCorners(10);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(192, 192);
                // Glide.with(activity) ties the request to the activity's lifecycle, so loads stop
                // when it is destroyed.
                Glide.with(mActivity).load(mBuffer.toString()).apply(options).into(mIvIcon);
                holder.setText(R.id.tv_item_myorder_name, mGood.getGoodsName())
                        .setText(R.id.tv_item_myorder_space, mGood.getSpecInfo())
                        .setText(R.id.tv_item_myorder_count, String.format("x%1$s", mGood.getCount()))
                        .addOnClickListener(R.id.ll_item_myorder_lv1);

                // The view references are fetched again on every bind because recycled holders may
                // belong to another position.
                mTvPrice = holder.getView(R.id.tv_item_myorder_price);
                mTvGive = holder.getView(R.id.tv_item_myorder_give);
                mTvCoupon = holder.getView(R.id.tv_item_myorder_coupon);
                mTvCoupon1 = holder.getView(R.id.tv_item_myorder_coupon1);
                mTvCouponimg = holder.getView(R.id.tv_item_myorder_coupon_img);
                //1:积分，2：余额
                if (mGood.getPriceType() == 2) {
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
                // Both texts are set whatever the price type, and only the visible view shows its
                // value; an integral of 50 gives "50" and "赠50积分".
                mTvCoupon.setText(String.valueOf(mGood.getIntegral()));
                mTvCoupon1.setText("赠" + String.valueOf(mGood.getIntegral()) + "积分");
                break;
            case TYPE_LEVEL_2:
                mOrderCount = (OrderCount) item;
                // The total is rounded to two decimals in the default locale before it goes into
                // the price_number string, so 12.5 becomes "12.50".
                holder.setText(R.id.tv_item_order_bottom_payment_count,
                        String.format(MyApplication.getContext().getString(R.string.order_count), String.valueOf(mOrderCount.getCount())))
                        .setText(R.id.tv_item_order_bottom_payment_total, String.format(MyApplication.getContext().getString(R.string.price_number), String.format("%.2f", mOrderCount.getPrice())))
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_cancel)
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_sure);
                mTvCancel = holder.getView(R.id.tv_item_order_bottom_payment_cancel);
                mTvSure = holder.getView(R.id.tv_item_order_bottom_payment_sure);
                // When both labels are empty, the divider and the whole button bar are hidden.
                // Otherwise the bar shows, and each button appears only if its label has text,
                // which then becomes its caption, so OrderCount decides which actions an order
                // offers.
                if (mOrderCount.getLeft().isEmpty() && mOrderCount.getRight().isEmpty()) {
                    holder.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.GONE);
                    holder.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.VISIBLE);
                    if (mOrderCount.getLeft().isEmpty()) {
                        mTvCancel.setVisibility(View.GONE);
                    } else {
                        mTvCancel.setVisibility(View.VISIBLE);
                        mTvCancel.setText(mOrderCount.getLeft());
                    }
                    if (mOrderCount.getRight().isEmpty()) {
                        mTvSure.setVisibility(View.GONE);
                    } else {
                        mTvSure.setVisibility(View.VISIBLE);
                        mTvSure.setText(mOrderCount.getRight());
                    }
                }
                break;
        }
    }

    /**
     * Uses the device's default locale and a 24-hour clock; the instance is shared by every header
     * bind.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}

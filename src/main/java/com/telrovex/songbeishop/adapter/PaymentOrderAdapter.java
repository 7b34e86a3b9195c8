/*
 * Orders are shown as a flat list of three kinds of rows: an OrderInfo1 header with time and
 * status, Goods1 rows, and an OrderCount footer with count, total and action buttons. convert
 * switches on the row's view type and casts the item to the class for that type, so the list must
 * pair each type with the right class. Clicks on the header, the goods rows and the footer buttons
 * are passed to the adapter's child click listener. The member fields are shared across binds and
 * hold only the last row bound, and the image URL buffer is reused.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.text.TextUtils;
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

public class PaymentOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These constants are the view types registered in the constructor, and each entity's item
     * type must be one of them for its row to get a layout.
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;
    private SimpleDateFormat mSimpleDateFormat;
    private final StringBuffer mBuffer;
    private Activity mActivity;
    private TextView mTvCancel;
    private TextView mTvSure;
    private OrderCount mOrderCount;
    private OrderInfo1 mOrderInfo;
    private Goods1 mGood;
    private TextView mTvPrice;
    private TextView mTvGive;
    private TextView mTvCoupon;
    private TextView mTvCoupon1;//商品赠送积分
    private ImageView mTvCouponimg;
    private ImageView mIvIcon;
    private String mOrderStatusValue;
    private TextView orderLeft;
    private TextView orderSale;

    public PaymentOrderAdapter(List<MultiItemEntity> data, Activity mActivity) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_myorder_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_myorder_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_order_bottom_payment_lv2);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mBuffer = new StringBuffer();
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // This cast relies on every type-0 entity being an OrderInfo1.
                mOrderInfo = (OrderInfo1) item;
                // There is no default branch, so an unknown status keeps the text left in the
                // shared field by the previous header. For example, status 60 bound after a
                // status-10 header shows "待付款".
                switch (mOrderInfo.getOrderStatus()) {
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
                }
                // addtime is read as epoch milliseconds, and tapping the header area is reported
                // as a child click.
                holder.setText(R.id.tv_item_myorder_time, mSimpleDateFormat.format(new Date(mOrderInfo.getAddtime())))
                        .setText(R.id.tv_item_myorder_state, mOrderStatusValue)
                        .addOnClickListener(R.id.rl_item_myorder_lv0);
                break;
            case TYPE_LEVEL_1:
                mGood = (Goods1) item;
                mIvIcon = holder.getView(R.id.iv_item_myorder_icon);
                TextView goodsState = holder.getView(R.id.afterButton);
                // State 1 hides the button and every other state shows it. For states outside 2 to
                // 10 the switch sets no text, so a recycled row keeps its old label.
                goodsState.setVisibility(mGood.getState() == 1 ? View.GONE : View.VISIBLE);
                switch (mGood.getState()) {
                    case 2:
                        goodsState.setText("退货中");
                        break;
                    case 3:
                        goodsState.setText("退款中");
                        break;
                    case 4:
                        goodsState.setText("换货中");
                        break;
                    case 5:
                        goodsState.setText("已退货");
                        break;
                    case 6:
                        goodsState.setText("已退款");
                        break;
                    case 7:
                        goodsState.setText("已换货");
                        break;
                    case 8:
                        goodsState.setText("退货失败");
                        break;
                    case 9:
                        goodsState.setText("退款失败");
                        break;
                    case 10:
                        goodsState.setText("换货失败");
                        break;
                    default:
                        break;
                }
                // The shared buffer is cleared so that this row's URL does not follow the previous
                // one.
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // getPhotoType must be non-null here, because equals is called on it directly.
                if (mGood.getPhotoType().equals("0")) {
                    mBuffer.append("http://image.mall.example/consumer/").append(mGood.getPhotoUrl());
                } else {
                    mBuffer.append("http://image.mall.example/consumer/").append(mGood.getPhotoUrl());
                }
                RoundedCorners roundedCorners = new RoundedCorners(10);
                // Corners are rounded with radius 10 and the image is decoded at 192 by 192
                // pixels, which keeps memory per thumbnail small.
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(192, 192);
                Glide.with(mActivity)
                        .load(mBuffer.toString())
                        .apply(options)
                        .into(mIvIcon);
                holder.setText(R.id.tv_item_myorder_name, mGood.getGoodsName())
                        .setText(R.id.tv_item_myorder_space, mGood.getSpecInfo())
                        .setText(R.id.tv_item_myorder_count, String.format("x%1$s", mGood.getCount()))
                        .addOnClickListener(R.id.ll_item_myorder_lv1);
                mTvPrice = holder.getView(R.id.tv_item_myorder_price);
                mTvGive = holder.getView(R.id.tv_item_myorder_give);
                mTvCoupon = holder.getView(R.id.tv_item_myorder_coupon);
                mTvCoupon1 = holder.getView(R.id.tv_item_myorder_coupon1);
                mTvCouponimg = holder.getView(R.id.tv_item_myorder_coupon_img);
                // After this branch runs, price type 2 leaves only the cash price and the
                // gift-points text visible. mTvGive, mTvCoupon and the coupon image all end up
                // GONE, although mTvCoupon's text is still filled.
                if (mGood.getPriceType() == 2) {
                    mTvPrice.setVisibility(View.VISIBLE);
                    // A price of 9.9 is shown as "¥ 9.9".
                    mTvPrice.setText(String.format("¥ %1$s", mGood.getPrice()));
                    mTvGive.setVisibility(View.VISIBLE);
                    mTvCoupon1.setVisibility(View.VISIBLE);
                    mTvCoupon1.setText(("赠" + String.valueOf(mGood.getGiveIntegral()) + "积分"));
                    mTvCoupon.setText(String.valueOf(mGood.getIntegral()) + "积分");
                    mTvGive.setVisibility(View.GONE);
                    mTvCoupon.setVisibility(View.GONE);
                    mTvCouponimg.setVisibility(View.GONE);
                } else {
                    // Every other price type leaves only the points text visible, e.g. an integral
                    // of 100 shows "100积分".
                    mTvPrice.setVisibility(View.GONE);
                    mTvGive.setVisibility(View.GONE);
                    mTvCoupon1.setVisibility(View.GONE);
                    mTvCoupon.setVisibility(View.VISIBLE);
                    mTvCouponimg.setVisibility(View.GONE);
                    mTvCoupon1.setVisibility(View.GONE);
                    mTvCoupon.setText(String.valueOf(mGood.getIntegral()) + "积分");
                }
                break;
            case TYPE_LEVEL_2:
                mOrderCount = (OrderCount) item;
                // The count and the total go into format strings from resources. The total is
                // first rendered with two decimals, so 12.5 becomes "12.50", using the default
                // locale's decimal separator.
                holder.setText(R.id.tv_item_order_bottom_payment_count, String.format(MyApplication.getContext().
                        getString(R.string.order_count), String.valueOf(mOrderCount.getCount())))
                        .setText(R.id.tv_item_order_bottom_payment_total, String.format(MyApplication.getContext().
                                getString(R.string.price_number), String.format("%.2f", mOrderCount.getPrice())))
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_cancel)
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_sure)
                        .addOnClickListener(R.id.orderLeft)
                        .addOnClickListener(R.id.orderSale);
                // These four views are fetched here so each can be shown or hidden by whether its
                // text is empty.
                mTvCancel = holder.getView(R.id.tv_item_order_bottom_payment_cancel);
                mTvSure = holder.getView(R.id.tv_item_order_bottom_payment_sure);
                orderLeft = holder.getView(R.id.orderLeft);
                orderSale = holder.getView(R.id.orderSale);

                // getLeft, getRight and getOrderLeft must be non-null; the button bar is hidden
                // only when no action, including the sale action, is available.
                if (mOrderCount.getLeft().isEmpty() && mOrderCount.getRight().isEmpty() && mOrderCount.getOrderLeft().isEmpty()
                        && TextUtils.isEmpty(mOrderCount.getOrderSale())) {
                    // With no actions, the divider, the button bar and orderLeft are all removed,
                    // so the footer shows only the count and total.
                    holder.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.GONE);
                    holder.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.GONE);
                    holder.getView(R.id.orderLeft).setVisibility(View.GONE);
                } else {
                    // The bar and divider are reset to visible because a recycled footer may have
                    // hidden them on an earlier bind.
                    holder.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.VISIBLE);
                    holder.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.VISIBLE);
                    holder.getView(R.id.orderLeft).setVisibility(View.VISIBLE);
                    // Each button appears only when its text is non-empty, e.g. a non-empty left
                    // text with an empty right text shows only the cancel button.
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
                    if (mOrderCount.getOrderLeft().isEmpty()) {
                        orderLeft.setVisibility(View.GONE);
                    } else {
                        orderLeft.setVisibility(View.VISIBLE);
                        orderLeft.setText(mOrderCount.getOrderLeft());
                    }

                    // By this point the check above has established that orderSale has text or at
                    // least one other action exists. isEmpty is still called directly on
                    // getOrderSale here.
                    if (mOrderCount.getOrderSale().isEmpty()) {
                        orderSale.setVisibility(View.GONE);
                    } else {
                        orderSale.setVisibility(View.VISIBLE);
                        orderSale.setText(mOrderCount.getOrderSale());
                    }
                }
                break;
            default:
                break;
        }
    }
}

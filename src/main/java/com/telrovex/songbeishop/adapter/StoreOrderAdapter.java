/*
 * Renders an order list flattened into three kinds of rows. These are an order header with
 * creation time and status, one row per purchased item with image, name, spec, count and
 * commission, and a footer with item count, total and up to two action buttons. Each entry's
 * getItemType must return one of the TYPE_LEVEL constants, because convert casts the entry by view
 * type. Taps reach the caller through child click listeners registered on the header, the item row
 * and both footer buttons. The m-prefixed fields only hold the last bound entry and its views.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.StoreGoods;
import com.telrovex.songbeishop.entity.StoreOrderCount;
import com.telrovex.songbeishop.entity.StoreOrderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StoreOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private StoreOrderInfo mOrderInfo;
    private Activity mActivity;
    private SimpleDateFormat mSimpleDateFormat;
    private StoreOrderCount mOrderCount;
    private TextView mTvCancel;
    private TextView mTvSure;
    /**
     * Row kinds; each is mapped to its layout in the constructor and matched again in convert.
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;
    private StoreGoods mGood;
    private ImageView mIvIcon;
    private StringBuffer mBuffer;
    private TextView mTvPrice;
    private TextView mTvCoupon;
    private TextView mTvGive;

    public StoreOrderAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_myorder_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_myorder_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_order_bottom_payment_lv2);
        mActivity = activity;
        // Two spaces separate date and time; the formatter uses the device's default locale and
        // time zone.
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        mBuffer = new StringBuffer();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                mOrderInfo = (StoreOrderInfo) item;
                // Date reads the creation time as milliseconds since the epoch.
                helper.setText(R.id.tv_item_myorder_time, mSimpleDateFormat.format(new Date(mOrderInfo.getCreatetime())))
                        .addOnClickListener(R.id.rl_item_myorder_lv0);
                // Only statuses 0, 1 and 2 have labels; any other value leaves whatever state text
                // the recycled view last showed.
                switch (mOrderInfo.getOrderstatus()) {
                    case 0:
                        helper.setText(R.id.tv_item_myorder_state, "已付款");
                        break;
                    case 1:
                        helper.setText(R.id.tv_item_myorder_state, "待使用");
                        break;
                    case 2:
                        helper.setText(R.id.tv_item_myorder_state, "已完成");
                        break;
                }
                break;
            case TYPE_LEVEL_1:
                mGood = (StoreGoods) item;
                mIvIcon = helper.getView(R.id.iv_item_myorder_icon);
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                // An image name without a slash gets a goods folder prefix: "a.jpg" becomes the
                // base plus "goods/a.jpg", while "shop/a.jpg" is appended as is.
                mBuffer.append("http://images.example/consumer/")
                        .append(mGood.getGoodsimg().indexOf("/") == -1 ? "goods/" : "")
                        .append(mGood.getGoodsimg());
                Glide.with(mActivity)
                        .load(mBuffer.toString())
                        .into(mIvIcon);
                helper.setText(R.id.tv_item_myorder_name, mGood.getGoodsname())
                        .setText(R.id.tv_item_myorder_space, mGood.getSpec_info())
                        .setText(R.id.tv_item_myorder_count, String.format(MyApplication.getContext()
                                .getString(R.string.count), String.valueOf(mGood.getGoodsCount())))
                        .addOnClickListener(R.id.ll_item_myorder_lv1);
                mTvPrice = helper.getView(R.id.tv_item_myorder_price);
                mTvGive = helper.getView(R.id.tv_item_myorder_give);
                mTvCoupon = helper.getView(R.id.tv_item_myorder_coupon);
                // "1" marks a commission item, so the VIP price and give label are shown; any
                // other value hides both, yet the commission text below is set in every case.
                if (mGood.getIscommission().equals("1")) {
                    mTvPrice.setVisibility(View.VISIBLE);
                    mTvPrice.setText(String.format(MyApplication.getContext().getString(R.string.price_number),
                            String.valueOf(mGood.getVipprice())));
                    mTvGive.setVisibility(View.VISIBLE);
                } else {
                    mTvPrice.setVisibility(View.GONE);
                    mTvGive.setVisibility(View.GONE);
                }
                mTvCoupon.setText(String.valueOf(mGood.getCommission()));

                break;
            case TYPE_LEVEL_2:
                mOrderCount = (StoreOrderCount) item;
                // "%.2f" rounds the total to two decimals, e.g. 12.5 becomes "12.50", before it
                // fills the price_number resource.
                helper.setText(R.id.tv_item_order_bottom_payment_count, String.format(MyApplication.getContext()
                        .getString(R.string.order_count), String.valueOf(mOrderCount.getCount())))
                        .setText(R.id.tv_item_order_bottom_payment_total, String.format(MyApplication.getContext()
                                        .getString(R.string.price_number),
                                String.format("%.2f", mOrderCount.getPrice())))
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_cancel)
                        .addOnClickListener(R.id.tv_item_order_bottom_payment_sure);
                mTvCancel = helper.getView(R.id.tv_item_order_bottom_payment_cancel);
                mTvSure = helper.getView(R.id.tv_item_order_bottom_payment_sure);
                // Left and right carry the button captions and must be non-null here; an empty
                // caption hides its button, and with both empty the divider and the whole button
                // bar are removed.
                if (mOrderCount.getLeft().isEmpty() && mOrderCount.getRight().isEmpty()) {
                    helper.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.GONE);
                    helper.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.VISIBLE);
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
}

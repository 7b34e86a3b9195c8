/*
 * Turns a flat list of return and refund records into three kinds of rows. A header per record
 * shows its apply time and a coloured status label. Goods rows show image, name, spec, quantity
 * and either a cash price or a points price. A footer gives the return kind with one action
 * button. The constructor maps each item type to its layout, and the library calls convert for
 * every row it shows, passing the item whose getItemType chose that layout. The item and view
 * fields hold only the row being bound and are overwritten on each call, and taps on the header,
 * goods row and footer button reach the adapter's child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.entity.OrderReturnInfos;
import com.telrovex.songbeishop.entity.ShoppingGoodsCartlistVOsBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//订单列表adapter
public class ReturnPaymentOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values must equal what the list items return from getItemType, because the library
     * uses them to pick the layout and convert casts the item according to them.
     */
    public final int TYPE_LEVEL_0 = 0;
    public final int TYPE_LEVEL_1 = 1;
    public final int TYPE_LEVEL_2 = 2;
    /**
     * Shared by every header bind; renders the apply time as year-month-day followed by 24-hour
     * time with seconds.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Reused for each goods image URL, so it must be emptied before every use.
     */
    private final StringBuffer mBuffer;
    private Activity mActivity;

    //holder
    private TextView mTvPrice, mTvCoupon, mTvCoupon1, mTvGive, mTvCancel, mTvSure;
    /**
     * Like the other view fields, this points at the row bound last and is reassigned on every
     * footer bind.
     */
    private TextView orderLeft;
    private TextView orderSale;
    private ImageView mIvIcon, mTvCouponimg;


    //lv0的布局
    private OrderReturnInfos mOrderInfo;
    /**
     * Set by the status switch in the header branch and then written to the status view.
     */
    private String mOrderStatusValue;
    private OrderCount mOrderCount;
    //lv1的布局
    private ShoppingGoodsCartlistVOsBean mGood;

    /**
     * The list becomes the base adapter's data; the activity is kept so Glide image loads are
     * bound to its lifecycle.
     */
    public ReturnPaymentOrderAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_myorder_info_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_myorder_info_lv1);
        addItemType(TYPE_LEVEL_2, R.layout.item_order_bottom_payment_lv2);
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mBuffer = new StringBuffer();
        mActivity = activity;
    }


    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // The view type comes from the bound item's getItemType, which is why each branch can cast
        // the item to the class that type is built from.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                mOrderInfo = (OrderReturnInfos) item;
                // Header row: the return status picks the label and colour, and for in-progress
                // and finished states the return type refines the wording.
                TextView tvStatus = holder.getView(R.id.tv_item_myorder_state);
                //退货类型 1退款 2退货 3换货
                //退货状态 1申请 2审核通过 3退货中 4退货成功 5审核未通过 6退货失败 7已撤销
                switch (Integer.valueOf(mOrderInfo.getReturnStatus())) {
                    case 1:
                        mOrderStatusValue = "已申请";
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.black9));
                        break;
                    case 2:
                        mOrderStatusValue = "审核通过";
                        break;
                    // In progress is shown in orange with wording from the return type, e.g.
                    // status 3 with type 2 gives "退货中".
                    case 3:
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
                        switch (Integer.valueOf(mOrderInfo.getReturnType())) {
                            case 1:
                                mOrderStatusValue = "退款中";
                                break;
                            case 2:
                                mOrderStatusValue = "退货中";
                                break;
                            case 3:
                                mOrderStatusValue = "换货中";
                                break;
                        }
                        break;
                    // Success is shown in green, e.g. status 4 with type 3 gives "换货成功".
                    case 4:
                        tvStatus.setTextColor(Color.GREEN);
                        switch (Integer.valueOf(mOrderInfo.getReturnType())) {
                            case 1:
                                mOrderStatusValue = "退款成功";
                                break;
                            case 2:
                                mOrderStatusValue = "退货成功";
                                break;
                            case 3:
                                mOrderStatusValue = "换货成功";
                                break;
                        }
                        break;
                    // Statuses 5 and 6 are the two red states, rejected review and failed return.
                    case 5:
                        tvStatus.setTextColor(Color.RED);
                        mOrderStatusValue = "审核未通过";
                        break;
                    case 6:
                        tvStatus.setTextColor(Color.RED);
                        mOrderStatusValue = "退货失败";
                        break;
                    case 7:
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.black9));
                        mOrderStatusValue = "已撤销";
                        break;
                }
                // The apply time is read as epoch milliseconds, as Date(long) expects, then
                // formatted; the whole header layout is registered as a child-click target.
                holder.setText(R.id.tv_item_myorder_time, mSimpleDateFormat.format(new Date(Long.valueOf(mOrderInfo.getApplyReturnTime())))).
                        setText(R.id.tv_item_myorder_state, mOrderStatusValue).
                        addOnClickListener(R.id.rl_item_myorder_lv0);
                break;
            case TYPE_LEVEL_1:
                // Goods row: state 1 hides the after-sales label, and every other state shows it
                // with the text chosen below.
                mGood = (ShoppingGoodsCartlistVOsBean) item;
                TextView goodsState = holder.getView(R.id.afterButton);
                goodsState.setVisibility(mGood.getState() == 1 ? View.GONE :View.VISIBLE);
                // Codes come in groups of three for return, refund and exchange: 2 to 4 in
                // progress, 5 to 7 done, 8 to 10 failed. Return comes before refund here, while
                // the header's return type uses 1 for refund.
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
                }
                mIvIcon = holder.getView(R.id.iv_item_myorder_icon);
                // The buffer is a field shared by all goods rows, so without clearing it each URL
                // would carry the previous row's URL in front of it.
                if ( mBuffer.length() > 0) mBuffer.delete(0,  mBuffer.length());
                if (mGood.getPhotoType().equals("0")) {
                    mBuffer.append("http://image.shop.example/consumer/").append((mGood.getPhotoUrl()));
                } else {
                    mBuffer.append("http://image.shop.example/consumer/").append((mGood.getPhotoUrl()));
                }
                RoundedCorners roundedCorners = new RoundedCorners(10);//图片圆角为10
                // Glide decodes the image to 192 by 192 and applies the rounded-corner transform
                // to it.
                RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(192, 192);
                Glide.with(mActivity)
                        .load(mBuffer.toString())
                        .apply(options)
                        .into(mIvIcon);
                // Quantity shows with an x prefix, so a count of 3 reads "x3"; taps on the goods
                // row are reported as child clicks.
                holder.setText(R.id.tv_item_myorder_name, mGood.getGoodsName()).
                        setText(R.id.tv_item_myorder_space, mGood.getSpecInfo()).
                        setText(R.id.tv_item_myorder_count, String.format("x%1$s", mGood.getCount())).
                        addOnClickListener(R.id.ll_item_myorder_lv1);

                mTvPrice = holder.getView(R.id.tv_item_myorder_price);
                mTvGive = holder.getView(R.id.tv_item_myorder_give);
                mTvCoupon = holder.getView(R.id.tv_item_myorder_coupon);
                mTvCoupon1 = holder.getView(R.id.tv_item_myorder_coupon1);
                mTvCouponimg = holder.getView(R.id.tv_item_myorder_coupon_img);
                // Price type 2 shows the cash price and the bonus-points line; any other value
                // hides those and shows the points price with its icon.
                if (Integer.valueOf(mGood.getPriceType()) == 2) {
                    mTvPrice.setVisibility(View.VISIBLE);
                    // A price of 12.5 reads "¥ 12.5".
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
                // Both texts are set whatever the price type, so hidden views still carry this
                // row's values; a giveIntegral of 20 reads "赠20积分".
                mTvCoupon.setText(String.valueOf(mGood.getIntegral()));
                mTvCoupon1.setText("赠" + String.valueOf(mGood.getGiveIntegral()) + "积分");
                break;
            case TYPE_LEVEL_2:
                // Footer row: the left caption is fixed and the right one names the return kind
                // from getCount, where 1 is refund only, 2 return and refund, 3 exchange.
                mOrderCount = (OrderCount) item;
                holder.setText(R.id.tv_item_order_bottom_payment_count, "订单类型");
                try {
                    switch (mOrderCount.getCount()) {
                        case 1:
                            holder.setText(R.id.tv_item_order_bottom_payment_total, "仅退款");
                            break;
                        case 2:
                            holder.setText(R.id.tv_item_order_bottom_payment_total, "退货并退款");
                            break;
                        case 3:
                            holder.setText(R.id.tv_item_order_bottom_payment_total, "换货");
                            break;
                    }
                }catch (Exception e){
                }
                // Only the orderLeft button is shown. On every bind the divider, the button bar
                // and that button are made visible, and cancel, confirm and orderSale are hidden.
                mTvCancel = holder.getView(R.id.tv_item_order_bottom_payment_cancel);
                mTvSure = holder.getView(R.id.tv_item_order_bottom_payment_sure);
                orderLeft = holder.getView(R.id.orderLeft);
                orderSale = holder.getView(R.id.orderSale);
                holder.getView(R.id.view_item_order_bottom_payment_line).setVisibility(View.VISIBLE);
                holder.getView(R.id.rl_item_order_bottom_payment_button).setVisibility(View.VISIBLE);
                holder.getView(R.id.orderLeft).setVisibility(View.VISIBLE);
                orderLeft.setVisibility(View.VISIBLE);
                // The button text comes from the item, and its taps reach the child-click listener
                // under the orderLeft id.
                orderLeft.setText(mOrderCount.getOrderLeft());
                mTvCancel.setVisibility(View.GONE);
                mTvSure.setVisibility(View.GONE);
                holder.addOnClickListener(R.id.orderLeft);
                orderSale.setVisibility(View.GONE);
                break;


        }
    }
}

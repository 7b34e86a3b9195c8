/*
 * Binds each cart line to a row with two modes chosen by the item's edit flag. Normal mode shows
 * the info block and the total count. Edit mode swaps in the quantity controls. The price area
 * depends on price type and the cash flag, and the selector, reduce, increase and cash views are
 * registered as child clicks for the owner to handle.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.CartGood;

import java.util.List;

public class CartGoodAdapter extends BaseQuickAdapter<CartGood, BaseViewHolder> {
    private Context mContext;
    private ImageView mIvIcon;
    /**
     * Shared by all rows and emptied before each URL is built.
     */
    private final StringBuffer mBuffer;
    private TextView mTvPrice;
    private TextView mTvCoupon;


    public CartGoodAdapter(int layoutResId, List<CartGood> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();

    }


    @Override
    protected void convert(BaseViewHolder helper, CartGood bean) {

        // Selected states of the checkbox and cash toggle are set on every bind, so a recycled row
        // never keeps another item's state.
        helper.getView(R.id.iv_item_carttab_selector).setSelected(bean.isSelector());
        helper.getView(R.id.tv_item_carttab_cashSelector).setSelected(bean.isCash());
        mIvIcon = helper.getView(R.id.iv_item_carttab_icon);

        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
        // A new options object with 10-pixel rounded corners and a placeholder is built for each
        // bind.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = new RequestOptions();
        options.transform(roundedCorners);
        options.placeholder(R.drawable.pic_seize_seat_03);
        Glide.with(mContext).load(mBuffer.toString()).apply(options).into(mIvIcon);
        helper.setText(R.id.tv_item_carttab_name, bean.getGoodsName())
                .setText(R.id.tv_item_carttab_space, bean.getSpecInfo())
                .setText(R.id.tv_item_carttab_total, String.format(MyApplication.getContext().getString(R.string.count), String.valueOf(bean.getCount())))
                .setText(R.id.tv_item_carttab_space2, bean.getSpecInfo())
                .setText(R.id.tv_item_carttab_count, String.valueOf(bean.getCount()))
                .addOnClickListener(R.id.iv_item_carttab_selector)
                .addOnClickListener(R.id.tv_item_carttab_reduce)
                .addOnClickListener(R.id.tv_item_carttab_increase)
                .addOnClickListener(R.id.ll_item_carttab_cash);
        mTvPrice = helper.getView(R.id.tv_item_carttab_price);
        mTvCoupon = helper.getView(R.id.tv_item_carttab_coupon);
        // Only price type 2 shows the cash price; every other type hides it.
        if (bean.getPriceType() == 2) {
            mTvPrice.setVisibility(View.VISIBLE);
            mTvPrice.setText(String.format(MyApplication.getContext().getString(R.string.price_number), String.valueOf(bean.getPrice())));
            // Choosing cash hides the gift label, points text and points icon. Otherwise the
            // item's points are shown beside the cash price.
            if (bean.isCash()) {
                helper.getView(R.id.tv_item_carttab_give).setVisibility(View.GONE);
                mTvCoupon.setVisibility(View.GONE);
                helper.getView(R.id.iv_item_carttab_coupon).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_item_carttab_give).setVisibility(View.VISIBLE);
                mTvCoupon.setVisibility(View.VISIBLE);
                mTvCoupon.setText(String.valueOf(bean.getIntegral()));
                helper.getView(R.id.iv_item_carttab_coupon).setVisibility(View.VISIBLE);
            }
        } else {
            mTvPrice.setVisibility(View.GONE);
            helper.getView(R.id.tv_item_carttab_give).setVisibility(View.GONE);
            // When the price type is not 2, the coupon text and icon are shown with the points value.
            mTvCoupon.setVisibility(View.VISIBLE);
            mTvCoupon.setText(String.valueOf(bean.getIntegral()));
            helper.getView(R.id.iv_item_carttab_coupon).setVisibility(View.VISIBLE);
        }

        // The edit flag drives three views together: editing hides the info block and total and
        // shows the quantity controls, and the reverse otherwise.
        helper.getView(R.id.ll_item_carttab_info).setVisibility(bean.isEdit() ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_item_carttab_total).setVisibility(bean.isEdit() ? View.GONE : View.VISIBLE);
        helper.getView(R.id.ll_item_carttab_number).setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);

    }

}

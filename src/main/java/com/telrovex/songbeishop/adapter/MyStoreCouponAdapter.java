/*
 * Binds store-coupon cards: store photo and name, amount, a "满X减Y" title and a validity range. The
 * type chosen at construction (0 unused, 1 used, 2 expired) decides for every row whether the
 * price and button area show or a status stamp replaces them. The store's status string then
 * decides whether the "use" button or a closed or resting notice appears. Taps on the button reach
 * the host through the child-click callback.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.newmodel.StoreCouponItem;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MyStoreCouponAdapter extends BaseQuickAdapter<StoreCouponItem, BaseViewHolder> {
    /**
     * Fixed for the adapter's life, so one adapter instance serves a single coupon tab.
     */
    private int mType;

    private final RequestOptions mOptions;

    public MyStoreCouponAdapter(int layoutResId, @Nullable List<StoreCouponItem> data, int type) {
        super(layoutResId, data);
        mType = type;
        // The corner radius comes from a dimension resource converted to pixels and truncated to
        // int.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(
                (int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_2_5), 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCouponItem item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        RelativeLayout rl_button = helper.getView(R.id.rl_button);

        //店铺图形
        ImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
        // The store photo path is appended to a fixed image host prefix.
        Glide.with(mContext).load("http://image.shop.example/consumer/" + item.getStorePhoto()).into(iv_goods_photo);
        //店铺名字
        NoPaddingTextView ntv_store_name = helper.getView(R.id.ntv_store_name);
        ntv_store_name.setText(item.getStoreName());
        //优惠券price
        NoPaddingTextView ntv_price = helper.getView(R.id.ntv_price);
        // Prefixing with "" turns the amount into text before it is set.
        ntv_price.setText("" + item.getMoney());
        //优惠券名字
        helper.setText(R.id.ntv_coupon_name, "满" + item.getFullMoney() + "减" + item.getMoney());
        //优惠券使用日期
        helper.setText(R.id.tv_use_date, String.format("限%1$s至%2$s使用", item.getEffectiveDateStart(), item.getEffectiveDate()));
        // The three checks are independent; any other type value leaves all three views as they
        // were laid out or last recycled.
        if (mType == 0) {   //未使用
            iv_status.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            rl_button.setVisibility(View.VISIBLE);
        }
        if (mType == 1) {   //已使用
            iv_status.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            rl_button.setVisibility(View.GONE);
            iv_status.setImageResource(R.drawable.store_coupon_alreadyused);
        }
        if (mType == 2) {   //已过期
            iv_status.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.GONE);
            rl_button.setVisibility(View.GONE);
            iv_status.setImageResource(R.drawable.store_coupon_expired);
        }

        //去使用
        TextView tv_to_use = helper.getView(R.id.tv_to_use);
        //店铺状态
        final TextView tv_store_status = helper.getView(R.id.tv_store_status);
        // A null or empty status, or one other than "0", "1" or "2", changes neither view, so a
        // recycled row keeps its earlier state.
        if (item.getStoreStatus() != null && !item.getStoreStatus().isEmpty()) {
            // "0" hides the use button and shows "停止营业".
            if (item.getStoreStatus().equals("0")) {
                tv_to_use.setVisibility(View.GONE);
                tv_store_status.setVisibility(View.VISIBLE);
                tv_store_status.setText("停止营业");
            } else if (item.getStoreStatus().equals("1")) {
                tv_to_use.setVisibility(View.GONE);
                tv_store_status.setVisibility(View.VISIBLE);
                tv_store_status.setText("商家休息中");
            } else if (item.getStoreStatus().equals("2")) {
                tv_to_use.setVisibility(View.VISIBLE);
                tv_store_status.setVisibility(View.GONE);
            }
        }
        // Registered on every bind, whether or not the button is currently visible.
        helper.addOnClickListener(R.id.tv_to_use);
    }
}

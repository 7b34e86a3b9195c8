/*
 * Binds StoreCouponItem rows that show a store photo, store name, coupon amount, spend threshold
 * and validity range. Every row is left in the same fixed state: status icon and button area
 * hidden, price block shown. The rounded-corner Glide options are built once in the constructor
 * from the application-wide context.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class StoreCouponAdapter extends BaseQuickAdapter<StoreCouponItem, BaseViewHolder> {

    private int mType;
    private final RequestOptions mOptions;

    public StoreCouponAdapter(int layoutResId, @Nullable List<StoreCouponItem> data) {
        super(layoutResId, data);
        this.mType = mType;
        // The corner radius comes from the dp_2_5 dimension, truncated to whole pixels. Margin 0
        // and CornerType.ALL round all four corners, and RGB_565 decoding uses two bytes per pixel
        // with no alpha.
        mOptions = RequestOptions.bitmapTransform(
                new MultiTransformation<>
                        (new RoundedCornersTransformation((int) MyApplication
                        .getContext().getResources().
                                getDimension(R.dimen.dp_2_5), 0,
                                RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCouponItem item) {
        ImageView iv_status = helper.getView(R.id.iv_status);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        RelativeLayout rl_button = helper.getView(R.id.rl_button);

        ImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
        // The photo URL is the fixed consumer image base followed by the item's storePhoto path.
        // Glide loads it into the row's image view.
        Glide.with(mContext)
                .load("http://images.example/consumer/"+item.getStorePhoto())
                .into(iv_goods_photo);

        NoPaddingTextView ntv_store_name = helper.getView(R.id.ntv_store_name);
        ntv_store_name.setText(item.getStoreName());

        NoPaddingTextView ntv_price = helper.getView(R.id.ntv_price);
        ntv_price.setText(item.getMoney()+"");
        // The label reads 满X减Y. With whole-number values fullMoney 100 and money 20 it becomes
        // 满100减20, twenty off a spend of one hundred.
        helper.setText(R.id.ntv_coupon_name,"满"+item.getFullMoney()+"减"+item.getMoney());
        // Fills the placeholders in order, start date then end date, as 限start至end使用 (usable from
        // start to end).
        helper.setText(R.id.tv_use_date,String.format("限%1$s至%2$s使用",item.getEffectiveDateStart(),item.getEffectiveDate()));


            // These three calls run on every bind, so a recycled row always ends with only the
            // price block visible.
            iv_status.setVisibility(View.GONE);
            ll_price.setVisibility(View.VISIBLE);
            rl_button.setVisibility(View.GONE);

    }
}

/*
 * Binds store coupons for a list whose mode is fixed at construction. Usable coupons show a
 * selectable button area with a check state; unusable ones show a white cover and no button.
 * Photo, name, amount, threshold and validity are filled the same way in both modes. Selection
 * lives on each item's choose flag and the adapter only reflects it, while taps on tv_to_use go to
 * the adapter's child click listener.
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

public class StoreCouponUseAdapter extends BaseQuickAdapter<StoreCouponItem, BaseViewHolder> {
    private int mType;//0为可用，1为不可用
    private final RequestOptions mOptions;

    public StoreCouponUseAdapter(int layoutResId, @Nullable List<StoreCouponItem> data, int mType) {
        super(layoutResId, data);
        this.mType = mType;
        // Built once: the radius comes from dp_2_5 in whole pixels, applies to every corner, and
        // images decode as RGB_565.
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
        TextView tv_white = helper.getView(R.id.tv_white);
        ImageView iv_status = helper.getView(R.id.iv_status);
        LinearLayout ll_price = helper.getView(R.id.ll_price);
        RelativeLayout rl_button = helper.getView(R.id.rl_button);
        TextView tvChoose = helper.getView(R.id.tvChoose);
        ImageView IvChoose = helper.getView(R.id.IvChoose);

        ImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
        // The image URL is the fixed consumer image base joined with the storePhoto path.
        Glide.with(mContext)
                .load("http://images.example/consumer/"+item.getStorePhoto())
                .into(iv_goods_photo);

        NoPaddingTextView ntv_store_name = helper.getView(R.id.ntv_store_name);
        ntv_store_name.setText(item.getStoreName());

        NoPaddingTextView ntv_price = helper.getView(R.id.ntv_price);
        ntv_price.setText(item.getMoney()+"");
        helper.setText(R.id.ntv_coupon_name,"满"+item.getFullMoney()+"减"+item.getMoney());
        helper.setText(R.id.tv_use_date,String.format("限%1$s至%2$s使用",item.getEffectiveDateStart(),item.getEffectiveDate()));


        // Usable mode hides the white cover and shows the button area. An mType other than 0 or 1
        // matches neither block, so those views keep their inflated or recycled state.
        if (mType == 0) {
            tv_white.setVisibility(View.GONE);
            rl_button.setVisibility(View.VISIBLE);
            // Both branches set the label and the icon, so a recycled row never carries the
            // previous item's check state. A chosen item shows tvChoose and icon_check; otherwise
            // tvChoose is GONE and icon_uncheck shows.
            if (item.isChoose()) {
                tvChoose.setVisibility(View.VISIBLE);
                IvChoose.setImageResource(R.drawable.icon_check);
            } else {
                tvChoose.setVisibility(View.GONE);
                IvChoose.setImageResource(R.drawable.icon_uncheck);
            }
        }//不可用
        // Unusable mode shows the tv_white cover and removes the button area from layout.
        if (mType == 1) {
            tv_white.setVisibility(View.VISIBLE);
            rl_button.setVisibility(View.GONE);
        }

        // Registered in both modes, so taps on tv_to_use reach the adapter's
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.tv_to_use);
    }
}

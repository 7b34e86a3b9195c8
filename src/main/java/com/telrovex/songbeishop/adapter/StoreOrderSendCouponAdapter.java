/*
 * Binds coupons sent to a user, one coupon per row: store photo, store name, discount amount, a
 * spend-threshold label and the validity period.
 */
package com.telrovex.songbeishop.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.FullCouponToUserBean;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.text.SimpleDateFormat;
import java.util.List;

public class StoreOrderSendCouponAdapter extends BaseQuickAdapter<FullCouponToUserBean,BaseViewHolder>{

    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public StoreOrderSendCouponAdapter(int layoutResId, @Nullable List<FullCouponToUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullCouponToUserBean item) {

        ImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
        NoPaddingTextView ntv_store_name = helper.getView(R.id.ntv_store_name);
        NoPaddingTextView ntv_coupon_price = helper.getView(R.id.ntv_coupon_price);
        TextView ntv_coupon_name = helper.getView(R.id.ntv_coupon_name);
        NoPaddingTextView couponTime = helper.getView(R.id.couponTime);

        // mContext is the context field inherited from BaseQuickAdapter; the photo name is always
        // appended to the base path, with no check for a full URL.
        Glide.with(mContext)
                .load("http://images.example/consumer/"+item.getStorePhoto())
                .into(iv_goods_photo);
        ntv_store_name.setText(item.getStoreName());
        // Appending "" passes a CharSequence, so a numeric amount is never read as a string
        // resource id.
        ntv_coupon_price.setText(item.getMoney()+"");
        // The label gives the threshold first and then the discount, e.g. a full money of 100 and
        // a money of 10 give "满100减10".
        ntv_coupon_name.setText("满"+item.getFullMoney()+"减"+item.getMoney());
        // Start and effective dates are shown as returned, joined by a hyphen.
        couponTime.setText(item.getStartTime()+"-"+item.getEffectiveDate());
    }
}

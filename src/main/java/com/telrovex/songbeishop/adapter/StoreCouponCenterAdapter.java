/*
 * Binds coupon-centre items, each row showing a store photo, name, amount, validity and threshold,
 * plus one of two bottom layouts chosen by the issue flag. Items with issue 0 show claim progress
 * and a buy price; all others show a spend-to-receive line. The getNow button is registered as a
 * child click target, so taps reach the listener set on the adapter and are not handled here.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.newmodel.UserStoreCouponCenterItem;
import com.telrovex.songbeishop.view.GradientColorTextView;
import com.telrovex.songbeishop.view.NoPaddingTextView;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StoreCouponCenterAdapter extends BaseQuickAdapter<UserStoreCouponCenterItem, BaseViewHolder> {
    private RequestOptions mOptions;
    /**
     * Holds the context passed in. It hides the base adapter's own mContext, so the Glide call
     * below binds to this one.
     */
    private Context mContext;
    public StoreCouponCenterAdapter(int layoutResId, @Nullable List<UserStoreCouponCenterItem> data,Context context) {
        super(layoutResId, data);
        // Six-pixel rounded corners on every corner with no margin, decoded as RGB_565. Error,
        // placeholder and fallback all use the default store picture.
        mOptions = RequestOptions.bitmapTransform(
                new MultiTransformation<>(new RoundedCornersTransformation(6, 0,RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserStoreCouponCenterItem item) {
        ImageView iv_goods_photo = helper.getView(R.id.goodsImage);
        Glide.with(mContext)
                .load("http://images.example/consumer/"+item.getStorePhoto())
                .into(iv_goods_photo);
        NoPaddingTextView ntv_store_name = helper.getView(R.id.ntv_store_name);
        NoPaddingTextView ntv_price = helper.getView(R.id.ntv_price);
        NoPaddingTextView tv_use_date = helper.getView(R.id.tv_use_date);

        ntv_store_name.setText(item.getStoreName());
        ntv_price.setText(item.getMoney()+"");
        tv_use_date.setText(String.format("限%1$s至%2$s使用",item.getStartTime(),item.getEndTime()));
        helper.setText(R.id.tv_coupon_name,"满"+item.getFullMoney()+"减"+item.getMoney());

        LinearLayout noAlreadyLy = helper.getView(R.id.noAlreadyLy);
        RelativeLayout alreadyLy = helper.getView(R.id.alreadyLy);
        // Both branches use INVISIBLE rather than GONE, so both layouts keep their space. The row
        // height stays the same whichever layout shows.
        if(item.getIssue() == 0) {
            noAlreadyLy.setVisibility(View.VISIBLE);
            alreadyLy.setVisibility(View.INVISIBLE);
            // This is the percent of issued coupons already claimed. The 1.0 forces floating
            // division and the cast truncates, so 1 claimed of 3 issued gives 33.33 and shows 33.
            int getPercent = (int) ((1.0 * item.getGetAmount() / item.getIssueAmount()) * 100);
            ProgressBar pb_progressbar = helper.getView(R.id.pb_progressbar);
            // The bar and the 已抢N% text (claimed N%) take the same truncated value.
            pb_progressbar.setProgress(getPercent);

//            已抢95%
            helper.setText(R.id.tvAlreadyLedNumber,String.format("已抢%1$s",getPercent)+"%");
//10.8元购
            helper.setText(R.id.getNow,String.format("%1$s元购",item.getPrice()));
        }else {
            noAlreadyLy.setVisibility(View.INVISIBLE);
            alreadyLy.setVisibility(View.VISIBLE);
            GradientColorTextView colortv_full = helper.getView(R.id.colortv_full);
            // Shows fullGet followed by 元赠送, the spend in yuan that earns this coupon as a gift.
            colortv_full.setText(String.format("%1$s元赠送",item.getFullGet()));
        }
        // Registered on every bind, including rows where getNow sits inside the invisible layout.
        helper.addOnClickListener(R.id.getNow);
    }


}

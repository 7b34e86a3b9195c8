/*
 * Dialog showing a business card: an image, name, description, monthly sales, discount, coupon,
 * address and a post icon. The layout is inflated and its views are looked up in the constructor,
 * so callers can use the setters before show(). onCreateView then only sets the width to 90% of
 * the screen and returns the prepared view.
 */
package com.telrovex.songbeishop.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.dialog.widget.NormalDialog;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.zhy.autolayout.utils.AutoUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BusinessInfoDialog extends NormalDialog {
    private Context mContext;
    private View mView;

    private ImageView mIvImage;
    private TextView mTvName;
    private TextView mTvDesc;
    private ImageView mIvPost;
    private TextView mTvSales;
    private TextView mTvDiscount;
    private TextView mTvCoupon;
    private TextView mTvAddress;

    public BusinessInfoDialog(Context context) {
        super(context);
        this.mContext = context;

        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_businessinfo_dialog, null, false);
        mIvImage = mView.findViewById(R.id.iv_layout_businessinfo_image);
        mTvName = mView.findViewById(R.id.tv_layout_businessinfo_name);
        mIvPost = mView.findViewById(R.id.iv_layout_businessinfo_post);
        mTvSales = mView.findViewById(R.id.tv_layout_businessinfo_sales);
        mTvDiscount = mView.findViewById(R.id.tv_layout_businessinfo_discount);
        mTvCoupon = mView.findViewById(R.id.tv_layout_businessinfo_coupon);
        mTvDesc = mView.findViewById(R.id.tv_layout_businessinfo_desc);
        mTvAddress = mView.findViewById(R.id.tv_layout_businessinfo_address);

        // Rescales the inflated view tree's dimensions with AutoUtils before it is shown.
        AutoUtils.auto(mView);
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        return mView;
    }

    @Override
    public void setUiBeforShow() {

    }

    /**
     * Loads the URL into the top image, rounding only the top corners with a 15 px radius. The
     * image is decoded as RGB_565, which has no alpha and uses half the memory of ARGB_8888.
     */
    public void setImage(String url) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(
                new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        ViewGroup.LayoutParams layoutParams = mIvImage.getLayoutParams();
        // The width matches the dialog's widthScale(0.9f), and the height keeps a 0.672 ratio. On
        // a 1080 px screen that is 972 px wide and 653 px high, since 972 × 0.672 = 653.18,
        // truncated.
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth() * 0.9f));
        layoutParams.height = (int) (layoutParams.width * 0.672);
        Logger.d(layoutParams.width);
        Logger.d(layoutParams.height);
        mIvImage.setLayoutParams(layoutParams);
        Glide.with(mContext).load(url).apply(options).into(mIvImage);
    }

    public void setName(String name) {
        mTvName.setText(name);
    }

    public void setDesc(String desc) {
        mTvDesc.setText(desc);
    }

    public void setPost(boolean visible) {
        // INVISIBLE rather than GONE, so the icon's space stays reserved and the surrounding
        // layout does not shift.
        mIvPost.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSales(int sales) {
        // Prefixes the count with 月售; for example, 120 becomes "月售120".
        mTvSales.setText(String.format("月售%1$s",String.valueOf(sales)));
    }

    public void setDiscount(String discount) {
        mTvDiscount.setText(discount);
    }

    public void setCoupon(String coupon) {
        mTvCoupon.setText(coupon);

    }

    public void setAddress(String address) {
        mTvAddress.setText(address);
    }

}

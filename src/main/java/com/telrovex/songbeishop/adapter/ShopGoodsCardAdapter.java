/*
 * Binds goods rows that each represent one chosen SKU. They use the same image URL rules and
 * rounded image options as the goods list, but the description shows the chosen properties and
 * both prices come from the chosen SKU. The action buttons are fixed: the add control shows and
 * the others are hidden on every bind, and no JSON is parsed.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ShopGoodsInfo;
import com.telrovex.songbeishop.ui.test.DensityUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopGoodsCardAdapter extends BaseQuickAdapter<ShopGoodsInfo, BaseViewHolder> {

    private Context mContext;
    private StringBuffer mBuffer;
    private ImageView mIvIcon;
    private int type;
    /**
     * Options built once: radius-15 rounded corners, RGB_565 decoding, and the default drawable
     * for placeholder, error and null model.
     */
    private final RequestOptions mOptions;

    public ShopGoodsCardAdapter(int layoutResId, List<ShopGoodsInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();

        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
                new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);

        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsInfo bean) {
        mIvIcon = helper.getView(R.id.iv_item_businessdetail_icon);
        if (mBuffer.length() > 0) mBuffer.delete(0, mBuffer.length());

        // Same path rule as the goods list: a name containing "/" goes straight after the host
        // prefix, and a bare name goes under "goods/".
        if (bean.getGoodsimg().indexOf("/") != -1) {
            mBuffer.append("http://image.shop.example/consumer/").append(bean.getGoodsimg());
        } else {
            mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getGoodsimg());
        }
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvIcon);
        // The resolved URL is stored on the item for any code that later reads this bean.
        bean.setUrl(mBuffer.toString());
        // Unlike the goods list, change_sku is not registered here. Taps on the listed ids reach
        // the adapter's item-child click listener.
        helper.setText(R.id.tv_item_businessdetail_name, bean.getGoodsname())
                .setText(R.id.tv_item_businessdetail_sales, "已选：" + bean.getChoosePropertyString())
                .setText(R.id.tv_item_businessdetail_count, String.valueOf(bean.getChooseSkuNumber()))
                .addOnClickListener(R.id.iv_item_businessdetail_sub)
                .addOnClickListener(R.id.iv_item_businessdetail_add)
                .addOnClickListener(R.id.iv_item_businessdetail_icon)
                .addOnClickListener(R.id.tv_item_businessdetail_name)
                .addOnClickListener(R.id.tv_item_businessdetail_sales)
                .addOnClickListener(R.id.tv_item_businessdetail_price)
                .addOnClickListener(R.id.change_attr);



        // Every row sets these buttons the same way, so a recycled holder always ends up with only
        // the add control visible among the action buttons.
        helper.getView(R.id.change_attr).setVisibility(View.GONE);
        helper.getView(R.id.addshow).setVisibility(View.VISIBLE);
        helper.getView(R.id.gotoyesorder).setVisibility(View.GONE);
        helper.getView(R.id.gotoreforder).setVisibility(View.GONE);
        helper.getView(R.id.newimage).setVisibility(View.GONE);

        AbsoluteSizeSpan bigFontSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 12), false);
        // Both prices require getChooseGoodsSkuVos to be non-null. The cash price is formatted to
        // two decimals; for example, 9.9 shows as "现金价: ￥9.90".
        SpannableString priceText = new SpannableString(String.format("现金价: ￥%1$s", String.format("%.2f", Double.valueOf(bean.getChooseGoodsSkuVos().getVipPrice()))));
        priceText.setSpan(bigFontSpan, 4, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_item_businessdetail_price, priceText);

        SpannableString integralText = new SpannableString(String.format("积分价: %1$s 积分", bean.getChooseGoodsSkuVos().getIntegralPrice()));
        // The span runs from index 4 to just before the two-character unit, so only the space and
        // amount are set at 12sp.
        integralText.setSpan(bigFontSpan, 4, integralText.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_item_businessdetail_integral_price, integralText);

        // The minus button and count show only when at least one unit is chosen, and otherwise
        // keep their space while hidden.
        helper.getView(R.id.iv_item_businessdetail_sub).setVisibility(bean.getChooseSkuNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
        helper.getView(R.id.tv_item_businessdetail_count).setVisibility(bean.getChooseSkuNumber() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

}

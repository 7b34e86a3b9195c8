/*
 * Binds each ShopGoodsInfo of a buy-now order to a row. convert builds the goods image URL in a
 * reused buffer and loads it with the shared Glide options from the constructor. It then writes
 * that URL back onto the item and shows the chosen properties, quantity and a total price. The
 * price line is either cash or points, picked by the item's pay type. Each total is the chosen
 * quantity times a unit price of the selected SKU.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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

/**
 * 立即购买 商品详情适配器
 */

public class BuyGoodsAdapter extends BaseQuickAdapter<ShopGoodsInfo, BaseViewHolder> {

    private ImageView mIvIcon;
    /**
     * Shared by all rows and cleared at the start of each convert, so it only holds the URL of the
     * row bound last.
     */
    private final StringBuffer mBuffer;
    private Context mContext;
    /**
     * Built once and applied to every image load: 15-pixel rounded corners on all corners, RGB_565
     * decoding, and the same default drawable for error, placeholder and fallback.
     */
    private final RequestOptions mOptions;


    public BuyGoodsAdapter(int layoutResId, List<ShopGoodsInfo> data, Context context) {
        super(layoutResId, data);
        mContext = context;

        mBuffer = new StringBuffer();

        //请求
        mOptions = RequestOptions
                .bitmapTransform(new MultiTransformation(
                        new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
        //设置错误图片
        mOptions.error(R.drawable.songbei_pic_default);
//        图形占位符
        mOptions.placeholder(R.drawable.songbei_pic_default);
        //其他后备事件
        mOptions.fallback(R.drawable.songbei_pic_default);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsInfo bean) {

        mIvIcon = helper.getView(R.id.iv_item_buy_icon);

        // Emptying the buffer first keeps the previous row's URL from being prefixed to this one.
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // A stored image path with no slash gets a "goods/" folder put in front of it, while a
        // path that already has a slash is appended unchanged; e.g. "a.jpg" becomes goods/a.jpg
        // under the image host, but "shop/a.jpg" stays as shop/a.jpg.
        mBuffer.append("http://image.shop.example/consumer/").append(bean.getGoodsimg().indexOf("/") == -1 ? "goods/" : "")
                .append(bean.getGoodsimg());
        Glide.with(mContext)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(mIvIcon);
        // The item keeps the exact address that was just displayed.
        bean.setUrl(mBuffer.toString());


        helper.setText(R.id.showChoosePr, "已选：" + bean.getChoosePropertyString());
        // One 15sp size span, converted to pixels, is made per row and attached to both strings;
        // only one of them is ever shown.
        final AbsoluteSizeSpan bigFontSpan = new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 15), false);
        // The cash total is quantity times VIP price, formatted to two decimals: 3 × 12.5 gives
        // "现金价: ¥ 37.50".
        SpannableString cshPrice = new SpannableString(
                String.format("现金价: ¥ %1$s",
                        String.format("%.2f", bean.getChooseSkuNumber() * bean.getChooseGoodsSkuVos().getVipPrice())));
        // Start index 4 skips the four characters "现金价:", so enlargement begins at the space
        // before the currency sign and runs to the end.
        cshPrice.setSpan(bigFontSpan, 4, cshPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString intPrice = new SpannableString(
                String.format("积分价: %1$s 积分", bean.getChooseSkuNumber() * bean.getChooseGoodsSkuVos().getIntegralPrice()));
        // The end index stops two characters short, so the trailing "积分" unit keeps normal size
        // while the number before it is enlarged.
        intPrice.setSpan(bigFontSpan, 4, intPrice.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_item_buy_name, bean.getGoodsname())
                .setText(R.id.tv_item_buy_type, "")
                .setText(R.id.tv_item_buy_count, String.format("x %1$s", bean.getChooseSkuNumber()))
                .setText(R.id.tv_item_buy_price, bean.getPayType() == 0 ? cshPrice : intPrice);


    }
}

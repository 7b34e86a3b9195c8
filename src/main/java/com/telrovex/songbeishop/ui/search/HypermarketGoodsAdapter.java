/*
 * Binds HypermarketGood items into grid cells: a product image loaded by Glide, plus the name, VIP
 * price and integral. One StringBuffer, one cached LayoutParams and one RequestOptions are shared
 * across every bind, so convert must finish with each before the next item reuses it.
 * onViewRecycled clears the image load of a holder leaving the screen.
 */
package com.telrovex.songbeishop.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.util.RoundBackgroundColorSpan;
import com.telrovex.songbeishop.util.StringUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * des : 超市详情-商品列表适配器
 */
public class HypermarketGoodsAdapter extends BaseQuickAdapter<HypermarketGood, BaseViewHolder> {

    private Context mContext;
    private RequestOptions mOptions;
    private ViewGroup.LayoutParams mParams;
    private ImageView mIvPic;
    private SpannableString spannableString;
    /**
     * Reused on every bind: it first holds the image URL, then the name text.
     */
    private StringBuffer mBuffer;
    private TextView mTvName;
    private SpannableString mSpannableString;
    private ImageSpan mImgSpan;
    private TextView mTvOriginal;

    public HypermarketGoodsAdapter(int layoutResId, List<HypermarketGood> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // 请求头，设置占位图、加载错误图和不适配变换等
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(380, 380);
        // Glide shows this drawable while loading, when the load fails and when the URL model is
        // null.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);

        mImgSpan = new ImageSpan(mContext, R.drawable.home_icon_exemption);
        spannableString = new SpannableString("包邮");
    }

    @Override
    protected void convert(BaseViewHolder helper,HypermarketGood bean) {
        try {
            // Removes text left from the previous bind, which may be the name text built at the
            // end of convert.
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }

            try {
                // photoType "0" gives base URL + photoUrl; null or any other value gives base URL
                // + goods/ + photoUrl, e.g. a.jpg becomes base + goods/a.jpg.
                if (bean.getPhotoType()!=null&&bean.getPhotoType().equals("0")){
                    mBuffer.append("http://image.shop.example/consumer/").append(bean.getPhotoUrl());
                }else {
                    mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getPhotoUrl());
                }
            }catch (NullPointerException e){
                mBuffer.append("http://image.shop.example/consumer/").append("goods/").append(bean.getPhotoUrl());
            }

            // 商品图片 设置一下宽高比
            mIvPic = helper.getView(R.id.iv_item_maintb_goods_pic);
            // The first bind caches the image's LayoutParams with height set to half of the screen
            // width minus 60 px, e.g. (1080 - 60) / 2 = 510. Later binds reuse that same object,
            // so every cell gets the same height.
            if (mParams == null ) {
                mParams = mIvPic.getLayoutParams();
                // 商品图片是 1：1的，直接缓存一份这样的布局参数就好了
                mParams.height = (ScreenUtils.getScreenWidth() - 60) / 2;
                mIvPic.setLayoutParams(mParams);
            } else {
                mIvPic.setLayoutParams(mParams);
            }

            Logger.d(mBuffer.toString());
            // The URL string is taken here, before the buffer is cleared and refilled for the name
            // below.
            Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvPic);

            mTvName = helper.getView(R.id.tv_item_maintb_goods_name);
            if (bean.getPriceType() == 1) {
                mSpannableString = new SpannableString(bean.getGoodsName());
            } else {
                mBuffer.delete(0, mBuffer.length());
                mBuffer.append("包邮").append(bean.getGoodsName());

                mSpannableString = new SpannableString(mBuffer.toString());
                // The span covers characters 0 to 2, exactly the two-character prefix just
                // appended.
                mSpannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#e5cbe5"), Color.parseColor("#AF31AF")),
                        0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            mTvName.setText(bean.getGoodsName());

            helper.setText(R.id.vipprice, StringUtil.RemovePoint(bean.getVipprice())+"");
            helper.setText(R.id.integral, bean.getIntegral() + "");
        } catch (Exception e) {

        }
    }

    /**
     * 当View被回收时调用
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            // Clearing the Glide target stops a pending load from landing in a view that is about
            // to show another item; any exception here is ignored.
            ImageView imageView = holder.getView(R.id.iv_item_maintb_goods_pic);
            if (imageView != null) { Glide.with(mContext).clear(imageView); }
        }catch (Exception e){}
    }
}

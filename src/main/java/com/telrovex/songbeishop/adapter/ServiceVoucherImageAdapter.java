/*
 * Shows voucher images from plain strings, loading each one with a shared set of Glide options
 * that round the corners and fall back to a default picture.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ServiceVoucherImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Rounded corners of radius 20 with no margin, RGB_565 decoding for less memory per pixel, no
     * memory cache, full disk caching, and decoding at 380x380.
     */
    RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(
            new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
            .format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL).override(380, 380);

    public ServiceVoucherImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // The same default drawable is used while loading, on a load error, and when the model is
        // null.
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivServiceVoucherimage = helper.getView(R.id.ivServiceVoucherimage);
        // A string that contains "http" anywhere is loaded as a full URL. Anything else is treated
        // as a relative path and appended to the fixed image host prefix.
        if(item.indexOf("http") != -1) {
            Glide.with(mContext).load(item).apply(mOptions).into(ivServiceVoucherimage);
        } else {
            Glide.with(mContext).load("http://image.shop.example/consumer/" + item).apply(mOptions).into(ivServiceVoucherimage);
        }
    }
}

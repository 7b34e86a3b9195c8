/*
 * Banner library image loader for commodity banners. Each item is parsed from JSON as a
 * CommodityBanner1, and its photoUrl, appended to the fixed CDN prefix, is loaded stretched to
 * fill the view. Images are decoded as RGB_565 and kept out of Glide's memory cache.
 */
package com.telrovex.songbeishop.other;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader_Commodity extends ImageLoader {
    private CommodityBanner1 mCommodityBanner;
    /**
     * Reused across calls to build the URL. It is cleared before each append, so one call's URL
     * never carries text from the previous one.
     */
    private StringBuffer mBuffer = new StringBuffer();

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true);
        mCommodityBanner = JSON.parseObject(path.toString(), CommodityBanner1.class);
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        Glide.with(context)
                .load(mBuffer.append("http://image.shopcdn.example/consumer/").append(mCommodityBanner.getPhotoUrl()).toString())
                .apply(requestOptions)
                .into(imageView);
    }
}

/*
 * Banner library image loader that treats each banner item as the JSON text of a Banner. It shows
 * the image at getImgUrl, stretched to fill the view, decoded as RGB_565 and kept out of Glide's
 * memory cache.
 */
package com.telrovex.songbeishop.other;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.entity.Banner;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    private Banner mBanner;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions requestOptions = new RequestOptions();
        // RGB_565 uses half the memory per pixel of ARGB_8888, and skipping the memory cache keeps
        // banner bitmaps from staying in memory.
        requestOptions.format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true);
        mBanner = JSON.parseObject(path.toString(), Banner.class);
        Glide.with(context)
                .load(mBanner.getImgUrl())
                .apply(requestOptions)
                .into(imageView);
    }
}

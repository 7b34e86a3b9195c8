/*
 * Product image loader for the banner that accepts either a full URL or a bare file name. Any path
 * containing "http" is loaded as given. Any other path is placed under the consumer base URL's
 * "goods/" folder. Glide decodes each image at 300 by 300 pixels with 1-pixel rounded corners and
 * shows the shared default drawable while loading, on failure and for a null model.
 */
package com.telrovex.songbeishop.other;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.youth.banner.loader.ImageLoader;

public class ProductGlide extends ImageLoader {

    private RequestOptions mOptions;

    private String mBanner;

    private StringBuffer mBuffer = new StringBuffer();

    public ProductGlide() {
        RoundedCorners mRoundedCorners = new RoundedCorners(1);
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true);
        // override(300, 300) makes Glide decode at that size whatever the view's size, and FIT_XY
        // then stretches the decoded bitmap to fill the view.
        mOptions = RequestOptions.bitmapTransform(mRoundedCorners).override(300, 300);

        mOptions.error(R.drawable.songbei_pic_default);         //    加载失败占位图
        mOptions.placeholder(R.drawable.songbei_pic_default);   //    加载中占位图
        mOptions.fallback(R.drawable.songbei_pic_default);      //    url为空时占位图

    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(0,0,0,0);

        // The buffer is reused across slides, so it is emptied before each URL is built.
        if (mBuffer.length()>0) {
            mBuffer.delete(0, mBuffer.length());
        }

        if (path.toString().indexOf("http") != -1) {
            mBuffer.append(path.toString());
        } else {
            mBuffer.append("http://images.store.example/consumer/")
                    .append("goods/")
                    .append(path.toString());
        }


        Glide.with(context)
        .load(mBuffer.toString())
        .apply(mOptions)
        .into(imageView);

    }
}

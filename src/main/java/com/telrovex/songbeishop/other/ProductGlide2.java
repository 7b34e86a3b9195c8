/*
 * Product image loader that passes each slide's path to Glide exactly as given. Nothing is
 * prefixed, so callers must supply complete URLs. Each image is decoded at 300 by 300 pixels with
 * 1-pixel rounded corners and shown with FIT_XY and no padding. The default drawable covers
 * loading, failure and null-model states.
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

public class ProductGlide2 extends ImageLoader {

    /**
     * Created once in the constructor and reused by every displayImage call.
     */
    private RequestOptions mOptions;

    private String mBanner;

    private StringBuffer mBuffer = new StringBuffer();

    public ProductGlide2() {
        RoundedCorners mRoundedCorners = new RoundedCorners(1);
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true);
        // A 300 by 300 decode size keeps each bitmap small whatever the size of the view.
        mOptions = RequestOptions.bitmapTransform(mRoundedCorners).override(300, 300);

        mOptions.error(R.drawable.songbei_pic_default);         //    加载失败占位图
        mOptions.placeholder(R.drawable.songbei_pic_default);   //    加载中占位图
        mOptions.fallback(R.drawable.songbei_pic_default);      //    url为空时占位图

    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setPadding(0,0,0,0);

        // The buffer is shared across calls and is emptied here, or the new path would be appended
        // after the old one.
        if (mBuffer.length()>0) {
            mBuffer.delete(0, mBuffer.length());
        }

            // The path is copied into the buffer unchanged, so a relative name would reach Glide
            // without any base URL.
            mBuffer.append(path.toString());


        Glide.with(context)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(imageView);

    }
}

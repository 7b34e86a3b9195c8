/*
 * Banner image loader that parses each slide's JSON into a HomeBanner and builds its image URL
 * from the fixed consumer base, the image path and the image name. Glide then loads that URL into
 * the slide with 20-pixel rounded corners and the shared default drawable. Unlike the padded
 * loader, it clears all padding, so each image fills the whole ImageView. The single options
 * object and the single buffer are reused from one slide to the next.
 */
package com.telrovex.songbeishop.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.HomeBanner;
import com.youth.banner.loader.ImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeBannerGlide2 extends ImageLoader {

    /**
     * Built once and applied to every load; failure, loading and empty-URL states all show the
     * same default picture.
     */
    private RequestOptions mOptions;

    private StringBuffer mBuffer = new StringBuffer();

    private HomeBanner mBanner;


    public HomeBannerGlide2() {
        RoundedCorners mRoundedCorners = new RoundedCorners(20);
        // All four corners are rounded with radius 20 and no margin.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)));
        mOptions.error(R.drawable.songbei_pic_default);         //    加载失败占位图
        mOptions.placeholder(R.drawable.songbei_pic_default);   //    加载中占位图
        mOptions.fallback(R.drawable.songbei_pic_default);      //    url为空时占位图
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Zero padding on every side lets FIT_XY stretch the image across the full view.
        imageView.setPadding(0,0,0,0);

        // The buffer is reused between calls and must be emptied before the next URL is appended
        // to it.
        if (mBuffer.length()>0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // For example, an imgPath of "banner" and an imgName of "b.png" produce the base URL, then
        // "banner/b.png".
        mBanner = JSON.parseObject(path.toString(),HomeBanner.class);
        mBuffer.append("http://images.store.example/consumer/")
                .append(mBanner.getImgPath())
                .append("/")
                .append(mBanner.getImgName());


        Glide.with(context)
                .load(mBuffer.toString())
                .apply(mOptions)
                .into(imageView);

    }
}

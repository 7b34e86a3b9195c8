/*
 * Banner image loader that receives each slide as a JSON string for a HomeBanner. It joins the
 * banner's image path and image name onto the fixed consumer image base URL, and Glide loads that
 * URL into the slide's ImageView with 20-pixel rounded corners. The options and the URL buffer are
 * built once and reused for every slide the banner asks this loader to show.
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

public class HomeBannerGlide extends ImageLoader {

    /**
     * Set up once in the constructor and applied to every load, so each slide gets the same corner
     * transform and the same default drawable for every placeholder state.
     */
    private RequestOptions mOptions;

    private StringBuffer mBuffer = new StringBuffer();

    private HomeBanner mBanner;

    public HomeBannerGlide() {
        RoundedCorners mRoundedCorners = new RoundedCorners(20);
        // Radius 20 with margin 0 rounds all four corners of the decoded bitmap.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)));
        mOptions.error(R.drawable.songbei_pic_default);         //    加载失败占位图
        mOptions.placeholder(R.drawable.songbei_pic_default);   //    加载中占位图
        mOptions.fallback(R.drawable.songbei_pic_default);      //    url为空时占位图
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // 25 pixels of left and right padding inset each slide, so FIT_XY stretches the image into
        // the area inside that padding.
        imageView.setPadding(25,0,25,0);

        // The buffer is shared across calls, so it is emptied first; otherwise the previous
        // slide's URL would be left in front of the new one.
        if (mBuffer.length()>0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // path must be JSON that fastjson can map onto HomeBanner; for example, imgPath "banner"
        // and imgName "a.jpg" give the base URL followed by "banner/a.jpg".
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

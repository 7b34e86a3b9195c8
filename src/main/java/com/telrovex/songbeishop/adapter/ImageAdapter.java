/*
 * Loads a list of goods pictures. Each String is a file name placed under the goods/ folder of a
 * fixed image host, and Glide draws it with 15 px top-only rounded corners and the default picture
 * while loading, on error and as fallback.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * FileName : ImageAdapter
 * Description : 加载图片
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This is the adapter's own context field, set from the constructor argument; it hides the
     * field of the same name in BaseQuickAdapter.
     */
    private Context mContext;
    /**
     * Holds only the view bound last, because convert overwrites it on each call.
     */
    private ImageView mIvPic;
    private RequestOptions mOptions;

    public ImageAdapter(int layoutResId, List<String> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        mIvPic = helper.getView(R.id.imageno);
        // For the item "a.jpg" the URL is the host prefix followed by goods/a.jpg.
        Glide.with(mContext).load("http://image.shop.example/consumer/" + "goods/" + item)
                .apply(mOptions).into(mIvPic);
    }

}

/*
 * Binds an image-only category cell, loading each item's small special image from the image host
 * with rounded corners on all sides and RGB_565 decoding, using one options object shared by every
 * row.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.newmodel.MallClassityInfo2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClassifyLv2ZAdapter extends BaseQuickAdapter<MallClassityInfo2, BaseViewHolder> {

    public ClassifyLv2ZAdapter(int layoutResId, List<MallClassityInfo2> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallClassityInfo2 bean) {
        //设置分类头像
        ImageView classifyPhoto = helper.getView(R.id.iv_classify_lv2_photo);
        // Every row applies the same options instance. Because the field is public, changing it
        // affects the rows bound afterwards.
        Glide.with(mContext).load("http://image.shop.example/consumer/"+bean.getSpecialSmallImg()).apply(mOptions).into(classifyPhoto);
    }

    /**
     * This field is initialized when the adapter is created, after the base constructor runs, so
     * the application context must already be available. The dp_5 dimension is read in pixels and
     * cast to int, which drops any fraction, and it becomes the corner radius with zero margin.
     */
    public RequestOptions mOptions = RequestOptions.bitmapTransform(new MultiTransformation(
            new RoundedCornersTransformation((int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_5), 0,
                    RoundedCornersTransformation.CornerType.ALL))).format(DecodeFormat.PREFER_RGB_565);

}

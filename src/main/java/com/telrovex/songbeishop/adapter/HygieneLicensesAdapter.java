/*
 * Shows a list of license pictures. Each String item is a relative image path that is appended to
 * a fixed image-host prefix and loaded with Glide into the row's image view, using shared options
 * that round all four corners by 20 px.
 */
package com.telrovex.songbeishop.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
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
 * @class name：com.telrovex.songbeishop.adapter
 * @class describe 卫生食品许可证
 */
public class HygieneLicensesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private RequestOptions mOptions;

    public HygieneLicensesAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // Built once in the constructor and reused for every row. RGB_565 stores 2 bytes per pixel
        // instead of 4, which halves the memory for each image but drops alpha.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView itemc_hygiene_license = helper.getView(R.id.itemc_hygiene_license);

        // No placeholder or error image is set, so a failed load leaves the view empty.
        Glide.with(mContext)
                .load("http://image.shop.example/consumer/"+item)
                .apply(mOptions)
                .into(itemc_hygiene_license);

    }
}

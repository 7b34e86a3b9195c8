/*
 * Shows a list of image path strings, loading each from the consumer image host into the
 * returnImages view with all corners rounded.
 */
package com.telrovex.songbeishop.adapter;

import android.app.Activity;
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

public class ShowImagesAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    private ImageView mIvIcon;
    private ImageView mIvDel;
    private RequestOptions mOptions;
    private Activity mActivity;

    public ShowImagesAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        this.mActivity = activity;
        // Built once: a 15 px radius on every corner and RGB_565 decoding, which halves bitmap
        // memory. No placeholder or error image is set, so failed loads leave the view empty.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL)))
                .format(DecodeFormat.PREFER_RGB_565);
    }

    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        mIvIcon = helper.getView(R.id.returnImages);
        // Loads with the context held by the base adapter. The string is appended as-is, so a null
        // entry becomes the text "null" in the URL.
        Glide.with(mContext).load("http://image.shop.example/consumer/"+bean).apply(mOptions).into(mIvIcon);
    }
}

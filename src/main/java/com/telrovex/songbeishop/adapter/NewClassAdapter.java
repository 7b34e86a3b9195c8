/*
 * Binds category images into a grid sized from a width given at construction. Each cell is set to
 * a third of that width minus 40 px, with its height at a 44:112 ratio, before Glide loads the
 * image from the item's path and name.
 */
package com.telrovex.songbeishop.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.NewClassType;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NewClassAdapter extends BaseQuickAdapter<NewClassType, BaseViewHolder> {

    /**
     * Total width in pixels that the cells share; every cell derives its size from it.
     */
    private int width;
    private RequestOptions mOptions =
            RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                    .format(DecodeFormat.PREFER_RGB_565);

    public NewClassAdapter(int layoutResId, List<NewClassType> data, int width) {
        super(layoutResId, data);
        mOptions.error(R.drawable.songbei_pic_default).placeholder(R.drawable.songbei_pic_default).fallback(R.drawable.songbei_pic_default);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewClassType bean) {

        ImageView class_item= helper.getView(R.id.classItem);

        // The cast requires the image view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) class_item.getLayoutParams();
        // Integer arithmetic: a width of 1080 gives 360 - 40 = 320 px.
        layoutParams.width=width/3-40;
        // Keeps the 44:112 ratio with truncation, so 320 * 44 / 112 = 14080 / 112 = 125 px.
        layoutParams.height=(width/3-40)*44/112;
        class_item.setLayoutParams(layoutParams);

        // The image URL joins a fixed host prefix, the image path, a slash and the image name.
        Glide.with(mContext).load("http://image.shop.example/consumer/" + bean.getImgPath() + "/" + bean.getImgName())
                .apply(mOptions)
                .into(class_item);
    }
}

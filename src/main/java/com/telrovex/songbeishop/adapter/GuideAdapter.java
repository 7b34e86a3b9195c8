/*
 * Binds each guide entry to a picture loaded from the media host, with the entry's floor name as
 * its text. One StringBuffer is reused for every address and cleared at the start of each bind,
 * and the picture options are built once in the constructor.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.Guide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 引导项（图片与楼层名称）的适配器
 */
public class GuideAdapter extends BaseQuickAdapter<Guide, BaseViewHolder> {

    private StringBuffer mBuffer;
    private RequestOptions mOptions;
    /**
     * The context passed in by the caller; it is used here for Glide loads.
     */
    private Context mContext;
    /**
     * Holds only the views of the row bound last, since each bind looks them up again.
     */
    private ImageView mIvImage;
    private TextView mDesc;

    public GuideAdapter(int layoutResId, List<Guide> data, Context context) {
        super(layoutResId, data);
        mContext = context;
        mBuffer = new StringBuffer();
        // A corner radius of 0 leaves the corners square, so in effect these options only set
        // RGB_565 decoding and, just below, the default picture for error, loading and null cases.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, Guide bean) {
        if (mBuffer.length() > 0) {
            mBuffer.delete(0, mBuffer.length());
        }
        // The address is the media prefix followed by the image name, so the name "x.png" gives
        // the prefix plus "x.png".
        mBuffer.append("http://media.example/consumer/").append(bean.getImgName());
        mIvImage = (ImageView) helper.getView(R.id.iv_item_main_top_icon);
        Glide.with(mContext).load(mBuffer.toString()).apply(mOptions).into(mIvImage);
        mDesc = (TextView) helper.getView(R.id.tv_item_main_top_desc);
        mDesc.setText(bean.getFloorName());

    }
}

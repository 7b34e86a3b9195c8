/*
 * Binds each HelpDoType as an icon-and-label cell. The icon path goes through
 * UrlUtil.getUserImageUrl and is loaded by Glide into the row's image, and the label name goes
 * into the text view. The choose flag is not read here, so every cell looks the same whatever is
 * selected.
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
import com.telrovex.songbeishop.entity.HelpDoType;
import com.telrovex.songbeishop.util.StringUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * FileName : HelpDoTypeAdapter
 * Description : 干点啥（主要是推荐条件选择）
 */
public class HelpDoTypeAdapter extends BaseQuickAdapter<HelpDoType,BaseViewHolder>{
    private Context mContext;
    private StringBuffer mBuffer;
    private final RequestOptions mOptions;
    private MainGoodsNearAdapter mMainNearAdapter;
    /**
     * The context is used by convert for Glide.with, which ties each image load to that context.
     */
    public HelpDoTypeAdapter(int layoutResId, List<HelpDoType> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        this.mBuffer =  new StringBuffer();
        this.mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.TOP)))
                .format(DecodeFormat.PREFER_RGB_565);
    }
    @Override
    protected void convert(BaseViewHolder helper, HelpDoType bean) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // No request options are applied, so the icon loads with Glide's defaults and has no
        // placeholder or error image.
        Glide.with(mContext)
                .load(UrlUtil.getUserImageUrl(bean.getLabelIconUrl()))
                .into(ivIcon);
        helper.setText(R.id.tv_desc, StringUtil.otherToString(bean.getLabelName()));
    }
}

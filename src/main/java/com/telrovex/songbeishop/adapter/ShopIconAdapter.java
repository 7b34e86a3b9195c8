/*
 * Binds SelectPhotoInfo items into photo tiles. Type 0 items show the add-photo container, and
 * type 2 items show the photo container and load their path from the consumer image host through
 * Glide, using one set of request options built in the constructor. The adapter only shows and
 * hides views. Taps on the add tile, the small photo container and the close icon go to the base
 * adapter's child-click listener, so the hosting screen handles adding and removing photos.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.ui.test.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ShopIconAdapter extends BaseQuickAdapter<SelectPhotoInfo, BaseViewHolder> {
    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;

    public ShopIconAdapter(int layoutId, List<SelectPhotoInfo> list, Context mContext) {
        super(layoutId, list);
        this.mContext = mContext;
        mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // Built once and reused by every load: corners rounded with the radius DensityUtils.dip2px
        // returns for 5, the default picture as placeholder and on error, and decoding capped at
        // 300 by 300 pixels.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation(new RoundedCornersTransformation(DensityUtils.dip2px(mContext, 5), 0)))
                .placeholder(R.drawable.songbei_pic_default).error(R.drawable.songbei_pic_default)
                .override(300, 300);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPhotoInfo item) {
        ImageView mIvPhotos = helper.getView(R.id.iv_photos);
        RelativeLayout mRlPhotosBig = helper.getView(R.id.rl_photos_big);
        RelativeLayout mRlPhotosSmall = helper.getView(R.id.rl_photos_small);
        RelativeLayout mRlAddPhoto = helper.getView(R.id.rl_add_photo);
        TextView tvAddPhoto=helper.getView(R.id.tv_add_photo);
        //判断mData中有多少个上传的照片
        int num = 0;
        for (SelectPhotoInfo p : getData()) {
            if (p.getType() == 2) {
                num++;
            }
        }
        // type 0: add-photo item, type 2: selected photo
        if (item.getType() == 0) {
            // Each branch sets both containers because holders are recycled. A type other than 0
            // or 2 touches neither, so that row keeps the visibility left from its last binding.
            mRlAddPhoto.setVisibility(View.VISIBLE);
            mRlPhotosBig.setVisibility(View.GONE);
        } else if (item.getType() == 2) {
            mRlPhotosBig.setVisibility(View.VISIBLE);
            mRlAddPhoto.setVisibility(View.GONE);
            // The item path is appended straight to the host base, so a null path becomes the text
            // "null" in the URL.
            Glide.with(mContext).load("http://image.shop.example/consumer/"+item.getPath()).apply(mOptions).into(mIvPhotos);
        }
        // These ids are registered on every row whatever its type. A view set to GONE can't be
        // tapped, so only the visible containers reach the listener.
        helper.addOnClickListener(R.id.rl_photos_small);
        helper.addOnClickListener(R.id.rl_add_photo);
        helper.addOnClickListener(R.id.iv_photos_close);
    }
}

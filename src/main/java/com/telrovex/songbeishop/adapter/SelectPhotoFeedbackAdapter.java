/*
 * Shows a photo grid with two cell kinds: type 0 is the add-photo tile, and type 2 is an uploaded
 * photo loaded from the image host with 5dp rounded corners. Other types leave the cell's views as
 * they were. Taps on the thumbnail, the add tile and the close icon go to the child-click
 * listener.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.telrovex.songbeishop.ui.test.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SelectPhotoFeedbackAdapter extends BaseQuickAdapter<SelectPhotoInfo,BaseViewHolder> {


    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;

    public SelectPhotoFeedbackAdapter(int layoutResId, List<SelectPhotoInfo> data, Context context) {
        super(layoutResId, data);
        mContext=context;
        mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm");

        // The corner radius is 5dp converted to pixels for this screen, with no margin; the
        // default picture shows while loading and on error, and images decode at 300 by 300.
        mOptions = RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(DensityUtils.dip2px(mContext, 5), 0)))
                .placeholder(R.drawable.songbei_pic_default)
                .error(R.drawable.songbei_pic_default)
                .override(300,300);

    }


    @Override
    protected void convert(BaseViewHolder helper, SelectPhotoInfo item) {
        ImageView ivPhotos = helper.getView(R.id.iv_photos);
        RelativeLayout rlPhotosBig = helper.getView(R.id.rl_photos_big);
        RelativeLayout rlPhotosSmall = helper.getView(R.id.rl_photos_small);
        RelativeLayout rlAddPhoto = helper.getView(R.id.rl_add_photo);
        TextView tvAddPhoto = helper.getView(R.id.tv_add_photo);

        int rlWidthBig = (ScreenUtils.getScreenWidth(mContext)-DensityUtils.dip2px(mContext, 100+10))/4;
        int ivWidthSmall = rlWidthBig-DensityUtils.dip2px(mContext, 6);

        int allPhotoCount=0;
        for (SelectPhotoInfo selectPhotoInfo:getData()){
            if (selectPhotoInfo.getType()==2){
                allPhotoCount++;
            }
        }

        // Each branch sets both views, so a recycled cell that switches between add tile and photo
        // shows only one of them.
        if (item.getType()==0){
            rlAddPhoto.setVisibility(View.VISIBLE);
            rlPhotosBig.setVisibility(View.GONE);
        }else if (item.getType()==2){
            rlPhotosBig.setVisibility(View.VISIBLE);
            rlAddPhoto.setVisibility(View.GONE);
            // The image URL is the fixed host prefix followed by the item's path.
            Glide.with(mContext).load("http://image.shop.example/consumer/"+item.getPath()).apply(mOptions).into(ivPhotos);
        }

        // Same targets as the other photo picker, without the video tile.
        helper.addOnClickListener(R.id.rl_photos_small);
        helper.addOnClickListener(R.id.rl_add_photo);
        helper.addOnClickListener(R.id.iv_photos_close);
    }
}

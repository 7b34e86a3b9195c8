/*
 * Drives a grid of media cells where each SelectPhotoInfo's type picks the cell: 0 is the
 * add-photo tile, 1 the add-video tile, 2 an uploaded photo and 3 a video shown by its first frame
 * with the stop overlay. Cell size is worked out from the screen width on every bind so four cells
 * fit across. The add-photo tile counts type 2 items across the whole list each time it binds and
 * shows that count out of five. Taps on a thumbnail, either add tile and the close icon go to the
 * child-click listener.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.SelectPhotoInfo;
import com.telrovex.songbeishop.ui.test.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SelectPhotoAdapter extends BaseQuickAdapter<SelectPhotoInfo,BaseViewHolder> {


    private final Context mContext;
    private SimpleDateFormat mSimpleDateFormat;
    private RequestOptions mOptions;

    public SelectPhotoAdapter(int layoutResId, List<SelectPhotoInfo> data, Context context) {
        super(layoutResId, data);
        mContext=context;
        mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // One set of options for every image: the default picture shows while loading and on
        // failure, and images decode at 300 by 300.
        mOptions = new RequestOptions()
                .placeholder(R.drawable.songbei_pic_default)//图片加载出来前，显示的图片
                .error(R.drawable.songbei_pic_default) //图片加载失败后，显示的图片
                .override(300,300);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectPhotoInfo item) {
        ImageView ivPhotos = helper.getView(R.id.iv_photos);
        RelativeLayout rlPhotosBig = helper.getView(R.id.rl_photos_big);
        RelativeLayout rlPhotosSmall = helper.getView(R.id.rl_photos_small);
        ImageView rlPhotosStop = helper.getView(R.id.iv_photos_stop);
        RelativeLayout rlAddPhoto = helper.getView(R.id.rl_add_photo);
        RelativeLayout rlAddVideo = helper.getView(R.id.rl_add_video);
        TextView tv_add_photo = helper.getView(R.id.tv_add_photo);

        // The screen width minus 64 is split into four, and the inner box is 12 smaller. A width
        // of 1080 gives 254 outer and 242 inner, with integer division dropping any remainder.
        int rlWidthBig = (ScreenUtils.getScreenWidth(mContext)-64)/4;
        int ivWidthSmall = rlWidthBig-12;
        rlPhotosBig.getLayoutParams().width=rlWidthBig;
        rlPhotosBig.getLayoutParams().height=rlWidthBig;
        rlPhotosSmall.getLayoutParams().width=ivWidthSmall;
        rlPhotosSmall.getLayoutParams().height=ivWidthSmall;

        // Only photos, type 2, are counted; videos and add tiles are not. The whole list is
        // scanned for each cell bound.
        int allPhotoCount=0;
        for (SelectPhotoInfo selectPhotoInfo:getData()){
            if (selectPhotoInfo.getType()==2){
                allPhotoCount++;
            }
        }

        if (item.getType()==0){
            rlAddPhoto.setVisibility(View.VISIBLE);
            rlPhotosBig.setVisibility(View.GONE);
            rlPhotosStop.setVisibility(View.GONE);
            rlAddVideo.setVisibility(View.GONE);
            // With 3 photos the tile reads "3/5"; with none it shows the add-picture prompt.
            if (allPhotoCount>0){
                tv_add_photo.setText(allPhotoCount+"/5");
            }else {
                tv_add_photo.setText("添加图片");
            }

        }else if (item.getType()==1){
            rlAddPhoto.setVisibility(View.GONE);
            rlPhotosBig.setVisibility(View.GONE);
            rlAddVideo.setVisibility(View.VISIBLE);
        }else if (item.getType()==2){
            rlPhotosBig.setVisibility(View.VISIBLE);
            rlPhotosStop.setVisibility(View.GONE);
            rlAddPhoto.setVisibility(View.GONE);
            rlAddVideo.setVisibility(View.GONE);
            // Photos load from the fixed image host followed by the item's path.
            Glide.with(mContext).load("http://image.shop.example/consumer/"+item.getPath()).apply(mOptions).into(ivPhotos);
        }else if (item.getType()==3){
            rlPhotosBig.setVisibility(View.VISIBLE);
            rlPhotosStop.setVisibility(View.VISIBLE);
            rlAddPhoto.setVisibility(View.GONE);
            rlAddVideo.setVisibility(View.GONE);
            // Videos show the image at the first-frame path under the same host, with the stop
            // icon over it.
            Glide.with(mContext).load("http://image.shop.example/consumer/"+item.getVideoFirstImagePath()).apply(mOptions).into(ivPhotos);
        }

        // Click targets are registered on every cell; only the views made visible for the cell's
        // type can receive taps.
        helper.addOnClickListener(R.id.rl_photos_small);
        helper.addOnClickListener(R.id.rl_add_photo);
        helper.addOnClickListener(R.id.rl_add_video);
        helper.addOnClickListener(R.id.iv_photos_close);
    }
}

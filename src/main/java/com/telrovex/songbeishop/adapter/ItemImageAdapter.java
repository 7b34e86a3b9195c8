/*
 * Binds a gallery of ImageVideoBean items, where type 1 is a video and any other type is a
 * picture. Videos go to the MyJzvdStd player with a thumbnail loaded by Glide, and pictures go to
 * a zoomable PhotoView through a custom view target. Each bind sets the visibility of both views,
 * and onViewRecycled clears the picture's Glide request so a reused row does not receive an older
 * row's image.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.view.MyJzvdStd;

import java.util.List;

public class ItemImageAdapter extends BaseQuickAdapter<ImageVideoBean, BaseViewHolder> {
    private final Context mContext;
    private RequestOptions mOptions;

    public ItemImageAdapter(int layoutResId, List<ImageVideoBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
        // These options are not locked, so each setter changes this same instance. The later error
        // call below therefore replaces pic_comment_empty with songbei_pic_default.
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk.
        mOptions = new RequestOptions()
                .placeholder(R.drawable.songbei_pic_default)//图片加载未完成时显示占位图
                .error(R.drawable.pic_comment_empty)//设置错误的图片
                .format(DecodeFormat.PREFER_RGB_565)//设置图片格式
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存

        mOptions.error(R.drawable.songbei_pic_default);
        mOptions.placeholder(R.drawable.songbei_pic_default);
        // Fallback shows the default picture when the URL passed to load is null.
        mOptions.fallback(R.drawable.songbei_pic_default);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageVideoBean item) {
        PhotoView mIvPic = helper.getView(R.id.iv_image_image);
        MyJzvdStd mVideoView = helper.getView(R.id.video_view);
        ImageView mIvPlay = helper.getView(R.id.iv_play);
        // Both branches set visibility on the picture and the player, so a recycled holder never
        // shows the previous row's type.
        if (item.getType() == 1) {//视频
            mIvPic.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            // The video URL goes to the player with an empty title, and the bean's videoFirstUrl
            // image is loaded into the player's thumbImageView.
            mVideoView.setUp(item.getUrl(), "");
            Glide.with(mContext).load(item.getVideoFirstUrl()).into(mVideoView.thumbImageView);
            mIvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            mIvPic.setVisibility(View.VISIBLE);
            mVideoView.setVisibility(View.GONE);
            // The load goes to a view target bound to the picture, so the view-based clear in
            // onViewRecycled cancels it when the row is reused.
            Glide.with(mContext).load(item.getUrl())
                    .thumbnail(0.1f)//先加载10%的略缩图，再加载原图
                    .apply(mOptions)
                    .into(new DrawableImageViewTarget(mIvPic) {
                        // Sets the drawable directly instead of calling super, which skips the
                        // base target's transition and animation handling.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            mIvPic.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Delegates to the base target, which shows the error drawable from
                            // the options.
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // getView can return null when the row's layout lacks this id, which is why the null check
        // is there. Clearing cancels any pending load for the view and releases its image.
        ImageView imageView = holder.getView(R.id.iv_image_image);
        if (imageView != null) {
            Glide.with(mContext).clear(imageView);
        }
    }

}

/*
 * Shows ImageVideoBean items from the launching Intent's serializable "list" extra in a ViewPager,
 * one prebuilt page each, starting at the "position" extra with a "current/total" counter. For
 * each item, initData inflates a page holding both a PhotoView and a MyJzvdStd player and shows
 * only one. Type 1 items get the player with a Glide-loaded thumbnail; all others get a
 * Glide-loaded image, with a default drawable on failure. mIvImage, mVideoView and mIvPlay are
 * overwritten per page, so onClick and onPrepared act on the last page built. onDestroy releases
 * the players and drops the shared references.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.ImageVideoBean;
import com.telrovex.songbeishop.view.MyJzvdStd;

import java.util.ArrayList;
import java.util.List;

/**
 * 图像视频显示查看页面
 */
public class ImageVideoViewActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
    @BindView(R.id.vp_image_video_pager)
    ViewPager mVpImageVideoPager;
    @BindView(R.id.tv_photo_number)
    TextView mTvPhotoNumber;
    /**
     * Like mVideoView and mIvPlay, this holds the view of the last page built once initData
     * finishes.
     */
    private PhotoView mIvImage;
    private int mSize;
    private List<View> mMTabViews;
    /**
     * Read again by the page listener to look up the selected item.
     */
    private ArrayList<Parcelable> list;
    private MyJzvdStd mVideoView;
    private ImageView mIvPlay;

    @Override
    protected int initView() {
        return R.layout.activity_image_video_view_2;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Every element is later cast to ImageVideoBean, so an element of any other type
            // throws ClassCastException.
            list = (ArrayList<Parcelable>) intent.getSerializableExtra("list");
            mSize = list.size();
            int position = intent.getIntExtra("position", 0);
            mTvPhotoNumber.setText(String.format("%1$s/%2$s", position + 1, mSize));
            LayoutInflater inflater = LayoutInflater.from(this);
            mMTabViews = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (Object o : list) {
                ImageVideoBean imageVideoBean = (ImageVideoBean) o;
                String path = imageVideoBean.getUrl();
                // Inflated without a parent; the adapter attaches it to the pager when the page
                // comes into range.
                View view = inflater.inflate(R.layout.layout_image_image2, null);
                mIvImage = view.findViewById(R.id.iv_image_image);
                mVideoView = view.findViewById(R.id.video_view);
                mIvPlay = view.findViewById(R.id.iv_play);
                // Every page's play button routes to this activity's onClick.
                mIvPlay.setOnClickListener(this);

                //视频类型
                if (imageVideoBean.getType() == 1) {

                    // The reused buffer is cleared so each video URL starts from empty.
                    if (stringBuffer.length() > 0) {
                        stringBuffer.delete(0, stringBuffer.length());
                    }
                    stringBuffer.append(path);
                    // Both views exist on every page, and visibility decides which one the item
                    // uses.
                    mIvImage.setVisibility(View.GONE);
                    mVideoView.setVisibility(View.VISIBLE);
                    mVideoView.setUp(stringBuffer.toString(), "");
                    // The thumbnail is loaded from the item's separate first-frame URL, not from
                    // the video itself.
                    Glide.with(this).load(imageVideoBean.getVideoFirstUrl()).into(mVideoView.thumbImageView);
                } else {
                    // A final local keeps each listener bound to its own page, since mIvImage is
                    // reassigned on the next iteration.
                    final PhotoView imageView = mIvImage;
                    Glide.with(this)
                            .load(path)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Shows the bundled default picture, and returning false still
                                    // lets Glide run its own failure handling.
                                    imageView.setImageResource(R.drawable.songbei_pic_default);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Height becomes the screen width in pixels. The drawable is
                                    // set directly, and returning false lets Glide deliver it to
                                    // the target as well.
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.height = ScreenUtils.getScreenWidth();
                                    imageView.setLayoutParams(layoutParams);
                                    imageView.setImageDrawable(resource);
                                    return false;
                                }
                            })
                            .into(mIvImage);
                    mIvImage.setVisibility(View.VISIBLE);
                    mVideoView.setVisibility(View.GONE);
                }

                mMTabViews.add(view);
            }
            mVpImageVideoPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mMTabViews.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(mMTabViews.get(position));
                    return mMTabViews.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(mMTabViews.get(position));
                }
            });
            // The pager opens on item 0, so only other indices need a jump.
            if (position != 0) {
                mVpImageVideoPager.setCurrentItem(position);
            }
        }

    }

    @Override
    protected void initEvent() {
        mVpImageVideoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ImageVideoBean imageVideoBean = (ImageVideoBean) list.get(i);
                if (imageVideoBean.getType() == 1) {
                }
                // The counter is one-based, so index 4 of 6 shows "5/6".
                mTvPhotoNumber.setText(String.format("%1$s/%2$s", i + 1, mSize));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // mVideoView is the last page's player, whichever page's button was tapped.
                mVideoView.requestFocus();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        // Registers an info listener on the prepared player. When the first video frame is
        // rendered, it sets the player's background colour and returns true to mark the event as
        // handled.
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    mVideoView.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.color_999999));

                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.iv_detail_actionbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases every Jzvd player before the references are dropped, so no playback outlives
        // the screen.
        MyJzvdStd.releaseAllVideos();
        mVideoView = null;
        mIvPlay = null;
        mIvImage = null;
        mMTabViews.clear();
        mMTabViews = null;
        list = null;
        super.onDestroy();
    }
}

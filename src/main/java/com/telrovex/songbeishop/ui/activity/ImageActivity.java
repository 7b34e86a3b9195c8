/*
 * Shows a full-screen, swipeable gallery of remote images passed in the launching Intent as a
 * Parcelable list under "list", opening at the index in "position". initData turns each element's
 * toString() into an image file name and builds one page view per element up front. It starts a
 * Glide load into each page's PhotoView and hands the finished view list to a ViewPager adapter.
 * initEvent keeps the "current/total" title in step with the selected page using mSize, which
 * initData sets. Tapping an image or the action bar's left button closes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.vp_image_pager)
    ViewPager mVpImagePager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Reassigned for every page built in initData, so after the loop it refers only to the last
     * page's PhotoView.
     */
    private PhotoView mIvImage;
    private int mSize;
    /**
     * Page views are built once in initData and reused by the adapter for the whole life of the
     * activity.
     */
    private List<View> mMTabViews;

    @Override
    protected int initView() {
        return R.layout.activity_image;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<Parcelable> list = intent.getParcelableArrayListExtra("list");
            mSize = list.size();
            int position = intent.getIntExtra("position", 0);
            // Positions are zero-based but the title is one-based, so position 2 of 5 items reads
            // "3/5".
            mTvTitle.setText(String.format("%1$s/%2$s", position + 1, mSize));
            LayoutInflater inflater = LayoutInflater.from(this);
            mMTabViews = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (Object o : list) {
                String images = o.toString();
                // Keeps the text after the last '=' and drops the final character, so an element
                // printing as "Img{name=a.jpg}" yields "a.jpg".
                images = images.substring(images.lastIndexOf("=") + 1, images.length() - 1);
                View view = inflater.inflate(R.layout.layout_image_image, null);
                mIvImage = view.findViewById(R.id.iv_image_image);
                mIvImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // One buffer is reused for every URL, so it is emptied before the next name is
                // appended.
                if (stringBuffer.length() > 0) {
                    stringBuffer.delete(0, stringBuffer.length());
                }
                stringBuffer.append("http://image.shop.example/consumer/").append(images);
                // The anonymous listener needs an effectively final reference, and mIvImage is
                // overwritten on the next iteration; this local copy ties each listener to its own
                // page.
                final PhotoView imageView = mIvImage;
                Glide.with(this)
                        .load(stringBuffer.toString())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Sets the image's height to the screen width in pixels; returning
                                // false still lets Glide place the drawable into the view.
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.height = ScreenUtils.getScreenWidth();
                                imageView.setLayoutParams(layoutParams);
                                return false;
                            }
                        })
                        .into(mIvImage);
                mMTabViews.add(view);
            }
            mVpImagePager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return mMTabViews.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the page view itself as its key, so an identity
                    // check is enough.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Attaches the prebuilt view instead of inflating a new one, so a page
                    // scrolled back into range keeps its already loaded image.
                    container.addView(mMTabViews.get(position));
                    return mMTabViews.get(position);
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(mMTabViews.get(position));
                }
            });
            // The pager starts on item 0, so only other start positions need a jump.
            if (position != 0) {
                mVpImagePager.setCurrentItem(position);
            }
        }

    }

    @Override
    protected void initEvent() {
        mVpImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Uses the same one-based format as initData, so selecting index 0 of 4 shows
                // "1/4".
                mTvTitle.setText(String.format("%1$s/%2$s", i + 1, mSize));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Nullable
    @OnClick(R.id.iv_activity_actionbar_left)
    public void clickView(View view) {
        finish();
    }

}

/*
 * Supplies the pages of a ViewPager banner from a list of CommodityBanner1 entries, and picks for
 * each entry either a plain image page or a video-player page. instantiateItem makes that choice
 * by passing the entry's photo path to isImgUrl. It then builds the page, adds it to the container
 * and returns the page view itself, which isViewFromObject compares by identity and destroyItem
 * removes. Taps on image pages go to the BannerClickLister given through setBannerClickLister. The
 * player of the most recently built video page stays reachable through getVideo_view.
 */
package com.telrovex.songbeishop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.CommodityBanner1;
import com.telrovex.songbeishop.view.MyJzvdStd;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class GoodsBannerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<CommodityBanner1> imageUrl;
    /**
     * Whole-string, case-sensitive match that requires the path to end in one of the listed
     * extensions: "a/b.png" matches, while "a/b.PNG" and "a/b.mp4" do not. "photopng" also
     * matches, because no dot is required before the extension.
     */
    private static final Pattern IMG_URL = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    /**
     * Overwritten each time a video page is built, so it refers to the player of the last video
     * page instantiated, which is not necessarily the page on screen.
     */
    private MyJzvdStd video_view;
    BannerClickLister mBannerClickLister;
    public GoodsBannerAdapter(ArrayList<CommodityBanner1> image, Context context) {
        this.context = context;
        // A null or empty input is replaced by a fresh empty list, so getCount and get never see
        // null. A non-empty list is kept by reference and is not copied.
        if (image == null || image.size() == 0) {
            imageUrl = new ArrayList<>();
        } else {
            this.imageUrl = image;
        }
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {//这个方法用来实例化页卡
        View view;
        // Anything isImgUrl rejects, including a null or blank path, falls through to the video
        // page branch.
        if (isImgUrl(imageUrl.get(position).getPhotoUrl())) {
            StringBuffer mBuffer = new StringBuffer();
            RequestOptions requestOptions = new RequestOptions();
            CommodityBanner1 mCommodityBanner = imageUrl.get(position);
            view = new ImageView(context);
            ImageView imageView = (ImageView) view;
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // The stored photo path is relative, so the full address is the fixed media prefix
            // followed by that path.
            mBuffer.append("http://media.example/consumer/").append(mCommodityBanner.getPhotoUrl());
            Glide.with(context).load(mBuffer.toString()).apply(requestOptions).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the page index, not the banner object. The listener field is read
                    // when the tap happens, not when the page is built.
                    mBannerClickLister.OnVideoorImageClick(position);
                }
            });
            container.addView(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_video, null);
            video_view = (MyJzvdStd) view.findViewById(R.id.video_view);
            CommodityBanner1 mCommodityBanner = imageUrl.get(position);
            RequestOptions requestOptions = new RequestOptions();
            StringBuffer mBuffer = new StringBuffer();
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            mBuffer.append("http://media.example/consumer/").append(mCommodityBanner.getPhotoUrl());
            // The same joined address is used as the video source here and again, on the next
            // line, as the thumbnail image load.
            video_view.setUp(mBuffer.toString(), "");
            Glide.with(context).load(mBuffer.toString()).apply(requestOptions).into(video_view.thumbImageView);
            view.findViewById(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    video_view.requestFocus();
                }
            });
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//删除页卡
        container.removeView((View) object);
    }


    @Override
    public int getCount() {//需要展示的数据个数
        return imageUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {//判断页面是否与该对象对应
        // An identity test is enough because instantiateItem returns the very view it added to the
        // container.
        return view == (object);
    }

    /**
     * 正则表达式--判断是否为图片
     */
    public static boolean isImgUrl(String path) {
        if (path == null || path.trim().length() == 0) {
            return false;
        }
        return IMG_URL.matcher(path).matches();
    }

    public MyJzvdStd getVideo_view() {
        return video_view;
    }

    public void setBannerClickLister(BannerClickLister bannerClickLister) {
        mBannerClickLister = bannerClickLister;
    }

    public interface BannerClickLister {
        void OnVideoorImageClick(int position);
    }
}

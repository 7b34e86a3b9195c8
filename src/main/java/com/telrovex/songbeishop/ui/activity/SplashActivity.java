/*
 * Shows a three-page swipeable guide, one image per page. The pages are inflated once and held in
 * a list, and the pager adapter adds them to the ViewPager and removes them as it needs. Tapping
 * the last page opens MainActivity, stores the "splash" flag as true and closes this screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 三张引导图
 */
public class SplashActivity extends BaseActivity {
    @BindView(R.id.vp_splash_image)
    ViewPager mVpImage;

    /**
     * The pager reuses these three views instead of inflating new ones per position.
     */
    private List<View> mTabViews = new ArrayList<>();

    @Override
    protected void setActivityConfig() {
        setAllowFullScreen(true);
        setSteepStatusBar(true);
    }

    @Override
    protected int initView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent; each view is attached to the pager only in instantiateItem and
        // detached in destroyItem.
        View pager1 = inflater.inflate(R.layout.layout_splash_image, null);
        Glide.with(this).load(R.drawable.boot_pic_page1).into((ImageView) pager1.findViewById(R.id.iv_splash_layout_image));
        mTabViews.add(pager1);

        View pager2 = inflater.inflate(R.layout.layout_splash_image, null);
        Glide.with(this).load(R.drawable.boot_pic_page2).into((ImageView) pager2.findViewById(R.id.iv_splash_layout_image));
        mTabViews.add(pager2);

        View pager3 = inflater.inflate(R.layout.layout_splash_image, null);
        Glide.with(this).load(R.drawable.boot_pic_page3).into((ImageView) pager3.findViewById(R.id.iv_splash_layout_image));
        mTabViews.add(pager3);

        mVpImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTabViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each page's key object is the page view itself, as returned from
                // instantiateItem.
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                container.addView(mTabViews.get(position));
                // Only the last page reacts to taps. The listener is set again each time that page
                // is created, and replaces the one set before.
                if (position == mTabViews.size() - 1){//最后一页监听
                    mTabViews.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(MainActivity.class);
                            // Stores the "splash" preference as true before closing this screen.
                            PreferencesUtil.putBoolean("splash", true);
                            finish();
                        }
                    });
                }
                return mTabViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mTabViews.get(position));
            }
        });
    }

    @Override
    protected void initEvent() {

    }
}

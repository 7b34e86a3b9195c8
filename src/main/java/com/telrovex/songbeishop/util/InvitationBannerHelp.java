/*
 * Drives a swipeable invite-poster pager. setImages builds one InviteFriendPoster2Fragment and one
 * indicator dot per poster bean, installs them in a FragmentStatePagerAdapter and selects the
 * starting page. A page-change listener then selects the dot of the new page, clears the previous
 * one and reports the index to the hosting InviteFriendActivity through chageVpPosition.
 * lastPosition links setImages and the listener as the dot to clear next. The handler advances one
 * page per message and re-posts every 5000 ms while isRunning is true.
 */
package com.telrovex.songbeishop.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.InviteFriendPosterBean;
import com.telrovex.songbeishop.ui.activity.InviteFriendActivity;
import com.telrovex.songbeishop.ui.twolevefragment.InviteFriendPoster2Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友可滑动海报界面
 */

public class InvitationBannerHelp {

    private static final String TAG = "InvitationFriendHelp";
    private List<InviteFriendPosterBean> images = new ArrayList<>();
    private ArrayList<Fragment> imageList;
    private ViewPager viewPager;
    //底部小点的容器
    private LinearLayout point_group;
    private boolean isRunning = true;//是否开启轮播

    private Context mContext;
    private Activity mActivity;

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * this helper and runs handleMessage on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // ViewPager clamps the index, so on the last page this leaves the pager where it is.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            if (isRunning) {
                handler.sendEmptyMessageDelayed(0, 5000);
            }
        }
    };

    protected int lastPosition = 0;

    /**
     * mActivity must be an InviteFriendActivity, because setImages and the page listener cast it
     * to reach its fragment manager and chageVpPosition.
     */
    public InvitationBannerHelp(Context mContext,Activity activity, ViewPager viewPager, LinearLayout point_group) {
        this.mContext = mContext;
        this.mActivity = activity;
        this.viewPager = viewPager;
        this.point_group = point_group;
    }

    //给外界调用
    public void setImages(List<InviteFriendPosterBean> imgUrl, int position) {
        // Clears dots from an earlier call so that repeated calls do not stack indicators; a fresh
        // fragment list is also built on every call.
        if(point_group!=null){
            point_group.removeAllViews();
        }
        imageList = new ArrayList<Fragment>();
        for (int i = 0; i < imgUrl.size(); i++) {
            InviteFriendPosterBean bean = imgUrl.get(i);
            InviteFriendPoster2Fragment inviteFriendPoster2Fragment = new InviteFriendPoster2Fragment();
            imageList.add(inviteFriendPoster2Fragment);
            Bundle bundle=new Bundle();
            bundle.putString("posterImage",bean.getImage());
            bundle.putString("codeImage",bean.getCodeImage());
            inviteFriendPoster2Fragment.setArguments(bundle);

            //给底部小点(点的容器)添加点
            ImageView point = new ImageView(mContext);
            int dp10 = DisplayUtil.dip2px(mContext, 10);
            //设置点之间的边距
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = dp10;
            point.setLayoutParams(params);//设置布局参数
            point.setBackgroundResource(R.drawable.selector_poster_point);//设置背景选择器
            // Only the dot at the starting position is selected; a position outside 0 to size-1
            // leaves every dot unselected.
            if (position == i) {
                point.setSelected(true);//前提是包含android:state_selected="true|false"两个属性
            } else {
                point.setSelected(false);
            }
            point_group.addView(point);
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(((InviteFriendActivity) mActivity).getSupportFragmentManager(), imageList);
        viewPager.setAdapter(myPagerAdapter);
        myPagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
        lastPosition = position;
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                try {
                    // Because getCount equals imageList.size(), position is already in range and
                    // the modulo leaves it unchanged. With an empty list it throws
                    // ArithmeticException, which the empty catch absorbs.
                    int i = position % imageList.size();
                    point_group.getChildAt(i).setSelected(true);
                    ((InviteFriendActivity) mActivity).chageVpPosition(i);
                    //需要判断才加
                    if(lastPosition!=i){
                        point_group.getChildAt(lastPosition).setSelected(false);
                    }
                    lastPosition = i;
                } catch (Exception e) {
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Keeps up to 10 pages on each side of the current one, so with 11 or fewer posters no
        // fragment is destroyed while swiping.
        viewPager.setOffscreenPageLimit(10);


    }


    /**
     * Serves the prebuilt fragments by index instead of creating them in getItem, and its count
     * follows the size of the shared list.
     */
    static class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mfragmentList;
        public MyPagerAdapter(FragmentManager fm,List<Fragment> fragmentList) {
            super(fm);
            mfragmentList=fragmentList;
        }
        @Override
        public Fragment getItem(int position) {
            return mfragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mfragmentList.size();
        }


    }

}

/*
 * Shows the shop's coupons in three swipeable tabs: unused, used and expired. Each tab is its own
 * CouponStoreFragment, and setSelect tells it which status it lists. initData sets the title, the
 * right-hand "coupon centre" button, the pager adapter and the tab strip. clickView handles the
 * back arrow, which finishes the screen, and the right button, which opens
 * StoreCouponCenterActivity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.ui.twolevefragment.CouponStoreFragment;

import java.util.ArrayList;

/**
 * 优惠券
 */
public class MyStoreCouponActivity extends BaseActivity {
    @BindView(R.id.incomeSliding)
    SlidingTabLayout incomeSliding;
    @BindView(R.id.incomeViewPager)
    ViewPager incomeViewPager;
    BaseFragmentAdapter mBaseFragmentAdapter;
    private CouponStoreFragment mCouponStoreFragment1;
    private CouponStoreFragment mCouponStoreFragment2;
    private CouponStoreFragment mCouponStoreFragment3;
    /**
     * The order must match the order in fragments and the setSelect values: index 0 unused, 1
     * used, 2 expired.
     */
    private String[] title = {"未使用", "已使用", "已过期"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.right)
    TextView mRight;

    @Override
    protected int initView() {
        // Returns the layout resource id for this screen rather than a view.
        return R.layout.activity_my_store_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("商家优惠券");

        mRight.setText("购券中心");
        mRight.setTextColor(Color.parseColor("#AF31AF"));

        mCouponStoreFragment1 = new CouponStoreFragment();
        mCouponStoreFragment2 = new CouponStoreFragment();
        mCouponStoreFragment3 = new CouponStoreFragment();


        // Adding in this order makes fragment i appear under title[i] in the adapter and the tab
        // strip.
        fragments.add(mCouponStoreFragment1);
        fragments.add(mCouponStoreFragment2);
        fragments.add(mCouponStoreFragment3);

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        incomeViewPager.setAdapter(mBaseFragmentAdapter);
        // A limit of 6 is above the three pages, so all three fragments stay alive while the user
        // swipes between tabs.
        incomeViewPager.setOffscreenPageLimit(6);
        // The tab strip is attached after the adapter is set, so it can read the three pages with
        // the same titles.
        incomeSliding.setViewPager(incomeViewPager, title);

        // 0 未使用 1已使用 2已过期
        mCouponStoreFragment1.setSelect(0);
        mCouponStoreFragment2.setSelect(1);
        mCouponStoreFragment3.setSelect(2);

    }


    @Override
    protected void initEvent() {
    }

    /**
     * Both ids are also wired in the binding class, which routes their taps here.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.right:
                startActivity(StoreCouponCenterActivity.class);
                break;
        }
    }

}

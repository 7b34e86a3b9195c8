/*
 * Shows the user's coupons as three tabs (unused, used, expired), each backed by its own
 * CouponFragment. setSelect tells each fragment its tab index. A draggable floating view opens
 * VoucherCenterActivity. The right-hand title text opens a web page that explains coupons, and the
 * back icon closes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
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
import com.telrovex.songbeishop.ui.twolevefragment.CouponFragment;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomViews;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.incomeSliding)
    SlidingTabLayout incomeSliding;
    @BindView(R.id.incomeViewPager)
    ViewPager incomeViewPager;
    @BindView(R.id.myCpuponCenter)
    CustomViews myCpuponCenter;
    BaseFragmentAdapter mBaseFragmentAdapter;
    /**
     * The titles line up with the fragments by index, so CouponFragment number N must be added in
     * position N.
     */
    private String[] title = {"未使用", "已使用", "已过期"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private CouponFragment mCouponFragment1;
    private CouponFragment mCouponFragment2;
    private CouponFragment mCouponFragment3;

    @Override
    protected int initView() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("我的优惠券");
        mRight.setText("优惠券说明");
        mRight.setTextColor(Color.parseColor("#AF31AF"));

        mCouponFragment1 = new CouponFragment();
        mCouponFragment2 = new CouponFragment();
        mCouponFragment3 = new CouponFragment();

        fragments.add(mCouponFragment1);
        fragments.add(mCouponFragment2);
        fragments.add(mCouponFragment3);

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        incomeViewPager.setAdapter(mBaseFragmentAdapter);
        // A limit of 6 is more than the three pages, so all three fragments stay in memory.
        incomeViewPager.setOffscreenPageLimit(6);
        incomeSliding.setViewPager(incomeViewPager, title);

        // Each fragment gets the index of its own tab: 0 for unused, 1 for used, 2 for expired.
        mCouponFragment1.setSelect(0);
        mCouponFragment2.setSelect(1);
        mCouponFragment3.setSelect(2);
    }

    @Override
    protected void initEvent() {
        // The floating view has its own drag-aware click callback and does not use a plain
        // OnClickListener.
        myCpuponCenter.setOnDraggableClickListener(new CustomViews.OnDraggableClickListener() {
            @Override
            public void onClick() {
                startActivity(VoucherCenterActivity.class);
            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // The page address is built from UrlUtil's fourth base URL plus "coupon.html" and
                // passed with its title to CommonWebActivity.
                startActivity(new Intent(this, CommonWebActivity.class)
                        .putExtra("title", "优惠券").putExtra("url", UrlUtil.getBasicUrl4() + "coupon.html"));
                break;
        }
    }

}

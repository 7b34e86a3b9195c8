/*
 * Shows a store's coupons in two swipeable tabs, usable coupons and coupons on issue, both limited
 * to the store id from the "storeId" extra. Tab titles and fragments go to one adapter, and the
 * sliding tab bar follows the pager.
 */
package com.telrovex.songbeishop.ui.activity;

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
import com.telrovex.songbeishop.ui.twolevefragment.CouponCanBuyStoreFragment;
import com.telrovex.songbeishop.ui.twolevefragment.CouponCanUseStoreFragment;

import java.util.ArrayList;

public class StoreCouponActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    /**
     * Titles pair with fragments by index, so this order must match the order in which fragments
     * are added below.
     */
    private String[] title = new String[]{"可用", "发行中"};
    @BindView(R.id.incomeSliding)
    SlidingTabLayout incomeSliding;
    @BindView(R.id.incomeViewPager)
    ViewPager incomeViewPager;
    BaseFragmentAdapter mBaseFragmentAdapter;
    private CouponCanUseStoreFragment couponCanUseStoreFragment;
    private CouponCanBuyStoreFragment couponCanBuyStoreFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_my_store_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("商家优惠券");
        String mStoreId=getIntent().getStringExtra("storeId");
        couponCanUseStoreFragment=new CouponCanUseStoreFragment();
        couponCanBuyStoreFragment=new CouponCanBuyStoreFragment();
        // Both fragments get the store id before they are attached to the pager.
        couponCanUseStoreFragment.setStoreId(mStoreId);
        couponCanBuyStoreFragment.setStoreId(mStoreId);
        fragments.add(couponCanUseStoreFragment);
        fragments.add(couponCanBuyStoreFragment);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        incomeViewPager.setAdapter(mBaseFragmentAdapter);
        // The tab bar is bound after the pager has its adapter, using the same titles.
        incomeSliding.setViewPager(incomeViewPager, title);

    }

    @Override
    protected void initEvent() {

    }



    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // The right action opens the coupon center screen; the back arrow just closes this
                // one.
                startActivity(StoreCouponCenterActivity.class);



                break;
        }
    }


}

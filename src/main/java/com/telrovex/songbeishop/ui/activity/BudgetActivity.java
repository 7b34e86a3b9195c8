/*
 * Shows two pages of voucher records in a swipeable pager, with a sliding tab strip above it that
 * mirrors and drives the pager. initData builds one VoucherFragment per tab, hands both with their
 * titles to a shared fragment adapter, binds the tabs to the pager, then opens on the page given
 * by the launching intent. Picking a tab asks the fragment at that index to reload, so the tab
 * index, the title index and the fragment list index must stay aligned. The back arrow in the
 * action bar closes the screen.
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
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.ui.statisticalfragment.VoucherFragment;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;

import java.util.ArrayList;

public class BudgetActivity extends BaseActivity {

    @BindView(R.id.typeTab)
    SlidingTabLayout typeTab;
    @BindView(R.id.goodsViewpager)
    ViewPager goodsViewpager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Tab titles, index-matched with fragments: title[0] labels fragments.get(0), and so on.
     */
    private String[] title = {"收入明细", "支出明细", };
    private ArrayList<Fragment> fragments = new ArrayList<>();
    BaseFragmentAdapter mBaseFragmentAdapter;

    @Override
    protected int initView() {
        return R.layout.act_commodity_storehouse2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("积分明细");

        VoucherFragment fragment1 = new VoucherFragment();
        fragment1.newInstance(0);
        VoucherFragment fragment2 = new VoucherFragment();
        fragment2.newInstance(1);


        fragments.add(fragment1);
        fragments.add(fragment2);
        // The adapter reads the titles and fragments in this same order, so the pager's pages
        // follow the list order.
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        goodsViewpager.setAdapter(mBaseFragmentAdapter);
        // The tabs are bound only after the pager has its adapter, so the strip can take its tabs
        // from the pager's pages.
        typeTab.setViewPager(goodsViewpager, title);
        // A limit of 2 covers both pages, so neither fragment's view is torn down while the other
        // page is shown.
        goodsViewpager.setOffscreenPageLimit(2);
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position doubles as the list index; the cast holds because only
                // VoucherFragment instances were added above.
                VoucherFragment fragment1 = (VoucherFragment) fragments.get(position);
                fragment1.newInstance(position);
                fragment1.refreshData();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        goodsViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        StatusBarCompat.translucentStatusBar(this, false);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // The "type" extra picks the opening page and falls back to 0 when absent. ViewPager
        // clamps values outside 0..1, so for example 5 opens page 1.
        goodsViewpager.setCurrentItem(getIntent().getIntExtra("type",0));
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // The references are dropped before the base class runs its own teardown.
        fragments = null;
        mBaseFragmentAdapter= null;
        super.onDestroy();
    }

}

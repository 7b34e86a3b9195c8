/*
 * Shows a balance history in two swipeable pages, the first backed by InComeFragment and the
 * second by InFromFragment, with a sliding tab strip tied to the pager. initData builds the two
 * fragments, gives them with their titles to a shared fragment adapter, binds the tabs, and opens
 * on the page named by the intent's "type" extra. Picking a tab reloads the fragment at that
 * index. Because the two pages use different classes, the listener branches on position to choose
 * the right cast. The title array, the fragment list and the tab positions must stay in the same
 * order.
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
import com.telrovex.songbeishop.ui.statisticalfragment.InComeFragment;
import com.telrovex.songbeishop.ui.statisticalfragment.InFromFragment;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;

import java.util.ArrayList;

public class BudgetActivity2 extends BaseActivity {

    @BindView(R.id.typeTab)
    SlidingTabLayout typeTab;
    @BindView(R.id.goodsViewpager)
    ViewPager goodsViewpager;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Titles are index-matched with the fragments added below, so reordering one list means
     * reordering the other.
     */
    private String[] title = {"收入明细", "提现明细", };
    private ArrayList<Fragment> fragments = new ArrayList<>();
    BaseFragmentAdapter mBaseFragmentAdapter;

    @Override
    protected int initView() {
        return R.layout.act_commodity_storehouse2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("余额明细");

        InComeFragment fragment1 = new InComeFragment();
        fragment1.newInstance(0);
        InFromFragment fragment2 = new InFromFragment();
        fragment2.newInstance(1);


        // Insertion order fixes the page order: InComeFragment is page 0 and InFromFragment is
        // page 1, which is what the tab listener's position checks assume.
        fragments.add(fragment1);
        fragments.add(fragment2);
        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        goodsViewpager.setAdapter(mBaseFragmentAdapter);
        typeTab.setViewPager(goodsViewpager, title);
        // With only two pages, a limit of 2 keeps both fragments' views alive while either one is
        // on screen.
        goodsViewpager.setOffscreenPageLimit(2);
        typeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each position has its own branch because the list holds two different fragment
                // types, and a single cast would fail for one of them.
                if(position==0){
                    try {
                        InComeFragment fragment1 = (InComeFragment) fragments.get(position);
                        fragment1.newInstance(position);
                        fragment1.refreshData();
                    }catch (Exception e){

                    }
                }
                // Any position other than 0 or 1 matches neither branch and does nothing.
                if(position==1){
                    try {
                        InFromFragment fragment2 = (InFromFragment) fragments.get(position);
                        fragment2.newInstance(position);
                        fragment2.refreshData();
                    }catch (Exception e){

                    }
                }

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
        // The "type" extra selects the opening page (0 when absent). ViewPager clamps values
        // beyond the last page, so 3 opens page 1.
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
        // The list and adapter references are released before the base class finishes destruction.
        fragments = null;
        mBaseFragmentAdapter= null;
        super.onDestroy();
    }

}

/*
 * Shows order earnings in a one-tab pager that hosts a single NewInComeFragment. initData styles
 * the right-hand title as an underlined link, prepares the fragment through setType, and then
 * attaches the adapter and tab strip. Tapping that link opens WeexWeb3Activity with an explanation
 * page, and the back icon closes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.adapter.BaseFragmentAdapter;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.ui.twolevefragment.NewInComeFragment;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CustomSlidingTablayout;

import java.util.ArrayList;

public class MyIncomeActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mTvRight;
    @BindView(R.id.incomeSliding)
    CustomSlidingTablayout incomeSliding;
    @BindView(R.id.incomeViewPager)
    ViewPager incomeViewPager;
    BaseFragmentAdapter mBaseFragmentAdapter;
    private NewInComeFragment shopFragment;
    /**
     * There is a single title, matching the single fragment added in initData.
     */
    private String[] title = {"商城订单"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_my_income;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("订单收益");
        mTvRight.setText("订单收益说明");
        mTvRight.setTextColor(Color.parseColor("#AF31AF"));
        // setFlags replaces all of the paint's flags with the underline flag alone, so
        // anti-aliasing is switched back on in the next line.
        mTvRight.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvRight.getPaint().setAntiAlias(true);

        shopFragment = new NewInComeFragment();

        fragments.add(shopFragment);

        // The fragment instance is prepared before the adapter is created and attached.
        setType();

        mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), title, fragments);
        incomeViewPager.setAdapter(mBaseFragmentAdapter);
        // A limit of 2 with a single page keeps that page loaded.
        incomeViewPager.setOffscreenPageLimit(2);
        incomeSliding.setViewPager(incomeViewPager, title);


    }

    @Override
    protected void initEvent() {

    }

    /**
     * Calls newInstance with a fixed type of 0 on the fragment that already exists.
     */
    public void setType() {
        int type = 0;
        shopFragment.newInstance(type);
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                // The URL is UrlUtil's fourth base URL plus the explanation page name, and it is
                // passed to WeexWeb3Activity together with its title.
                startActivity(new Intent(this, WeexWeb3Activity.class)
                        .putExtra("title", "订单收益说明").putExtra("url", UrlUtil.getBasicUrl4() + "order_profit_explain.html"));
                break;
        }
    }
}

/*
 * Hosts one NewReturnOrderFragment in R.id.inputFragment under a title bar with a back arrow.
 * initData sets the title and status bar, then reuses a fragment the FragmentManager already holds
 * in that container or adds a new one. clickView finishes the activity when the back arrow is
 * tapped.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.ui.fragment.NewReturnOrderFragment;

import org.jetbrains.annotations.Nullable;

/**
 * 退款/售后
 */
public class RetrrnGoodsActivity extends BaseActivity {
    /**
     * Refers to the hosted fragment, whether restored by the FragmentManager or newly created.
     */
    NewReturnOrderFragment mOrderFragmnet5 ;

    private FragmentManager mFragmentManager;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.activity_return_goods_f;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("退款/售后");
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mFragmentManager = getSupportFragmentManager();
        // Looks the fragment up by container id; returning early skips the add below.
        if (mFragmentManager.findFragmentById(R.id.inputFragment) instanceof NewReturnOrderFragment) {
            mOrderFragmnet5 = (NewReturnOrderFragment) mFragmentManager.findFragmentById(R.id.inputFragment);
            return;
        }
        mOrderFragmnet5 = new NewReturnOrderFragment();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The fragment is added only when none was restored, so a recreated activity keeps
        // a single copy.
        transaction.add(R.id.inputFragment, mOrderFragmnet5);
        // commitAllowingStateLoss does not throw after the state is saved, but the add may be lost
        // if that saved state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        // Only the back arrow is bound to this method, so there is a single case.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }
}

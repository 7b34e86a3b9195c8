/*
 * Hosts a TabNewCarFragment in the inputFragment container with its left icon shown. initData
 * reuses a fragment already attached to that container, as after the activity is recreated, and
 * otherwise adds a new one; initEvent registers no listeners.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.ui.fragment.TabNewCarFragment;

public class CartActivity extends BaseActivity  {
    @BindView(R.id.inputFragment)
    LinearLayout inputFragment;
    private FragmentManager mFragmentManager;
    private ImageView leftIv;
    private TabNewCarFragment mTabNewCarFragment;

    @Override
    protected int initView() {
        return R.layout.activity_cart_fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        // Checking the container first keeps a restored fragment from getting a second copy added
        // on top of it.
        if (mFragmentManager.findFragmentById(R.id.inputFragment) instanceof TabNewCarFragment) {
            mTabNewCarFragment = (TabNewCarFragment) mFragmentManager.findFragmentById(R.id.inputFragment);
            mTabNewCarFragment.setLeftIvShow(true);
            return;
        }
        mTabNewCarFragment = new TabNewCarFragment();
        mTabNewCarFragment.setLeftIvShow(true);
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(R.id.inputFragment, mTabNewCarFragment);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the add being missing from that saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initEvent() {
    }
}

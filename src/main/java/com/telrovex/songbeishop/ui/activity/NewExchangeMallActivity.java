/*
 * Shows the points mall screen: it supplies layout act_new_mall and does no data loading or event
 * setup of its own.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

/**
 * 积分商城
 */
public class NewExchangeMallActivity extends BaseActivity {
    @Override
    protected int initView() {
        return R.layout.act_new_mall;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}

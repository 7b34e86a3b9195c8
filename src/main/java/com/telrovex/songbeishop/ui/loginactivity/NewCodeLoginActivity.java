/*
 * Screen for signing in with a code; as shown it only gives BaseActivity its layout, and its data
 * and event hooks do nothing.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.os.Bundle;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

public class NewCodeLoginActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_new_code_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }
}

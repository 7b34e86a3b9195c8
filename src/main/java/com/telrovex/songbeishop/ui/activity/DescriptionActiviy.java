/*
 * Shows a fixed explanation screen with a set title; tapping either the back icon or the ikonw
 * view closes it.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

//费用说明
public class DescriptionActiviy extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.activiy_description;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("跑腿业务费用说明");
    }

    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ikonw})
    public void clickView(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.iv_activity_actionbar_left:
            // The two ids share one branch, so tapping either one finishes the activity; other ids
            // do nothing.
            case R.id.ikonw:
                finish();
                break;
        }
    }
}

/*
 * Shows the app's total cache size and clears it on tap. initData sets the title and the size
 * text. Tapping the clear row calls ClearCacheUtil.clearAllCache and then reads the size again, so
 * the label shows the size after clearing.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.ClearCacheUtil;

import org.jetbrains.annotations.Nullable;

public class ClearCacheActivity extends BaseActivity{
    @BindView(R.id.tv_title_center)
    TextView mTvTitle;

    @BindView(R.id.tv_clear_cache)
    TextView mTvCache;

    @Override
    protected int initView() {
        return R.layout.activity_clear;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.set));
        setCacheText();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Handles the back icon and the clear row; the clear row refreshes the label right after
     * clearing.
     */
    @OnClick({R.id.iv_activity_actionbar_left,R.id.ll_clear_clear})
    @Nullable
    public void clickView(View view){
        switch (view.getId()){
            case R.id.ll_clear_clear:
                ClearCacheUtil.clearAllCache(this);
                setCacheText();
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
        }
    }

    /**
     * If reading the size throws, the stack trace is printed and the label keeps its previous
     * text.
     */
    private void setCacheText(){
        try {
            mTvCache.setText(ClearCacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

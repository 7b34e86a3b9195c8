/*
 * Shows a WebView under an action bar with a back button; initData and initEvent are empty, so
 * nothing here loads content. The lifecycle overrides pause and resume the WebView along with the
 * activity and tear it down on destroy.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

public class ExplainWebActivity extends BaseActivity {

    @BindView(R.id.wv_web_web)
    WebView mWvWeb;
    @BindView(R.id.iv_activity_actionbar_back)
    TextView mTvTitle;

    @Override
    protected int initView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        // Only the left action bar view is wired to this handler, so the default branch does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left://返回
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onPause() {
        // The WebView is paused before the activity's own pause work runs.
        mWvWeb.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWvWeb.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mWvWeb != null) {
            // Loading an empty page and clearing history and cache happen before the view is
            // detached and destroyed.
            mWvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvWeb.clearHistory();
            mWvWeb.clearCache(true);
            ((ViewGroup) mWvWeb.getParent()).removeView(mWvWeb);
            mWvWeb.destroy();
            // Nulling the field makes the guard above skip the teardown if it is reached again.
            mWvWeb = null;
        }
        super.onDestroy();
    }
}

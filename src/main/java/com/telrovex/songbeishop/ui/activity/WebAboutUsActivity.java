/*
 * Sets the title, turns on JavaScript and loads about_us.html from the base that
 * UrlUtil.getBasicUrl4 returns; clickView closes the page.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.util.UrlUtil;

/** "About us", an H5 page under the app's html base. */
public class WebAboutUsActivity extends BaseActivity {
    /**
     * initData uses both fields, so they must be assigned before it runs.
     */
    TextView mTvTitle;
    WebView mWvWeb;

    @Override
    protected int initView() {
        return R.layout.act_screens_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.about_us);
        mWvWeb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWvWeb.setWebViewClient(new WebViewClient());
        mWvWeb.loadUrl(UrlUtil.getBasicUrl4() + "about_us.html");
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Takes the clicked view so it can serve as a click handler; every call just finishes the
     * page.
     */
    public void clickView(View view) {
        finish();
    }
}

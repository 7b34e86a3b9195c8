/*
 * Shows one fixed web page in an in-app WebView with JavaScript turned on, and closes when the
 * action-bar back icon is tapped.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;

import org.jetbrains.annotations.Nullable;

public class CurrencyWebActivity extends BaseActivity {
   @BindView(R.id.iv_activity_actionbar_left)
   ImageView ivLeft;
   @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.myWeb)
    WebView myWeb;
    private WebSettings mWebSettings;

    @Override
    protected int initView() {
        return R.layout.activity_currencyweb;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //为网页添加链接
        myWeb.loadUrl("http://file.shop.example/news_info_file/1564714318224.html");
        //根据网页需求进行自定义设置
        mWebSettings = myWeb.getSettings();
        //启用支持JavaScript 因为很多网页为了满足自己需求需要自己的JS,如果不设置为true相当于网页的JS被禁用
        mWebSettings.setJavaScriptEnabled(true);
        //设置当从一个网页跳转到另一个网页是不调用系统其他浏览器,而是本身
        myWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        finish();
    }
}

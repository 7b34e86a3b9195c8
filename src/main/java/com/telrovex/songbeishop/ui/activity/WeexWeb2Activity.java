/*
 * Opens the page named by the "url" intent extra inside an AgentWeb view under a native title bar.
 * Page scripts can reach a VipNewJs object under the name "android". A replacement WebViewClient
 * copies each finished page's title into the bar and stops the loading animation. The back key
 * goes to AgentWeb first, so it can step back through web history before the activity closes.
 */
package com.telrovex.songbeishop.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.inface.VipNewJs;

import org.jetbrains.annotations.Nullable;

public class WeexWeb2Activity extends BaseActivity {
    @BindView(R.id.new_web)
    LinearLayout newWeb;
    @BindView(R.id.lottie_likeanim)  //  lottie加载动画
    LottieAnimationView lottie_likeanim;
    @BindView(R.id.lottie_likeanim_ly)  //  lottie加载动画
            LinearLayout lottie_likeanim_ly;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Built once in initData. onKeyDown depends on it being set, since it calls handleKeyEvent
     * without a null check.
     */
    private AgentWeb mAgentWeb;
    private boolean mIsVip;

    @Override
    protected int initView() {
        return R.layout.act_weex;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("会员升级");
        // The -1 values are MATCH_PARENT, so the web view fills newWeb in both directions.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        Log.e("测试",getIntent().getStringExtra("url"));

        // Scripts on the page call into VipNewJs through the name "android". It receives the
        // AgentWeb instance and this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new VipNewJs(mAgentWeb, this, this));
        lottie_likeanim.playAnimation();
        mTvTitle.setVisibility(View.VISIBLE);
        // The loading overlay is hidden right away here, and onPageFinished hides it again and
        // cancels the animation.
        lottie_likeanim_ly.setVisibility(View.GONE);
        // A WebView keeps a single client, so setting this one replaces the client AgentWeb
        // installed on the same view.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //这是成功加载界面
                super.onPageFinished(view, url);
                // Runs after every page load, so navigating inside the page keeps the bar title in
                // step with the current document.
                mTvTitle.setText(mAgentWeb.getWebCreator().getWebView().getTitle());
                mTvTitle.setVisibility(View.VISIBLE);
                lottie_likeanim_ly.setVisibility(View.GONE);
                lottie_likeanim.cancelAnimation();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

        });

    }


    @Override
    protected void initEvent() {

    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left://  点击返回箭头
                finish();
                break;

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleKeyEvent returns true when it consumed the key, for example by going back in web
        // history. Only otherwise does the default handling close the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {// 点击返回按钮，通过AgentWeb提供的方法处理返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.e("测试升级", "xxxxxxx");
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

/*
 * Starts a loading animation, builds the page URL from the extras and hosts the page in AgentWeb
 * inside newWeb. VipNewJs is exposed to the page as the JavaScript object "android". When a page
 * finishes loading, the title is taken from the page and the animation is stopped and hidden. The
 * lifecycle methods pass pause, resume and destroy to AgentWeb before calling the superclass, and
 * keys go to AgentWeb first.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.inface.VipNewJs;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 * The member-upgrade H5 page for the user in the "userid" and "type" extras; the page upgrades
 * through VipNewJs. Leaving returns RESULT_OK so the caller refreshes the user.
 */
public class WeexWebActivity extends BaseActivity {
    /**
     * initData uses these views, so they must be assigned before it runs.
     */
    TextView mTvTitle;
    LinearLayout newWeb;
    LottieAnimationView lottie_likeanim;
    LinearLayout lottie_likeanim_ly;
    private AgentWeb mAgentWeb;

    @Override
    protected int initView() {
        return R.layout.act_screens_agentweb2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lottie_likeanim.playAnimation();
        // For example, userid "u1" with no type extra gives
        // "...vip_invitation_upgrade.html?userId=u1&userType=0". A missing userid is written as
        // the text "null".
        String url = UrlUtil.getBasicUrl4() + "vip_invitation_upgrade.html?userId="
                + getIntent().getStringExtra("userid") + "&userType=" + getIntent().getIntExtra("type", 0);
        // The -1 values are MATCH_PARENT, so the web view fills newWeb in both directions.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new VipNewJs(mAgentWeb, this, this));
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mTvTitle.setText(view.getTitle());
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    public void clickView(View view) {
        // Only this path sets RESULT_OK; leaving through the default back handling sets no result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the first chance at each key. Only when it declines does the default
        // handling run, for example finishing the screen on back.
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // AgentWeb's web view is released before the activity itself is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}

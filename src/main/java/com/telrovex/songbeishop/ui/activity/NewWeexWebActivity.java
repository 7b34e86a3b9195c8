/*
 * Shows the page given by the intent's "url" in an AgentWeb view, titled from the "title" extra,
 * and exposes a VipNewJsP object to the page script as "android". Its views are found with
 * findViewById inside initData and held in final locals. This lets the page-finished callback stop
 * the Lottie animation and hide its overlay. The AgentWeb built there is what the key, pause,
 * resume and destroy callbacks all forward to.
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
import com.telrovex.songbeishop.inface.VipNewJsP;

/**
 * Member-upgrade H5 page ("title", "url", optional "eggUpgradeSettingId"); the page upgrades
 * through VipNewJsP.
 */
public class NewWeexWebActivity extends BaseActivity {
    /**
     * Created in initData and dereferenced by every lifecycle override below, so none of them may
     * run before initData.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected int initView() {
        return R.layout.act_screens_agentweb;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        final TextView title = findViewById(R.id.tv_activity_actionbar_title);
        final LottieAnimationView lottie = findViewById(R.id.lottie_likeanim);
        final View lottieLy = findViewById(R.id.lottie_likeanim_ly);
        // If the "title" extra is missing, the value is null and the title stays blank.
        title.setText(getIntent().getStringExtra("title"));
        lottie.playAnimation();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.new_web), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
        // VipNewJsP gets this activity in two parameter positions, plus the "eggUpgradeSettingId"
        // extra, which is null when the caller leaves it out.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new VipNewJsP(mAgentWeb, this, this, getIntent().getStringExtra("eggUpgradeSettingId")));
        // The title stays as the extra gave it. Only the loading overlay is dismissed when a page
        // finishes.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                lottie.cancelAnimation();
                lottieLy.setVisibility(View.GONE);
            }
        });
        // Wired here because initEvent is empty. The back arrow closes the screen directly and
        // does not step back through the web history.
        findViewById(R.id.iv_activity_actionbar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks back through the web view's history. The activity only handles keys
        // that AgentWeb does not consume.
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
        // The web view is torn down before super, so its cleanup runs ahead of the activity's own.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}

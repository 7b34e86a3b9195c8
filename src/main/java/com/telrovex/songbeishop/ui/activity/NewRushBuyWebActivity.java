/*
 * Loads a web page into an AgentWeb view placed inside the newWeb container and exposes a
 * RushBuyInfo object to the page's script as "android". A Lottie loading animation plays until the
 * page finishes, and then it is hidden. The view fields are filled by
 * NewRushBuyWebActivity_ViewBinding, and initData uses them, so they must already be bound when it
 * runs. The AgentWeb instance built in initData is then used by the key handler and by the pause,
 * resume and destroy callbacks, all of which dereference it.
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
import com.telrovex.songbeishop.inface.RushBuyInfo;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

/**
 * The flash-sale (rush buy) H5 page for the activity callers store under pref "activityId"; its
 * goods open the goods detail through RushBuyInfo.
 */
public class NewRushBuyWebActivity extends BaseActivity {
    /**
     * Assigned by NewRushBuyWebActivity_ViewBinding, not by findViewById. They are null until that
     * binding runs and null again after its unbind.
     */
    TextView mTvTitle;
    LinearLayout newWeb;
    LottieAnimationView lottie_likeanim;
    LinearLayout lottie_likeanim_ly;
    private AgentWeb mAgentWeb;

    @Override
    protected int initView() {
        return R.layout.act_screens_agentweb;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        lottie_likeanim.playAnimation();
        // The address is UrlUtil.getBasicUrl4 plus flash_sale.html with two query values appended.
        // For example, with activityId 7 and user 42 it ends in
        // flash_sale.html?activityId=7&userId=42. "activityId" is read with the false flag and
        // "ui" with true.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(UrlUtil.getBasicUrl4() + "flash_sale.html?activityId=" + PreferencesUtil.getString("activityId", false)
                        + "&userId=" + PreferencesUtil.getString("ui", true));
        // The page's script reaches RushBuyInfo under the name "android", and that object is given
        // both the AgentWeb and this activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new RushBuyInfo(mAgentWeb, this));
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title bar shows the document title of whichever page finished last, so
                // navigation inside the web view updates it as well.
                mTvTitle.setText(view.getTitle());
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Public so the binding's back-arrow listener can call it. It closes the screen whatever view
     * is passed.
     */
    public void clickView(View view) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees the key first, so Back steps through the web history while there is any.
        // Only when AgentWeb declines does the activity's default handling apply.
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pause and resume both forward to the web view's lifecycle before calling super.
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
        // Tears down the web view before the activity. This needs mAgentWeb to be non-null, which
        // holds once initData has run.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}

/*
 * Shows the sign-in reward details page in an AgentWeb view embedded in the layout, with a Lottie
 * animation covering the load. The base activity takes the layout id from initView and later runs
 * initData, which relies on the bound fields and starts loading a URL built from the stored user
 * id. A WebViewClient replaces the fixed title with the page title and hides the animation once
 * loading finishes. The left icon and hardware keys walk back through web history before leaving,
 * the right icon opens a rules page, and onDestroy releases AgentWeb.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.just.agentweb.AgentWeb;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.jetbrains.annotations.Nullable;

/**
 * 签到奖励webView
 */
public class SignInreWardWebActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;

    @BindView(R.id.new_web)
    LinearLayout newWeb;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;
    /**
     * Created in initData; the click, key and destroy handlers all assume it already exists.
     */
    private AgentWeb mAgentWeb;


    @Override
    protected int initView() {
        // This layout must contain every id bound to the fields above.
        return R.layout.act_sign_in_reward;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTvTitle.setText("奖励明细");
        mIvRight.setImageResource(R.drawable.sign_icon_question_pull);
        mIvRight.setVisibility(View.VISIBLE);
        // Resizes the right icon to a dp_22 square by changing its existing layout params in
        // place.
        ViewGroup.LayoutParams layoutParams = mIvRight.getLayoutParams();
        layoutParams.width= (int) getResources().getDimension(R.dimen.dp_22);
        layoutParams.height= (int) getResources().getDimension(R.dimen.dp_22);

		// Keeps running until onPageFinished cancels it.
		lottie_likeanim.playAnimation();

        String userId = PreferencesUtil.getString("ui", true);
        // The user id from preferences is appended as-is as the userId query parameter.
        String url = UrlUtil.getBasicUrl4() + "bonus_details.html?userId=" + userId;
		Log.e("136",  "url: "+url);
		Log.e("136",  "userId: "+userId);

        // A value of -1 for both sizes is MATCH_PARENT, so the web view fills newWeb; go starts
        // the load straight away.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator() // 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        Log.e("测试id", url);


        // Replaces AgentWeb's client, so page-finish events now drive the title and the loading
        // overlay.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The shown title becomes whatever the loaded page declares, replacing the fixed
                // one set earlier.
                mTvTitle.setText(mAgentWeb.getWebCreator().getWebView().getTitle());
                lottie_likeanim.cancelAnimation();
                // GONE takes the wrapper out of layout, so it no longer covers the web content.
                lottie_likeanim_ly.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });


        // The event with a fixed code is posted only when the caller passed signInShow as true.
        if (getIntent().getBooleanExtra("signInShow", false)) {
            EventBusUtil.post(new MessageEvent<>(1123397));
        }

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.iv_activity_actionbar_right})
    public
    @Nullable
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Goes back through web history first and finishes only when there is no earlier
                // page.
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_activity_actionbar_right:
				String url = UrlUtil.getBasicUrl4() + "rule_description.html";
				// The rules page opens in a separate activity, with its address and title passed
				// as the url and title extras.
				startActivity(new Intent(this, WeexWebAllUseActivity.class)
                        .putExtra("url", url)
                        .putExtra("title","规则说明"));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the first chance at the key; returning true skips the default handling,
        // such as back finishing the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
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
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Tears down the web view's lifecycle before the activity's own teardown runs.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }
}

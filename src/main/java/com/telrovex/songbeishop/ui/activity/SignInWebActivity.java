/*
 * Runs the daily sign-in page inside an AgentWeb view placed in newWeb; the page URL is built from
 * a base URL plus the user id stored under "ui". SignInInfo is exposed to the page's script, and a
 * Lottie animation plays until a page finishes loading, when the title switches to the page's own
 * title. The back icon and the hardware back key step back through web history before the activity
 * closes, and the right icon opens the rules page in another activity. The class is marked for
 * EventBus and reloads the sign-in page when a MessageEvent with code 1123397 arrives.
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
import com.telrovex.songbeishop.inface.SignInInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/*签到功能*/
@BindEventBus
public class SignInWebActivity extends BaseActivity {
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;//标题
    @BindView(R.id.iv_activity_actionbar_right)
    ImageView mIvRight;//右侧按钮
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;
    @BindView(R.id.new_web)
    LinearLayout newWeb;

    private AgentWeb mAgentWeb;
    @Override
    protected int initView() {
        return R.layout.act_sign_in;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("签到");
        mIvRight.setImageResource(R.drawable.sign_icon_question_pull);
        mIvRight.setVisibility(View.VISIBLE);
        // The icon is resized by editing its existing LayoutParams to dp_22 in each direction.
        ViewGroup.LayoutParams layoutParams = mIvRight.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_22);
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_22);
        lottie_likeanim.playAnimation();
        String userid = PreferencesUtil.getString("ui",true);
        // The user id read from preferences becomes the userId query parameter.
        String url = UrlUtil.getBasicUrl4() + "daySignIn.html?userId=" + userid;
        Log.e("136","url: "+url);
        Log.e("136","userId: "+userid);
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills newWeb.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
        Log.e("测试id",url);
        // Page script can reach SignInInfo's methods under the name android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new SignInInfo(mAgentWeb,this,this));
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for every finished page, so the bar title follows whichever page is shown;
                // the animation calls are harmless repeats after the first load.
                mTvTitle.setText(mAgentWeb.getWebCreator().getWebView().getTitle());
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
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
    @OnClick({R.id.iv_activity_actionbar_left,R.id.iv_activity_actionbar_right})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                // Steps back through the page history first and closes the screen only when there
                // is no earlier page.
                if (mAgentWeb.getWebCreator().getWebView().canGoBack()){
                    mAgentWeb.getWebCreator().getWebView().goBack();
                }else {
                    finish();
                }
                break;
            case R.id.iv_activity_actionbar_right:
                // Opens the rules page from the same base URL in WeexWebAllUseActivity, titled
                // "规则说明".
                String url = UrlUtil.getBasicUrl4() + "rule_description.html";
                startActivity(new Intent(this, WeexWebAllUseActivity.class).putExtra("url",url).putExtra("title","规则说明"));
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //键码:KeyEvent.KEYCODE_BACK 用户按下的键码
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
        // The web view is torn down before the activity's own destroy steps.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
    /**
     * @params
     * @describe ：eventbus刷新web页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent e){
        // The preference is read again, so a changed user id takes effect on reload; the null
        // check covers an event arriving before mAgentWeb is created.
        if(e.getCode() == 1123397 && mAgentWeb != null){
            String userid = PreferencesUtil.getString("ui", true);
            String url = UrlUtil.getBasicUrl4() + "daySignIn.html?userId=" + userid;
            mAgentWeb.getWebCreator().getWebView().loadUrl(url);
        }
    }





}

/*
 * Shows an invitation web page for the signed-in user inside an AgentWeb view and runs an optional
 * task-reward flow around it. initData builds the page URL from the user record kept in
 * preferences, loads the page and exposes an InvitationJS object to it as "android". The loading
 * animation is hidden when a page finishes. When a task id is passed in, the steps run in order:
 * getTaskInfo, then startTaskReward, then the EventBus flag, then receiveTaskReward on the next
 * onResume. The AgentWeb lifecycle follows the activity's pause, resume and destroy.
 */
package com.telrovex.songbeishop.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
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
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.NewBaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.TaskDetail;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.inface.InvitationJS;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TaskRewardDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class InvitationWebActivity extends NewBaseActivity {
    @BindView(R.id.new_web)
    LinearLayout newWeb;
    private AgentWeb mAgentWeb;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_activity_actionbar_right)
    TextView mRight;
    @BindView(R.id.lottie_likeanim_ly)
    LinearLayout lottie_likeanim_ly;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_likeanim;

    /**
     * Filled once in initData and handed to AgentWeb as a string.
     */
    private StringBuffer mUrl = new StringBuffer();

    /**
     * Overwritten by the "taskId" extra in initData, which is null when the extra is absent; a
     * null or empty id skips the whole reward flow.
     */
    private String mTaskId = "";
    private TaskDetail mTaskDetail;
    /**
     * Becomes true only after the start request succeeds; reward events that arrive earlier are
     * ignored.
     */
    private boolean taskStart = false;
    /**
     * Set by onEventBusCome and consumed by onResume.
     */
    private boolean taskReward = false;

    @Override
    protected int initView() {
        return R.layout.activity_invitation_web;
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTaskId = getIntent().getStringExtra("taskId");
        // The animation plays until onPageFinished stops and hides it.
        lottie_likeanim.playAnimation();
        mRight.setText("邀请奖励");
        // Parses the user saved under preference key "u". Its id, mobile and user type feed both
        // the URL and the JavaScript bridge.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        String userId = String.valueOf(userInfo.getId());
        String telPhone = userInfo.getMobile();
        int type = userInfo.getUserType();
        String invitationWe = UrlUtil.getBasicUrl4() + "invite/index.html?mobile=";
        // Example: with mobile M, id 42 and type 3, the URL becomes the base URL plus
        // "invite/index.html?mobile=M&userId=42&userType=3".
        mUrl.append(invitationWe).append(telPhone).append("&userId=").append(userId).append("&userType=").append(type);
        //设置标题
        mTvTitle.setText("邀请好友");

        // The layout params -1, -1 are MATCH_PARENT in both directions, so the web view fills
        // newWeb.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(newWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(mUrl.toString());

        Log.e("136", "mUrl: " + mUrl);
        Log.e("136", mUrl.toString());
        // Page scripts can call InvitationJS methods under the name "android". The object receives
        // the AgentWeb, this activity and the user type.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvitationJS(mAgentWeb, InvitationWebActivity.this, type, this));

        // Sets a new client on the underlying WebView after go(). Apart from onPageFinished, every
        // override defers to the base class.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {


            @Override
            @RequiresApi(api = 21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //动态获取当前html页面的标题
                String title = mAgentWeb.getWebCreator().getWebView().getTitle();
                mTvTitle.setText(title);
                mTvTitle.setVisibility(View.VISIBLE);
                // Runs on every page finish, including later navigations; stopping an animation
                // that has already been stopped repeats harmlessly.
                lottie_likeanim.cancelAnimation();
                lottie_likeanim_ly.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });

        // The reward flow starts only for a non-empty task id.
        if (mTaskId != null && !mTaskId.isEmpty()) {
            getTaskInfo();
        }
    }

    @Override
    protected void initEvent() {

    }


    /**
     * Receives the clicks wired by the binding class: the left icon finishes the screen, and the
     * right text opens InvitationAwardActivity.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_activity_actionbar_right})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_activity_actionbar_right:
                startActivity(InvitationAwardActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Asks for storage again when request 1 is denied, unless the user chose not to be
                // asked again.
                if (((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED))
                        && ActivityCompat.shouldShowRequestPermissionRationale(InvitationWebActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Asks again with the same request code 1, so a later denial comes back into
                    // this same case.
                    ActivityCompat.requestPermissions(InvitationWebActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb reports that it handled the key, the event stops here; otherwise the
        // activity's default handling applies.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the web view before the activity's own pause.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Claims the reward before the web view resumes. taskReward is reset here, so the claim is
        // sent once.
        if(taskReward){
            taskReward = false;
            receiveTaskReward();
        }
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the activity is torn down.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }


    /**
     * 获取任务明细
     */
    private void getTaskInfo() {
        // The task requests read the user id from preference key "ui", separately from the "u"
        // record used for the URL.
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>get(UrlUtil.getTaskInfoById())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // A server code of 200 means success; any other code shows the server's
                        // message as a toast.
                        int code = body.getInteger("code");
                        if (code == 200) {
                            if (body != null) {
                                // Parses "data" into TaskDetail. The start request is sent only
                                // when isUserTaskStatus is true.
                                mTaskDetail = JSON.parseObject(body.getString("data"), TaskDetail.class);
                                if (mTaskDetail.isUserTaskStatus()) {
                                    startTaskReward();//开始任务奖励
                                }
                            }
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // Clears the parsed JSON once its values have been read.
                        if (body != null) body.clear();
                    }
                });
    }

    /**
     * 开始任务奖励
     */
    private void startTaskReward() {
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.startTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        int code = body.getInteger("code");
                        if (code == 200) {
                            // From now on, an event with code 1123398 can arm the reward.
                            taskStart = true;
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        if (body != null) body.clear();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Both conditions are needed: code 1123398 and a started task. The claim itself is
        // deferred to onResume.
        if (event.getCode() == 1123398 && taskStart) {
            taskReward = true;
        }
    }

    /**
     * 领取任务奖励
     */
    private void receiveTaskReward() {
        String userId = PreferencesUtil.getString("ui", true);
        OkGo.<JSONObject>post(UrlUtil.receiveTaskReward())
                .tag(this)
                .params("id", mTaskId)
                .params("userId", userId)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        int code = body.getInteger("code");
                        if (code == 200) {
                            // Uses the mTaskDetail fetched by getTaskInfo. It is set whenever
                            // taskStart is true, because the start request is sent only after that
                            // detail is parsed.
                            TaskRewardDialog taskRewardDialog = new TaskRewardDialog(InvitationWebActivity.this, mTaskDetail.getRewardDescription());
                            taskRewardDialog.show();
                            // After a successful claim, tells other subscribers with event code
                            // 1123397.
                            EventBusUtil.post(new MessageEvent(1123397));
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        if (body != null) body.clear();
                    }
                });

    }

}

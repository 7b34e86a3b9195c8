/*
 * Registers a new account with a phone number and an SMS code, with an agreement checkbox and a
 * countdown on the get-code button. ButterKnife binds the views and colors and routes clicks to
 * clickView, which validates the input and then calls either getUserMobileSms or register. Both
 * requests serialize an entity to JSON, RSA-encrypt it with an embedded public key and send it
 * Base64-encoded as "data". A successful SMS request starts TimeCount, which rewrites the button
 * label once a second through the shared mBuffer and toggles mFinish; a successful registration
 * stores the user's data in preferences, posts the new user id on the event bus and closes the
 * screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.entity.Regist;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ActivityManagerUtil;
import com.telrovex.songbeishop.util.CheckStringUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.jetbrains.annotations.Nullable;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.et_regist_userName)
    EditText mEtUserName;
    @BindView(R.id.et_regist_code)
    EditText mEtCode;
    @BindView(R.id.et_regist_invitationCode)
    EditText mEtInvitationCode;
    @BindView(R.id.tv_regist_getCode)
    TextView mTvGetCode;
    @BindView(R.id.tv_regist_userAgreement) //用户协议
    TextView mTvUserAgreement;
    @BindColor(R.color.black3)
    int mBlack;
    @BindColor(R.color.black9)
    int mRed;
    @BindView(R.id.iv_regist_selector) //用户协议选择按钮
    ImageView mIvSelector;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    private TimeCount mTimeCount;
    /**
     * False from the moment a TimeCount is constructed until it finishes; onDestroy cancels the
     * timer only while this is false.
     */
    private boolean mFinish = true;
    private boolean mUserAgreementSelector = true;         //用户协议按钮是否被选中
    /**
     * Reused across ticks to build the countdown label; it is created in initData, so it exists
     * before any TimeCount can start.
     */
    private StringBuffer mBuffer;


    @Override
    protected int initView() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.regist));
        mIvSelector.setSelected(true);  //默认用户协议按钮选中状态

        mBuffer = new StringBuffer();

        String text = "我同意《送贝消费者协议》";
        SpannableString string = new SpannableString(text);
        // With this 12-character text, length - 9 gives 3, so only the bracketed agreement title
        // from index 3 to the end is clickable, and it opens WebActivity with the agreement page.
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegistActivity.this, WebActivity.class)
                        .putExtra("url", "https://api.shop.example/html/user_agreement.html"));
            }
        }, text.length() - 9, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // length - 10 is 2, so these two spans cover indexes 0 to 2 and 2 to 12; both use mRed, so
        // the whole line gets one color.
        string.setSpan(new ForegroundColorSpan(mRed), 0, text.length() - 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(mRed), text.length() - 10, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvUserAgreement.setText(string);
        mTvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());       //设置后文字可以点击
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_regist_getCode, R.id.tv_regist_regist, R.id.iv_regist_selector, R.id.tv_regist_login})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left: //返回按钮
            // Both the back arrow and the login link just close this screen, returning to the one
            // below.
            case R.id.tv_regist_login: //登录
                finish();
                break;
            case R.id.iv_regist_selector: //用户协议选择按钮
                // The flag and the image are toggled together, so the state shown on screen
                // matches the value checked at registration.
                mUserAgreementSelector = !mUserAgreementSelector;
                mIvSelector.setSelected(mUserAgreementSelector);
                break;
            case R.id.tv_regist_getCode: //获取验证码
                String userName = mEtUserName.getText().toString();
                // The number is checked with rule 1 before an SMS is requested with code type "1";
                // when checkRegist returns false no request is made.
                if (CheckStringUtil.checkRegist(1, userName)) {
                    getUserMobileSms(userName, "1");
                }
                break;
            case R.id.tv_regist_regist: //注册
                userName = mEtUserName.getText().toString();
                String code = mEtCode.getText().toString();
                String invitationCode = mEtInvitationCode.getText().toString();
                // Rule 1 checks the phone number and rule 2 the code; the agreement flag is looked
                // at only after both pass, so its toast appears only for otherwise valid input.
                if (CheckStringUtil.checkRegist(1, userName) && CheckStringUtil.checkRegist(2, code)) {
                    if(mUserAgreementSelector){
                        // The password sent is the account text from index 5 onward, e.g.
                        // "13812345678" gives "2345678"; substring throws if the text is shorter
                        // than five characters.
                        register(userName, userName.substring(5, userName.length()), code, invitationCode);
                    } else {
                        ToastUtil.showShort("您还未同意用户协议！");
                    }
                }
                break;
        }
    }

    private void register(String account, String password, String code, String inviterCode) {
        String jsonString = JSON.toJSONString(new Regist(account, password, code, inviterCode));
        byte[] bytes = null;
        try {
            // If encryption throws, the exception is only printed and execution goes on to the
            // request with bytes still null.
            bytes = RSAUtils.encryptByPublicKey(jsonString.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("jasdiasdjioasd", Base64.encode(bytes));
        // The encrypted payload travels as a query parameter of a GET request that is tagged with
        // the activity.
        OkGo.<JSONObject>get(UrlUtil.getUserRegisterURL1())
                .tag(this)
                .params("data", Base64.encode(bytes))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            // A login screen still open underneath is closed, so finishing this
                            // screen does not return to it.
                            if (ActivityManagerUtil.getInstance().isHasActivity(NewLoginActivity.class)) {
                                ActivityManagerUtil.getInstance().finishActivity(NewLoginActivity.class);
                            }

                            String jsonString = object.getString("data");

                            UserInfo userInfo = JSON.parseObject(jsonString, UserInfo.class);

                            String userId = String.valueOf(userInfo.getId());
                            // Keys "ui", "i", "ut" and "u" hold the user id, the integral, the
                            // user type and the raw user JSON; RecordRecordActivityJava reads "ui"
                            // as its user id.
                            PreferencesUtil.putString("ui", userId, true);
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            PreferencesUtil.putString("u", jsonString, true);

                            // The event carries the new user id under code 1118754 for any
                            // subscriber that listens for it, and is posted before the screen
                            // closes.
                            EventBusUtil.post(new MessageEvent<>(1118754, userId));
                            finish();
                        } else {
                            // On any non-200 code the server's message is shown and the screen
                            // stays open.
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });
    }

    private void getUserMobileSms(String mobile, String codeType) {
        PhoneCode phoneCode = new PhoneCode(mobile, codeType);
        String jsonString = JSON.toJSONString((phoneCode));
        byte[] bytes = null;
        try {
            bytes = RSAUtils.encryptByPublicKey(jsonString.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike register, this request is a POST; the payload is built and encrypted the same
        // way.
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1())
                .tag(this)
                .params("data", Base64.encode(bytes))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            ToastUtil.showShort("验证码已发送！");
                            // Any earlier countdown is cancelled first, so two timers never update
                            // the button at the same time.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // Counts down for 60 seconds with a tick every second.
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only a running countdown is cancelled here, so no later tick touches the views of a
        // destroyed activity; this cleanup runs before super.onDestroy.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    /**
     * Inner, non-static class, so it reads and writes the activity's fields; constructing it marks
     * a countdown as running.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button unclickable and selected, which blocks repeated SMS
            // requests until onFinish.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            if (mBuffer.length() > 0)
                mBuffer.delete(0, mBuffer.length());
            // The remaining time is shown in whole seconds by integer division, e.g. 59,400 ms
            // left gives 59.
            mBuffer.append("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            mBuffer.delete(0, mBuffer.length());
            // The label is restored from resources through the application context, then the
            // button is re-enabled and mFinish is set, so onDestroy skips cancellation.
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.verification_code));
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            mFinish = true;
        }
    }

}

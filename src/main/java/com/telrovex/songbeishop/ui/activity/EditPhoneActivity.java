/*
 * Lets the user confirm the mobile number stored in preferences by SMS code before moving on to
 * change it. initData reads the saved user info, and its mobile number is used by both network
 * calls. getCode sends an RSA-encrypted, Base64-encoded request for a code and, on a 200 reply,
 * starts a 60-second countdown. The isSend flag is shared by the click handler, that callback and
 * the timer, and it blocks repeat requests while the countdown runs. Submit posts a four-character
 * code and opens ResetMobileActivity on a 200 reply; an EventBus message with one specific code
 * closes the screen.
 */
package com.telrovex.songbeishop.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.MobileSms;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class EditPhoneActivity extends BaseActivity {

    @BindView(R.id.ll_appbar)
    LinearLayout ll_appbar;
    @BindView(R.id.iv_activity_actionbar_back)
    TextView mTvTitle;
    @BindView(R.id.getCode)
    TextView getCode;
    /**
     * Filled in initData and read on every getCode and submit click, so those clicks rely on
     * initData having run first.
     */
    private UserInfo userInfo;
    /**
     * Replaced after each successful send and cancelled in onDestroy.
     */
    private TimeCount mTimeCount = null;
    /**
     * 1 while a send has succeeded or a countdown is ticking, 0 otherwise; getCode clicks are
     * ignored while it is 1.
     */
    private int isSend;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int initView() {
        return R.layout.activity_editphone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("修改手机号");
        ll_appbar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_f7f7f7)
                .statusBarDarkFont(true)
                .init();
        // The stored JSON is parsed into UserInfo; only its mobile number is used on this screen.
        userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);

    }

    @Override
    protected void initEvent() {
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the submit background changes here, based on the trimmed length: "123" or
                // "12345" gets the grey shape and "1234" gets the coloured one.
                if (code.getText().toString().trim().length() != 4) {
                    submit.setBackgroundResource(R.drawable.shape_5_cccccc);
                } else {
                    submit.setBackgroundResource(R.drawable.shape_5_af31af);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.getCode, R.id.kefuTv, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefuTv:
                SmallUtils.kefu(EditPhoneActivity.this);
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.getCode:
                // Stops a second request while a code is pending or the countdown runs.
                if (isSend == 1) return;
                getMobileSMS(userInfo.getMobile());
                break;
            case R.id.submit:
                // The same length rule as the text watcher is applied again, because the styled
                // background does not disable the button; a click with any other length does
                // nothing.
                if (code.getText().toString().trim().length() == 4) {
                    verifySmsCode(code.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Inner class, so each tick writes straight to the activity's getCode view and isSend field.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                isSend = 1;
                // Integer division of the remaining time, so 59500 ms shows as "59s…".
                getCode.setText(millisUntilFinished / 1000 + "s重新获取验证码");
            } catch (Exception e) {

            }
        }

        @Override
        public void onFinish() {
            try {
                // Clearing the flag when the countdown ends lets getCode send a new request.
                isSend = 0;
                getCode.setText("获取验证码");
            } catch (Exception e) {

            }
        }
    }

    //验证修改手机号验证码
    private void verifySmsCode(String code) {
        // The request is tagged with this activity and sends the stored phone number with the
        // entered code.
        OkGo.<JSONObject>post(UrlUtil.verifySmsCode())
                .tag(this)
                .params("phone", userInfo.getMobile())
                .params("code", code)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject obj = response.body();

                        Logger.d(obj);
                        // Anything but a code field equal to 200 shows the server's message in a
                        // dialog instead of moving on.
                        if (obj.containsKey("code") && obj.getInteger("code") == 200) {
                            startActivity(ResetMobileActivity.class);

                        } else {
                            new TipDialog(EditPhoneActivity.this, obj.getString("message")).show();
                        }
                        obj.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    //获取验证码
    private void getMobileSMS(String iphone) {
        // The number, a fixed "3" and the current time are serialised to JSON, then encrypted with
        // the public key below; the result is Base64-encoded and sent as the "data" parameter.
        MobileSms mobileSms = new MobileSms(iphone, "3", System.currentTimeMillis());
        String sms = JSON.toJSONString(mobileSms);
        byte[] sms_byte = null;
        try {
            sms_byte = RSAUtils.encryptByPublicKey(sms.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL2())
                .tag(this)
                .params("data", Base64.encode(sms_byte))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject obj = response.body();

                        Logger.d(obj);
                        if (obj.containsKey("code") && obj.getInteger("code") == 200) {
                            new TipDialog(EditPhoneActivity.this, "验证码已发送！").show();
                            // Set here as well as in onTick, so the guard holds before the timer's
                            // first tick arrives.
                            isSend = 1;
                            // Cancelling any earlier timer keeps two countdowns from writing to
                            // the same label.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // 60 000 ms with a tick every 1000 ms gives about sixty label updates.
                            mTimeCount = new TimeCount(60 * 1000, 1000);
                            mTimeCount.start();
                        } else {
                            // A rejected request clears the flag so the user can retry at once.
                            isSend = 0;
                            new TipDialog(EditPhoneActivity.this, obj.getString("message")).show();
                        }
                        obj.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Network failure also clears the flag so the user can retry.
                        isSend = 0;
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to views after the screen is gone.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Any other event code is ignored.
        if (messageEvent.getCode() == 0x112111){
            finish();
        }
    }
}

/*
 * Verifies the signed-in user's phone before their payment password is changed. The mobile number
 * is read from the stored "u" user JSON and displayed with its middle digits masked. Requesting a
 * code sends an RSA-encrypted, Base64 payload, and on success it starts a 60-second TimeCount that
 * locks and relabels the send button. A 4-character code is then checked by the server. On success
 * the screen opens InputWordActivity with the code and mobile and finishes itself. TimeCount
 * shares mBuffer and mFinish with the activity, and onDestroy relies on mFinish to know whether a
 * countdown is still running.
 */
package com.telrovex.songbeishop.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MobileSms;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

/**
 * 文件描述：验证手机号码
 */

public class ModifyWordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_modifyword_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_modifyword_getCode)
    TextView mTvGetCode;
    @BindView(R.id.et_modifyword_code)
    EditText mEtCode;
    /**
     * Taken from the stored user info and used for both sending and checking the code.
     */
    private String mMobile;
    /**
     * At most one countdown is active at a time; each successful send replaces it.
     */
    private TimeCount mTimeCount;
    /**
     * Reusable text buffer that the countdown empties and refills on every tick.
     */
    private StringBuffer mBuffer;
    /**
     * Neither flag is assigned anywhere else in this class, so the "type" and "setting" extras are
     * always false.
     */
    private boolean mShowType = false;
    private boolean mSettingWord;
    /**
     * True while no countdown is running: it is set to false when a TimeCount is created and to
     * true again in its onFinish.
     */
    private boolean mFinish = true;

    @Override
    protected int initView() {
        return R.layout.activity_modifyword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("验证手机");
        // Parses the "u" preference into UserInfo to get the mobile number.
        UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
        mMobile = userInfo.getMobile();
        mBuffer = new StringBuffer();
        mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
        // Needs at least seven characters: for example, 12345678901 is shown as 123****8901.
        mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
    }

    @BindView(R.id.tv_modifyword_next)
    TextView tv_modifyword_next;
    @Override
    protected void initEvent() {
        // 验证码
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("测试改变", s.length() + "");

                // 按钮变色
                if (s.length() == 4) {
                    tv_modifyword_next.setBackgroundResource(R.drawable.shape_putforward_bg);
                } else {
                    tv_modifyword_next.setBackgroundResource(R.drawable.shape_5_cccccc);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_modifyword_getCode, R.id.tv_modifyword_next})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_modifyword_getCode:
                //获取验证码
                getMobileSMS(mMobile);

                break;
            case R.id.tv_modifyword_next:
                //下一步
                String code = mEtCode.getText().toString();
                if (code.isEmpty()) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {

                    // Any length other than 4, including longer codes, shows the same "less than
                    // four" toast.
                    if (code.length() == 4) {
                        checkCode(mMobile, code);
                    } else {
                        Toast.makeText(this, "验证码不能小于四位", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //验证验证码
    private void checkCode(String mobile, String code) {

        // Posts the phone and the entered code for server-side checking.
        OkGo.<JSONObject>post(UrlUtil.getCheckCodeURL())
                .tag(this)
                .params("phone", mobile)
                .params("phoneCode", code)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        Log.e("测试短信", body.toString());
                        if (body.containsKey("code")) {
                            if (body.getInteger("code").equals(200)) {
                                // Passes the verified code and mobile on to InputWordActivity.
                                // This screen then finishes, so pressing back skips the
                                // verification step.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("type", mShowType);
                                bundle.putBoolean("setting", mSettingWord);
                                bundle.putString("code", code);
                                bundle.putString("mobile", mMobile);
                                startActivity(InputWordActivity.class, bundle);
                                finish();
                            } else {
                                new TipDialog(ModifyWordActivity.this, body.getString("message")).show();
                            }
                        } else {
                            new TipDialog(ModifyWordActivity.this, body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param mobile
     */
    private void getMobileSMS(String mobile) {
        String encode;
        byte[] encryptByPublicKey = null;
        // The payload is MobileSms with the fixed "2" and the current time in milliseconds. It is
        // encrypted with the same embedded public key as ModifyPasswordActivity and encoded with
        // this package's utils Base64.
        String json = JSON.toJSONString(new MobileSms(mobile, "2", System.currentTimeMillis()));

        try {
            encryptByPublicKey = RSAUtils.encryptByPublicKey(json.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        encode = Base64.encode(encryptByPublicKey);
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL2())
                .tag(this)
                .params("data", encode)
                .params("type", "android")
                .execute(
                new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if(body.containsKey("code")) {
                            if(body.getInteger("code").equals(200)) {
                                new TipDialog(ModifyWordActivity.this, "验证码已发送！").show();
                                // The old timer is cancelled first so that two countdowns never
                                // write to the same label.
                                if (mTimeCount != null) {
                                    mTimeCount.cancel();
                                }
                                // Runs for 60000 ms with a tick every 1000 ms; the label shows
                                // whole seconds remaining, so 42500 ms reads 重发42s.
                                mTimeCount = new TimeCount(60*1000,1000);
                                mTimeCount.start();
                            }else {
                                new TipDialog(ModifyWordActivity.this,body.getString("message")).show();
                            }
                        }else {
                            new TipDialog(ModifyWordActivity.this,body.getString("message")).show();
                        }
                        body.clear();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs only while a countdown is still active; once onFinish has run there is no
        // timer left to stop.
        if(!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Marks the countdown as active as soon as the timer is built, before start is called.
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // On every tick the button is disabled and shown as selected, and its label is rebuilt
            // from an empty buffer.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            if(mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            mBuffer.append("重发").append(millisUntilFinished / 1000L).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            // Restores the original label, re-enables the button and marks the countdown finished
            // so that onDestroy skips cleanup.
            mBuffer.delete(0, mBuffer.length());
            mTvGetCode.setText("获取验证码");
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            mFinish = true;
        }
    }
}

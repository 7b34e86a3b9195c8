/*
 * Verifies an SMS code for the account's mobile number and then hands over to InputWordActivity2
 * to set or change a login or payment password. initData picks the title from the "type" and
 * "setting" extras, and it takes the number from the "LoginPhone" extra or from the stored user
 * record. The get-code button sends an encrypted request for a code; when the server answers 200,
 * a 60-second TimeCount relabels that button every second. The next button posts the number and
 * the typed code, and on success forwards the flags, the code and the number. mBuffer and mFinish
 * are shared by the countdown and onDestroy.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MobileSms;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.CheckUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

/**
 * 修改密码前的短信验证码校验界面
 */
public class ModifyWordActivity2 extends BaseActivity {
    @BindView(R.id.tv_modifyword_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_modifyword_getCode)
    TextView mTvGetCode;
    @BindView(R.id.et_modifyword_code)
    EditText mEtCode;
    @BindView(R.id.tv_modifyword_next)
    TextView tv_modifyword_next;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    /**
     * Starts as the masked number (seven asterisks plus the digits from index 7), then TimeCount
     * reuses it as the scratch buffer for the countdown label.
     */
    private StringBuffer mBuffer;
    /**
     * mShowType selects the login-password title; mSettingWord is set only when the intent has a
     * "setting" key, whatever its value.
     */
    private boolean mShowType, mSettingWord;
    private String mMobile;
    private TimeCount mTimeCount;
    /**
     * True while no countdown runs; the TimeCount constructor sets it false and onFinish sets it
     * back, and onDestroy tears down the timer and buffer only while it is false.
     */
    private boolean mFinish = true;
    @Override
    protected int initView() {
        return R.layout.activity_modifyword2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent=getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // getBoolean returns false when "type" is absent, which leads to one of the two
            // payment-password titles.
            mShowType=extras.getBoolean("type");
            if (extras.containsKey("setting")){
                mSettingWord=true;
            }
        }
        if (mShowType){
            mTvTitle.setText(getResources().getString(R.string.modify_login_word));
        }else {
            if (mSettingWord){
                mTvTitle.setText(getResources().getString(R.string.setting_pay_word));
            }else {
                mTvTitle.setText(getResources().getString(R.string.modify_pay_word));
            }
        }
        try {
            // If "LoginPhone" is absent, getString yields null and equals throws, so the catch
            // block falls back to the stored user record; an empty value takes the same fallback
            // in this branch.
            if (getIntent().getExtras().getString("LoginPhone").equals("")){
                UserInfo u=  JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
                mMobile = u.getMobile();
                mBuffer = new StringBuffer();
                // substring(7) needs at least seven characters; for 13812345678 the buffer becomes
                // "*******5678" and the label shows "138****5678".
                mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
                mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
            }else {
                mMobile = getIntent().getExtras().getString("LoginPhone");
                mBuffer = new StringBuffer();
                mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
                mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
            }
        }catch (Exception e){
            UserInfo u=  JSON.parseObject(PreferencesUtil.getString("u",true),UserInfo.class);
            mMobile = u.getMobile();
            mBuffer = new StringBuffer();
            mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
            mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
        }

    }

    @Override
    protected void initEvent() {
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes at exactly four characters; the next button stays
                // clickable at any length, so checkCode can be called with a shorter or empty
                // code.
                tv_modifyword_next.setBackgroundResource(s.length() == 4 ? R.drawable.shape_putforward_bg : R.drawable.shape_5_cccccc);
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
                getMobileSMS(mMobile);
                break;
            case R.id.tv_modifyword_next:
                // The code is trimmed here, but onSuccess re-reads the field without trimming
                // before it validates and forwards it.
                checkCode(mMobile,mEtCode.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    private void checkCode(String phone,String code) {
        OkGo.<JSONObject>post(UrlUtil.getCheckCodeURL())
                .tag(this)
                .params("phone",phone)
                .params("phoneCode",code)
                .execute(new JsonObjectCallback(ModifyWordActivity2.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        Log.e("测试短信", object.toString());
                        // A missing "code" key or any value other than 200 shows the server's
                        // "message" in a dialog.
                        if (object.containsKey("code") && object.getInteger("code") == 200) {
                            String code = mEtCode.getText().toString();
                            // The forward happens only when CheckUtil.checkModify accepts the
                            // untrimmed code; otherwise nothing more happens here.
                            if (CheckUtil.checkModify(ModifyWordActivity2.this, 1, code)) {
                                Logger.d(code);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("type", mShowType);
                                bundle.putBoolean("setting", mSettingWord);
                                bundle.putString("code", code);
                                bundle.putString("mobile",mMobile);
                                startActivity(InputWordActivity2.class, bundle);
                                // Finishing removes this screen from the back stack, so going back
                                // from the next screen skips the verification step.
                                finish();
                            }
                        } else {
                            new TipDialog(ModifyWordActivity2.this, object.getString("message")).show();
                        }
                        object.clear();
                    }
                });
    }
    private void getMobileSMS(String mobile) {
        // The payload is the JSON form of a MobileSms built from the number, the literal "2" and
        // the current time in milliseconds; it is RSA-encrypted with the embedded public key and
        // Base64-encoded into the "data" parameter.
        String str = JSON.toJSONString(new MobileSms(mobile, "2", System.currentTimeMillis()));
        byte[] encode = null;
        try {
            encode = RSAUtils.encryptByPublicKey(str.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL2())
                .tag(this)
                .params("data", Base64.encode(encode))
                .params("type", "android")
                .execute(new JsonObjectCallback(ModifyWordActivity2.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        Log.e("测试短信", object.toString());
                        if (object.containsKey("code") && object.getInteger("code") == 200) {
                            new TipDialog(ModifyWordActivity2.this, "验证码已发送！").show();
                            // Cancelling any earlier timer stops two countdowns from writing to
                            // mBuffer and the button at the same time.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // Runs for 60 seconds in total, with one tick each second.
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        } else {
                            new TipDialog(ModifyWordActivity2.this, object.getString("message")).show();
                        }
                        object.clear();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // mTimeCount may be null when no countdown has run, so cancel is called only while mFinish
        // is false; cancelling stops pending ticks that would otherwise touch the views after
        // destruction.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    // 每隔一秒执行一次onTick方法
    class TimeCount extends CountDownTimer {
        /**
         * Creating a timer marks a countdown as active even before start is called.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disables the button and sets its selected state for the whole countdown, so no new
            // code can be requested until onFinish.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // Integer division truncates, so 59400 ms left shows "重发59s".
            mBuffer.append("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            // Clears the buffer, restores the recapture label from application resources and
            // re-enables the button before marking the countdown finished.
            mBuffer.delete(0, mBuffer.length());
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.recapture));
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            mFinish = true;
        }
    }
}

/*
 * Runs the verification step of password recovery, in one of three modes chosen from the launching
 * Intent. A "phone" extra gives account reset (with an optional clear flag), a "mobile" extra
 * gives change mode, and neither gives payment-password mode, which takes the user name from the
 * stored user info. The get-code button asks the server to send an SMS. It sends an RSA-encrypted,
 * Base64-encoded JSON payload, then starts a 60 s TimeCount that relabels and disables the button.
 * The next button has the server check the entered code against a mobile number. On success it
 * opens ModifyPasswordActivity with the mode flags. mBuffer and mFinish are shared between the
 * masked-phone display, the countdown and onDestroy.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MobileSms;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import org.jetbrains.annotations.Nullable;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_forget_code)
    EditText mEtCode;

    @BindView(R.id.tv_forget_getCode)
    TextView mTvGetCode;

    @BindView(R.id.tv_forget_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_actionbar_title)
    TextView mTvTitle;

    @BindView(R.id.back_home)
    TextView backHome;

    /**
     * Shared scratch buffer for the masked phone text and the countdown label; each tick clears it
     * before writing.
     */
    private StringBuffer mBuffer;
    private boolean mClear;
    /**
     * Set only for the "mobile" extra; the next button then checks the code directly against
     * mMobile without a user-name lookup.
     */
    private boolean mChange;
    /**
     * Set when neither extra is present; the get-code button then sends the SMS to the typed
     * number directly through getMobileSMS.
     */
    private boolean mPayWord;
    private String mPhone = "";
    private TimeCount mTimeCount;
    /**
     * Stays true while no countdown runs; TimeCount's constructor sets it false and onFinish sets
     * it back. onDestroy reads it to decide whether a timer needs cancelling.
     */
    private boolean mFinish = true;

    @BindView(R.id.et_forget_userName)
    EditText etForgetUserName;

    @Override
    protected int initView() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.check_phone));
        mBuffer = new StringBuffer();
        Intent data = getIntent();
        // "phone" is checked first, so it wins over "mobile" when both are present.
        if (data.hasExtra("phone")){
            mPhone = data.getStringExtra("phone");
            if (data.hasExtra("clear")){
                mClear = data.getBooleanExtra("clear", false);
            }
        } else if (data.hasExtra("mobile")){
            mPhone = data.getStringExtra("mobile");
            mChange = true;
        }else{
            mPayWord =true;
            // Parses the stored "u" preference as UserInfo and uses its user name as the number to
            // prefill.
            mPhone = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class).getUserName();
            Log.e("测试mPayWord",mPayWord+"");
        }
        etForgetUserName.setText(mPhone);
        backHome.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initEvent() {

    }
    /**
     * Holds the typed number when a code is requested. The server lookups overwrite it with the
     * account's mobile, and change mode checks the code against it.
     */
    private String mMobile="";
    @OnClick({R.id.back_home,R.id.tv_forget_getCode, R.id.tv_forget_next,R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        String code;
        switch (view.getId()) {
            case R.id.back_home:
                finish();
                break;
            case R.id.tv_forget_getCode:
                Logger.d(mMobile);
                mMobile=etForgetUserName.getText().toString().trim();
                if(mMobile.isEmpty()){
                    Toast.makeText(this,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Payment mode sends the SMS straight to the typed number. The other modes first
                // resolve the account's mobile from the typed user name.
                if (mPayWord){
                    getMobileSMS(mMobile);
                }else{
                    getPhoneNumber2(mMobile);
                }
                break;
            case R.id.tv_forget_next:
                code = mEtCode.getText().toString();
                if (code.isEmpty()){
                    ToastUtil.showShort("请输入验证码！");
                    return;
                }
                // In change mode, the code is checked against the mobile it was sent to.
                if (!mChange) {
                    // In the other modes, the user name is looked up again and the code is checked
                    // inside that lookup's callback.
                    getPhoneNumber(etForgetUserName.getText().toString().trim());
                } else {
                    checkCode(mMobile, code);
                }
                break;
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:break;
        }
    }

    /**
     * Looks up the mobile bound to userName. On code 200 it shows the number masked in mTvPhone
     * and passes the unmasked number and the entered code to checkCode; otherwise it toasts the
     * server message.
     */
    private void getPhoneNumber(String userName) {
        OkGo.<JSONObject>get(UrlUtil.getPhoneNumberURL())
                .tag(this)
                .params("userName", userName)
                .execute(new JsonObjectCallback(ForgetActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            object = JSON.parseObject(object.getString("data"));

                            mMobile = object.getString("mobile");
                            // Only an 11-character number is masked. For example, 12345678901
                            // becomes 123****8901, from characters 0-2, four stars, then
                            // characters 7-10. Any other length is shown unchanged.
                            if (mMobile != null && mMobile.length() == 11) {
                                // The buffer is appended to without being cleared first, so its
                                // previous content stays in front.
                                mBuffer.append(mMobile.substring(0, 3)).append("****").append(mMobile.substring(7, mMobile.length()));
                                mTvPhone.setText(mBuffer.toString());
                            } else {
                                mTvPhone.setText(mMobile);
                            }
                            String code = mEtCode.getText().toString();
                            checkCode(object.getString("mobile"), code);
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        // After the reassignment above, this clears the parsed data object, not
                        // the response body.
                        object.clear();
                    }
                });
    }


    /**
     * Does the same lookup as getPhoneNumber, but without updating the display; it requests an SMS
     * to the returned mobile with type "2".
     */
    private void getPhoneNumber2(String userName) {
        OkGo.<JSONObject>get(UrlUtil.getPhoneNumberURL())
                .tag(this)
                .params("userName", userName)
                .execute(new JsonObjectCallback(ForgetActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            object = JSON.parseObject(object.getString("data"));

                            mMobile = object.getString("mobile");

                            getUserMobileSms(mMobile,"2");

                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });
    }

    /**
     * Serializes a PhoneCode of the mobile and type to JSON and encrypts it with the embedded RSA
     * public key. It posts the result, Base64-encoded, to getIphoneToCodeURL1 with type "android".
     */
    private void getUserMobileSms(String mMobile, String type) {
        Log.e("测试改密码",mMobile);
        String jsJson = JSON.toJSONString(new PhoneCode(mMobile, type));
        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(jsJson.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");

        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1()).tag(this)
                .params("data", com.telrovex.songbeishop.alipay.Base64.encode(encryptedData))
                .params("type", "android")
                .execute(new JsonObjectCallback(ForgetActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        if (object.getInteger("code") == 200) {
                            // The mask here needs a number of at least 10 characters and shows
                            // only characters 7-9. For example, 12345678901 is shown as
                            // 123****890.
                            ToastUtil.showShort("验证码已发送至" + mMobile.substring(0, 3) + "****" +
                                    mMobile.substring(7, 10) + "\n"
                                    + "请注意查收");
                            // A new 60 s timer ticking every second disables the get-code button.
                            // An earlier timer is cancelled first.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        } else {
                            ToastUtil.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });
    }

    /**
     * Builds a MobileSms from the number, type "2" and the current time in milliseconds. Its
     * encrypted JSON goes to getIphoneToCodeURL, unlike the user-mobile path's URL1.
     */
    private void getMobileSMS(String mobile) {
        MobileSms sms = new MobileSms(mobile, "2", System.currentTimeMillis());
        String jsJson = JSON.toJSONString(sms);
        byte[] encryptedData = null;
        try {
            encryptedData = RSAUtils.encryptByPublicKey(jsJson.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL()).tag(this)
                .params("data", Base64.encode(encryptedData))
                .params("type", "android")
                .execute(new JsonObjectCallback(ForgetActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        // containsKey comes first so a reply without "code" takes the message
                        // branch instead of unboxing a missing value.
                        if (object.containsKey("code")&&object.getInteger("code") == 200) {
                            ToastUtils.showShort("验证码已发送！");

                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        } else {
                            ToastUtils.showShort(object.getString("message"));
                        }
                        object.clear();
                    }
                });
    }



    /**
     * Posts the mobile and code for server verification. On code 200 it passes the typed user
     * name, the code, both mode flags and the verified mobile to ModifyPasswordActivity and closes
     * this screen. Any other reply shows the server message in a TipDialog.
     */
    private void checkCode(String mobile, String code) {
        OkGo.<JSONObject>post(UrlUtil.getCheckCodeURL()).tag(this)
                .params("phone", mobile)
                .params("phoneCode", code)
                .execute(new JsonObjectCallback(ForgetActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        Log.e("测试短信",object.toString());
                        if (object.containsKey("code")&&object.getInteger("code") == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", etForgetUserName.getText().toString());
                            bundle.putString("code", code);
                            bundle.putBoolean("clear",mClear);
                            bundle.putBoolean("payWord", mPayWord);
                            bundle.putString("mobile", mobile);
                            startActivity(ModifyPasswordActivity.class,bundle);
                            finish();
                        } else {
                            TipDialog dialog =new TipDialog(ForgetActivity.this,object.getString("message"));
                            dialog.show();
                        }
                        object.clear();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only a running countdown (mFinish false) is cancelled, so no onTick writes to the views
        // of a destroyed activity.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    /**
     * Inner countdown that writes the activity's button and buffer directly; mFinish tracks
     * whether one is running.
     */
    class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick disables and selects the button, so it stays locked for the whole
            // countdown.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // Integer division truncates the remaining time, so 59 999 ms shows as 59.
            mBuffer.append("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            mBuffer.delete(0, mBuffer.length());
            // Restores the default button label from resources, then makes the button selectable
            // again.
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.verification_code));
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            mFinish = true;
        }
    }
}

/*
 * Verifies the logged-in user's phone by SMS code and reports the outcome to the calling screen.
 * initData reads the stored user JSON to get the mobile number and shows it masked. Tapping the
 * get-code view posts an RSA-encrypted, Base64 request; on success it starts a 60-second TimeCount
 * that disables that view and shows the remaining seconds. Tapping next posts the typed code for
 * checking and finishes with RESULT_OK once both the server and CheckUtil accept it, while the
 * back paths finish with result code 1000. mBuffer, mTimeCount and mFinish are shared between the
 * activity and the inner timer, and onDestroy reads mFinish to cancel a running timer.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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
import com.telrovex.songbeishop.entity.PhoneCodeToken;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.CheckUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

public class ModifyWordToPayActivity extends BaseActivity {
    @BindView(R.id.tv_modifyword_phone)
    TextView mTvPhone;
    @BindView(R.id.et_modifyword_code)
    EditText mEtCode;
    @BindView(R.id.tv_modifyword_getCode)
    TextView mTvGetCode;
    @BindView(R.id.tv_modifyword_next)
    TextView tv_modifyword_next;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    /**
     * False from the moment a TimeCount is constructed until its onFinish runs; onDestroy reads it
     * to decide whether a timer still needs cancelling.
     */
    private boolean mFinish = true;                  //用以标识定时器状态
    private boolean mShowType;
    //手机号
    private String mMobile;
    //标识：是否是设置密码
    private boolean mSettingWord;

    /**
     * Reused text buffer: it first holds a masked number, then each onTick rewrites it with the
     * countdown label; it is cleared and nulled in onDestroy only while a timer runs.
     */
    private StringBuffer mBuffer;
    /**
     * Holds the current countdown; the code-request success path cancels the previous one before
     * replacing it.
     */
    private TimeCount mTimeCount;

    @Override
    protected int initView() {
        return R.layout.activity_modifyword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getResources().getString(R.string.verification_phone));
        // The user profile is saved as JSON under key "u" and must be present, because a null
        // parse result would fail on getMobile.
        String json = PreferencesUtil.getString("u", true);
        UserInfo userInfo = JSON.parseObject(json, UserInfo.class);
        mMobile = userInfo.getMobile();

        mBuffer = new StringBuffer();
        // Both masks take everything from index 7 on, so the number must have at least 7
        // characters or substring throws. For 13812345678 the buffer gets *******5678 and the
        // label shows 138****5678.
        mBuffer.append("*******").append(mMobile.substring(7, mMobile.length()));
        mTvPhone.setText(mMobile.substring(0, 3) + "****" + mMobile.substring(7, mMobile.length()));
    }

    @Override
    protected void initEvent() {
        //设置EditText变化监听
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                Log.e("测试改变", s.length() + "");
                // The next button only looks active when exactly four characters are present: 4
                // shows shape_putforward_bg, while 3 or 5 revert to the grey shape. This changes
                // appearance only, and clicks still go through at any length.
                tv_modifyword_next.setBackgroundResource(s.length() == 4 ? R.drawable.shape_putforward_bg : R.drawable.shape_5_cccccc);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.tv_modifyword_getCode, R.id.tv_modifyword_next, R.id.iv_activity_actionbar_left})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_modifyword_getCode:
                // Code type "2" and an empty token are fixed for this screen.
                byIphoneToCodeThree(mMobile, "2", "");
                break;
            case R.id.tv_modifyword_next:
                // The trimmed text is sent, and the success handler later re-reads the untrimmed
                // field for CheckUtil.
                String code = mEtCode.getText().toString().trim();
                checkCode(mMobile, code);
                break;
            case R.id.iv_activity_actionbar_left:
                // Both exit paths attach a non-null "data" extra with result code 1000, so the
                // caller can tell a cancel apart from the RESULT_OK of a verified code.
                Intent intent = new Intent();
                intent.putExtra("data", "Kotlin需要判空回传数据");
                this.setResult(1000, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("data", "Kotlin需要判空回传数据");
            this.setResult(1000, intent);
            finish();
            // super is skipped for the back key, so the result set just above is the one
            // delivered.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检验验证码
     *
     * @param phone     手机号
     * @param phoneType 验证码
     */
    private void checkCode(String phone, String phoneType) {

        // Parameter phoneType carries the typed code, not a type; it is posted as phoneCode next
        // to the phone number, and the request is tagged with this activity.
        OkGo.<JSONObject>post(UrlUtil.getCheckCodeURL())
                .tag(this)
                .params("phone", phone)
                .params("phoneCode", phoneType)
                .execute(new JsonObjectCallback(this) {

                    @Override
                    public void onSuccess(Response<JSONObject> response) {

                        JSONObject jsonObject = response.body();

                        Logger.d(jsonObject);
                        Log.e("测试短信", jsonObject.toString());

                        // A missing code key is treated like any non-200 reply: the server message
                        // is shown in a dialog and the screen stays open.
                        if (!jsonObject.containsKey("code") || jsonObject.getInteger("code") != 200) {
                            new TipDialog(ModifyWordToPayActivity.this, jsonObject.getString("message")).show();
                        } else {
                            String pwd = mEtCode.getText().toString();
                            // Even after server approval, the screen finishes with RESULT_OK only
                            // when CheckUtil.checkModify accepts the field text with mode 1.
                            if (CheckUtil.checkModify(ModifyWordToPayActivity.this, 1, pwd)) {
                                Intent intent = new Intent();
                                intent.putExtra("data", "Kotlin需要判空回传数据");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                        jsonObject.clear();
                    }

                });
    }

    /**
     * 获取短信验证码
     *
     * @param mobile    手机号
     * @param codeType  验证码类型
     * @param token     token令牌
     */
    private void byIphoneToCodeThree(String mobile, String codeType, String token) {
        // Request body: PhoneCodeToken serialized to JSON, RSA-encrypted with the embedded public
        // key, then Base64-encoded into the data parameter.
        String json = JSON.toJSONString(new PhoneCodeToken(mobile, codeType));
        Log.e("136", "params: " + json);
        byte[] data = null;
        try {
            data = RSAUtils.encryptByPublicKey(json.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            // If encryption throws, data stays null and the request below is still sent.
            e.printStackTrace();
        }

        Log.e("136", "data: " + Base64.encode(data));
        Log.e("136", "UrlUtil.byIphoneToCodeThree(): " + UrlUtil.byIphoneToCodeThree());

        OkGo.<JSONObject>post(UrlUtil.byIphoneToCodeThree())
                .tag(this)
                .params("data", Base64.encode(data))
                .params("type", "android")
                .params("token", token)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        Log.e("136", "response: " + response.body().toString());
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.getInteger("code") == 200) {
                            ToastUtil.showShort("验证码已发送！");
                            //开启定时器
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // 60000 ms in 1000 ms steps gives about sixty onTick updates before
                            // onFinish re-enables the button.
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                            autoFillCode(jsonObject);
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    private void autoFillCode(JSONObject jsonObject) {

    }

    /**
     * Builds a MobileSms payload with type "2" and the current time and encrypts it the same way.
     * It posts the payload to the getIphoneToCodeURL endpoint without a token, and on success
     * shows a dialog and starts a new timer.
     */
    private void getMobileSMS(String mobile) {
        String json = JSON.toJSONString(new MobileSms(mobile, "2", System.currentTimeMillis()));
        byte[] data = null;
        try {
            data = RSAUtils.encryptByPublicKey(json.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL())
                .tag(this)
                .params("data", Base64.encode(data))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);

                        Log.e("测试短信", jsonObject.toString());

                        if (!jsonObject.containsKey("code") || jsonObject.getInteger("code") != 200) {
                            new TipDialog(ModifyWordToPayActivity.this, jsonObject.getString("message")).show();
                        } else {
                            new TipDialog(ModifyWordToPayActivity.this, "验证码已发送！").show();
                            //开启定时器
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        }
                        jsonObject.clear();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only a running countdown is cancelled, so no later onTick reaches this activity's views
        // after destruction; once onFinish has set mFinish, the buffer and timer are left alone.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    //定时器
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
            // Creating a timer marks the countdown as running, before start is even called.
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //开始倒计时时，设置按钮不可点击
            mTvGetCode.setClickable(false);
            //倒计时按钮状态为选中
            mTvGetCode.setSelected(true);
            // The label is rebuilt on each tick: 42300 ms left yields 重发42s because of integer
            // division.
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());             //清空mBuffer
            }
            mBuffer.append("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            mBuffer.delete(0, mBuffer.length());                 //清空mBuffer
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.recapture));
            mTvGetCode.setSelected(false);                       //倒计时按钮状态还原
            mTvGetCode.setClickable(true);                       //获取按钮可点击
            mFinish = true;                                      //置标识值
        }
    }

}

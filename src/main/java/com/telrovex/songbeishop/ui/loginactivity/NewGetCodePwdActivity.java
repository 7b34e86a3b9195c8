/*
 * Drives a password-recovery screen with two panels: the user types an account name, a GET request
 * looks up the mobile number linked to it, and an SMS code is then requested by posting an
 * RSA-encrypted, Base64-encoded JSON payload. The panels are inputPhone and inputCode, and only
 * one is visible at a time. When PhoneCode2 reports a complete code, checkCode posts the mobile
 * and the code and, on success, opens NewForgetPassWordActivity. The fields mMoble, isClick and
 * mTimeCount are shared across these steps, so the lookup must succeed before the SMS send or the
 * check has a number to use.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.PhoneCode2;
import com.telrovex.songbeishop.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewGetCodePwdActivity extends BaseActivity {

    @BindView(R.id.evPhone)
    EditText evPhone;
    @BindView(R.id.code)
    PhoneCode2 code;
    @BindView(R.id.rootScrollView)
    ScrollView rootScrollView;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.inputPhone)
    RelativeLayout inputPhone;
    @BindView(R.id.inputCode)
    RelativeLayout inputCode;
    @BindView(R.id.sendAgain)
    LinearLayout sendAgain;
    @BindView(R.id.codeBack)
    TextView codeBack;
    @BindView(R.id.toastNumber)
    TextView toastNumber;

    /**
     * True only while evPhone holds at least one character; it gates all three send clicks in
     * clickView.
     */
    private boolean isClick = false;

    /**
     * Set only by a successful account lookup and null before one; both the SMS request and the
     * code check read it.
     */
    private String mMoble;

    /**
     * The countdown currently running, if any; it is replaced on each successful SMS send and
     * cleared before each new lookup.
     */
    private TimeCount mTimeCount;

    @Override
    protected int initView() {
        return R.layout.activity_pwdlog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {

        evPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text enables the button and turns it green, and empty or null text
                // disables it and greys it. A lone space still counts as text, so the lookup can
                // then be sent an empty, trimmed userName.
                if (s != null) {
                    if (s.length() > 0) {
                        isClick = true;
                        tvPhone.setBackgroundColor(getResources().getColor(R.color.color_00CA12));
                    } else {
                        isClick = false;
                        tvPhone.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                    }
                } else {
                    isClick = false;
                    tvPhone.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //输入验证码
        code.setOnInputListener(new PhoneCode2.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Uses the mobile from the lookup, not the text in evPhone, so the code is checked
                // against the number the SMS went to.
                checkCode(mMoble, code);
            }

            @Override
            public void onInput() {

            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
        // Only event code 1118754 is handled, and it closes this screen; any other code is
        // ignored.
        switch (messageEvent.getCode()) {
            case 1118754:
                finish();
                break;
            default:
        }
    }


    /**
     * 去网络检查 相应的用户名是否存在
     */
    private void getPhoneNumber(String userName) {
        OkGo.<JSONObject>get(UrlUtil.getPhoneNumberURL())
                .tag(this)
                .params("userName", userName)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // On 200 the "data" field is itself a JSON string and is parsed again. The
                        // code panel replaces the account panel, and the SMS is requested at once
                        // with loginAuth "2". Any other code shows the server message and leaves
                        // the account panel in place.
                        if (jsonObject.getInteger("code") == 200) {
                            JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                            inputPhone.setVisibility(View.INVISIBLE);
                            inputCode.setVisibility(View.VISIBLE);
                            mMoble = data.getString("mobile");
                            getUserMobileSms(mMoble, "2");
                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        // Empties the body object after its fields have been read.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void getUserMobileSms(String mMoble, String loginAuth) {
        Log.e("测试改密码", mMoble);
        // The mobile and loginAuth are serialized to JSON, encrypted with the embedded public key,
        // then Base64-encoded and sent as the "data" parameter.
        PhoneCode phoneCode = new PhoneCode(mMoble, loginAuth);
        String jsonStr = JSON.toJSONString(phoneCode);
        byte[] publicEncrypt = null;
        try {
            publicEncrypt = RSAUtils.encryptByPublicKey(jsonStr.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            // An encryption failure is only printed; the post below still runs with publicEncrypt
            // left null.
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1())
                .tag(this)
                .params("data", com.telrovex.songbeishop.alipay.Base64.encode(publicEncrypt))
                .params("type", "android")
                .execute(new JsonObjectCallback(NewGetCodePwdActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        if (jsonObject.getInteger("code") == 200) {
                            String mobile = NewGetCodePwdActivity.this.mMoble;
                            // The three substrings join back into the first 11 characters
                            // unchanged: "12345678901" becomes "123" + "456" + "78901". The mobile
                            // must be at least 11 characters long, or substring throws.
                            toastNumber.setText("验证码已通过短信发送至" + mobile.substring(0, 3) + mobile.substring(3, 6) + mobile.substring(6, 11));
                            // Cancelling the older timer keeps two countdowns from writing to the
                            // same views.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // 60000 ms with 1000 ms ticks, so the label counts down from about 60
                            // seconds in one-second steps.
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();

                        } else {
                            ToastUtil.showShort(jsonObject.getString("message"));
                        }
                        jsonObject.clear();
                    }
                });
    }

    @OnClick({R.id.leftFinish, R.id.tvPhone, R.id.leftFinish2, R.id.sendAgainIv, R.id.sendAgainTv})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.leftFinish:
                finish();
                break;
            case R.id.leftFinish2:
                // Returns to the account panel without stopping the countdown or clearing mMoble.
                inputPhone.setVisibility(View.VISIBLE);
                inputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvPhone:
            case R.id.sendAgainIv:
            case R.id.sendAgainTv:
                // Clicks do nothing while the field is empty. A running countdown is cancelled and
                // onFinish is called by hand to bring sendAgain back, and then the whole lookup
                // runs again, not just the SMS send.
                if (isClick) {
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                        mTimeCount.onFinish();
                        mTimeCount = null;
                    }
                    getPhoneNumber(evPhone.getText().toString().trim());
                }
                break;
            default:
        }
    }

    /**
     * 检查验证码是否正确
     */
    private void checkCode(String mMoble, String phoneCode1) {
        OkGo.<JSONObject>post(UrlUtil.getCheckCodeURL())
                .tag(this)
                .params("phone", mMoble)
                .params("phoneCode", phoneCode1)
                .execute(new JsonObjectCallback(NewGetCodePwdActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        // The containsKey check sends a body that has no "code" to the dialog
                        // branch. On success the trimmed account name and the looked-up mobile are
                        // passed on, and this activity is not finished here.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 200) {
                            Intent intent = new Intent(NewGetCodePwdActivity.this, NewForgetPassWordActivity.class);
                            intent.putExtra("userName", evPhone.getText().toString().trim());
                            intent.putExtra("phone", NewGetCodePwdActivity.this.mMoble);
                            startActivity(intent);
                        } else {
                            // Failures appear in a TipDialog rather than a toast, and the code
                            // panel stays open for another try.
                            new TipDialog(NewGetCodePwdActivity.this, jsonObject.getString("message")).show();
                        }
                        jsonObject.clear();
                    }
                });

    }


    /**
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows whole seconds left, so 42500 ms gives "42s…", and keeps sendAgain hidden.
         * Exceptions are swallowed, so a tick that arrives after the view fields are nulled does
         * nothing.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            try {
                codeBack.setVisibility(View.VISIBLE);
                sendAgain.setVisibility(View.GONE);
                codeBack.setText(millisUntilFinished / 1000 + "s后重新获取");
            } catch (Exception e) {

            }
        }

        @Override
        public void onFinish() {
            // Reverses onTick by hiding the countdown and showing sendAgain. clickView also calls
            // it directly when it restarts the flow.
            try {
                codeBack.setVisibility(View.GONE);
                sendAgain.setVisibility(View.VISIBLE);
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after teardown. peekDecorView returns null if no decor view
        // exists yet, and then nothing is done.
        hideInput();
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}

/*
 * Runs a two-step login by phone number. The user types a mobile number and requests an SMS code,
 * then enters the code in the PhoneCode2 view, whose completion callback starts the login. Both
 * requests serialize a payload to JSON with fastjson, RSA-encrypt it with an embedded public key,
 * Base64-encode it, and POST it with OkGo, tagged with this activity. isClick gates sending the
 * SMS, and mTimeCount drives a 60-second countdown that swaps the countdown label with the resend
 * controls. A successful login stores the user data in preferences, registers push alias and tag,
 * posts an EventBus event and finishes with RESULT_OK.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.content.Context;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Login;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.KeyboardStateObserver;
import com.telrovex.songbeishop.util.MacUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.PhoneCode2;

public class NewGetCodeActivity extends BaseActivity {

    @BindView(R.id.rootScrollView)
    ScrollView rootScrollView;
    @BindView(R.id.evPhone)
    EditText evPhone;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    /**
     * True only while the phone field holds exactly 11 characters, or after a non-empty "phone"
     * extra was prefilled; clickView sends the SMS only when this is true.
     */
    private boolean isClick = false;
    @BindView(R.id.inputPhone)
    RelativeLayout inputPhone;
    @BindView(R.id.inputCode)
    RelativeLayout inputCode;
    @BindView(R.id.code)
    PhoneCode2 code;
    @BindView(R.id.codeBack)
    TextView codeBack;
    @BindView(R.id.toastNumber)
    TextView toastNumber;
    @BindView(R.id.sendAgain)
    LinearLayout sendAgain;
    /**
     * These defaults also act as a sentinel: login compares mLongitude against the default to
     * decide whether coordinates are sent.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;

    @Override
    protected int initView() {
        return R.layout.activity_phonelog;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        try {
            // getStringExtra returns null when there is no "phone" extra, so length() throws and
            // the catch clears the field; an empty extra is simply skipped.
            if (getIntent().getStringExtra("phone").length() > 0) {
                evPhone.setText(getIntent().getStringExtra("phone"));
                isClick = true;
                tvPhone.setBackgroundColor(getResources().getColor(R.color.color_00CA12));
            }
        } catch (Exception e) {
            evPhone.setText("");
        }
    }

    @Override
    protected void initEvent() {
        evPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // Only the length is checked here, not the digits: "1381234567" (10 chars)
                    // greys the button, and one more character enables it.
                    if (s.length() == 11) {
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
        code.setOnInputListener(new PhoneCode2.OnInputListener() {
            @Override
            public void onSucess(String code) {
                login(evPhone.getText().toString().trim(), code);
            }

            @Override
            public void onInput() {

            }
        });
    }

    @OnClick({R.id.leftFinish, R.id.leftFinish2, R.id.sendAgainIv, R.id.tvPhone, R.id.sendAgainTv})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.leftFinish:
                finish();
                break;
            case R.id.leftFinish2:
                inputPhone.setVisibility(View.VISIBLE);
                inputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.sendAgainIv:
            case R.id.sendAgainTv:
            case R.id.tvPhone:
                // The prefix check runs before isClick: the number must start with "1" but not
                // "11" or "12", so "13812345678" passes and "12812345678" gets the toast asking
                // for a correct mobile number.
                if (evPhone.getText().toString().trim().indexOf("1") == 0) {
                    if (evPhone.getText().toString().trim().indexOf("12") == 0) {
                        Toast.makeText(NewGetCodeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (evPhone.getText().toString().trim().indexOf("11") == 0) {
                        Toast.makeText(NewGetCodeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    Toast.makeText(NewGetCodeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isClick) {
                    // CountDownTimer.cancel does not call onFinish, so it is called by hand to
                    // restore the resend controls before a new request.
                    if (mTimeCount != null) { //又点一次，停止计算
                        mTimeCount.cancel();
                        mTimeCount.onFinish();
                        mTimeCount = null;
                    }
                    getUserMobileSms(evPhone.getText().toString().trim(), "0");
                }
                break;
        }
    }

    /**
     * Sends the SMS code request; on server code 200 it shows the sent-to text, switches from the
     * phone panel to the code panel and restarts the timer, otherwise it toasts the server's
     * message.
     */
    private void getUserMobileSms(final String mobile, String codeType) {
        byte[] enStr = null;
        String mc = JSON.toJSONString(new PhoneCode(mobile, codeType));
        try {
            enStr = RSAUtils.encryptByPublicKey(mc.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1())
                .tag(this)
                .params("data", Base64.encode(enStr))
                .params("type", "android");
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                Logger.d(body);
                if (body.getInteger("code") == 200) {
                    // The three substrings rejoin the same digits ("138"+"123"+"45678"), so mobile
                    // must have at least 11 characters here or substring throws.
                    toastNumber.setText("验证码已通过短信发送至" + mobile.substring(0, 3) + mobile.substring(3, 6) + mobile.substring(6, 11));
                    inputPhone.setVisibility(View.INVISIBLE);
                    inputCode.setVisibility(View.VISIBLE);
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                    }
                    // The old timer is cancelled first so two timers never update the same views;
                    // 60000 ms total with 1000 ms ticks gives about 60 updates.
                    mTimeCount = new TimeCount(60000, 1000);
                    mTimeCount.start();
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }
        });
    }

    /**
     * The catch blocks swallow errors from view access, e.g. when a tick arrives after unbind has
     * set codeBack and sendAgain to null.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                codeBack.setVisibility(View.VISIBLE);
                sendAgain.setVisibility(View.GONE);
                // Integer division truncates: 45300 ms shows "45s", the label saying a new code
                // can be requested after that many seconds.
                codeBack.setText((millisUntilFinished / 1000) + "s后重新获取");
            } catch (Exception e) {
            }
        }

        @Override
        public void onFinish() {
            try {
                codeBack.setVisibility(View.GONE);
                sendAgain.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the current countdown; clickView and the SMS success path both cancel it before
     * replacing it, and it stays non-null after a natural finish.
     */
    private TimeCount mTimeCount;

    /**
     * Called from the code view's completion callback with the typed phone and the entered code;
     * builds a Login payload with device identifiers, encrypts it and posts it with the code.
     */
    private void login(final String username, String code) {
        try {
            // A missing or unparseable preference throws, and both values fall back together, so a
            // valid longitude with a bad latitude still yields the default pair.
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude", true));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude", true));
        } catch (Exception e) {
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }
        final Login mLogin = new Login(username, "", MacUtils.getNewMac(this));
        // Exact comparison with the default: a stored longitude "113.5" and latitude "22.3" sends
        // "113.5,22.3", while the default longitude sends nothing.
        if (mLongitude != 113.30099) {
            mLogin.setLngAndLat(mLongitude + "," + mLatitude);
        }
        mLogin.setPassiveMac(SmallUtils.getUniqueDeviceID());
        String mc = JSON.toJSONString(mLogin);
        Logger.d(mc);
        byte[] enStr = null;
        try {
            enStr = RSAUtils.encryptByPublicKey(mc.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest<JSONObject> request = OkGo.<JSONObject>post(UrlUtil.getLoginByIphoneCodeURL())
                .tag(this);
        // The verification code travels as a plain parameter next to the encrypted data, not
        // inside it.
        request.params("data", Base64.encode(enStr))
                .params("type", "android")
                .params("vetifyCode", code);
        request.execute(new JsonObjectCallback(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                // The "data" field is parsed into UserInfo; user type 0 gets a push alias but no
                // push tag.
                if (body.getInteger("code") == 200) {
                    String s = body.getString("data");
                    UserInfo u = JSON.parseObject(s, UserInfo.class);
                    int id = u.getId();
                    PushUtils.setPushAlias(String.valueOf(id));
                    if (u.getUserType() != 0) {
                        PushUtils.setPushTag(u.getUserType());
                    }
                    Log.e("136", "userInfo: " + id);
                    // These keys are written with the same true flag the coordinate reads above
                    // use, so readers must pass it too.
                    PreferencesUtil.putString("ui", String.valueOf(id), true);//用户id
                    PreferencesUtil.putString("i", String.valueOf(u.getIntegral()), true);//用户积分
                    PreferencesUtil.putString("ut", String.valueOf(u.getUserType()), true);//用户身份
                    PreferencesUtil.putString("u", s, true);//用户信息
                    // Subscribers listening for this event code receive the new user id.
                    EventBusUtil.post(new MessageEvent<Integer>(1118754, id));
                    // Lets a caller that started this screen for a result see that login
                    // succeeded.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShort(body.getString("message"));
                }
                body.clear();
            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardStateObserver.getKeyboardStateObserver(NewGetCodeActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                hideInput();
            }

            @Override
            public void onKeyboardHide() {
            }
        });
    }

    //让键盘自动关闭
    protected void hideInput() {
        // peekDecorView returns null if the window has no decor view yet, so hiding is skipped
        // rather than using a missing token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();            //获取窗口根视图
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);    //软键盘隐藏
        }
    }

}

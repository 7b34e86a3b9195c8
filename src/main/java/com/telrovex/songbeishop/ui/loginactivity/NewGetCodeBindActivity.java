/*
 * Runs the mobile-number binding step for a login whose data arrives as a wxLogin extra named
 * logindata: the user enters a number, the server checks it, a verification SMS is requested, and
 * the typed code is sent with the login payload to complete the bind. Control runs from clickView
 * to checkphone and then to getUserMobileSms, either directly or through showWarningDialog, which
 * starts TimeCount; PhoneCode2 input then drives loginWxBind. Each POST payload is JSON,
 * RSA-encrypted with an embedded public key and Base64-encoded. The shared state is isClick, which
 * the number watcher sets, and mTimeCount, the resend countdown that each send cancels and
 * replaces.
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
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.entity.UpRed;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.wxLogin;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.IpUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.PhoneCode2;
import com.telrovex.songbeishop.view.WarningDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NewGetCodeBindActivity extends BaseActivity {


    @BindView(R.id.evPhone)
    EditText evPhone;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.inputPhone)
    RelativeLayout inputPhone;
    @BindView(R.id.code)
    PhoneCode2 code;
    @BindView(R.id.inputCode)
    RelativeLayout inputCode;
    /**
     * True only while evPhone holds exactly 11 characters, counting untrimmed text; clickView
     * sends nothing unless it is set, on top of its own prefix checks.
     */
    private boolean isClick = false;
    @BindView(R.id.toastNumber)
    TextView toastNumber;
    @BindView(R.id.codeBack)
    TextView codeBack;

    @BindView(R.id.sendAgain)
    LinearLayout sendAgain;

    @BindView(R.id.rootScrollView)
    ScrollView rootScrollView;

    @Override
    protected int initView() {
        return R.layout.activity_bind_wc;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only logs the intent payload; loginWxBind reads the same extra again instead of keeping
        // it here.
        Log.e("测试11", JSON.toJSONString((wxLogin) getIntent().getSerializableExtra("logindata")));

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
                    // For example "1381234567" (10 characters) keeps the button grey and isClick
                    // false, and typing an 11th digit turns it green and enables sending.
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
        // Once PhoneCode2 reports a completed code, it goes straight to loginWxBind with the
        // trimmed number, so there is no separate submit step.
        code.setOnInputListener(new PhoneCode2.OnInputListener() {
            @Override
            public void onSucess(String code) {
                loginWxBind(code, evPhone.getText().toString().trim());
            }

            @Override
            public void onInput() {

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // loginWxBind posts this code after a successful bind, so every live subscriber instance
        // closes itself.
        if (event.getCode() == 1118754) {   //绑定微信页面finish
            finish();

        }
    }

    @OnClick({R.id.leftFinish, R.id.tvPhone, R.id.leftFinish2, R.id.sendAgainIv, R.id.sendAgainTv})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.leftFinish://关闭页面
                finish();
                break;
            case R.id.tvPhone:     //发送短信
            case R.id.sendAgainIv://重新发送
            case R.id.sendAgainTv://重新发送
                // indexOf(...) == 0 acts as a prefix test, so only numbers starting with 1 but not
                // 11 or 12 pass: "13812345678" continues, while "12812345678", "11812345678" and
                // "23812345678" get the toast; empty text gives -1 here and is rejected too.
                if (evPhone.getText().toString().trim().indexOf("1") != 0) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (evPhone.getText().toString().trim().indexOf("12") == 0) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (evPhone.getText().toString().trim().indexOf("11") == 0) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // With the prefix accepted but the length not exactly 11, the tap does nothing and
                // shows no message.
                if (isClick) {

                    // A running countdown is stopped and its onFinish called by hand so the resend
                    // row reappears; a new TimeCount is created only once an SMS request succeeds.
                    if (mTimeCount != null) {
                        mTimeCount.cancel();
                        mTimeCount.onFinish();
                        mTimeCount = null;
                    }

                    checkphone(evPhone.getText().toString().trim());

                }
                break;
            // Returns to the number panel without stopping any running countdown.
            case R.id.leftFinish2: //返回重新输入手机号
                inputPhone.setVisibility(View.VISIBLE);
                inputCode.setVisibility(View.INVISIBLE);
                break;

        }
    }

    /**
     * Builds PhoneCode(mobile, codeType) as JSON, encrypts it and posts it as data. Only "0" is
     * passed as codeType. On code 200 it switches to the code panel and restarts the 60-second
     * countdown; otherwise it shows the server message and the number panel stays.
     */
    private void getUserMobileSms(final String mobile, String codeType) {
        String requestCode = JSON.toJSONString(new PhoneCode(
                mobile, codeType));

        byte[] encryptByPublicKey = null;
        try {
            encryptByPublicKey = RSAUtils
                    .encryptByPublicKey(requestCode.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1())
                .tag(this)
                .params("data", Base64.encode(encryptByPublicKey))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {


                            // The three substrings join back into the same 11 digits: "138" +
                            // "123" + "45678" gives "13812345678". mobile must be at least 11
                            // characters, or substring throws.
                            toastNumber.setText("验证码已通过短信发送至" + mobile.substring(0, 3) + mobile.substring(3, 6) + mobile.substring(6, 11));

                            inputPhone.setVisibility(View.INVISIBLE);
                            inputCode.setVisibility(View.VISIBLE);

                            // The old timer is cancelled before being replaced so that two timers
                            // never update the same views.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // 60000 ms in total, ticking every 1000 ms.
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
     * Asks the server about the number. data is a nested JSON string and is parsed again to read
     * status: 0 requests the SMS at once, 1 opens warning dialog type 16, 2 opens type 15, and any
     * other status does nothing visible.
     */
    private void checkphone(final String mobile) {
        OkGo.<JSONObject>get(UrlUtil.getwxcheckPhone2())
                .tag(this)
                .params("mobilephone", mobile)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            body = JSON.parseObject(body.getString("data"));
                            switch (body.getInteger("status")) {
                                case 0://获取验证码
                                    getUserMobileSms(mobile, "0");
                                    break;
                                case 1://弹出对话框
                                    showWarningDialog(16, 1);
                                    break;
                                case 2://弹出对话框
                                    showWarningDialog(15, 2);
                                    break;
                            }

                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        body.clear();

                    }
                });
    }

    /**
     * Only type changes behaviour. Both buttons dismiss first. For 16 the right button requests
     * the SMS for the current text. For 15 the left button clears evPhone, which also resets
     * isClick through the watcher, and the right button opens NewGetCodeActivity with the number
     * as the phone extra.
     */
    private void showWarningDialog(final int type, final int status) {
        final WarningDialog warningDialog = new WarningDialog(this, type);

        warningDialog.show();
        warningDialog.setOnLeftOrRightClickListener(new WarningDialog.OnLeftOrRightClickListener() {
            @Override
            public void onLeftClick() {
                warningDialog.dismiss();
                if (type == 15) {
                    evPhone.setText("");
                }

            }

            @Override
            public void onRightClick() {

                warningDialog.dismiss();
                if (type == 16) {
                    getUserMobileSms(evPhone.getText().toString().trim(), "0");
                }
                if (type == 15) {
                    startActivity(new Intent(NewGetCodeBindActivity.this, NewGetCodeActivity.class).putExtra("phone", evPhone.getText().toString().trim()));
                }


            }
        });
    }

    /**
     * Fills the wxLogin from the intent with the code, the number, the device ID and platform 1,
     * then serializes it. The payload and the IP address are each encrypted separately with the
     * same key; platform is also sent as a plain parameter.
     */
    private void loginWxBind(String code, String phone) {
        wxLogin login = ((wxLogin) getIntent().getSerializableExtra("logindata"));
        login.setVetifyCode(code);
        login.setMobilephone(phone);
        login.setMachineCode(SmallUtils.getUniqueDeviceID());
        login.setPlatform(1);



        String parsStr = JSON.toJSONString(login);
        String ipAddress=IpUtils.getIPAddress(this);

        byte[] encryptedLogin = null;
        byte[] encryptedIpAddress = null;
        try {
            encryptedLogin =
                    RSAUtils.encryptByPublicKey(parsStr.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");

            encryptedIpAddress = RSAUtils.encryptByPublicKey(ipAddress.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getwxBinding()).tag(this);
        postRequest.params("data", Base64.encode(encryptedLogin))
                .params("type", "android")
                .params("ipAddress", Base64.encode(encryptedIpAddress))
                .params("platform", 1)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        // The same data string is parsed twice: once into UserInfo for the stored
                        // fields, and once as a raw JSONObject to read the award fields.
                        if (body.getInteger("code") == 200) {
                            String data = body.getString("data");
                            JSONObject bodydata = JSON.parseObject(body.getString("data"));

                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                            int id = userInfo.getId();
                            //设置推送别名
                            PushUtils.setPushAlias(String.valueOf(id));

                            //userType 非0时设置推送tag
                            if (userInfo.getUserType() != 0) {
                                PushUtils.setPushTag(userInfo.getUserType());
                            }
                            Log.e("136", "userInfo: " + id);
                            // The id, integral and userType are stored as strings under the short
                            // keys; "u" keeps the whole data JSON unchanged.
                            PreferencesUtil.putString("ui", String.valueOf(id), true);
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            PreferencesUtil.putString("u", data, true);
                            try {
                                // awardType 3 posts nothing, and any other value posts event
                                // 1452371 with the UpRed as JSON. If awardType is absent,
                                // getInteger returns null and unboxing throws; the empty catch
                                // absorbs this so the bind still finishes.
                                if (bodydata.getInteger("awardType") != 3) {
                                    UpRed mUpRed = new UpRed();
                                    mUpRed.setAwardType(bodydata.getInteger("awardType"));
                                    mUpRed.setAwardAmount(bodydata.getString("awardAmount"));
                                    EventBusUtil.post(new MessageEvent<>(1452371, JSON.toJSONString(mUpRed)));
                                }

                            } catch (Exception e) {

                            }

                            // This broadcast closes other instances through onEventBusCome.
                            EventBusUtil.post(new MessageEvent<Integer>(1118754, id));
                            // RESULT_OK reports the successful bind to a caller that started this
                            // activity for a result.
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

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });

    }

    /**
     * Null when no countdown is tracked; clickView also sets it to null after a manual finish.
     */
    private TimeCount mTimeCount;

    /**
     * Switches between the codeBack countdown label and the sendAgain row. Exceptions from the
     * view updates are swallowed so that a tick never crashes the activity.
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
                // millisUntilFinished is cut to whole seconds: 42300 ms left shows "42s后重新获取".
                codeBack.setText(millisUntilFinished / 1000 + "s后重新获取");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // peekDecorView returns null if the window never created its decor, and the keyboard is
        // then left alone.
        hideInput();

    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

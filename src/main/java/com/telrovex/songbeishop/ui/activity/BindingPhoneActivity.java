/*
 * Lets the user change the phone number bound to the account stored under "ui", in two steps:
 * request an SMS code for the typed number, then submit number and code. clickView validates input
 * with CheckStringUtil, then calls getUserMobileSms (JSON PhoneCode, RSA-encrypted,
 * Base64-encoded, POSTed) or bingdingMobile (GET with id, mobile and code). A successful code
 * request starts a 60-second TimeCount that locks the get-code button and shows the remaining
 * seconds. mFinish and mBuffer are shared by the timer and onDestroy, so a running countdown is
 * cancelled when the screen goes away.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.CheckStringUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

@BindEventBus
public class BindingPhoneActivity extends BaseActivity {


    @BindView(R.id.et_binging_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_binging_code)
    EditText mEtCode;
    @BindView(R.id.tv_binging_getCode)
    TextView mTvGetCode;

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    /**
     * Current countdown; replaced each time a code request succeeds.
     */
    private TimeCount mTimeCount;
    /**
     * Reused to build the countdown label; created by the TimeCount constructor and set to null
     * when the countdown finishes or the screen is destroyed.
     */
    private StringBuffer mBuffer;
    /**
     * False while a countdown runs; onDestroy checks it to decide whether there is a timer and
     * buffer to clean up.
     */
    private boolean mFinish = true;

    /**
     * Read once in initData and sent as the "id" parameter when rebinding.
     */
    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("手机号换绑");
        mUserId = PreferencesUtil.getString("ui", true);

        StatusBarCompat.translucentStatusBar(this,false);
        StatusBarUtil.setImmersiveStatusBar(this,true);
    }


    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_binging_getCode, R.id.tv_binging_binding})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_binging_getCode:
                String mobile = mEtMobile.getText().toString();
                // A request is sent only if the number passes checkBinding with type 1; "3" is the
                // code-usage scenario passed to the server.
                if (CheckStringUtil.checkBinding(1, mobile)) {
                    getUserMobileSms(mobile, "3");
                }
                break;
            case R.id.tv_binging_binding:
                String mobile1 = mEtMobile.getText().toString();
                String verCode = mEtCode.getText().toString();
                // Both the number (type 1) and the code (type 2) must pass before the rebind
                // request is sent.
                if (CheckStringUtil.checkBinding(1, mobile1) &&
                        CheckStringUtil.checkBinding(2, verCode)) {
                    //更换手机号
                    bingdingMobile(mUserId, mobile1, verCode);
                }
                break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {

    }


    /**
     * 换绑手机号
     *
     * @param id     用户id
     * @param mobile 更改后的手机号
     * @param code   验证码
     */
    private void bingdingMobile(String id, final String mobile, String code) {
        // Sends id, mobile and code as GET parameters; tag(this) marks the request as belonging to
        // this activity.
        OkGo.<JSONObject>get(UrlUtil.getModifyPhoneNumberURL())
                .tag(this)
                .params("id", id)
                .params("mobile", mobile)
                .params("code", code)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject object = response.body();
                            int code = object.getInteger("code");
                            // Only code 200 counts as success; any other code shows the server's
                            // "message" in a TipDialog and the screen stays open.
                            if (code == 200) {
                                // Rewrites the cached user JSON under "u" with the new number so
                                // later reads of the stored user see it.
                                String userString = PreferencesUtil.getString("u", true);
                                UserInfo info = JSON.parseObject(userString, UserInfo.class);
                                info.setMobile(mobile);//modify mobile number
                                PreferencesUtil.putString("u", JSON.toJSONString(info), true);

                                // Opens the success screen with type 1, posts the event, then
                                // finishes so Back does not return to this form.
                                startActivity(new Intent(BindingPhoneActivity.this, SuccessActivity.class).putExtra("type", 1));

                                //eventbus通信
                                EventBusUtil.post(new MessageEvent<>(1122577));
                                finish();
                            } else {
                                new TipDialog(BindingPhoneActivity.this, object.getString("message")).show();
                            }
                            object.clear();
                        } catch (Exception e) {
                            // Any exception while reading the response or updating the cache only
                            // shows a toast; nothing is saved past the point of failure.
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }


    /**
     * 获取验证码
     *
     * @param mobile   手机号
     * @param codeType 验证码使用场景
     */
    private void getUserMobileSms(String mobile, String codeType) {
        // The phone number and scenario are serialized to JSON before encryption.
        String jStr = JSON.toJSONString(new PhoneCode(mobile, codeType));


        byte[] jsonByte = null;
        try {
            // Encrypts the JSON bytes with the inline RSA public key; if encryption throws, the
            // exception is only printed and the request below still runs.
            jsonByte = RSAUtils.encryptByPublicKey(jStr.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The encrypted payload goes as form field "data" in Base64, alongside the fixed "type"
        // value "android".
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1())
                .tag(this)
                .params("data", Base64.encode(jsonByte))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        try {
                            JSONObject object = response.body();
                            int code = object.getInteger("code");
                            if (code == 200) {
                                new TipDialog(BindingPhoneActivity.this, "验证码已发送！").show();
                                // Cancels any earlier countdown before starting a new 60 000 ms
                                // one that ticks every 1 000 ms, so two timers never write the
                                // same label.
                                if (mTimeCount != null) {
                                    mTimeCount.cancel();
                                }
                                mTimeCount = new TimeCount(60000, 1000);
                                mTimeCount.start();

                            } else {
                                new TipDialog(BindingPhoneActivity.this, object.getString("message")).show();
                            }
                            object.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("网络错误");
                        }
                    }
                });
    }


    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // State is set at construction, before start(), so onDestroy sees an active countdown
            // as soon as the timer exists.
            mFinish = false;
            mBuffer = new StringBuffer();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable and selected for the whole countdown.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // Seconds come from integer division, e.g. 45 300 ms left gives 45 and the label
            // "重发45s"; the buffer is cleared first so labels do not accumulate.
            mBuffer.append("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            // Restores the default label from the verification_code string resource and makes the
            // button usable again.
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.verification_code));
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            mFinish = true;
        }

    }

    @Override
    protected void onDestroy() {
        // Cleans up only while a countdown is still running; after onFinish mBuffer is already
        // null, and this check skips it.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }


}

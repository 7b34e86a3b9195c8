/*
 * Changes the logged-in user's phone number. The user types a new 11-character number, requests an
 * SMS code, types the 4-character code and submits. Text watchers switch the submit background
 * between active and grey as both lengths change. A getCode click posts a JSON request that is
 * encrypted with RSA and encoded with Base64; on success it starts a 60-second TimeCount. Submit
 * sends id, number and code; on code 200 it updates the cached user under "u", opens
 * SuccessActivity, posts an event and finishes. isSend is shared by the click handler, both
 * request callbacks and the timer.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

public class ResetMobileActivity extends BaseActivity {

    @BindView(R.id.closeImage)
    ImageView closeImage;
    @BindView(R.id.newPhone)
    EditText newPhone;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_appbar)
    LinearLayout ll_appbar;
    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;

    /**
     * Null until the first successful send, replaced on each later send, and cancelled in
     * onDestroy.
     */
    private TimeCount mTimeCount = null;
    /**
     * 1 while a countdown is running: set on a successful send and again on each tick. 0 after the
     * countdown ends or a request fails. getCode clicks are ignored only while it is 1.
     */
    private int isSend;

    @Override
    protected int initView() {
        return R.layout.activity_resetmobile;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("修改手机号");
        ll_appbar.setBackgroundColor(Color.parseColor("#f7f7f7"));
        // Fits the content below the status bar, tinted to match the light app bar, with dark
        // icons so they stay readable.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_f7f7f7).statusBarDarkFont(true).init();
    }

    @Override
    protected void initEvent() {
        newPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only when the trimmed number is non-empty; INVISIBLE keeps
                // its layout space so the row does not shift.
                closeImage.setVisibility(newPhone.getText().toString().trim().length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Trimmed lengths decide the color: 11 and 4 give the active drawable, while 11
                // and 3, or 10 and 4, give grey.
                if (code.getText().toString().trim().length() == 4 && newPhone.getText().toString().trim().length() == 11) {
                    submit.setBackgroundResource(R.drawable.shape_5_af31af);
                } else {
                    submit.setBackgroundResource(R.drawable.shape_5_cccccc);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Repeats the same check because a change in either field can complete or break
                // the pair.
                if (code.getText().toString().trim().length() == 4 && newPhone.getText().toString().trim().length() == 11) {
                    submit.setBackgroundResource(R.drawable.shape_5_af31af);
                } else {
                    submit.setBackgroundResource(R.drawable.shape_5_cccccc);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_activity_actionbar_left, R.id.closeImage, R.id.getCode, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.closeImage:
                newPhone.setText("");
                break;
            case R.id.getCode:
                // No format check on the number here; whatever is typed, trimmed, goes into the
                // request.
                if (isSend != 1)
                    getMobileSMS(newPhone.getText().toString().trim());
                break;
            case R.id.submit:
                // The background color is only visual and does not disable the button, so the
                // length rule is enforced again here.
                if (code.getText().toString().trim().length() == 4 && newPhone.getText().toString().trim().length() == 11) {
                    // The user id comes from the cached user JSON stored under "u"; appending ""
                    // turns it into a string parameter.
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    bingdingMobile(userInfo.getId() + "", newPhone.getText().toString().trim(), code.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 获取短信验证码
     */
    private void getMobileSMS(String mobile) {
        // Payload holds the number, type "3" and the current time in milliseconds, serialized to
        // JSON before encryption.
        MobileSms mobileSms = new MobileSms(mobile, "3", System.currentTimeMillis());
        String params = JSON.toJSONString(mobileSms);
        byte[] datas = null;
        try {
            datas = RSAUtils.encryptByPublicKey(params.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tagging with the activity lets OkGo cancel these requests by that tag.
        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL2())
                .tag(this)
                .params("data", Base64.encode(datas))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        // Counts as sent only when "code" is present and equals 200; otherwise the
                        // server's message is shown and isSend goes back to 0.
                        if (object.containsKey("code") && object.getInteger("code") == 200) {
                            new TipDialog(ResetMobileActivity.this, "验证码已发送！").show();
                            isSend = 1;
                            // Cancelling the old timer first keeps two countdowns from writing the
                            // getCode label at once.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // 60000 ms total with a tick every 1000 ms; a tick with 42500 ms left
                            // shows 42 seconds, since the division truncates.
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        } else {
                            isSend = 0;
                            new TipDialog(ResetMobileActivity.this, object.getString("message")).show();
                        }
                        object.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        // Resetting after a failed request lets the user ask for a code again at
                        // once.
                        isSend = 0;
                    }
                });
    }

    /**
     * Sends id, number and code as query parameters of a GET request.
     */
    private void bingdingMobile(String id, String mobile, String code) {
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
                            // If "code" is missing, unboxing the null Integer throws and the catch
                            // below shows the parse-error toast.
                            if (object.getInteger("code") == 200) {
                                // The cached user is read again, given the new number and written
                                // back, so later reads of "u" see the change.
                                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                                userInfo.setMobile(mobile);
                                PreferencesUtil.putString("u", JSON.toJSONString(userInfo), true);
                                // Starts the success screen with type 1, then posts the event,
                                // then finishes, so this screen is gone when the user returns.
                                startActivity(new Intent(ResetMobileActivity.this, SuccessActivity.class).putExtra("type", 1));
                                EventBusUtil.post(new MessageEvent<Integer>(1122577));
                                finish();
                            } else {
                                new TipDialog(ResetMobileActivity.this, object.getString("message")).show();
                            }
                            object.clear();
                        } catch (Exception e) {
                            // Any failure while handling the reply, including bad cached JSON,
                            // ends in this toast.
                            ToastUtil.showShort("数据解析异常");
                        }

                    }
                });
    }

    /**
     * Inner class so the ticks can update getCode and isSend on the enclosing activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Setting isSend on every tick keeps getCode blocked for the whole countdown.
                isSend = 1;
                getCode.setText((millisUntilFinished / 1000) + "s重新获取验证码");
                getCode.setBackgroundResource(R.drawable.shape_20_cccccc);
            } catch (Exception e) {
            }
        }

        @Override
        public void onFinish() {
            try {
                // Ending the countdown unblocks getCode and restores its label and background.
                isSend = 0;
                getCode.setText("获取验证码");
                getCode.setBackgroundResource(R.drawable.shape_20_af);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }
}

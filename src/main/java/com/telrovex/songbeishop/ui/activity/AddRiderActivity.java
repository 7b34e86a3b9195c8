/*
 * Registers a new rider under the user stored in preferences. The form collects an 11-character
 * phone, a 6–12 character password, a 4-character SMS code and a royalty percentage from a seek
 * bar. Phone edits enable the code button only at 11 characters. A tap on that button calls
 * getMobileSMS, and a successful reply starts a TimeCount that locks the button for 60 seconds.
 * The submit tap validates the fields and calls addRiderInfo, which on a 200 code returns
 * RESULT_OK to the caller and closes. The phone watcher, the timer and the button click all share
 * verificationCodeType.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.StatusBarCompat;
import com.telrovex.songbeishop.util.StatusBarUtil;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.view.CommonHintDialog;
import com.telrovex.songbeishop.view.TipDialog;

public class AddRiderActivity extends BaseActivity {

    @BindView(R.id.tv_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.textview_addrider_sum)
    TextView textviewAddriderSum;

    @BindView(R.id.rider_phone)
    EditText riderPhone;
    @BindView(R.id.rider_pwd)
    EditText riderPwd;
    @BindView(R.id.tv_verification_code)
    TextView tv_verification_code;
    @BindView(R.id.rider_code)
    EditText rider_code;
    @BindView(R.id.id_seek_bar)
    IndicatorSeekBar idSeekBar;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.show_dialog)
    ImageView showDialog;


    /**
     * Kept so the network callbacks can show dialogs with the activity as their context.
     */
    private Context mContext;
    /**
     * The phone watcher writes 0 or 1, and TimeCount writes 2 on each tick and 1 on finish. The
     * code button sends a request only while the value is 1.
     */
    private int verificationCodeType = 0;//0不可获取，1可获取，2倒计时
    /**
     * At most one countdown runs. A successful send cancels the previous timer before starting a
     * new one, and onDestroy cancels it so no tick touches the views after the screen is gone.
     */
    private TimeCount mTimeCount;


    /**
     * Returns the layout resource for this screen to BaseActivity.
     */
    @Override
    protected int initView() {
        return R.layout.activity_addrider;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;

        mTvTitle.setText("添加骑手");

        StatusBarCompat.translucentStatusBar(this, false);

        StatusBarUtil.setImmersiveStatusBar(this, true);//设置状态栏黑色字体
    }

    @Override
    protected void initEvent() {

        tv_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the phone is short (0) or a countdown is running (2) do nothing. The
                // trimmed phone text is what gets sent.
                if (verificationCodeType == 1)
                    getMobileSMS( riderPhone.getText().toString().trim());
            }
        });

        riderPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is taken after trimming, so surrounding spaces do not count. Only the
                // character count is checked, not whether the characters are digits.
                if (riderPhone.getText().toString().trim().length() == 11) {
                    // The button's background follows the state: the active drawable for 1 and the
                    // grey one for 0, the same pair TimeCount uses.
                    verificationCodeType = 1;
                    tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
                } else {
                    verificationCodeType = 0;
                    tv_verification_code.setBackgroundResource(R.drawable.shape_999999_15);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        idSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Progress is shown as a whole percentage, so progress 20 shows "20%". The same
                // progress value is sent as riderRoyalty on submit.
                tvProportion.setText(seekParams.progress + "%");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }

    /**
     * One handler serves the back arrow, the submit text and the help icon; the binding class
     * routes all three here.
     */
    @OnClick({R.id.iv_activity_actionbar_left, R.id.textview_addrider_sum, R.id.show_dialog})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;

            case R.id.show_dialog:
                // Shows a fixed explanation of the split setting, with a worked example where a
                // 20% setting on a fee of 5 leaves the rider 4.
                new CommonHintDialog(this, "骑手分成设置说明", "骑手分成设置是指骑手能够获得订单配送费/跑腿费的占比，举例运营商为骑手设置的分成为20%，骑手完成一笔配送费为5元的订单，则骑手可获得5*(1-20%)=4元的收入，该笔收入骑手可提现。").show();
                break;

            case R.id.textview_addrider_sum:
                // Parsed on every submit tap, before validation. Only its id is used, as parentId.
                UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                // Checks run in order and stop at the first failure with a toast: phone length 11,
                // password length 6 to 12 inclusive, then code length exactly 4, all measured
                // after trim. For example, a 5-character password shows the password toast even if
                // the code is also wrong.
                if (riderPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码",Toast.LENGTH_SHORT).show();
                } else if (riderPwd.getText().toString().trim().length() < 6 || riderPwd.getText().toString().trim().length() > 12) {
                    Toast.makeText(this, "请输入正确6-12位的密码",Toast.LENGTH_SHORT).show();
                } else if (rider_code.getText().toString().trim().length() != 4) {
                    Toast.makeText(this, "请输入正确的验证码",Toast.LENGTH_SHORT).show();
                } else {
                    // The phone is parsed to a long here and turned back into a string in the
                    // request.
                    addRiderInfo(userInfo.getId(), Long.valueOf(riderPhone.getText().toString().trim()), riderPwd.getText().toString().trim(), rider_code.getText().toString().trim());
                }
                break;
        }
    }


    /**
     * 获取验证码
     */
    private void getMobileSMS(String phone) {
        GetRequest<JSONObject> request = OkGo.get(UrlUtil.forgetPassword());
        request.tag(this)
                .params("mobile", phone)
                .params("type", "3")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<JSONObject> response) {
                        try {
                            JSONObject body = response.body();
                            Logger.d(body);
                            // A reply with no code key and a reply whose code is not 200 both show
                            // the server's message in a dialog.
                            if (body.containsKey("code")) {
                                if (body.getInteger("code") == 200) {
                                    new TipDialog(mContext, "验证码已发送！").show();

                                    // Cancelling first keeps a second successful send from leaving
                                    // two timers updating the same button.
                                    if (mTimeCount != null) {
                                        mTimeCount.cancel();
                                    }
                                    // Runs 60 000 ms in total with a tick every 1 000 ms, so the
                                    // label counts down about once a second.
                                    mTimeCount = new TimeCount(60000, 1000);
                                    mTimeCount.start();
                                } else {
                                    new TipDialog(mContext, body.getString("message")).show();
                                }
                            } else {
                                new TipDialog(mContext, body.getString("message")).show();
                            }
                            body.clear();
                        } catch (Exception e) {
                            // Any exception while reading the body ends in this same toast.
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }


    /**
     * Posts the new rider with the trimmed form values, the seek bar progress as royalty, and
     * several fixed fields.
     */
    private void addRiderInfo(int userId, long businessRiderPhone, String riderPass, String rider_verification_code) {
        PostRequest<JSONObject> request = OkGo.post(UrlUtil.getAddRiderInfoURL());
        request.tag(this)
                .params("parentId", userId)
                .params("riderIphone", businessRiderPhone + "")
                .params("riderState", 1)
                .params("riderSource", 1)
                .params("userType", 1)
                .params("pass", riderPass)
                .params("riderRoyalty", idSeekBar.getProgress())
                .params("type", 4)
                .params("code", rider_verification_code)
                .params("source", 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<JSONObject> response) {
                        try {
                            JSONObject body = response.body();
                            // If the body has no code key, getInteger returns null and unboxing
                            // throws. That lands in the catch below, which shows the parse-error
                            // toast.
                            if (body.getInteger("code") == 200) {
                                ToastUtil.showShort("添加成功");

                                // RESULT_OK is set before finish so the calling screen receives it
                                // when this one closes.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtil.showShort(body.getString("message"));
                            }
                            body.clear();
                        } catch (Exception e) {
                            ToastUtil.showShort("数据解析异常");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mTimeCount != null){
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    /**
     * A non-static inner class, so its callbacks write the activity's verificationCodeType and
     * code button directly.
     */
    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {                  //计时过程s显示
            // Each tick sets the state back to 2 and greys the button. Whole seconds come from
            // integer division, so 42500 ms shows "42s后可重发". A failure while updating the view is
            // ignored.
            try {
                verificationCodeType = 2;
                tv_verification_code.setText(millisUntilFinished / 1000 + "s后可重发");
                tv_verification_code.setBackgroundResource(R.drawable.shape_999999_15);
            } catch (Exception e) {

            }
        }

        @Override
        public void onFinish() {                      //计时完毕时触发
            // On finish, the button is re-enabled with its original label and active background.
            try {
                verificationCodeType = 1;
                tv_verification_code.setText("获取验证码");
                tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
            } catch (Exception e) {

            }
        }
    }
}

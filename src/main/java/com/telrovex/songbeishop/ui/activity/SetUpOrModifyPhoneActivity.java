/*
 * Lets the user enter a mobile number and an SMS code, then returns both to the calling screen.
 * The intent's "type" extra picks the mode: 0 sets a new number, and any other value modifies one,
 * sending the code to the number passed in the "phone" extra. Text watchers on the number and code
 * fields keep two int flags in step with the input, and the click handlers act only when those
 * flags allow it. A successful code request starts a 60-second TimeCount, which moves the code
 * button into its countdown state and back.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.telrovex.songbeishop.entity.NewMobileSms;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

import org.jetbrains.annotations.Nullable;

/**
 * 功能：设置或修改手机号
 */
public class SetUpOrModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private Context mContext;
    /**
     * The launch intent is cached because its "type" and "phone" extras are read again in the
     * code-button handler, not only in initData.
     */
    private Intent mIntent;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.tv_verification_code)
    TextView tv_verification_code;
    @BindView(R.id.save_phone)
    TextView save_phone;
    @BindView(R.id.delect_phone)
    ImageView delect_phone;
    @BindView(R.id.code)
    EditText code;
    private int verificationCodeType=0;     //0:灰色状态，不能点击     1：可以点击     2、正在计时状态
    private int save_button_ischoose=0;   //1：可以点击，其他：不能点击

    @Override
    protected int initView() {
        return R.layout.activity_setupormodifyphone;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        mIntent =getIntent();
        // A missing "type" extra defaults to 0, which shows the set-number title; any nonzero
        // value shows the modify title.
        mTvTitle.setText(mIntent.getIntExtra("type",0)==0?"设置手机号":"修改手机号");
        phone.setText(mIntent.getStringExtra("phone"));
        // A prefilled number that is exactly 11 characters after trimming enables the code button
        // at once; an empty or shorter extra leaves the state at 0 with the layout's default
        // background.
        if(phone.getText().toString().trim().length()==11){
            verificationCodeType=1;
            tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
        }

    }

    /**
     * 获取短信验证码
     */
    private void getMobileSMS(String phone) {
        // The number and the fixed value "3" go into the request body, which is serialized with
        // fastjson, encrypted with RSAUtils using the embedded key string, and sent as the Base64
        // "data" form field.
        NewMobileSms mMobileSms = new NewMobileSms(phone, "3");
        String jsonString = JSON.toJSONString(mMobileSms);
        byte[] jsonBytesArr = null;
        try {
            jsonBytesArr = RSAUtils.encryptByPublicKey(jsonString.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is tagged with this activity, so OkGo can find or cancel it by that tag.
        OkGo.<JSONObject>post(UrlUtil.getByIphoneToCode())
                .tag(this)
                .params("data", Base64.encode(jsonBytesArr))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject object = response.body();
                        Logger.d(object);
                        // Only a "code" of 200 counts as sent; any other response shows the
                        // server's "message" text and leaves the timer alone.
                        if (object.containsKey("code")&&object.getInteger("code") == 200) {
                            new TipDialog(mContext, "验证码已发送！").show();
                            // The old timer is cancelled first so that only one countdown runs,
                            // and two timers never write the button text together.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // 60000 ms in total with 1000 ms ticks gives a countdown of about 60
                            // seconds that updates roughly once a second.
                            mTimeCount = new TimeCount(60000, 1000);
                            mTimeCount.start();
                        } else {
                            new TipDialog(mContext, object.getString("message")).show();
                        }
                        object.clear();
                    }
                });
    }
    @Override
    protected void initEvent() {
        //清空手机号
        delect_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Clearing the text fires the phone watcher below, which hides this icon and puts
               // the code button back in state 0.
               phone.setText("");
            }
        });
        //保存
        save_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is allowed only after the code watcher has seen exactly four characters;
                // the trimmed number and code then go back to the caller as "phone" and "code"
                // extras with RESULT_OK.
                if(save_button_ischoose==1){
                    Intent i=new Intent();
                    i.putExtra("phone",phone.getText().toString().trim());
                    i.putExtra("code",code.getText().toString().trim());
                    setResult(RESULT_OK,i);
                    finish();
                }
            }
        });
        //获取验证码编辑框
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the field rather than s, and trim only strips the ends: " 1234 "
                // trims to length 4 and enables saving, while "123" or "12345" disables it.
                if(code.getText().toString().trim().length()==4){
                    save_phone.setBackgroundResource(R.drawable.shape_5_af31af);
                    save_button_ischoose=1;
                }else{
                    save_phone.setBackgroundResource(R.drawable.shape_5_999999);
                    // Any value other than 1 blocks the save click, so 2 here acts the same as the
                    // initial 0.
                    save_button_ischoose=2;
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        //获取验证码
        tv_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 (number not 11 characters) and state 2 (countdown running) both ignore
                // the click.
                if(verificationCodeType==1){
                    //给手机号码发送验证码
                    if(mIntent.getIntExtra("type",0)==0){
                        // In set mode the edited number must be 11 characters or a tip asks for a
                        // valid one; here type is 0, so the ternary always picks the edited field.
                        if(phone.getText().toString().trim().length()==11){
                            getMobileSMS(mIntent.getIntExtra("type",0)==0?phone.getText().toString().trim():mIntent.getStringExtra("phone"));
                        }else{
                            new TipDialog(mContext, "请输入正确的手机号！").show();
                        }
                    }else{
                        // In modify mode type is nonzero, so the ternary picks the original
                        // "phone" extra, and the code goes to that number whatever is typed in the
                        // field.
                        getMobileSMS(mIntent.getIntExtra("type",0)==0?phone.getText().toString().trim():mIntent.getStringExtra("phone"));
                    }
                }
            }
        });
        //监听手机号
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is recomputed on every edit: 11 trimmed characters gives state 1 and the
                // active background, and anything else gives state 0 and the grey background.
                if(phone.getText().toString().trim().length()==11){
                    verificationCodeType=1;
                    tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
                }else{
                    verificationCodeType=0;
                    tv_verification_code.setBackgroundResource(R.drawable.shape_999999_15);
                }

                // The clear icon shows only while the field holds non-blank text.
                if(phone.getText().toString().trim().length()==0){
                    delect_phone.setVisibility(View.INVISIBLE);
                }else{
                    delect_phone.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }
    /**
     * Each tick holds state 2 so code clicks are ignored, and finishing restores state 1 and the
     * original label; the view updates run inside try blocks that ignore exceptions.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            try{
                verificationCodeType=2;
                // Whole seconds come from integer division, e.g. 45800 ms left shows "45s后可重发".
                tv_verification_code.setText((millisUntilFinished / 1000) + "s后可重发");
                tv_verification_code.setBackgroundResource(R.drawable.shape_999999_15);
            }catch (Exception e){}
        }
        @Override
        public void onFinish() {
            try{
                verificationCodeType=1;
                tv_verification_code.setText("获取验证码");
                tv_verification_code.setBackgroundResource(R.drawable.shape_af31af_15);
            }catch (Exception e){}
        }
    }
    /**
     * At most one instance is kept: it is replaced after each successful send and cancelled in
     * onDestroy.
     */
    private TimeCount mTimeCount;// 验证码倒计时
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so the timer no longer updates this activity's views
        // after destruction.
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }

    @OnClick({R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        // Only the action-bar back arrow is routed here; it closes the screen without setting a
        // result, so the caller gets RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            default:
                break;
        }
    }
}

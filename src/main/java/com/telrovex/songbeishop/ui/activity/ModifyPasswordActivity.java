/*
 * Lets the user enter a new password twice and submits it either as a payment password or as a
 * login password, depending on the "payWord" extra. initData reads the launching extras and sets
 * up both fields, so both modes share one layout. clickView validates the two entries, checks that
 * they match, and then calls modifyWord or resetUserPass. modifyWord sends an RSA-encrypted,
 * Base64 JSON payload. resetUserPass sends plain query parameters and, when "clear" was passed,
 * also closes related screens and blanks stored session preferences before showing
 * SuccessActivity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.ModifyPay;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.ActivityManagerUtil;
import com.telrovex.songbeishop.util.CheckStringUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.jetbrains.annotations.Nullable;

/**
 * 文件描述：修改密码页面
 */
public class ModifyPasswordActivity extends BaseActivity {

    /**
     * These view fields are assigned by ModifyPasswordActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.iv_password_show1) ImageView mIvShow1;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.et_modifypassword_password) EditText mEtPassword;
    @BindView(R.id.et_modifypassword_again) EditText mEtAgain;
    @BindView(R.id.iv_password_show) ImageView mIvShow;
    @BindView(R.id.back_home)
    TextView backHome;
    /**
     * Comes from the "phone" extra. It is sent as "username" when the login password is reset, and
     * it is placed in the payment payload as the phone.
     */
    private String mPhone;
    /**
     * Verification code from the "code" extra; it is sent inside the encrypted payment-password
     * payload.
     */
    private String mCode;
    /**
     * Comes from the "mobile" extra and is sent as the "mobile" parameter of the login reset.
     */
    private String mMobile;

    /**
     * True while the first field shows plain text; each tap on its eye icon flips it and it drives
     * the icon's selected state.
     */
    private boolean mIsShow;
    private boolean mIsShow1;
    /**
     * When true, a successful login reset also closes the settings screens and wipes the stored
     * session values.
     */
    private boolean mClear;
    /**
     * Selects payment mode (numeric, 6 characters, modifyWord) over login mode (text, 16
     * characters, resetUserPass).
     */
    private boolean mPayWord;

    @Override
    protected int initView() {
        return R.layout.activity_modifypassword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTvTitle.setText("修改密码");
        Intent intent = getIntent();
        // Missing boolean extras read as false, so login mode without clearing is what you get by
        // default.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            mPhone = bundle.getString("phone");
            mCode = bundle.getString("code");
            mClear = bundle.getBoolean("clear");
            mPayWord = bundle.getBoolean("payWord");
            mMobile = bundle.getString("mobile");
        }
        if(mPayWord){
            // Input type 2 is InputType.TYPE_CLASS_NUMBER and 1 is TYPE_CLASS_TEXT, so a payment
            // password is a digit-only entry of up to 6 characters.
            setEdittextStyle(2,6);
        }else{
            setEdittextStyle(1,16);
        }
        // Draws an underline under the back-home link text.
        backHome.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.back_home,R.id.tv_modifypassword_sumbit, R.id.iv_password_show,R.id.iv_password_show1,R.id.iv_activity_actionbar_left})
    @Nullable
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_modifypassword_sumbit:

                String password = mEtPassword.getText().toString();
                String again = mEtAgain.getText().toString();
                // Both entries must pass CheckStringUtil.checkModifyPassword (first with 1, second
                // with 2) before they are compared; if either fails, nothing is sent.
                if (CheckStringUtil.checkModifyPassword(1, password) && CheckStringUtil.checkModifyPassword(2, again)) {
                    // The comparison is exact and case-sensitive, so "abc" against "ABC" shows the
                    // mismatch toast.
                    if (password.equals(again)) {
                        if (mPayWord) {
                            // Payment mode takes the user id from the stored "ui" preference
                            // rather than from the extras.
                            modifyWord(PreferencesUtil.getString("ui", true), password, mCode, mPhone);
                        }else {
                            resetUserPass(mPhone, password, mCode, mMobile);
                        }
                    } else {
                        ToastUtil.showShort("两次密码不一致,请重新输入！");
                    }
                }
                break;
            case R.id.iv_password_show:
                // If the text is currently shown, masking is restored; otherwise
                // HideReturnsTransformationMethod shows it. Starting from false, one tap shows the
                // text, sets mIsShow to true and marks the icon selected.
                mEtPassword.setTransformationMethod(mIsShow ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                mIsShow = !mIsShow;
                mIvShow.setSelected(mIsShow);
                break;
            case R.id.iv_password_show1:
                // Same toggle for the confirmation field, tracked separately by mIsShow1.
                mEtAgain.setTransformationMethod(mIsShow1 ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                mIsShow1 = !mIsShow1;
                mIvShow1.setSelected(mIsShow1);
                break;
            // Both back controls only close this screen.
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.back_home:
                finish();
                break;
        }
    }

    /**
     * Applies the same input type, maximum length and masking to both fields; the new filter array
     * replaces any filters set in the layout.
     */
    private void setEdittextStyle(int inputType, int length){
        mEtPassword.setInputType(inputType);
        mEtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        // Both fields always start masked whatever the mode; only the eye icons reveal them.
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mEtAgain.setInputType(inputType);
        mEtAgain.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        mEtAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 重置登录密码
     */
    private void resetUserPass(String phoneNumber, String password, String code, String mobile) {
        // The request is tagged with this activity so that OkGo requests can be looked up or
        // cancelled by tag. The new password is sent twice, as "newPassword" and "agaimPassword".
        OkGo.<JSONObject>get(UrlUtil.getModificationAccountPasswordURL())
                .tag(this)
                .params("username", phoneNumber)
                .params("mobile",mobile)
                .params("newPassword", password)
                .params("agaimPassword", password)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        if (body.getInteger("code") == 200) {
                            // A code of 200 means success; the forgot-password screen, if it is
                            // open, is closed so that it cannot be returned to.
                            ActivityManagerUtil.getInstance().finishActivity(ForgetActivity.class);
                            // The clear path closes SettingActivity and SecurityActivity, posts
                            // MessageEvent 1119027, and blanks the preferences u, ui, i and ut
                            // together with the stored location values.
                            if (mClear) {
                                ActivityManagerUtil.getInstance().finishActivity(SettingActivity.class);
                                ActivityManagerUtil.getInstance().finishActivity(SecurityActivity.class);
                                EventBusUtil.post(new MessageEvent<>(1119027));
                                PreferencesUtil.putString("u", "");
                                PreferencesUtil.putString("ui", "");
                                PreferencesUtil.putString("i", "");
                                PreferencesUtil.putString("ut", "");
                                PreferencesUtil.putString("longitude", "");
                                PreferencesUtil.putString("latitude", "");
                                PreferencesUtil.putString("location", "");
                            }
                            // Opens the success screen with type 2 and then leaves this one.
                            startActivity(new Intent(ModifyPasswordActivity.this, SuccessActivity.class).putExtra("type", 2));
                            finish();
                        } else {
                            ToastUtil.showShort(body.getString("message"));
                        }
                        // Empties the parsed response object once it has been read.
                        body.clear();
                    }
                });
    }

    /**
     * 修改/设置支付密码
     */
    private void modifyWord(String userId, String payPWd, String phoneCode, String phone) {
        GetRequest<JSONObject> jsonObjectGetRequest = OkGo.<JSONObject>get(UrlUtil.getModifyUserPayPwdURL()).tag(this);
        String encode;
        // ModifyPay is serialized with fastjson and encrypted with the embedded RSA public key.
        // Only the Base64 of the ciphertext and the "type" tag are sent.
        String json = JSON.toJSONString(new ModifyPay(userId, payPWd, phoneCode, phone));
        byte[] encryptByPublicKey = null;
        try {
            encryptByPublicKey = RSAUtils.encryptByPublicKey(json.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        encode = Base64.encode(encryptByPublicKey);
        jsonObjectGetRequest
                .params("data", encode)
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Success needs a "code" key equal to 200; a missing key or any other code
                        // shows the server's "message".
                        if (body.containsKey("code")) {
                            if (body.getInteger("code").equals(200)) {
                                ToastUtils.showShort("密码设置/修改成功！");
                                // Closes this screen and returns to whichever screen opened it.
                                finish();
                            } else {
                                ToastUtils.showShort(body.getString("message"));
                            }
                        } else {
                            ToastUtils.showShort(body.getString("message"));
                        }
                        body.clear();
                    }
                });
    }
}

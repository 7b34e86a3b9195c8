/*
 * Shows a screen for entering and confirming a new 6-digit numeric withdrawal password, then
 * submits it to the server. initData reads the mode flags, verification code and mobile number
 * from the launching Intent, and the user id from preferences. clickView validates both fields
 * and, when they match, hands them to modifyWord. modifyWord picks the login or pay endpoint from
 * the type flag, serializes the matching entity, encrypts and encodes it, and sends it as a GET
 * parameter. Only a successful pay-password change moves on to SetResultActivity.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.ModifyLogin;
import com.telrovex.songbeishop.entity.ModifyPay;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.util.CheckStringUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InputWordActivity extends BaseActivity {
    @BindView(R.id.et_inputword_password)
    EditText mEtPassword;
    @BindView(R.id.et_inputword_confirm)
    EditText mEtConfirm;
    @BindView(R.id.tv_inputword_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_inputword_sure)
    TextView mTvSure;
    @BindView(R.id.tv_actionbar_title)
    TextView mTvTitle;

    /**
     * When mShowType is true, the login-password endpoint and entity are used; when false, the
     * pay-password ones are. mSetting only switches the title and button text between setting and
     * changing.
     */
    private boolean mShowType, mSetting;
    /**
     * The verification code and mobile number come from the launching screen and are forwarded
     * unchanged into the request entity.
     */
    private String mCode, mMobile;

    private String mUserId;

    @Override
    protected int initView() {
        return R.layout.activity_inputword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Bundle returns false or null for missing keys, so an Intent without "type" takes the
            // pay-password path.
            mShowType = extras.getBoolean("type");
            mSetting = extras.getBoolean("setting");
            mCode = extras.getString("code");
            mMobile = extras.getString("mobile");
        }
        if (mSetting) {
            mTvTitle.setText("设置提现密码");
            mTvSure.setText("确认设置");
        } else {
            mTvTitle.setText("修改提现密码");
        }
        // Both fields get the same numeric, 6-character, masked style whatever mShowType is.
        setEdittextStyle(InputType.TYPE_CLASS_NUMBER, 6);
        mTvDesc.setText("注：提现密码为6位数字");

        // The stored user id is read once here and reused for every submit on this screen.
        mUserId = PreferencesUtil.getString("ui", true);
    }

    @Override
    protected void initEvent() {

    }


    @OnClick({R.id.iv_activity_actionbar_left, R.id.tv_inputword_sure})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:
                finish();
                break;
            case R.id.tv_inputword_sure:
                String word = mEtPassword.getText().toString();
                String confirmWord = mEtConfirm.getText().toString();

                // The confirmation is only validated after the first field passes, so the second
                // test in the if already implies the first. The first call passes 1 for the new
                // password and the second passes 2 for the confirmation.
                boolean wordFlag = CheckStringUtil.checkPassWord(InputWordActivity.this, 1, word);
                boolean confirmFlag = wordFlag && CheckStringUtil.checkPassWord(InputWordActivity.this, 2, confirmWord);
                if (wordFlag && confirmFlag) {
                    // The confirmation value is the one sent, which is the same string once equals
                    // has passed. A mismatch only shows a dialog and leaves the entered text in
                    // place.
                    if (word.equals(confirmWord)) {
                        modifyWord(mUserId, confirmWord, mCode, mMobile, mShowType);
                    } else {
                        new TipDialog(InputWordActivity.this, "确认密码和新密码不一致，请重新输入！").show();
                    }
                }
                break;
        }
    }

    /**
     * Applies the same input type, length cap and dot masking to both fields. setFilters replaces
     * any filters declared in the layout. With length 6, pasting "12345678" leaves "123456".
     */
    private void setEdittextStyle(int type, int length) {
        mEtPassword.setInputType(type);
        mEtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEtConfirm.setInputType(type);
        mEtConfirm.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        mEtConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Receives MessageEvent posts on the main thread but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent messageEvent) {
    }

    /**
     * 修改登录/支付密码
     *
     * @param userId   登录账户的UserId
     * @param passWord 新密码
     * @param yzm      验证码
     * @param loginNo  手机号码
     */
    private void modifyWord(String userId, String passWord, String yzm, String loginNo, boolean showType) {
        // The request is tagged with this activity so OkGo can cancel it by that tag. When
        // showType is true it targets the login-password URL.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(showType ? UrlUtil.getModifyUserLoginPassWordURL() : UrlUtil.getModifyUserPayPwdURL()).tag(this);
        // getBytes below turns the JSON into bytes using the platform default charset before
        // encryption.
        String jsonString = "";
        if (showType)
            jsonString = JSON.toJSONString(new ModifyLogin(userId, passWord, yzm, loginNo));
        else
            jsonString = JSON.toJSONString(new ModifyPay(userId, passWord, yzm, loginNo));
        // 请求数据先经 RSA 公钥加密，再 Base64 编码
        byte[] data = null;
        try {
            data = RSAUtils.encryptByPublicKey(jsonString.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String base64Str = Base64.encode(data);

        // The encoded payload goes in the "data" query parameter alongside a fixed "type" of
        // "android". The callback receives the parsed JSON body.
        getRequest
                .params("data", base64Str)
                .params("type", "android")
                .execute(new JsonObjectCallback(InputWordActivity.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Success means a "code" key equal to 200. Any other response shows the
                        // server's "message" in a dialog.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            // Only the pay-password path leaves this screen, opening
                            // SetResultActivity and finishing this one. A successful
                            // login-password change stays here with no dialog.
                            if (!showType) {
                                startActivity(new Intent(InputWordActivity.this, SetResultActivity.class));
                                finish();
                            }
                        } else {
                            new TipDialog(InputWordActivity.this, body.getString("message")).show();
                        }
                        // Empties the parsed body once it has been read.
                        body.clear();
                    }
                });
    }
}

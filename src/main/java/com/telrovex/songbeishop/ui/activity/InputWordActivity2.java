/*
 * Uses one layout for entering and confirming either a new login password or a new pay password,
 * then submits it to the server. initData reads the mode flags, code and mobile number from the
 * launching Intent. mShowType then picks the title, description and field style: text up to 16
 * characters for login, or numeric up to 6 for pay, where mSetting further picks set or change
 * wording. clickView validates and matches both fields before modifyWord encrypts the payload and
 * sends it. Results appear in TipDialogs, and a login change closes the screen a second later.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.telrovex.songbeishop.util.CheckUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.UrlUtil;
import com.telrovex.songbeishop.utils.Base64;
import com.telrovex.songbeishop.view.TipDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InputWordActivity2 extends BaseActivity {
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
     * mShowType chooses login (true) or pay (false) for both the screen styling and the request.
     * mSetting only matters on the pay side, choosing between the set and change texts.
     */
    private boolean mShowType, mSetting;
    /**
     * The code and mobile number are taken from the launching Intent and copied into the request
     * entity untouched.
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
            // A missing key reads as false or null, so an Intent without "type" configures the
            // pay-password screen.
            mShowType = extras.getBoolean("type");
            mSetting = extras.getBoolean("setting");
            mCode = extras.getString("code");
            mMobile = extras.getString("mobile");
        }
        if (mShowType) {
            mTvTitle.setText(getResources().getString(R.string.modify_login_word));
            // Login passwords accept free text up to 16 characters, while the pay branch below
            // caps numeric input at 6.
            setEdittextStyle(InputType.TYPE_CLASS_TEXT, 16);
            mTvDesc.setText(getResources().getString(R.string.login_word_desc));
        } else {
            if (mSetting) {
                //设置
                mTvTitle.setText(getResources().getString(R.string.setting_pay_word));
                // Only the set-pay-password case relabels the confirm button; the other cases keep
                // the layout's text.
                mTvSure.setText(getResources().getString(R.string.modify_setting));
            } else {
                //修改
                mTvTitle.setText(getResources().getString(R.string.modify_pay_word));
            }
            setEdittextStyle(InputType.TYPE_CLASS_NUMBER, 6);
            mTvDesc.setText(getResources().getString(R.string.pay_word_desc));
        }

        // The stored user id is captured once and reused for each submit.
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

                // The confirm field is checked only once the first passes, so the later condition
                // reduces to confirmFlag. The value 1 marks the new password and 2 the
                // confirmation.
                boolean wordFlag = CheckUtil.checkPassWord(InputWordActivity2.this, 1, word);
                boolean confirmFlag = wordFlag && CheckUtil.checkPassWord(InputWordActivity2.this, 2, confirmWord);
                if (wordFlag && confirmFlag) {
                    // After equals succeeds, either string could be sent. A mismatch shows a
                    // dialog and keeps both inputs.
                    if (word.equals(confirmWord)) {
                        modifyWord(mUserId, confirmWord, mCode, mMobile, mShowType);
                    } else {
                        new TipDialog(InputWordActivity2.this, getResources().getString(R.string.confirm_word)).show();
                    }
                }
                break;
        }
    }

    /**
     * Gives both fields an identical input type, length cap and masking. setFilters discards any
     * filters from the layout, so a cap of 6 truncates pasted "12345678" to "123456".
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
     * Subscribed on the main thread, but the handler does nothing with the event.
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
        // Tagging with this activity lets OkGo cancel the request by that tag. When showType is
        // true it selects the login URL and the ModifyLogin entity; when false, the pay URL and
        // the ModifyPay entity.
        GetRequest<JSONObject> getRequest = OkGo.<JSONObject>get(showType ? UrlUtil.getModifyUserLoginPassWordURL() : UrlUtil.getModifyUserPayPwdURL()).tag(this);
        String jsonString = "";
        if (showType)
            jsonString = JSON.toJSONString(new ModifyLogin(userId, passWord, yzm, loginNo));
        else
            jsonString = JSON.toJSONString(new ModifyPay(userId, passWord, yzm, loginNo));
        // 请求数据先经 RSA 公钥加密，再 Base64 编码
        byte[] data = null;
        try {
            // getBytes converts the JSON with the platform default charset before it is encrypted.
            data = RSAUtils.encryptByPublicKey(jsonString.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String base64Str = Base64.encode(data);

        // The encoded payload travels as the "data" query parameter, with "type" fixed to
        // "android".
        getRequest
                .params("data", base64Str)
                .params("type", "android")
                .execute(new JsonObjectCallback(InputWordActivity2.this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        Logger.d(body);
                        // Only a "code" of 200 counts as success. Otherwise the server's "message"
                        // is shown.
                        if (body.containsKey("code") && body.getInteger("code") == 200) {
                            if (showType) {
                                new TipDialog(InputWordActivity2.this, "登录密码修改成功！").show();
                                // A no-argument Handler posts to the current thread's Looper. The
                                // 1000 ms delay lets the success dialog show before finish closes
                                // the activity.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                // The pay-password result keeps the screen open, and the same text
                                // covers both setting and changing.
                                new TipDialog(InputWordActivity2.this, "支付密码设置/修改成功！").show();
                            }
                        } else {
                            new TipDialog(InputWordActivity2.this, body.getString("message")).show();
                        }
                        // Clears the parsed body after it has been handled.
                        body.clear();
                    }
                });
    }
}

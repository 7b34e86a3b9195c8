/*
 * Lets a user pick a new password and then signs them in with it, using the "phone" and "userName"
 * extras from the launching intent. Two text watchers keep isClick true only while both fields
 * hold 6 to 16 characters, and they grey out or colour the confirm button to match. Tapping
 * tvReset checks that the fields match and sends the reset request. Only when that returns code
 * 200 does login run, sending an RSA-encrypted, Base64-encoded Login body. A successful login
 * stores the user's data in preferences, sets push alias and tag, posts an event, and returns
 * RESULT_OK to the caller.
 */
package com.telrovex.songbeishop.ui.loginactivity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

public class NewForgetPassWordActivity extends BaseActivity {

    @BindView(R.id.rootScrollView)
    ScrollView rootScrollView;//主布局
    @BindView(R.id.showPwd1)
    ImageView showPwd1;//小眼睛1
    @BindView(R.id.showPwd2)
    ImageView showPwd2;//小眼睛1
    @BindView(R.id.showPwd3)
    ImageView showPwd3;//小眼睛2
    @BindView(R.id.showPwd4)
    ImageView showPwd4;//小眼睛2
    @BindView(R.id.pwd1)
    EditText pwd1;//密码1
    @BindView(R.id.pwd2)
    EditText pwd2;//密码2
    @BindView(R.id.tvReset)
    TextView tvReset;//确定修改
    /**
     * Written only by the two text watchers and read only by the tvReset click, so the button does
     * nothing until both fields have passed the length check.
     */
    private boolean isClick = false;//两次密码长度是否都符合要求

    @BindView(R.id.toastMessage)
    TextView toastMessage;//为您的账号设置一个新密码

    @Override
    protected int initView() {
        return R.layout.activity_new_forgetpassword;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // String concatenation turns a missing "phone" extra into the text "null" under the
        // prompt.
        toastMessage.setText("为您的账号设置一个新密码\n\n" + getIntent().getStringExtra("phone"));
    }

    @Override
    protected void initEvent() {
        // Watches pwd1 but also reads pwd2, because the button state depends on both fields at
        // once.
        pwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // The edited text s is measured as typed, while the other field is trimmed
                    // first. Example: pwd1 "abc123" (6) with pwd2 " abcdefg " (7 after trim)
                    // enables the button. A 17-character pwd1 disables it.
                    if (s.length() < 6 || s.length() > 16 || pwd2.getText().toString().trim().length() < 6 || pwd2.getText().toString().trim().length() > 16) {
                        isClick = false;
                        tvReset.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                    } else {
                        isClick = true;
                        tvReset.setBackgroundColor(getResources().getColor(R.color.color_00CA12));
                    }
                } else {
                    isClick = false;
                    tvReset.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirror of the pwd1 watcher with the roles swapped, so editing either field re-evaluates
        // both lengths.
        pwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // Same 6 to 16 rule: s is untrimmed, pwd1 is trimmed.
                    if (s.length() < 6 || s.length() > 16 || pwd1.getText().toString().trim().length() < 6 || pwd1.getText().toString().trim().length() > 16) {
                        isClick = false;
                        tvReset.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                    } else {
                        isClick = true;
                        tvReset.setBackgroundColor(getResources().getColor(R.color.color_00CA12));
                    }
                } else {
                    isClick = false;
                    tvReset.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.leftFinish, R.id.showPwd1, R.id.showPwd2, R.id.showPwd3, R.id.showPwd4, R.id.tvReset})
    public void clickView(View v) {
        // The eye icons work in pairs: showPwd1/showPwd2 toggle pwd1 and showPwd3/showPwd4 toggle
        // pwd2. In each pair only one icon is visible, so each tap shows its partner.
        switch (v.getId()) {
            case R.id.leftFinish:
                finish();
                break;
            case R.id.showPwd1:
                // HideReturnsTransformationMethod shows plain text and
                // PasswordTransformationMethod masks it again. Each tap also hides the tapped icon
                // and shows the one that undoes it.
                pwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIsShow1 = true;
                showPwd1.setVisibility(View.INVISIBLE);
                showPwd2.setVisibility(View.VISIBLE);
                break;

            case R.id.showPwd2:
                pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIsShow1 = false;
                showPwd1.setVisibility(View.VISIBLE);
                showPwd2.setVisibility(View.INVISIBLE);
                break;
            case R.id.showPwd3:
                pwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIsShow2 = true;
                showPwd3.setVisibility(View.INVISIBLE);
                showPwd4.setVisibility(View.VISIBLE);
                break;
            case R.id.showPwd4:
                pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIsShow2 = false;
                showPwd3.setVisibility(View.VISIBLE);
                showPwd4.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvReset:
                // When either length is out of range the tap is ignored with no message, because
                // only the grey colour signals it.
                if (isClick) {
                    // Both values are compared and sent trimmed, so "abc123 " and "abc123" count
                    // as the same password.
                    if (pwd1.getText().toString().trim().equals(pwd2.getText().toString().trim())) {
                        // The "userName" extra becomes resetUserPass's first argument and the
                        // "phone" extra becomes its mobile argument.
                        resetUserPass(getIntent().getStringExtra("userName"), pwd2.getText().toString().trim(), getIntent().getStringExtra("phone"));
                    } else {
                        Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 修改用户密码
     */
    private void resetUserPass(String phone, String password, String mobile) {
        // A GET with query parameters. newPassword and agaimPassword carry the same value because
        // equality was already checked in clickView. The request is tagged with this activity, so
        // it can be cancelled by that tag.
        OkGo.<JSONObject>get(UrlUtil.getModificationAccountPasswordURL())
                .tag(this)
                .params("username", phone)
                .params("mobile", mobile)
                .params("newPassword", password)
                .params("agaimPassword", password)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        // Only code 200 goes on to login. Any other code shows the server's
                        // message and the user stays on this screen.
                        if (json.getInteger("code") == 200) {
                            // Signs in with the same username and new password, so a successful
                            // reset leaves the user logged in without another form.
                            login(phone, password);
                        } else {
                            ToastUtil.showShort(json.getString("message"));
                        }
                        // The parsed body is emptied once the branch has read what it needs.
                        json.clear();
                    }
                });
    }

    // 登陆
    private void login(final String username, final String password) {
        // The Login body holds the credentials plus a device identifier from
        // SmallUtils.getUniqueDeviceID.
        Login mLogin = new Login(username, password);
        mLogin.setPassiveMac(SmallUtils.getUniqueDeviceID());
        // The whole Login object is serialized to JSON and then encrypted. getBytes() uses the
        // platform default charset.
        String jsonStr = JSON.toJSONString(mLogin);
        byte[] encryptBytes = null;
        try {
            encryptBytes = RSAUtils.encryptByPublicKey(jsonStr.getBytes(), "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getLoginUsePwdURL()).tag(this);
        // The ciphertext is Base64-encoded into the "data" form field, and "type" marks the client
        // as android.
        postRequest.params("data", Base64.encode(encryptBytes))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject json = response.body();
                        Logger.d(json);
                        Log.e("测试解密", json.toString());
                        if (json.getInteger("code") == 200) {
                            // "data" is read as a raw string so it can be parsed into UserInfo and
                            // also stored unchanged under "u".
                            String data = json.getString("data");
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                            int uid = userInfo.getId();
                            // 推送 用户ID 设置别名
                            PushUtils.setPushAlias(String.valueOf(uid));
                            // A user type of 0 gets an alias but no push tag.
                            if (userInfo.getUserType() != 0) {// 0不设置标签
                                // 推送 用户类型设置标签
                                PushUtils.setPushTag(userInfo.getUserType());
                            }
                            Log.e("136", "userInfo: " + uid);
                            // Stores the id, integral and user type as strings, plus the raw user
                            // JSON, under the short keys "ui", "i", "ut" and "u".
                            PreferencesUtil.putString("ui", String.valueOf(uid), true);
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            PreferencesUtil.putString("u", data, true);
                            // Puts the uid on the event bus under code 1118754.
                            EventBusUtil.post(new MessageEvent<Integer>(1118754, uid));
                            // RESULT_OK tells the activity that started this screen that the user
                            // is now signed in.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShort(json.getString("message"));
                        }
                        json.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        // Only delegates, so error handling is whatever JsonObjectCallback does.
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard so it does not stay open after this screen closes.
        hideInput();
    }

    /**
     * peekDecorView returns null when no decor view has been created yet. In that case no window
     * token exists and hiding is skipped.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 设置第一个密码是否可见
     */
    private boolean mIsShow1;

    /**
     * 设置第二个密码是否可见
     */
    private boolean mIsShow2;


}

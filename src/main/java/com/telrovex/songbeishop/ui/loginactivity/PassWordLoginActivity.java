/*
 * Runs the username-and-password login screen. Two text watchers keep the shared isClick flag and
 * the login button colour in step with the inputs. clickView checks isClick before calling login,
 * and also handles back, forgot-password, clearing the username and showing or hiding the
 * password. login packs the credentials, stored coordinates and a device ID into JSON,
 * RSA-encrypts it, Base64-encodes it and posts it. On success it saves the user's data, sets up
 * push, posts event 1118754 and closes. That same event code, when received by onEventBusCome,
 * also closes this screen.
 */
package com.telrovex.songbeishop.ui.loginactivity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.Login;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PassWordLoginActivity extends BaseActivity {

    @BindView(R.id.rootScrollView)
    ScrollView rootScrollView;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.evPwd)
    EditText evPwd;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.deletUser)
    ImageView deletUser;
    @BindView(R.id.showPwd)
    ImageView showPwd;
    @BindView(R.id.showPwd2)
    ImageView showPwd2;

    /**
     * Only the two text watchers set this, and only clickView reads it. True means the username is
     * non-empty and the password has at least six characters, so tapping tvLogin while it is false
     * does nothing.
     */
    private boolean isClick = false;
    private boolean mIsShow = false;
    /**
     * These are fallback coordinates. login() resets to them when the stored values cannot be
     * parsed, then compares the longitude against the same literal to decide whether to send a
     * location at all.
     */
    private double mLongitude = 113.30099;
    private double mLatitude = 22.21871;

    @Override
    protected int initView() {
        return R.layout.activity_new_password;

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

        // On each username edit, the delete icon shows only while there is text. The button is
        // enabled only when the username has at least one raw character and the trimmed password
        // has at least six.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    if (s.length() > 0) {
                        deletUser.setVisibility(View.VISIBLE);
                    } else {
                        deletUser.setVisibility(View.INVISIBLE);
                    }
                    // Example: username "a" with password " 12345 " trims to "12345", which is
                    // five characters, so isClick stays false and the button stays grey.
                    if ((s.length() > 0 && evPwd.getText().toString().trim().length() >= 6)
                            || (s.length() > 0 && evPwd.getText().toString().trim().length() >= 6)) {
                        isClick = true;
                        tvLogin.setBackgroundColor(getResources().getColor(R.color.color_00CA12));
                    } else {
                        isClick = false;
                        tvLogin.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                    }
                } else {
                    isClick = false;
                    tvLogin.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This mirrors the username watcher from the password side. Here the password's raw length
        // must reach six and the trimmed username must be non-empty. The delete icon is not
        // touched.
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {

                    if ((s.length() >= 6 && etUserName.getText().toString().trim().length() > 0)
                            || (s.length() >= 6 && etUserName.getText().toString().trim().length() > 0)) {
                        isClick = true;
                        tvLogin.setBackgroundColor(getResources().getColor(R.color.color_00CA12));
                    } else {
                        isClick = false;
                        tvLogin.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                    }
                } else {
                    isClick = false;
                    tvLogin.setBackgroundColor(getResources().getColor(R.color.color_CCCCCC));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This runs on the main thread because finish() must. Code 1118754 is the one login() posts on
     * success; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {
        switch (msg.getCode()) {
            case 1118754:
                finish();
                break;
        }
    }

    /**
     * One handler serves all six views; PassWordLoginActivity_ViewBinding wires each of them to
     * it.
     */
    @OnClick({R.id.leftFinish, R.id.forPwd, R.id.tvLogin, R.id.deletUser, R.id.showPwd, R.id.showPwd2})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.leftFinish:
                finish();
                break;
            case R.id.forPwd:
                startActivity(NewGetCodePwdActivity.class);
                break;
            case R.id.tvLogin:
                // The green or grey colour is only visual. This flag is what actually stops a
                // request with incomplete input.
                if (isClick) {
                    // Both values are trimmed before sending, so surrounding spaces never reach
                    // the request.
                    login(etUserName.getText().toString().trim(), evPwd.getText().toString().trim());
                }
                break;
            case R.id.deletUser:
                etUserName.setText("");
                break;
            // HideReturnsTransformationMethod shows the characters in plain text. The two icons
            // swap so that only the one that undoes the current state is visible.
            case R.id.showPwd:
                evPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIsShow = true;
                showPwd.setVisibility(View.INVISIBLE);
                showPwd2.setVisibility(View.VISIBLE);
                break;
            case R.id.showPwd2:
                evPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIsShow = false;
                showPwd.setVisibility(View.VISIBLE);
                showPwd2.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Builds and sends the encrypted login request. The response is handled later by the callback,
     * so this method returns before any reply arrives.
     */
    private void login(String name, String pwd) {
        // If parsing fails, for example on a missing or non-numeric value, both coordinates fall
        // back together. A parsed longitude is therefore never paired with an unparsed latitude.
        try {
            mLongitude = Double.valueOf(PreferencesUtil.getString("longitude", true));
            mLatitude = Double.valueOf(PreferencesUtil.getString("latitude", true));
        } catch (Exception e) {
            mLongitude = 113.30099;
            mLatitude = 22.21871;
        }

        Login mlogin = new Login(name, pwd);
        // Location is sent only when the longitude differs from the fallback. Stored "113.5" and
        // "22.3" give lngAndLat "113.5,22.3", while an unparsable value leaves the field unset.
        if (mLongitude != 113.30099) {
            mlogin.setLngAndLat(mLongitude + "," + mLatitude);
        }

        mlogin.setPassiveMac(SmallUtils.getUniqueDeviceID());

        // fastjson serializes the whole Login object, which is then encrypted as one block with
        // the embedded public key and Base64-encoded into the "data" form field.
        String params = JSON.toJSONString(mlogin);

        byte[] result = null;
        try {
            result = RSAUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tagging the request with this activity lets OkGo look it up or cancel it by that tag.
        PostRequest<JSONObject> postRequest = OkGo.<JSONObject>post(UrlUtil.getLoginUsePwdURL()).tag(this);
        postRequest.params("data", Base64.encode(result))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject responseInfo = response.body();
                        int code = (int) responseInfo.getInteger("code");
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and leaves the screen open for another try.
                        if (code == 200) {
                            //请求成功
                            String data = responseInfo.getString("data");
                            // The raw data string is kept as well as parsed, because it is stored
                            // whole under "u" below.
                            UserInfo mUserInfo = JSON.parseObject(data, UserInfo.class);
                            int user_id = mUserInfo.getId();
                            //设置推送别名
                            PushUtils.setPushAlias(String.valueOf(user_id));
                            //设置推送tag
                            if (mUserInfo.getUserType() != 0) {
                                PushUtils.setPushTag(mUserInfo.getUserType());
                            }
                            Log.e("136", "userInfo: " + user_id);
                            PreferencesUtil.putString("ui", String.valueOf(user_id), true);// 用户id
                            PreferencesUtil.putString("i", String.valueOf(mUserInfo.getIntegral()), true);// 用户积分
                            PreferencesUtil.putString("ut", String.valueOf(mUserInfo.getUserType()), true);// 用户类型
                            PreferencesUtil.putString("u", data, true);// userinfo
                            // The event carries the user id and goes out before finishing. This
                            // activity's own subscriber also receives it and calls finish().
                            EventBusUtil.post(new MessageEvent<Integer>(1118754, user_id));
                            // RESULT_OK tells a caller that started this screen for a result that
                            // login succeeded.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtil.showShort(responseInfo.getString("message"));
                        }
                        // clear() empties the parsed response once its values have been read.
                        responseInfo.clear();

                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet. The keyboard is then hidden
        // only when a window token exists, and no decor is created just to get one.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // This is called from onDestroy so the soft keyboard does not stay open after the screen
        // closes.
        super.onDestroy();
        hideInput();
    }
}

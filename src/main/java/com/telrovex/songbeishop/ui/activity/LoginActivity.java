/*
 * Runs a login screen that switches between password login and SMS-code login, and keeps the login
 * button selected only while the active mode's fields are filled. A server token is fetched on
 * start and again after a failed login, then sent with each login. Login and SMS payloads are
 * serialized to JSON, RSA-encrypted with an embedded public key, Base64-encoded and posted with
 * OkGo. Asking for a code first posts the phone to a user-check endpoint and then requests the
 * SMS; on success a 60-second TimeCount locks the resend button and writes its countdown through
 * the shared mBuffer. mFinish marks whether that countdown is running, and a switch to password
 * mode or onDestroy uses it to cancel the timer.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.common.MyApplication;
import com.telrovex.songbeishop.common.ServerConfig;
import com.telrovex.songbeishop.entity.CheckUser;
import com.telrovex.songbeishop.entity.Login;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.PhoneCode;
import com.telrovex.songbeishop.entity.PhoneCodeToken;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.MyTextWatcher;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.util.CheckStringUtil;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.MacUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 登录页面
 */
@BindEventBus
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_activity_actionbar_title)
    TextView mTvTitle;
    @BindView(R.id.tv_login_regist)
    TextView mTvRegist;
    @BindView(R.id.tv_login_forget)
    TextView mTvForget;
    @BindView(R.id.tv_login_pw)
    TextView mTvPw;
    @BindView(R.id.tv_login_code)
    TextView mTvCode;
    @BindView(R.id.tv_login_login)
    TextView mTvLogin;
    @BindView(R.id.et_login_userName)
    EditText mEtUserName;
    @BindView(R.id.et_login_passWord)
    EditText mEtPassWord;
    @BindView(R.id.et_login_code)
    EditText mEtcode;
    @BindView(R.id.view_login_pwLine)
    View mViewPwLine;
    @BindView(R.id.view_login_codeLine)
    View mViewCodeLine;
    @BindView(R.id.ll_login_getCode)
    LinearLayout mLlGetCode;
    @BindView(R.id.ll_login_password)
    LinearLayout mLlPassword;
    @BindView(R.id.tv_login_getCode)
    TextView mTvGetCode;
    @BindView(R.id.iv_login_show)
    ImageView mIvShow;
    @BindView(R.id.regisnorforget)
    View regisnOrForget;

    /**
     * True while the password is shown as plain text. Toggled by the eye icon, which starts in the
     * masked state.
     */
    private boolean mIsShow;
    /**
     * Current countdown. Null until the first successful SMS request, and set back to null when a
     * running countdown is cancelled.
     */
    private TimeCount mTimeCount;
    /**
     * Reused builder for the resend label. Created in initData, emptied on each tick and on
     * finish, and released in onDestroy.
     */
    private StringBuffer mBuffer;
    /**
     * True when no countdown is running. The TimeCount constructor sets it false and onFinish sets
     * it true, so mTimeCount is non-null whenever this is false.
     */
    private boolean mFinish = true;

    /**
     * Also decides which second field the username watcher checks and which login branch clickView
     * takes.
     */
    private boolean mPwOfCode = false;// 默认验证码登录
    /**
     * Token from getToken, passed to every login call. It stays null until the first GET succeeds.
     */
    private String mToken;
    private boolean mSuccess;

    @Override
    protected int initView() {
        // Layout resource id for this screen.
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Creates mBuffer, applies the code-login layout and starts the token fetch so mToken can
        // arrive before the first login tap. The forget link and its divider start hidden because
        // only password mode shows them.
        mTvTitle.setText(getResources().getString(R.string.login));
        mBuffer = new StringBuffer();
        showDefault(mPwOfCode);
        getToken();
        mTvForget.setVisibility(View.GONE);
        regisnOrForget.setVisibility(View.GONE);

        // Paint.setFlags replaces the paint's whole flag set, leaving only the underline flag on
        // these two links.
        mTvRegist.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    protected void initEvent() {
        // 用户名输入框变化
        mEtUserName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares against the field of the current mode: the password when mPwOfCode is
                // true, otherwise the code. Example: in code mode with username "138" and an empty
                // code, the button stays unselected.
                if (mEtUserName.getText().toString().isEmpty()) {
                    mTvLogin.setSelected(false);
                } else {
                    if (mPwOfCode) {
                        if (!mEtPassWord.getText().toString().isEmpty()) {
                            mTvLogin.setSelected(true);
                        } else {
                            mTvLogin.setSelected(false);
                        }
                    } else {
                        if (!mEtcode.getText().toString().isEmpty()) {
                            mTvLogin.setSelected(true);
                        } else {
                            mTvLogin.setSelected(false);
                        }
                    }
                }
            }
        });

        // 密码输入框变化
        mEtPassWord.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the username is checked here. The password field is hidden and emptied in
                // code mode, so this watcher matters only in password mode.
                if (mEtPassWord.getText().toString().isEmpty()) {
                    mTvLogin.setSelected(false);
                } else {
                    if (!mEtUserName.getText().toString().isEmpty()) {
                        mTvLogin.setSelected(true);
                    } else {
                        mTvLogin.setSelected(false);
                    }
                }
            }
        });

        mEtcode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Moves the cursor to the end after every change to the code text.
                mEtcode.setSelection(mEtcode.length());
                if (mEtcode.getText().toString().isEmpty()) {
                    mTvLogin.setSelected(false);
                } else {
                    if (!mEtUserName.getText().toString().isEmpty()) {
                        mTvLogin.setSelected(true);
                    } else {
                        mTvLogin.setSelected(false);
                    }
                }
                //检测验证码六位数时自动隐藏键盘
                if (mEtcode.getText().length() == 6) {
                    KeyboardUtils.hideSoftInput(LoginActivity.this);
                }
            }
        });
    }

    @Nullable
    @OnClick({R.id.iv_activity_actionbar_left, R.id.ll_login_pw, R.id.ll_login_code,
            R.id.tv_login_getCode, R.id.tv_login_login, R.id.tv_login_regist, R.id.iv_login_show, R.id.tv_login_forget})
    public void clickView(View view) {
        // Dispatches every ButterKnife-bound click by view id.
        switch (view.getId()) {
            case R.id.iv_activity_actionbar_left:// 左侧返回键
                finish();
                break;
            case R.id.ll_login_pw:// 密码登录
                // Switching mode resets the fields through showDefault. The forget link and
                // divider are shown only in password mode.
                mPwOfCode = true;
                showDefault(mPwOfCode);
                mTvForget.setVisibility(View.VISIBLE);
                regisnOrForget.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_login_code:// 验证码登录
                mPwOfCode = false;
                showDefault(mPwOfCode);
                mTvForget.setVisibility(View.GONE);
                regisnOrForget.setVisibility(View.GONE);
                break;
            case R.id.tv_login_getCode:// 获取验证码
                String phone = mEtUserName.getText().toString();
                // Validates the phone with rule 1 of checkLogin before any request is made; an
                // invalid number sends nothing.
                if (CheckStringUtil.checkLogin(1, phone)) {
                    checkUser(phone);
                }
                break;
            case R.id.tv_login_login:// 登录
                String username = mEtUserName.getText().toString();// 获取用户名
                // Each branch checks the username first and then the secret. The unused secret is
                // passed as null, and loginType is true only for code login.
                if (mPwOfCode) {// 使用的是密码登录
                    String password = mEtPassWord.getText().toString();
                    if (CheckStringUtil.checkLoginAndForget(1, username)) {
                        if (CheckStringUtil.checkLoginAndForget(2, password)) {
                            login(username, password, null, false, mToken);
                        }
                    }
                } else {// 使用的是验证码登录
                    String code = mEtcode.getText().toString();// 获取验证码
                    if (CheckStringUtil.checkLogin(1, username)) {
                        if (CheckStringUtil.checkLogin(2, code)) {
                            login(username, null, code, true, mToken);
                        }
                    }
                }
                break;
            case R.id.iv_login_show:// 切换明文和密文显示
                // mIsShow true means the text is currently plain, so this tap masks it again. The
                // icon's selected state mirrors the new value.
                mEtPassWord.setTransformationMethod(mIsShow ?
                        PasswordTransformationMethod.getInstance() :
                        HideReturnsTransformationMethod.getInstance());
                mIsShow = !mIsShow;
                mIvShow.setSelected(mIsShow);
                break;
            case R.id.tv_login_regist:
                startActivity(RegistActivity.class);
                break;
            case R.id.tv_login_forget:
                String phoneNum = mEtUserName.getText().toString();
                // The typed username goes along as the "phone" extra for the forget screen.
                startActivity(new Intent(this,ForgetActivity.class).putExtra("phone",phoneNum));
                break;
            default:
                break;
        }
    }

    private void checkUser(String phone) {
        Log.e("136", "phone: " + phone);
        Log.e("136", "UrlUtil.getCheckUser(): " + UrlUtil.getCheckUser());
        // Posts the phone in plain form to the user-check endpoint. On code 200 with a parsed
        // CheckUser, both values of aboolean lead to getUserMobileSms with code type "0".
        OkGo.<JSONObject>post(UrlUtil.getCheckUser())
                .tag(this)
                .params("phone", phone)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            String data = jsonObject.getString("data");
                            CheckUser checkUser = JSON.parseObject(data, CheckUser.class);
                            if (checkUser != null && checkUser.isAboolean() == false) {
                                Log.e("136", "isAboolean(): " + checkUser.isAboolean());
                                // Re-reads the username field when the response arrives rather
                                // than reusing the parameter, so the current text is what gets
                                // sent.
                                String phone = mEtUserName.getText().toString();
                                getUserMobileSms(phone, "0");
                            } else if (checkUser != null && checkUser.isAboolean() == true) {
                                Log.e("136", "isAboolean(): " + checkUser.isAboolean());
                                String phone = mEtUserName.getText().toString();
                                getUserMobileSms(phone, "0");
                            }
                        }
                        // Empties the parsed response once it has been handled; every callback in
                        // this class does the same.
                        jsonObject.clear();
                    }
                });
    }

    /**
     * 密码登录和验证码登录切换时 上半均需恢复到初始状态
     *
     * @param pwOfCode true 为密码登录，false 为验证码登录
     */
    private void showDefault(boolean pwOfCode) {
        // Password mode accepts free text up to 30 characters, a phone or a user name. Code mode
        // accepts only digits up to 11, a phone number. Each branch empties the secret field of
        // the mode being left.
        if (pwOfCode) {// 密码登录
            mTvPw.setSelected(true);
            mTvCode.setSelected(false);
            mEtUserName.setInputType(InputType.TYPE_CLASS_TEXT);
            mEtUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mEtUserName.setHint("请输入手机号码/用户名");
            mEtcode.setText("");
            mViewPwLine.setVisibility(View.VISIBLE);
            mViewCodeLine.setVisibility(View.INVISIBLE);
            mLlPassword.setVisibility(View.VISIBLE);
            mLlGetCode.setVisibility(View.GONE);
            // A running countdown is stopped, then onFinish is called directly so the resend
            // button gets back its label, background and clickability and mFinish becomes true.
            // Dropping mTimeCount makes the next SMS request build a fresh timer.
            if (!mFinish) {
                if (mBuffer.length() > 0) {
                    mBuffer.delete(0, mBuffer.length());
                }
                mTimeCount.cancel();
                mTimeCount.onFinish();
                mTimeCount = null;
            }
        } else {// 验证码登录
            mTvPw.setSelected(false);
            mTvCode.setSelected(true);
            mEtUserName.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtUserName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mEtUserName.setHint("请输入手机号码");
            mEtPassWord.setText("");
            mViewPwLine.setVisibility(View.INVISIBLE);
            mViewCodeLine.setVisibility(View.VISIBLE);
            mLlPassword.setVisibility(View.GONE);
            mLlGetCode.setVisibility(View.VISIBLE);
        }
        // Emptying the username last fires its watcher, which unselects the login button for the
        // new mode.
        mEtUserName.setText("");
    }

    //获取Token
    private void getToken() {
        // Any code other than 200 leaves the previous mToken in place.
        OkGo.<JSONObject>get(UrlUtil.getTokenURL())
                .tag(this)
                .execute(new JsonObjectCallback() {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            mToken = jsonObject.getString("data");
                        }
                        jsonObject.clear();
                    }
                });
    }

    /**
     * @param username  用户名
     * @param password  密码
     * @param code      验证码
     * @param loginType 密码登录还是验证码登录
     * @param token     token
     */
    private void login(String username, String password, String code, final boolean loginType, String token) {
        String params;
        // Code login serializes the username, an empty password and the MacUtils.getNewMac value.
        // Password login serializes the username and password.
        if (loginType) {
            params = JSON.toJSONString(new Login(username, "", MacUtils.getNewMac(LoginActivity.this)));
        } else {
            Login mLogin = new Login(username, password);
            String uniqueDeviceID = SmallUtils.getUniqueDeviceID();
            mLogin.setPassiveMac(uniqueDeviceID);
            params = JSON.toJSONString(new Login(username, password));
        }
        byte[] bytes = null;
        // If encryption throws, the stack trace is printed and bytes stays null.
        try {
            bytes = RSAUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest<JSONObject> postRequest;
        // The endpoint follows the login type. Both requests are tagged with this activity, so
        // OkGo can cancel them by tag.
        if (loginType) {
            postRequest = OkGo.<JSONObject>post(UrlUtil.getLoginByIphoneCodeURL())
                    .tag(LoginActivity.this);
        } else {
            postRequest = OkGo.<JSONObject>post(UrlUtil.getLoginUsePwdURL())
                    .tag(LoginActivity.this);
        }
        // vetifyCode carries the code only in code mode and is null for password login; type is
        // always "android".
        postRequest
                .params("data", Base64.encode(bytes))
                .params("type", "android")
                .params("vetifyCode", code)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        Log.e("测试解密", jsonObject.toString());
                        int code1 = jsonObject.getInteger("code");
                        // On 200 the data is parsed as UserInfo. Its id becomes the push alias,
                        // and a nonzero user type is also set as a push tag.
                        if (code1 == 200) {
                            String data = jsonObject.getString("data");
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                            int uId = userInfo.getId();
                            PushUtils.setPushAlias(String.valueOf(uId));
                            int userType = userInfo.getUserType();
                            if (userType != 0) {
                                PushUtils.setPushTag(userType);
                            }
                            //保存用户ID
                            Log.e("136", "userInfo: " + uId);
                            // Stores the id, points, user type and raw user JSON under the keys
                            // "ui", "i", "ut" and "u".
                            PreferencesUtil.putString("ui", String.valueOf(uId), true);
                            //保存用户的积分
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            //保存用户类型
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            //保存个人信息
                            PreferencesUtil.putString("u", data, true);
                            // Broadcasts the user id on the event bus, then reports RESULT_OK to
                            // the caller before closing.
                            EventBusUtil.post(new MessageEvent<Integer>(1118754, uId));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            String message = jsonObject.getString("message");
                            // Any non-200 code shows the server's message and keeps the screen
                            // open.
                            ToastUtil.showShort(message);
                        }
                        jsonObject.clear();
                    }

                    @Override
                    public void onError(Response<JSONObject> response) {
                        super.onError(response);
                        getToken();
                    }
                });
    }

    private void getUserMobileSms(String mobile, String codeType) {
        // PhoneCode is encrypted and encoded the same way as the login payload before it is
        // posted.
        String params = JSON.toJSONString(new PhoneCode(mobile, codeType));
        byte[] bytes = null;
        try {
            bytes = RSAUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OkGo.<JSONObject>post(UrlUtil.getIphoneToCodeURL1())
                .tag(this)
                .params("data", Base64.encode(bytes))
                .params("type", "android")
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(final Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            ToastUtil.showShort("验证码已发送！");
                            // Any older timer is cancelled before the replacement is built, so
                            // only one countdown writes the button label.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // Runs for 60 000 ms and ticks every 1 000 ms, about sixty label
                            // updates.
                            mTimeCount = new TimeCount(60 * 1000, 1000);
                            mTimeCount.start();
                        } else {
                            String message = jsonObject.getString("message");
                            ToastUtil.showShort(message);
                        }
                        jsonObject.clear();
                    }
                });
    }

    private void byIphoneToCodeUpdate(String mobile, String codeType, String token) {
        // Works like getUserMobileSms, but serializes PhoneCodeToken, posts to the update endpoint
        // and adds the token as a plain form parameter outside the encrypted data.
        String params = JSON.toJSONString(new PhoneCodeToken(mobile, codeType));
        Log.e("136", "params: " + params);
        byte[] bytes = null;
        try {
            bytes = RSAUtils.encryptByPublicKey(params.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("136", "data: " + Base64.encode(bytes));
        Log.e("136", "UrlUtil.getbyIphoneToCodeUpdate(): " + UrlUtil.getbyIphoneToCodeUpdate());
        OkGo.<JSONObject>post(UrlUtil.getbyIphoneToCodeUpdate())
                .tag(this)
                .params("data", Base64.encode(bytes))
                .params("type", "android")
                .params("token", token)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(final Response<JSONObject> response) {
                        Log.e("136", "response: " + response.toString());

                        JSONObject jsonObject = response.body();
                        Logger.d(jsonObject);
                        int code = jsonObject.getInteger("code");
                        if (code == 200) {
                            ToastUtil.showShort("验证码已发送！");
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                            }
                            // Same restart as in getUserMobileSms: the old timer is cancelled and
                            // a new 60-second countdown starts.
                            mTimeCount = new TimeCount(60 * 1000, 1000);
                            mTimeCount.start();
                        } else {
                            String message = jsonObject.getString("message");
                            ToastUtil.showShort(message);
                        }
                        jsonObject.clear();
                    }
                });
    }


    /**
     * Receives MessageEvent on the main thread. The body is empty, so events reaching this screen
     * have no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent msg) {
    }

    @Override
    protected void onDestroy() {
        // A running countdown is cancelled and its timer and buffer released, so no later tick can
        // write to this screen's views.
        if (!mFinish) {
            mBuffer.delete(0, mBuffer.length());
            mBuffer = null;
            mTimeCount.cancel();
            mTimeCount = null;
        }
        super.onDestroy();
    }

    /**
     * 验证码组件的配置参数
     */
    public HashMap<String, Object> getConfig() {
        // Builds the verification component's settings: empty custom style and language maps, "cn"
        // language, touchTimeout 1500 and inSDK true.
        Map<String, Object> customStyle = new HashMap<>();
        Map<String, Object> customLanguage = new HashMap<>();
        HashMap<String, Object> configmap = new HashMap<>();
        configmap.put("customLanguage", customLanguage);
        configmap.put("customStyle", customStyle);
        configmap.put("language", "cn");
        configmap.put("touchTimeout", 1500);
        configmap.put("inSDK", true);

        // Only a private server setup adds more keys. Each server or script value is added only
        // when non-empty, then tpc and isSaaS false are always added. Example: an empty UA_JS
        // leaves no "ua_js" key in the map.
        if (ServerConfig.IS_PRIVATE) {
            String apiserver = ServerConfig.API_SERVER;
            String ua_js = ServerConfig.UA_JS;
            String captchaJS = ServerConfig.CAP_JS;
            String constIDServer = ServerConfig.CONST_ID_SERVER;
            String constID_js = ServerConfig.CONST_ID_JS;

            if (!TextUtils.isEmpty(apiserver)) {
                configmap.put("apiServer", apiserver);
            }
            if (!TextUtils.isEmpty(ua_js)) {
                configmap.put("ua_js", ua_js);
            }
            if (!TextUtils.isEmpty(captchaJS)) {
                configmap.put("captchaJS", captchaJS);
            }

            if (!TextUtils.isEmpty(constIDServer)) {
                configmap.put("constIDServer", constIDServer);
            }
            if (!TextUtils.isEmpty(constID_js)) {
                configmap.put("constID_js", constID_js);
            }
            configmap.put("tpc", ServerConfig.TPC);
            configmap.put("isSaaS", false);
        }
        return configmap;
    }

    /**
     * Countdown for the resend button. Its constructor clears mFinish as soon as the timer is
     * built, before start is called.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mFinish = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button stays unclickable and selected, with the countdown background, for the
            // whole countdown.
            mTvGetCode.setClickable(false);
            mTvGetCode.setSelected(true);
            mTvGetCode.setBackgroundResource(R.drawable.shape_code_again);
            if (mBuffer.length() > 0) {
                mBuffer.delete(0, mBuffer.length());
            }
            // Seconds come from integer division: 59 400 ms left gives 59, so the label reads
            // "重发59s".
            mBuffer.append("重发").append(millisUntilFinished / 1000).append("s");
            mTvGetCode.setText(mBuffer.toString());
        }

        @Override
        public void onFinish() {
            // Puts back the normal label, selection state, clickability and background, then marks
            // the countdown finished. showDefault also calls this directly after cancelling.
            mBuffer.delete(0, mBuffer.length());
            mTvGetCode.setText(MyApplication.getContext().getResources().getString(R.string.verification_code));
            mTvGetCode.setSelected(false);
            mTvGetCode.setClickable(true);
            mTvGetCode.setBackgroundResource(R.drawable.shape_login_bg);
            mFinish = true;
        }
    }
}

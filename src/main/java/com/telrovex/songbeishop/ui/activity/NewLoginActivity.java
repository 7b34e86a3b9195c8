/*
 * Sign-in hub. clickView first handles the taps that work without agreement (close, toggle the
 * agreement, open the agreement page), then refuses everything else until mAgree is true and
 * dispatches to WeChat, SMS code or password sign-in. WeChat sign-in finishes asynchronously: the
 * auth code arrives as event 1123073, loginWx encrypts the login data and posts it, and on success
 * stores the user and posts 1118754, which this same screen also receives and uses to close
 * itself.
 */
package com.telrovex.songbeishop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.alipay.Base64;
import com.telrovex.songbeishop.base.BaseActivity;
import com.telrovex.songbeishop.entity.MessageEvent;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.entity.wxLogin;
import com.telrovex.songbeishop.other.BindEventBus;
import com.telrovex.songbeishop.other.networkcallback.JsonObjectCallback;
import com.telrovex.songbeishop.push.PushUtils;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodeActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodeBindActivity;
import com.telrovex.songbeishop.ui.loginactivity.PassWordLoginActivity;
import com.telrovex.songbeishop.util.EventBusUtil;
import com.telrovex.songbeishop.util.IpUtils;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.util.RSAUtils;
import com.telrovex.songbeishop.util.SmallUtils;
import com.telrovex.songbeishop.util.ToastUtil;
import com.telrovex.songbeishop.util.UrlUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The sign-in hub: WeChat, SMS code or password sign-in, each only after the user agreement is
 * ticked. Any sign-in screen posting 1118754 closes it with RESULT_OK.
 */
@BindEventBus
public class NewLoginActivity extends BaseActivity {
    /**
     * Public key passed to RSAUtils for both encrypted request parameters; decrypting them needs
     * the matching private key.
     */
    private static final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGimEAYpLFbJlovORE4Yadgobmp+jtJFG/c9aj92a/1MHlqMII1LwAN47ylO8DvlhKSh3v7/5DOeHaz5b5W0ZedYaKVVsxDwL3iSXGF2D7mqHEPQD/ufYmL/S022JeziVWOqdpVquODfrbVcGvQtph2exUXjSRLbMEnRva/MHDPQIDAQAB";
    ImageView imageA;
    ImageView imageB;
    RelativeLayout relayNoTouch;
    LinearLayout wcLogin;
    LinearLayout phoneLogin;
    LinearLayout lottie_likeanim_ly;
    LottieAnimationView lottie_likeanim;
    TextView pwdLogin;
    TextView goToAgres;
    ImageView isCheckAgreenIv;
    /**
     * Starts false on every launch, so each sign-in route stays blocked until the checkbox is
     * tapped once.
     */
    private boolean mAgree;

    @Override
    protected int initView() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }

    public void clickView(View view) {
        // Each case here returns, so the agreement check below applies only to the remaining ids.
        switch (view.getId()) {
            case R.id.leftFinish:
                finish();
                return;
            case R.id.isCheckAgreenIv:
                // The checkbox's selected state mirrors mAgree, so a second tap turns both off
                // again.
                mAgree = !mAgree;
                isCheckAgreenIv.setSelected(mAgree);
                return;
            case R.id.goToAgres:
                startActivity(new Intent(this, CommonWebActivity.class).putExtra("title", "用户协议")
                        .putExtra("url", UrlUtil.getBasicUrl4() + "user_agreement.html"));
                return;
        }
        // Any id not handled above, including ones the second switch does not know, gets this
        // toast when the user has not agreed.
        if (!mAgree) {
            ToastUtil.showShort(getString(R.string.login_agree_first));
            return;
        }
        switch (view.getId()) {
            case R.id.wcLogin:
                // The API object is created and registered again on every tap.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                // Stops before sendReq when the WeChat app is absent, with a toast instead.
                if (!api.isWXAppInstalled()) {
                    ToastUtil.showShort(getString(R.string.login_no_wechat));
                    return;
                }
                // The auth code comes back through WXEntryActivity as event 1123073.
                SendAuth.Req req = new SendAuth.Req();
                // OAuth-style request: the scope asks for user info, and state is a fixed marker
                // sent with the request.
                req.scope = "snsapi_userinfo";
                req.state = "wx_login";
                api.sendReq(req);
                break;
            case R.id.phoneLogin:
                // Opens the code screen with an empty phone extra.
                startActivity(new Intent(this, NewGetCodeActivity.class).putExtra("phone", ""));
                break;
            case R.id.pwdLogin:
                startActivity(PassWordLoginActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // 1118754 may come from any sign-in screen, including loginWx below; this screen closes
        // with RESULT_OK in every case.
        if (event.getCode() == 1118754) {
            setResult(RESULT_OK);
            finish();
        } else if (event.getCode() == 1123073) {
            // String.valueOf turns a null payload into the text "null", which is then sent as the
            // code.
            loginWx(String.valueOf(event.getData()));
        }
    }

    /**
     * Signs in with the WeChat auth code. A WeChat account with no phone bound yet is sent on to
     * NewGetCodeBindActivity with the same login data.
     */
    private void loginWx(String code) {
        // Besides the code and type, the payload carries this device's unique id and platform 1.
        final wxLogin login = new wxLogin(code, "android");
        login.setMachineCode(SmallUtils.getUniqueDeviceID());
        login.setPlatform(1);
        byte[] data = null;
        byte[] ip = null;
        try {
            // The login JSON and the device IP are both RSA-encrypted with the same key, then
            // Base64-encoded for the form.
            data = RSAUtils.encryptByPublicKey(JSON.toJSONString(login).getBytes(), RSA_KEY);
            ip = RSAUtils.encryptByPublicKey(IpUtils.getIPAddress(this).getBytes(), RSA_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<JSONObject>post(UrlUtil.getwxBinding())
                .tag(this)
                .params("data", Base64.encode(data))
                .params("type", "android")
                .params("ipAddress", Base64.encode(ip))
                .params("platform", 1)
                .execute(new JsonObjectCallback(this) {
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject body = response.body();
                        if (body.getInteger("code") == 200) {
                            // The raw data string is stored as well as parsed, so other screens
                            // can rebuild the full user later.
                            String data = body.getString("data");
                            UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
                            int id = userInfo.getId();
                            PushUtils.setPushAlias(String.valueOf(id));
                            // A user type of 0 gets no push tag; only the alias is set.
                            if (userInfo.getUserType() != 0) {
                                PushUtils.setPushTag(userInfo.getUserType());
                            }
                            // Each value is saved under its short key as it stands, with the third
                            // argument true.
                            PreferencesUtil.putString("ui", String.valueOf(id), true);
                            PreferencesUtil.putString("i", String.valueOf(userInfo.getIntegral()), true);
                            PreferencesUtil.putString("ut", String.valueOf(userInfo.getUserType()), true);
                            PreferencesUtil.putString("u", data, true);
                            // Posting the id as 1118754 is what closes this screen, through
                            // onEventBusCome.
                            EventBusUtil.post(new MessageEvent<Integer>(1118754, id));
                        } else {
                            // Every non-200 code, not one specific value, leads to the
                            // phone-binding screen; no message is shown.
                            startActivity(new Intent(NewLoginActivity.this, NewGetCodeBindActivity.class)
                                    .putExtra("logindata", login));
                        }
                        body.clear();
                    }
                });
    }
}

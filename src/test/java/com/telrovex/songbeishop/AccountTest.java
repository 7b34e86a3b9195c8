package com.telrovex.songbeishop;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.BindingActivity;
import com.telrovex.songbeishop.ui.activity.EditPhoneActivity;
import com.telrovex.songbeishop.ui.activity.InputWordActivity;
import com.telrovex.songbeishop.ui.activity.ResetMobileActivity;
import com.telrovex.songbeishop.ui.activity.SuccessActivity;
import com.telrovex.songbeishop.ui.activity.LoginActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.RegistActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewForgetPassWordActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodeActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodePwdActivity;
import com.telrovex.songbeishop.ui.loginactivity.PassWordLoginActivity;
import com.telrovex.songbeishop.ui.activity.ModifyWordActivity;
import com.telrovex.songbeishop.ui.activity.SecurityActivity;
import com.telrovex.songbeishop.ui.activity.SetResultActivity;
import com.telrovex.songbeishop.ui.activity.SettingActivity;
import com.telrovex.songbeishop.ui.activity.WebAboutUsActivity;
import com.telrovex.songbeishop.ui.activity.UserInfoActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** J2..J11: sign-in, register, passwords, phone, bindings, profile, settings. */
public class AccountTest extends AppTest {

    /** A record of the server's store, read over HTTP as the app would. */
    static JSONObject get(String path) {
        try (InputStream in = new URL(server.url() + "/app/" + path).openStream()) {
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JSONObject user() {
        return get("consumer/getUserInfoByUserId?userId=1001").getJSONObject("data");
    }

    /** Signed in as the server's seeded user 1001: the prefs the login screens write (PassWordLoginActivity:270-276). */
    static void signedIn() {
        JSONObject u = user();
        PreferencesUtil.putString("ui", u.getString("id"), true);
        PreferencesUtil.putString("i", u.getString("integral"), true);
        PreferencesUtil.putString("ut", u.getString("userType"), true);
        PreferencesUtil.putString("u", u.toJSONString(), true);
    }

    /** J10: the profile shows the user and a new nickname goes to the server. */
    @Test
    public void profileShowsTheUserAndSavesANewNickname() {
        signedIn();
        UserInfoActivity a = start(UserInfoActivity.class);
        String shown = texts(a.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("songbei01") && shown.contains("张晓明") && shown.contains("1990-05-20"));
        click(a, R.id.ll_userinfo_nickName);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_layout_userinfo_nickname)).setText("小明");
        d.findViewById(R.id.tv_layout_userinfo_sure).performClick();
        waitFor("the nickname saved", () -> "小明".equals(user().getString("realName")));
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView()).toString();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** J7: the pay password is set after the SMS code to the user's phone. */
    @Test
    public void payPasswordIsSetAfterTheSmsCode() {
        signedIn();
        String before = user().getString("payPassword");
        SecurityActivity sec = start(SecurityActivity.class);
        click(sec, R.id.ll_security_pay_modify);
        ModifyWordActivity m = follow(sec, ModifyWordActivity.class);
        assertTrue(texts(m.getWindow().getDecorView()).contains("138****0001"));
        click(m, R.id.tv_modifyword_getCode);
        waitFor("the code sent", () -> dialogText().contains("验证码已发送！"));
        type(m, R.id.et_modifyword_code, "1234");
        click(m, R.id.tv_modifyword_next);
        waitFor("the code checked", () -> shadowOf(m).peekNextStartedActivity() != null);
        InputWordActivity in = follow(m, InputWordActivity.class);
        type(in, R.id.et_inputword_password, "246810");
        type(in, R.id.et_inputword_confirm, "246810");
        click(in, R.id.tv_inputword_sure);
        waitFor("the password saved", () -> shadowOf(in).peekNextStartedActivity() != null);
        follow(in, SetResultActivity.class);
        assertNotEquals(before, user().getString("payPassword"));
    }

    /** J7 rules: a short code, a short password and a confirmation that differs are refused before any call. */
    @Test
    public void payPasswordInputIsChecked() {
        signedIn();
        ModifyWordActivity m = start(ModifyWordActivity.class);
        type(m, R.id.et_modifyword_code, "12");
        click(m, R.id.tv_modifyword_next);
        assertEquals("验证码不能小于四位", ShadowToast.getTextOfLatestToast());
        android.os.Bundle b = new android.os.Bundle();
        b.putString("mobile", "13800000001");
        InputWordActivity in = start(InputWordActivity.class, new android.content.Intent(m, InputWordActivity.class).putExtras(b));
        type(in, R.id.et_inputword_password, "123");
        click(in, R.id.tv_inputword_sure);
        assertTrue(dialogText().contains("新密码位数不能少于6位！"));
        type(in, R.id.et_inputword_password, "123456");
        type(in, R.id.et_inputword_confirm, "654321");
        click(in, R.id.tv_inputword_sure);
        assertTrue(dialogText().contains("确认密码和新密码不一致，请重新输入！"));
        pass(3000);
        assertEquals(null, shadowOf(in).peekNextStartedActivity());
    }

    /** The sign-in hub with the user agreement ticked. */
    static NewLoginActivity hub() {
        NewLoginActivity hub = start(NewLoginActivity.class);
        click(hub, R.id.isCheckAgreenIv);
        return hub;
    }

    /** Types the code into a PhoneCode2 box; the last digit sends it. */
    static void code(android.app.Activity a, String code) {
        android.view.ViewGroup box = a.findViewById(R.id.code);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) ((EditText) box.getChildAt(i)).setText(code);
        }
    }

    static void signedInAs(String id, android.app.Activity hub) {
        waitFor("signed in", () -> id.equals(PreferencesUtil.getString("ui", true)));
        assertEquals(id, JSON.parseObject(PreferencesUtil.getString("u", true)).getString("id"));
        assertTrue("the hub closes", hub.isFinishing());
    }

    /** J2: sign-in with user name and password from the hub. */
    @Test
    public void passwordSignInFromTheHub() {
        NewLoginActivity hub = hub();
        click(hub, R.id.pwdLogin);
        PassWordLoginActivity p = follow(hub, PassWordLoginActivity.class);
        type(p, R.id.etUserName, "songbei01");
        type(p, R.id.evPwd, "123456");
        click(p, R.id.tvLogin);
        signedInAs("1001", hub);
        assertTrue(p.isFinishing());
    }

    /** J2/J3 rules: nothing starts before the agreement is ticked; a short password sends nothing; a bad phone number gets no code. */
    @Test
    public void signInInputIsChecked() {
        NewLoginActivity hub = start(NewLoginActivity.class);
        click(hub, R.id.pwdLogin);
        assertEquals(null, shadowOf(hub).peekNextStartedActivity());
        assertEquals(hub.getString(R.string.login_agree_first), ShadowToast.getTextOfLatestToast());
        PassWordLoginActivity p = start(PassWordLoginActivity.class);
        type(p, R.id.etUserName, "songbei01");
        type(p, R.id.evPwd, "12345");
        click(p, R.id.tvLogin);
        pass(2000);
        assertEquals("", PreferencesUtil.getString("ui", true) == null ? "" : PreferencesUtil.getString("ui", true));
        NewGetCodeActivity c = start(NewGetCodeActivity.class, new android.content.Intent(hub, NewGetCodeActivity.class).putExtra("phone", ""));
        type(c, R.id.evPhone, "12800000001");
        click(c, R.id.tvPhone);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, c.findViewById(R.id.inputPhone).getVisibility());
    }

    /** J3: sign-in with an SMS code from the hub. */
    @Test
    public void smsCodeSignInFromTheHub() {
        NewLoginActivity hub = hub();
        click(hub, R.id.phoneLogin);
        NewGetCodeActivity c = follow(hub, NewGetCodeActivity.class);
        type(c, R.id.evPhone, "13800000001");
        click(c, R.id.tvPhone);
        waitFor("the code sent", () -> c.findViewById(R.id.inputCode).getVisibility() == View.VISIBLE
                && texts(c.getWindow().getDecorView()).toString().contains("验证码已通过短信发送至13800000001"));
        code(c, "123456");
        signedInAs("1001", hub);
    }

    /** J6: a forgotten password is reset by the SMS code, then the user is signed in with it. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        PassWordLoginActivity p = start(PassWordLoginActivity.class);
        click(p, R.id.forPwd);
        NewGetCodePwdActivity g = follow(p, NewGetCodePwdActivity.class);
        type(g, R.id.evPhone, "songbei01");
        click(g, R.id.tvPhone);
        waitFor("the code sent", () -> g.findViewById(R.id.inputCode).getVisibility() == View.VISIBLE);
        code(g, "123456");
        waitFor("the code checked", () -> shadowOf(g).peekNextStartedActivity() != null);
        NewForgetPassWordActivity f = follow(g, NewForgetPassWordActivity.class);
        assertTrue(texts(f.getWindow().getDecorView()).toString().contains("13800000001"));
        type(f, R.id.pwd1, "abcdef12");
        type(f, R.id.pwd2, "abcdef12");
        click(f, R.id.tvReset);
        waitFor("signed in", () -> "1001".equals(PreferencesUtil.getString("ui", true)));
        assertEquals("abcdef12", user().getString("password"));
    }

    /** J6 refusal: an unknown user name gets the server's message and no code. */
    @Test
    public void forgottenPasswordForAnUnknownUserIsRefused() {
        NewGetCodePwdActivity g = start(NewGetCodePwdActivity.class);
        type(g, R.id.evPhone, "nobody");
        click(g, R.id.tvPhone);
        waitFor("the refusal", () -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, g.findViewById(R.id.inputPhone).getVisibility());
    }

    /** J11: settings show the user from the server, clear the cache, open About, and sign out. */
    @Test
    public void settingsClearTheCacheAndSignOut() throws Exception {
        signedIn();
        SettingActivity a = start(SettingActivity.class);
        waitFor("the user from the server", () -> texts(a.getWindow().getDecorView()).toString().contains("songbei01"));
        java.io.File junk = new java.io.File(a.getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);
        click(a, R.id.ll_setting_cache);
        assertTrue(!junk.exists() && texts(a.getWindow().getDecorView()).contains("0K"));
        click(a, R.id.ll_setting_about);
        follow(a, WebAboutUsActivity.class);
        click(a, R.id.tv_setting_logout);
        assertEquals("", PreferencesUtil.getString("ui", true));
        assertEquals("", PreferencesUtil.getString("u", true));
        assertTrue(a.isFinishing());
    }

    /** J8: the phone number is changed after codes to the old and the new number. */
    @Test
    public void phoneNumberIsChangedByCodes() {
        signedIn();
        EditPhoneActivity e = start(EditPhoneActivity.class);
        click(e, R.id.getCode);
        waitFor("the code sent", () -> dialogText().contains("验证码已发送！"));
        type(e, R.id.code, "1234");
        click(e, R.id.submit);
        waitFor("the old number checked", () -> shadowOf(e).peekNextStartedActivity() != null);
        ResetMobileActivity r = follow(e, ResetMobileActivity.class);
        type(r, R.id.newPhone, "13900000009");
        type(r, R.id.code, "5678");
        click(r, R.id.submit);
        waitFor("the number changed", () -> shadowOf(r).peekNextStartedActivity() != null);
        follow(r, SuccessActivity.class);
        assertEquals("13900000009", user().getString("mobile"));
        assertEquals("13900000009", JSON.parseObject(PreferencesUtil.getString("u", true)).getString("mobile"));
    }

    /** J4: WeChat sign-in: the auth code WeChat hands to WXEntryActivity signs the user in at the hub. */
    @Test
    public void weChatSignInFromTheHub() {
        NewLoginActivity hub = hub();
        click(hub, R.id.wcLogin);
        assertEquals(hub.getString(R.string.login_no_wechat), ShadowToast.getTextOfLatestToast());
        WXEntryActivity wx = start(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
        signedInAs("1001", hub);
    }

    /** J5: registering with a code, only once the agreement is accepted; the new user is signed in. */
    @Test
    public void registerWithACode() {
        LoginActivity l = start(LoginActivity.class);
        click(l, R.id.tv_login_regist);
        RegistActivity r = follow(l, RegistActivity.class);
        type(r, R.id.et_regist_userName, "1390000");
        click(r, R.id.tv_regist_getCode);
        assertEquals("注册手机号码格式有误！", ShadowToast.getTextOfLatestToast());
        type(r, R.id.et_regist_userName, "13900000005");
        click(r, R.id.tv_regist_getCode);
        waitFor("the code sent", () -> "验证码已发送！".equals(ShadowToast.getTextOfLatestToast()));
        type(r, R.id.et_regist_code, "1234");
        click(r, R.id.iv_regist_selector); // ticked at first: untick it
        click(r, R.id.tv_regist_regist);
        assertEquals("您还未同意用户协议！", ShadowToast.getTextOfLatestToast());
        click(r, R.id.iv_regist_selector);
        click(r, R.id.tv_regist_regist);
        waitFor("signed in", () -> !PreferencesUtil.getString("ui", true).isEmpty());
        assertTrue(r.isFinishing());
    }

    /** J9: the bindings show the bound WeChat account from the server, and unbinding it asks first. */
    @Test
    public void weChatIsUnboundAfterAWarning() {
        signedIn();
        BindingActivity b = start(BindingActivity.class);
        waitFor("the binding from the server", () -> texts(b.getWindow().getDecorView()).contains("晓明"));
        click(b, R.id.rl_binding_wechat);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(dialogText().contains("确定要解绑当前微信吗 ?"));
        d.findViewById(R.id.tv_layout_warning_cancel).performClick(); // the left button: 确认解绑
        waitFor("unbound", () -> texts(b.getWindow().getDecorView()).contains("点击绑定"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }
}

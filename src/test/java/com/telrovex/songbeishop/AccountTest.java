package com.telrovex.songbeishop;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.AccountCancellationActivity;
import com.telrovex.songbeishop.ui.activity.AccountCancellationReasonActivity;
import com.telrovex.songbeishop.ui.activity.BankCardActivity;
import com.telrovex.songbeishop.ui.activity.BindingActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.EditPhoneActivity;
import com.telrovex.songbeishop.ui.activity.ForgetActivity;
import com.telrovex.songbeishop.ui.activity.InputWordActivity;
import com.telrovex.songbeishop.ui.activity.InputWordActivity2;
import com.telrovex.songbeishop.ui.activity.ModifyWordActivity2;
import com.telrovex.songbeishop.ui.activity.ResetMobileActivity;
import com.telrovex.songbeishop.ui.activity.SuccessActivity;
import com.telrovex.songbeishop.ui.activity.LoginActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.RegistActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewForgetPassWordActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodeActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodeBindActivity;
import com.telrovex.songbeishop.ui.loginactivity.NewGetCodePwdActivity;
import com.telrovex.songbeishop.ui.loginactivity.PassWordLoginActivity;
import com.telrovex.songbeishop.ui.activity.ModifyPasswordActivity;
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


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** Sign-in, register, passwords, phone, bindings, profile, settings. */
public class AccountTest extends AppTest {

    static JSONObject user() {
        return user("1001");
    }

    static void signedIn() {
        signedIn("1001");
    }

    /** Location granted, as at a first run: else the home tab's permission request starts a screen amid the routes' own. */
    @org.junit.Before
    public void locationGranted() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Route: the main screen's Mine tab, the user's icon: settings. */
    static SettingActivity settings() {
        MainActivity m = main(R.id.ll_main_mine);
        click(m, R.id.civ_minetab_icon);
        return follow(m, SettingActivity.class);
    }

    /** Route: settings, a row of its list (1 security, 2 bindings). */
    static <T extends android.app.Activity> T settingsRow(int row, Class<T> next) {
        SettingActivity s = settings();
        row(s, R.id.rv_setting_list, row).performClick();
        return follow(s, next);
    }

    /** Route, signed out: a click on the main screen opens the sign-in hub; the user agreement is ticked there. */
    static NewLoginActivity hub(MainActivity m, int id) {
        click(m, id);
        NewLoginActivity hub = follow(m, NewLoginActivity.class);
        // the tick is a picture on screen (selector_check) before it is ticked, and shows its selected state after
        android.widget.ImageView tick = hub.findViewById(R.id.isCheckAgreenIv);
        waitFor("the agreement tick on screen", () -> tick.isShown() && tick.getDrawable() != null && tick.getMeasuredHeight() > 0);
        android.graphics.drawable.Drawable plain = tick.getDrawable().getCurrent();
        click(hub, R.id.isCheckAgreenIv);
        assertTrue("the agreement tick is selected", tick.isSelected()
                && java.util.Arrays.stream(tick.getDrawable().getState()).anyMatch(st -> st == android.R.attr.state_selected)
                && tick.getDrawable().getCurrent() != plain);
        return hub;
    }

    /** Clicks the TextView under v showing the text (a picker's OK). */
    static boolean clickText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** From the Mine tab's user name: the profile shows the user; nickname, gender, birthday and avatar go to the server. */
    @Test
    public void profileFromTheMineTabSavesNicknameGenderBirthdayAndAvatar() throws Exception {
        signedIn();
        MainActivity m = main(R.id.ll_main_mine);
        click(m, R.id.tv_minetab_userName);
        UserInfoActivity a = follow(m, UserInfoActivity.class);
        String shown = texts(a.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("songbei01") && shown.contains("张晓明") && shown.contains("男") && shown.contains("1990-05-20"));
        click(a, R.id.ll_userinfo_nickName);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_layout_userinfo_nickname)).setText("小明");
        d.findViewById(R.id.tv_layout_userinfo_sure).performClick();
        waitFor("the nickname saved", () -> "小明".equals(user().getString("realName")));
        click(a, R.id.ll_userinfo_gender); // the picker starts on 女
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        waitFor("the gender saved", () -> user().getIntValue("sex") == 0);
        click(a, R.id.ll_userinfo_birthday);
        View date = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker day = wheels(date, new java.util.ArrayList<>()).get(2);
        shadowOf(day).getOnValueChangeListener().onValueChange(day, 20, 21);
        assertTrue(clickText(date, "OK"));
        waitFor("the birthday saved", () -> new java.text.SimpleDateFormat("yyyy-MM-dd")
                .format(new java.util.Date(user().getLongValue("birthday"))).equals("1990-05-21"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("小明", "女", "1990-05-21")));
        click(a, R.id.ll_userinfo_userIcon); // the system picker hands back one image
        java.io.File img = new java.io.File(a.getCacheDir(), "me.png");
        java.nio.file.Files.write(img.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(img)));
        waitFor("the avatar uploaded", () -> "me.png".equals(user().getString("headimg")));
    }

    static java.util.List<NumberPicker> wheels(View v, java.util.List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            wheels(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView()).toString();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** From Mine tab, settings, security: the pay password is set after the SMS code to the user's phone. */
    @Test
    public void payPasswordIsSetAfterTheSmsCode() {
        signedIn();
        String before = user().getString("payPassword");
        SecurityActivity sec = settingsRow(1, SecurityActivity.class);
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

    /** From Mine tab, settings, security: the login password is changed after the SMS code. */
    @Test
    public void loginPasswordIsChangedAfterTheSmsCode() {
        signedIn();
        String before = String.valueOf(user().getString("password"));
        SecurityActivity sec = settingsRow(1, SecurityActivity.class);
        click(sec, R.id.ll_security_modify);
        ModifyWordActivity2 m = follow(sec, ModifyWordActivity2.class);
        click(m, R.id.tv_modifyword_getCode);
        waitFor("the code sent", () -> dialogText().contains("验证码已发送！"));
        type(m, R.id.et_modifyword_code, "1234");
        click(m, R.id.tv_modifyword_next);
        waitFor("the code checked", () -> shadowOf(m).peekNextStartedActivity() != null);
        InputWordActivity2 in = follow(m, InputWordActivity2.class);
        type(in, R.id.et_inputword_password, "abc12345");
        type(in, R.id.et_inputword_confirm, "abc12345");
        click(in, R.id.tv_inputword_sure);
        waitFor("the password changed", () -> dialogText().contains("登录密码修改成功！"));
        assertNotEquals(before, String.valueOf(user().getString("password")));
    }

    /** Pay password rules: a short code, a short password and a confirmation that differs are refused before any call. */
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

    /** From the Mine tab's header, signed out: password sign-in at the hub; the Mine tab then shows the user. */
    @Test
    public void passwordSignInFromTheMineTab() {
        MainActivity m = main(R.id.ll_main_mine);
        assertTrue(texts(m.getWindow().getDecorView()).contains(m.getString(R.string.mine_login)));
        NewLoginActivity hub = hub(m, R.id.civ_minetab_icon);
        click(hub, R.id.pwdLogin);
        PassWordLoginActivity p = follow(hub, PassWordLoginActivity.class);
        type(p, R.id.etUserName, "songbei01");
        type(p, R.id.evPwd, "123456");
        click(p, R.id.tvLogin);
        signedInAs("1001", hub);
        assertTrue(p.isFinishing());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(m); // back on the main screen
        waitFor("the Mine tab shows the user", () -> texts(m.getWindow().getDecorView()).contains("songbei01"));
    }

    /** Sign-in rules: nothing starts before the agreement is ticked; a short password sends nothing; a bad phone number gets no code. */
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

    /** From the member tab, signed out: sign-in with an SMS code at the hub. */
    @Test
    public void smsCodeSignInFromTheMemberTab() {
        NewLoginActivity hub = hub(main(R.id.ll_main_main), R.id.ll_main_member);
        click(hub, R.id.phoneLogin);
        NewGetCodeActivity c = follow(hub, NewGetCodeActivity.class);
        assertTrue("no code boxes before the code is sent", !c.findViewById(R.id.code).isShown());
        type(c, R.id.evPhone, "13800000001");
        click(c, R.id.tvPhone);
        waitFor("the code sent", () -> c.findViewById(R.id.inputCode).getVisibility() == View.VISIBLE
                && texts(c.getWindow().getDecorView()).toString().contains("验证码已通过短信发送至13800000001"));
        assertTrue("the phone step is left", c.findViewById(R.id.code).isShown() && !c.findViewById(R.id.tvPhone).isShown());
        code(c, "000000");
        waitFor("a wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code(c, server.sms());
        signedInAs("1001", hub);
    }

    /** From the cart tab, signed out, the hub's password sign-in: a forgotten password is reset by the SMS code, then the user is signed in with it. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        NewLoginActivity hub = hub(main(R.id.ll_main_main), R.id.ll_main_cart);
        click(hub, R.id.pwdLogin);
        PassWordLoginActivity p = follow(hub, PassWordLoginActivity.class);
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

    /** Forgotten password refusal: an unknown user name gets the server's message and no code. */
    @Test
    public void forgottenPasswordForAnUnknownUserIsRefused() {
        NewGetCodePwdActivity g = start(NewGetCodePwdActivity.class);
        type(g, R.id.evPhone, "nobody");
        click(g, R.id.tvPhone);
        waitFor("the refusal", () -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, g.findViewById(R.id.inputPhone).getVisibility());
    }

    /** The phone check opened with the user's mobile (change mode): the SMS code sent to the account's phone leads on to the new password. */
    @Test
    public void phoneCheckInChangeModeGoesOnWithTheCode() {
        ForgetActivity f = start(ForgetActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForgetActivity.class).putExtra("mobile", "13800000001"));
        type(f, R.id.et_forget_userName, "songbei01");
        click(f, R.id.tv_forget_getCode);
        waitFor("the code sent", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送至138****000"));
        type(f, R.id.et_forget_code, server.sms());
        click(f, R.id.tv_forget_next);
        waitFor("the code checked", () -> shadowOf(f).peekNextStartedActivity() != null);
        assertEquals("13800000001", follow(f, ModifyPasswordActivity.class).getIntent().getStringExtra("mobile"));
    }

    /** From the Mine tab: settings show the user from the server, clear the cache, open About and the hotline, and sign out back to the main screen. */
    @Test
    public void settingsClearTheCacheAndSignOut() throws Exception {
        signedIn();
        MainActivity m = main(R.id.ll_main_mine);
        click(m, R.id.civ_minetab_icon);
        SettingActivity a = follow(m, SettingActivity.class);
        waitFor("the user from the server", () -> texts(a.getWindow().getDecorView()).toString().contains("songbei01"));
        java.io.File junk = new java.io.File(a.getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[300 * 1024]);
        click(a, R.id.ll_setting_cache);
        assertTrue(!junk.exists() && texts(a.getWindow().getDecorView()).contains("0K"));
        click(a, R.id.ll_setting_about);
        follow(a, WebAboutUsActivity.class);
        click(a, R.id.ll_call);
        assertEquals("tel:400-0123-456", shadowOf(a).getNextStartedActivity().getDataString());
        answered(); // a user refresh in flight (main screen, Mine page, settings) would write the user back after the sign-out
        click(a, R.id.tv_setting_logout);
        assertEquals("", PreferencesUtil.getString("ui", true));
        assertEquals("", PreferencesUtil.getString("u", true));
        assertTrue(a.isFinishing());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(m); // back on the main screen
        assertTrue(texts(m.getWindow().getDecorView()).contains(m.getString(R.string.mine_login)));
        click(m, R.id.civ_minetab_icon);
        follow(m, NewLoginActivity.class);
    }

    /** From Mine tab, settings, bindings: the phone number is changed after codes to the old and the new number. */
    @Test
    public void phoneNumberIsChangedByCodes() {
        signedIn();
        BindingActivity b = settingsRow(2, BindingActivity.class);
        click(b, R.id.rl_binding_mobile);
        EditPhoneActivity e = follow(b, EditPhoneActivity.class);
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

    /** The auth code WeChat hands to WXEntryActivity (no WeChat app here: the hub says so first). */
    static void weChatAnswers(NewLoginActivity hub) {
        click(hub, R.id.wcLogin);
        assertEquals(hub.getString(R.string.login_no_wechat), ShadowToast.getTextOfLatestToast());
        WXEntryActivity wx = start(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
    }

    /** From the Mine tab's header, signed out: WeChat sign-in at the hub. */
    @Test
    public void weChatSignInFromTheMineTab() {
        NewLoginActivity hub = hub(main(R.id.ll_main_mine), R.id.civ_minetab_icon);
        weChatAnswers(hub);
        signedInAs("1001", hub);
    }

    /** A WeChat account bound to no phone binds one first (a number with an account, after a warning, and its code), then that user is signed in. */
    @Test
    public void weChatSignInBindsAPhoneFirst() {
        get("consumer/wechatAuthLoginAfter?userId=1001&isBind=0"); // WeChat bound to nobody
        NewLoginActivity hub = hub(main(R.id.ll_main_main), R.id.ll_main_cart);
        weChatAnswers(hub);
        waitFor("the bind screen", () -> shadowOf(hub).peekNextStartedActivity() != null);
        NewGetCodeBindActivity b = follow(hub, NewGetCodeBindActivity.class);
        type(b, R.id.evPhone, "13800000002");
        click(b, R.id.tvPhone);
        waitFor("the warning", () -> dialogText().contains("是否绑定"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure).performClick();
        waitFor("the code sent", () -> b.findViewById(R.id.inputCode).getVisibility() == View.VISIBLE);
        code(b, "123456");
        signedInAs("1002", hub);
        assertTrue(b.isFinishing());
        assertEquals(1, user("1002").getIntValue("wechatIsBind"));
    }

    /** Registering with a code, only once the agreement is accepted; the new user is signed in. */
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

    /** From Mine tab, settings, bindings: the bound WeChat account is shown from the server, and unbinding it asks first. */
    @Test
    public void weChatIsUnboundAfterAWarning() {
        signedIn();
        BindingActivity b = settingsRow(2, BindingActivity.class);
        waitFor("the binding from the server", () -> texts(b.getWindow().getDecorView()).contains("晓明"));
        click(b, R.id.rl_binding_wechat);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(dialogText().contains("确定要解绑当前微信吗 ?"));
        d.findViewById(R.id.tv_layout_warning_cancel).performClick(); // the left button: 确认解绑
        waitFor("unbound", () -> texts(b.getWindow().getDecorView()).contains("点击绑定"));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user().getIntValue("wechatIsBind"));
    }

    /** From Mine tab, settings, security: a consumer applies to close the account once the server's checks pass; a short reason is refused. */
    @Test
    public void consumerAppliesForAccountCancellation() {
        server.add("users", "{\"id\":\"1003\",\"userName\":\"xiaoli\",\"mobile\":\"13800000003\",\"userType\":3,\"paypwd\":\"1\",\"wechatIsBind\":0}");
        signedIn("1003");
        SecurityActivity sec = settingsRow(1, SecurityActivity.class);
        click(sec, R.id.delectUser);
        AccountCancellationActivity c = follow(sec, AccountCancellationActivity.class);
        click(c, R.id.tv_screens_action);
        waitFor("the checks passed", () -> shadowOf(c).peekNextStartedActivity() != null);
        AccountCancellationReasonActivity r = follow(c, AccountCancellationReasonActivity.class);
        click(r, R.id.tv3);
        type(r, R.id.message, "用不上了");
        click(r, R.id.delectReport);
        assertEquals("请输入您注销账户的原因/10-100字", ShadowToast.getTextOfLatestToast());
        type(r, R.id.message, "以后不再使用这个账户了");
        click(r, R.id.delectReport);
        waitFor("the application sent", r::isFinishing);
        assertEquals("注销申请审核中", get("consumer/getUserCancellationStatus?userId=1003").getString("message"));
    }

    /** Bank card (no route: BindingActivity's bank-card row has no branch, nothing opens this screen): the holder is asked first, then the card is added on the server. */
    @Test
    public void bankCardIsAdded() {
        signedIn();
        BankCardActivity b = start(BankCardActivity.class);
        type(b, R.id.et_bankcard_bankCard, "6222000000000000002");
        click(b, R.id.tv_bankcard_bind);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(b, R.id.et_bankcard_name, "张晓明");
        click(b, R.id.tv_bankcard_bind);
        waitFor("the card added", b::isFinishing);
        assertEquals("6222000000000000002", get("store/bank/getBankInfoByBankId?bankId=10000").getJSONObject("data").getString("accountcard").replace(" ", ""));
    }
}

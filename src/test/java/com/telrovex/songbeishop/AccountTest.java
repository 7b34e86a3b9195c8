package com.telrovex.songbeishop;

import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.InputWordActivity;
import com.telrovex.songbeishop.ui.activity.ModifyWordActivity;
import com.telrovex.songbeishop.ui.activity.SetResultActivity;
import com.telrovex.songbeishop.ui.activity.UserInfoActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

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
        ModifyWordActivity m = start(ModifyWordActivity.class);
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
}

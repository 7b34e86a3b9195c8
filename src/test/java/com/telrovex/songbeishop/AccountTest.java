package com.telrovex.songbeishop;

import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.UserInfoActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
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
}

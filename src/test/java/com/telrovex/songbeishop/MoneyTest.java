package com.telrovex.songbeishop;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.inface.SignInInfo;
import com.telrovex.songbeishop.ui.activity.BudgetActivity2;
import com.telrovex.songbeishop.ui.activity.InvitationAwardActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.SignInWebActivity;
import com.telrovex.songbeishop.ui.activity.UserInfoActivity;
import com.telrovex.songbeishop.ui.activity.VipUpdateActivity;
import com.telrovex.songbeishop.ui.activity.ForwardActivity;
import com.telrovex.songbeishop.ui.activity.ScheduleActivity;
import com.telrovex.songbeishop.ui.cashwithdrawalactivity.CashWithdrawalActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30, J31, J34..J36: balance and points details, withdrawal, VIP, sign-in tasks, invitations. */
public class MoneyTest extends AppTest {

    /** An answer of the server, read over HTTP as the app would. */
    static JSONObject get(String path) {
        try (InputStream in = new URL(server.url() + "/app/" + path).openStream()) {
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Signed in as the server's seeded user 1001: the prefs the login screens write (PassWordLoginActivity:270-276). */
    static void signedIn() {
        JSONObject u = get("consumer/getUserInfoByUserId?userId=1001").getJSONObject("data");
        PreferencesUtil.putString("ui", u.getString("id"), true);
        PreferencesUtil.putString("i", u.getString("integral"), true);
        PreferencesUtil.putString("ut", u.getString("userType"), true);
        PreferencesUtil.putString("u", u.toJSONString(), true);
    }

    static android.webkit.WebView webView(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** The member tab (tab 2) of the main screen, for the signed-in VIP user: VipYesFragment. */
    static com.telrovex.songbeishop.ui.activity.MainActivity memberTab() {
        PreferencesUtil.putBoolean("Auth", true);
        PreferencesUtil.putBoolean("splash", true);
        com.telrovex.songbeishop.ui.activity.MainActivity m = start(com.telrovex.songbeishop.ui.activity.MainActivity.class);
        click(m, R.id.ll_main_member);
        waitFor("the member card", () -> m.findViewById(R.id.ll_balance) != null && m.findViewById(R.id.ll_balance).isShown());
        return m;
    }

    /** J30: from the member card, the balance detail lists the user's commission income by day. */
    @Test
    public void balanceDetailListsCommissionIncome() {
        signedIn();
        com.telrovex.songbeishop.ui.activity.MainActivity m = memberTab();
        click(m, R.id.ll_balance);
        BudgetActivity2 a = follow(m, BudgetActivity2.class);
        waitFor("the income list", () -> shown(a).contains("订单收益"));
        assertTrue(shown(a), shown(a).contains("6.5"));
    }

    /** J31: withdrawable commission is chosen, sent with the pay password and shown in progress. */
    @Test
    public void commissionIsWithdrawnToWechat() {
        signedIn();
        CashWithdrawalActivity c = start(CashWithdrawalActivity.class);
        waitFor("the commission list", () -> shown(c).contains("订单收益"));
        click(c, R.id.checkLy);
        click(c, R.id.cashYesTv);
        waitFor("the withdrawal screen", () -> org.robolectric.Shadows.shadowOf(c).peekNextStartedActivity() != null);
        ForwardActivity f = follow(c, ForwardActivity.class);
        waitFor("WeChat bound", () -> f.findViewById(R.id.iv_forward_wechat).isSelected());
        click(f, R.id.tv_forward_forward);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pet_input_dialog_bottom)).setText("123456");
        waitFor("the progress screen", () -> org.robolectric.Shadows.shadowOf(f).peekNextStartedActivity() != null);
        ScheduleActivity s = follow(f, ScheduleActivity.class);
        assertTrue(shown(s), shown(s).contains("¥6.50"));
        JSONArray w = get("store/withrecord/queryWithRecordInfoByUserId?userId=1001").getJSONObject("data").getJSONArray("result");
        assertEquals(1, w.size());
    }

    /** J34: an ordinary member picks the VIP level; the upgrade order goes to payment at its price. */
    @Test
    public void memberUpgradeGoesToPayment() {
        signedIn();
        VipUpdateActivity v = start(VipUpdateActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), VipUpdateActivity.class).putExtra("type", 3));
        v.findViewById(R.id.iv_item_vipupdate_left).performClick();
        waitFor("the payment screen", () -> org.robolectric.Shadows.shadowOf(v).peekNextStartedActivity() != null);
        RechargeActivity r = follow(v, RechargeActivity.class);
        assertTrue(shown(r), shown(r).contains("298.00"));
        JSONObject up = get("small/upgrade/queryUpgradeInfoByPage?userId=1001").getJSONObject("data").getJSONArray("result").getJSONObject(0);
        assertEquals("4", up.getString("upgradeUserType"));
    }

    /** J35: the sign-in page's task button opens the profile task; finishing it earns the reward. */
    @Test
    public void signInTaskIsStartedAndRewarded() {
        signedIn();
        SignInWebActivity w = start(SignInWebActivity.class);
        android.webkit.WebView web = webView(w.findViewById(R.id.new_web));
        ((SignInInfo) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android")).goFinishTask("0", "7", "2101");
        UserInfoActivity u = follow(w, UserInfoActivity.class);
        waitFor("the task started", () -> get("consumer/getTaskInfoById?id=2101").getJSONObject("data").getIntValue("taskStatus") == 1);
        click(u, R.id.ll_userinfo_nickName);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_layout_userinfo_nickname)).setText("小明");
        d.findViewById(R.id.tv_layout_userinfo_sure).performClick();
        waitFor("the reward", () -> get("consumer/getUserInfoByUserId?userId=1001").getJSONObject("data").getIntValue("integral") == 5250);
    }

    /** J36: the invitation rewards show the invitees and awards of the user. */
    @Test
    public void invitationRewardsShowTheAwards() {
        signedIn();
        InvitationAwardActivity a = start(InvitationAwardActivity.class);
        waitFor("the award statistics", () -> shown(a).contains("50积分"));
    }

    /** J31: an amount missing, under the minimum or over the withdrawable commission is refused before sending. */
    @Test
    public void withdrawalAmountChecks() {
        signedIn();
        ForwardActivity f = start(ForwardActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ForwardActivity.class)
                .putExtra("money", 36.8).putExtra("cashMoney", 6.5).putExtra("minMoney", 10.0).putExtra("maxMoney", 5000.0)
                .putExtra("ids", "2201").putExtra("mCashFee", "0").putExtra("mCashRate", "0"));
        waitFor("WeChat bound", () -> f.findViewById(R.id.iv_forward_wechat).isSelected());
        String[][] cases = {{"", "请输入提现金额 !"}, {"6.50", "每次提现金额最少不能小于10.0元 !"}, {"50", "可提现余额不足 !"}};
        for (String[] c : cases) {
            ((EditText) f.findViewById(R.id.et_putforward_money)).setText(c[0]);
            click(f, R.id.tv_forward_forward);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, get("store/withrecord/queryWithRecordInfoByUserId?userId=1001").getJSONObject("data").getIntValue("totalCount"));
    }
}

package com.telrovex.songbeishop;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.inface.SignInInfo;
import com.telrovex.songbeishop.ui.activity.BudgetActivity2;
import com.telrovex.songbeishop.ui.activity.InvitationAwardSearchActivity;
import com.telrovex.songbeishop.ui.activity.RecordRecordActivity;
import com.telrovex.songbeishop.ui.activity.SignInreWardWebActivity;
import com.telrovex.songbeishop.ui.activity.NewRechargeActivity;
import com.telrovex.songbeishop.ui.activity.AssetsActivity;
import com.telrovex.songbeishop.ui.activity.CashCustomQueryActivity;
import com.telrovex.songbeishop.ui.activity.CouponActivity;
import com.telrovex.songbeishop.ui.activity.RechargeRecordActivity;
import com.telrovex.songbeishop.ui.activity.BanCustomQueryActivity;
import com.telrovex.songbeishop.ui.activity.BudgetActivity;
import com.telrovex.songbeishop.ui.activity.IntegralCustomQueryActivity;
import com.telrovex.songbeishop.ui.activity.InvitationAwardLv2Activity;
import com.telrovex.songbeishop.ui.activity.InvitationCodeActivity;
import com.telrovex.songbeishop.ui.activity.InviteFriendActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.ShareActivity;
import com.telrovex.songbeishop.ui.activity.ShareStatisticActivity;
import com.telrovex.songbeishop.ui.activity.VipGoodsListActivity;
import com.telrovex.songbeishop.ui.activity.WithdrawalsRecordActivity;
import com.telrovex.songbeishop.ui.activity.WithdrawalsRecordDetailsActivity;
import android.support.v7.widget.RecyclerView;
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


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Balance and points details, withdrawal, VIP, sign-in tasks, invitations. */
public class MoneyTest extends AppTest {

    /** Signed in as the server's seeded user 1001: the prefs the login screens write (PassWordLoginActivity:270-276). */
    static void signedIn() {
        // the home tab asks for location at start: granted, no permission screen comes between the hops
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        AppTest.signedIn("1001");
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

    /** Signed in as the given seeded user (same prefs as signedIn). */
    static void signedIn(String id) {
        signedIn();
        JSONObject u = get("consumer/getUserInfoByUserId?userId=" + id).getJSONObject("data");
        PreferencesUtil.putString("ui", id, true);
        PreferencesUtil.putString("ut", u.getString("userType"), true);
        PreferencesUtil.putString("u", u.toJSONString(), true);
    }

    /** The member tab (tab 2) of the main screen, once its page (VipYes or VipNo) is shown. */
    static MainActivity memberTab(int shownId) {
        MainActivity m = main(R.id.ll_main_member);
        waitFor("the member page", () -> m.findViewById(shownId) != null && m.findViewById(shownId).isShown());
        return m;
    }

    /** The main screen's Mine tab, after a click on one of its entries. */
    static MainActivity mine(int entry) {
        MainActivity m = main(R.id.ll_main_mine);
        click(m, entry);
        return m;
    }

    /** A custom range of today to today, picked on the pickers (which start at today), then queried. */
    static void todayOnly(Activity a) {
        for (int id : new int[]{R.id.startTimeLy, R.id.endTimeLy}) {
            click(a, id);
            labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        }
        click(a, R.id.findLog);
    }

    static android.view.View labelled(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = labelled(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** What Glide was asked to load into the view (its request's model), or null. */
    static Object glideModel(android.widget.ImageView v) throws Exception {
        Object r = new com.bumptech.glide.request.target.DrawableImageViewTarget(v).getRequest();
        if (r == null) return null;
        java.lang.reflect.Field f = r.getClass().getDeclaredField("model");
        f.setAccessible(true);
        return f.get(r);
    }

    static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** From the member card, the balance detail lists the commission income by day; a custom range of today shows today's only. */
    @Test
    public void balanceDetailListsCommissionIncome() {
        signedIn();
        server.add("records", "{\"kind\":\"commission\",\"userId\":\"1001\",\"date\":\"" + today() + "\",\"commissionMoney\":8.8,"
                + "\"commissionMessage\":\"分享收益\",\"createTime\":" + System.currentTimeMillis() + "}");
        MainActivity m = memberTab(R.id.ll_balance);
        click(m, R.id.ll_balance);
        BudgetActivity2 a = follow(m, BudgetActivity2.class);
        waitFor("today's income", () -> shown(a).contains("分享收益")); // 今天, the tab chosen first
        assertFalse(shown(a), shown(a).contains("订单收益"));
        android.view.View tab = a.getSupportFragmentManager().getFragments().get(0).getView();
        row(tab, R.id.meunList, 3).performClick(); // 全部
        waitFor("the income list", () -> shown(a).contains("订单收益"));
        assertTrue(shown(a), shown(a).contains("6.5") && shown(a).contains("2026-12-02") && shown(a).contains("今日"));
        row(tab, R.id.meunList, 4).performClick();
        BanCustomQueryActivity c = follow(a, BanCustomQueryActivity.class);
        todayOnly(c);
        waitFor("today's income", () -> shown(c).contains("分享收益"));
        assertFalse(shown(c), shown(c).contains("订单收益"));
    }

    /** The balance detail switched back to today while the next page of all income is on its way shows today's only. */
    @Test
    public void balanceDetailSwitchedWhileMoreLoadsShowsTodaysIncomeOnly() throws Exception {
        signedIn();
        server.add("records", "{\"kind\":\"commission\",\"userId\":\"1001\",\"date\":\"" + today() + "\",\"commissionMoney\":8.8,"
                + "\"commissionMessage\":\"分享收益\",\"createTime\":" + System.currentTimeMillis() + "}");
        for (int day = 10; day < 25; day++) { // more days than a page holds
            server.add("records", "{\"kind\":\"commission\",\"userId\":\"1001\",\"date\":\"2026-10-" + day + "\",\"commissionMoney\":1,"
                    + "\"commissionMessage\":\"旧收益\",\"createTime\":\"2026-10-" + day + " 10:00:00\"}");
        }
        MainActivity m = memberTab(R.id.ll_balance);
        click(m, R.id.ll_balance);
        BudgetActivity2 a = follow(m, BudgetActivity2.class);
        android.view.View tab = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView days = tab.findViewById(R.id.goodsRefreshLayout);
        row(tab, R.id.meunList, 3).performClick(); // 全部
        waitFor("a page of days", () -> days.getAdapter().getItemCount() == 14);
        synchronized (serverLock()) {
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) tab.findViewById(R.id.RefreshLayout)).autoLoadMore();
            pass(50);
            ((RecyclerView) tab.findViewById(R.id.meunList)).findViewHolderForAdapterPosition(0).itemView.performClick(); // 今天
        }
        answered();
        assertEquals(1, days.getAdapter().getItemCount());
        assertTrue(shown(a), shown(a).contains("分享收益"));
    }

    /** The balance detail's withdrawals tab lists them by day; a custom range of today shows today's only. */
    @Test
    public void withdrawalsInBalanceDetailByCustomRange() {
        signedIn();
        server.add("withdrawals", "{\"userId\":\"1001\",\"date\":\"" + today() + "\",\"money\":3,\"cashSatus\":\"2\",\"cashTime\":\"" + System.currentTimeMillis() + "\"}");
        MainActivity m = memberTab(R.id.ll_balance);
        click(m, R.id.ll_balance);
        BudgetActivity2 a = follow(m, BudgetActivity2.class);
        ((android.support.v4.view.ViewPager) a.findViewById(R.id.goodsViewpager)).setCurrentItem(1);
        android.view.View tab = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.telrovex.songbeishop.ui.statisticalfragment.InFromFragment).findFirst().get().getView();
        row(tab, R.id.meunList, 3).performClick(); // 全部
        waitFor("the withdrawals", () -> texts(tab).contains("-20.0") && texts(tab).contains("提现成功"));
        row(tab, R.id.meunList, 4).performClick();
        CashCustomQueryActivity c = follow(a, CashCustomQueryActivity.class);
        todayOnly(c);
        waitFor("today's withdrawal", () -> shown(c).contains("-3.0") && shown(c).contains("提现中"));
        assertFalse(shown(c), shown(c).contains("-20.0"));
    }

    /** The Mine tab's points open the points detail; a custom range of today shows today's points only. */
    @Test
    public void pointsDetailByCustomRange() {
        signedIn();
        server.add("records", "{\"kind\":\"integral\",\"userId\":\"1001\",\"date\":\"" + today() + "\",\"integral\":30,\"type\":0,\"status\":1,"
                + "\"remark\":\"签到积分\",\"addTime\":\"" + System.currentTimeMillis() + "\"}");
        MainActivity m = mine(R.id.ll_minetab_personal);
        BudgetActivity b = follow(m, BudgetActivity.class);
        android.view.View tab = b.getSupportFragmentManager().getFragments().get(0).getView();
        row(tab, R.id.meunList, 3).performClick(); // 全部
        waitFor("the points list", () -> shown(b).contains("购物赠送积分"));
        assertTrue(shown(b), shown(b).contains("+60"));
        row(tab, R.id.meunList, 4).performClick();
        IntegralCustomQueryActivity c = follow(b, IntegralCustomQueryActivity.class);
        todayOnly(c);
        waitFor("today's points", () -> shown(c).contains("签到积分"));
        assertFalse(shown(c), shown(c).contains("购物赠送积分"));
    }

    /** From the Mine tab, withdrawable commission is chosen, sent with the pay password and shown in progress. */
    @Test
    public void commissionIsWithdrawnToWechat() {
        signedIn();
        MainActivity m = mine(R.id.ll_minetab_outaccount);
        CashWithdrawalActivity c = follow(m, CashWithdrawalActivity.class);
        waitFor("the commission list", () -> shown(c).contains("订单收益"));
        assertTrue(shown(c), shown(c).contains("提现费率：0.006%")); // the rate of the user's type (4)
        click(c, R.id.checkLy);
        click(c, R.id.cashYesTv);
        waitFor("the withdrawal screen", () -> org.robolectric.Shadows.shadowOf(c).peekNextStartedActivity() != null);
        ForwardActivity f = follow(c, ForwardActivity.class);
        waitFor("WeChat bound", () -> f.findViewById(R.id.iv_forward_wechat).isSelected());
        click(f, R.id.tv_activity_actionbar_right);
        RecordRecordActivity rr = follow(f, RecordRecordActivity.class);
        waitFor("the past withdrawals", () -> shown(rr).contains("20.00元") && shown(rr).contains("提现成功"));
        answered(); // the token that the withdrawal is sent with, asked for when the screen opened
        click(f, R.id.tv_forward_forward);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.pet_input_dialog_bottom)).setText("123456");
        waitFor("the progress screen", () -> org.robolectric.Shadows.shadowOf(f).peekNextStartedActivity() != null);
        ScheduleActivity s = follow(f, ScheduleActivity.class);
        assertTrue(shown(s), shown(s).contains("¥6.50"));
        assertEquals(2, get("store/withrecord/queryWithRecordInfoByUserId?userId=1001").getJSONObject("data").getIntValue("totalCount"));
    }

    /** The withdrawal screen's records list the past withdrawals; one opens with its commission. */
    @Test
    public void withdrawalRecordAndDetails() {
        signedIn();
        CashWithdrawalActivity c = follow(mine(R.id.ll_minetab_outaccount), CashWithdrawalActivity.class);
        click(c, R.id.id_tv_activity_actionbar_right);
        WithdrawalsRecordActivity r = follow(c, WithdrawalsRecordActivity.class);
        waitFor("the records", () -> shown(r).contains("20.00元"));
        row(r, R.id.logList, 0).performClick();
        WithdrawalsRecordDetailsActivity d = follow(r, WithdrawalsRecordDetailsActivity.class);
        waitFor("the record", () -> shown(d).contains("提现成功"));
        assertTrue(shown(d), shown(d).contains("WX202612030001") && shown(d).contains("订单收益"));
    }

    /** An ordinary member upgrades from the member tab; the upgrade order goes to payment at its price. */
    @Test
    public void memberUpgradeGoesToPayment() {
        server.add("users", "{\"id\":\"1003\",\"userName\":\"putong\",\"mobile\":\"13800000003\",\"userType\":0,\"integral\":0,\"wechatIsBind\":0}");
        signedIn("1003");
        MainActivity m = memberTab(R.id.tv_up_vip);
        click(m, R.id.tv_up_vip);
        waitFor("the payment screen", () -> org.robolectric.Shadows.shadowOf(m).peekNextStartedActivity() != null);
        RechargeActivity r = follow(m, RechargeActivity.class);
        assertTrue(shown(r), shown(r).contains("298.00"));
        JSONObject up = get("small/upgrade/queryUpgradeInfoByPage?userId=1003").getJSONObject("data").getJSONArray("result").getJSONObject(0);
        assertEquals("4", up.getString("upgradeUserType"));
        click(m, R.id.ll_more_goods);
        VipGoodsListActivity g = follow(m, VipGoodsListActivity.class);
        waitFor("the VIP goods", () -> ((RecyclerView) g.findViewById(R.id.rv_vip_goods_list)).getAdapter().getItemCount() > 0);
    }

    /** A type-3 member's discount tile opens the upgrade page, whose bridge orders the upgrade at the page's price and
     *  recommender. No screen opens WeexWebActivity for type 3 (the member tab gives it the VipNo page, so VipYes's 203 branch
     *  is never taken, and the detail's upgrade button stays hidden): started here, its bridge orders at the member price. */
    @Test
    public void upgradePagesOrderThroughTheirBridges() {
        server.add("users", "{\"id\":\"1004\",\"userName\":\"putong3\",\"mobile\":\"13800000004\",\"userType\":3,\"integral\":0,\"wechatIsBind\":0}");
        signedIn("1004");
        MainActivity m = memberTab(R.id.ll_vip_discounts2);
        click(m, R.id.ll_vip_discounts2);
        android.app.Activity[] w = {follow(m, com.telrovex.songbeishop.ui.activity.NewWeexWebActivity.class), null};
        org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf(webView(w[0].findViewById(R.id.new_web)));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith("/html/vip_details2.html"));
        ((com.telrovex.songbeishop.inface.VipNewJsP) web.getJavascriptInterface("android")).callByAndroid("1001", "99.00", "4");
        waitFor("the payment screen", () -> org.robolectric.Shadows.shadowOf(w[0]).peekNextStartedActivity() != null);
        assertTrue(shown(follow(w[0], RechargeActivity.class)).contains("99.00"));
        w[1] = start(com.telrovex.songbeishop.ui.activity.WeexWebActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.telrovex.songbeishop.ui.activity.WeexWebActivity.class).putExtra("userid", "1004").putExtra("type", 3));
        web = org.robolectric.Shadows.shadowOf(webView(w[1].findViewById(R.id.new_web)));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().endsWith("/html/vip_invitation_upgrade.html?userId=1004&userType=3"));
        ((com.telrovex.songbeishop.inface.VipNewJs) web.getJavascriptInterface("android")).callByAndroid("13800000004", "1004", "4", "3");
        waitFor("the payment screen", () -> org.robolectric.Shadows.shadowOf(w[1]).peekNextStartedActivity() != null);
        assertTrue(shown(follow(w[1], RechargeActivity.class)).contains("298.00"));
        JSONArray ups = get("small/upgrade/queryUpgradeInfoByPage?userId=1004").getJSONObject("data").getJSONArray("result");
        assertEquals("[6, 1001, 99.00, 4]", java.util.Arrays.toString(new Object[]{ups.getJSONObject(0).get("moneyType"), ups.getJSONObject(0).get("recommendUserId"),
                ups.getJSONObject(0).get("upgradeMoney"), ups.getJSONObject(0).get("upgradeUserType")}));
        assertEquals("1", ups.getJSONObject(1).getString("moneyType"));
    }

    /** A store owner's member tool 会员升级 opens the upgrade levels; the chosen level goes to payment. */
    @Test
    public void storeUpgradeFromMemberTool() {
        signedIn("1002");
        MainActivity m = memberTab(R.id.rv_system_tools);
        row(m, R.id.rv_system_tools, 4).performClick();
        VipUpdateActivity v = follow(m, VipUpdateActivity.class);
        v.findViewById(R.id.iv_item_vipupdate_left).performClick();
        waitFor("the payment screen", () -> org.robolectric.Shadows.shadowOf(v).peekNextStartedActivity() != null);
        RechargeActivity r = follow(v, RechargeActivity.class);
        assertTrue(shown(r), shown(r).contains("600.00"));
        assertEquals("5", get("small/upgrade/queryUpgradeInfoByPage?userId=1002").getJSONObject("data").getJSONArray("result").getJSONObject(0).getString("upgradeUserType"));
    }

    /** The recharge centre, a member tool of a store owner, makes a recharge order that goes to payment. */
    @Test
    public void rechargeCentreFromMemberTool() {
        signedIn("1002");
        MainActivity m = memberTab(R.id.rv_system_tools);
        row(m, R.id.rv_system_tools, 3).performClick();
        NewRechargeActivity n = follow(m, NewRechargeActivity.class);
        waitFor("the discount", () -> shown(n).contains("9.5折"));
        ((EditText) n.findViewById(R.id.et_dialog_value)).setText("50");
        click(n, R.id.tv_dialog_confirm);
        waitFor("the payment screen", () -> org.robolectric.Shadows.shadowOf(n).peekNextStartedActivity() != null);
        RechargeActivity r = follow(n, RechargeActivity.class);
        assertTrue(shown(r), shown(r).contains("50"));
        JSONObject rec = get("consumer/queryRechargeInfoByUserId?userId=1002&payType=1").getJSONObject("data").getJSONArray("result").getJSONObject(0);
        assertEquals(50.0, rec.getDoubleValue("pdAmount"), 0);
    }

    /** The Mine tab's sign-in opens the page; its task button opens the profile task; finishing it earns the reward. */
    @Test
    public void signInTaskIsStartedAndRewarded() {
        signedIn();
        SignInWebActivity w = follow(mine(R.id.rl_sign_in), SignInWebActivity.class);
        android.webkit.WebView web = webView(w.findViewById(R.id.new_web));
        ((SignInInfo) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android")).goFinishTask("0", "7", "2101");
        UserInfoActivity u = follow(w, UserInfoActivity.class);
        waitFor("the task started", () -> get("consumer/getTaskInfoById?id=2101").getJSONObject("data").getIntValue("taskStatus") == 1);
        click(u, R.id.ll_userinfo_nickName);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_layout_userinfo_nickname)).setText("小明");
        d.findViewById(R.id.tv_layout_userinfo_sure).performClick();
        waitFor("the reward", () -> get("consumer/getUserInfoByUserId?userId=1001").getJSONObject("data").getIntValue("integral") == 5250);
        ((SignInInfo) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android")).rewardDeatils("true", "1001");
        SignInreWardWebActivity b = follow(w, SignInreWardWebActivity.class);
        assertTrue(org.robolectric.Shadows.shadowOf(webView(b.getWindow().getDecorView())).getLastLoadedUrl().endsWith("bonus_details.html?userId=1001"));
    }

    /** The Mine tab's invite opens the poster page, then the invitation rewards; its header opens the ordinary invitees'
     *  awards, arrived and not yet (a row of these opens its conditions); a kind lists its records, searchable by invitee. */
    @Test
    public void invitationRewardsShowTheAwards() throws Exception {
        signedIn();
        String award = "{\"kind\":\"award\",\"userId\":\"1001\",\"type\":0,\"passiveUserType\":\"3\",";
        server.add("records", award + "\"userName\":\"putongA\",\"sendType\":0,\"integral\":20,\"recommUserIntegral\":20,\"buyState\":1}");
        server.add("records", award + "\"userName\":\"putongB\",\"sendType\":1,\"money\":2,\"recommMoney\":\"2\",\"buyState\":0,\"boundWx\":1}");
        InviteFriendActivity i = follow(mine(R.id.ll_minetab_share), InviteFriendActivity.class);
        waitFor("the posters", () -> ((RecyclerView) i.findViewById(R.id.recycler)).getAdapter() != null
                && ((RecyclerView) i.findViewById(R.id.recycler)).getAdapter().getItemCount() == 2);
        assertTrue(String.valueOf(glideModel(row(i, R.id.recycler, 0).findViewById(R.id.iv_qrcode))).startsWith("http://image.mall.example/consumer/wechat/invite_1001_"));
        click(i, R.id.ll_icon_wechat);
        InvitationAwardActivity a = follow(i, InvitationAwardActivity.class);
        waitFor("the award statistics", () -> shown(a).contains("20积分")); // the ordinary invitees' awards only
        android.view.View h = a.findViewById(R.id.peopleAmount);
        while (((android.view.View) h.getParent()).getParent() != a.findViewById(R.id.invitationAwardList)) h = (android.view.View) h.getParent();
        h.performClick();
        com.telrovex.songbeishop.ui.activity.InvitationAwardLv1Activity o = follow(a, com.telrovex.songbeishop.ui.activity.InvitationAwardLv1Activity.class);
        assertTrue(shown(o), shown(o).contains("20积分") && shown(o).contains("2.0元"));
        android.view.View[] tabs = o.getSupportFragmentManager().getFragments().stream().map(x -> x.getView()).filter(v -> v != null).toArray(android.view.View[]::new);
        waitFor("both tabs' awards", () -> texts(tabs[0]).contains("+20积分") && texts(tabs[1]).contains("+2元"));
        assertFalse(texts(tabs[0]).toString(), texts(tabs[0]).contains("putongB") || texts(tabs[1]).contains("putongA"));
        row(tabs[1], R.id.dataList, 0).performClick();
        waitFor("the reason", () -> tabs[1].findViewById(R.id.resonLy).isShown());
        row(a, R.id.invitationAwardList, 1).performClick();
        InvitationAwardLv2Activity l = follow(a, InvitationAwardLv2Activity.class);
        waitFor("the award records", () -> shown(l).contains("+¥5"));
        assertTrue(shown(l), shown(l).contains("xiaodian"));
        click(l, R.id.iv_activity_actionbar_right);
        InvitationAwardSearchActivity f = follow(l, InvitationAwardSearchActivity.class);
        ((EditText) f.findViewById(R.id.logEv)).setText("xiao");
        click(f, R.id.TvSearch);
        waitFor("the invitee found", () -> shown(f).contains("xiaodian"));
    }

    /** Share-to-earn from the home tab; its statistics show the invitees and the points earned. */
    @Test
    public void shareToEarnStatistics() {
        signedIn();
        MainActivity m = main(R.id.ll_main_main);
        click(m, R.id.iv_maintab_coupon);
        ShareActivity s = follow(m, ShareActivity.class);
        click(s, R.id.rl_share_see);
        ShareStatisticActivity t = follow(s, ShareStatisticActivity.class);
        waitFor("the statistics", () -> "50".equals(((android.widget.TextView) t.findViewById(R.id.tv_share_count)).getText().toString()));
        assertTrue(shown(t), shown(t).contains("已购买") && shown(t).contains("50积分"));
    }

    /** The invitation-type screen, started for the user type given. */
    private static com.telrovex.songbeishop.ui.activity.InvitationTypeActivity invitationTypes(int type) {
        return start(com.telrovex.songbeishop.ui.activity.InvitationTypeActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.telrovex.songbeishop.ui.activity.InvitationTypeActivity.class).putExtra("type", type));
    }

    /** No screen starts the invitation-type screen (its grid adapter is never used); from it, the VIP type shows its code. */
    @Test
    public void invitationCodeOfAType() {
        signedIn();
        com.telrovex.songbeishop.ui.activity.InvitationTypeActivity t = invitationTypes(4);
        click(t, R.id.iv_invitationtype_vip);
        InvitationCodeActivity c = follow(t, InvitationCodeActivity.class);
        assertTrue(shown(c), shown(c).contains("邀请码 : 1001"));
        waitFor("the QR code of the answer", () -> String.valueOf(glideModel(c.findViewById(R.id.iv_invitation_code))).endsWith("/wechat/invite_1001_4.png"));
        // no screen starts the H5 twin; on the same layout it titles the same view
        com.telrovex.songbeishop.ui.activity.InvitationCodeH5Activity h5 = start(com.telrovex.songbeishop.ui.activity.InvitationCodeH5Activity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.telrovex.songbeishop.ui.activity.InvitationCodeH5Activity.class).putExtra("type", 1));
        assertEquals("VIP会员邀请", ((android.widget.TextView) h5.findViewById(R.id.tv_title)).getText().toString());
    }

    /** On the invitation-type screen the city partner's picture opens the partner invitation, the partner shop's its own. */
    @Test
    public void invitationCodeOfThePartners() {
        signedIn();
        com.telrovex.songbeishop.ui.activity.InvitationTypeActivity t = invitationTypes(3);
        click(t, R.id.iv_invitationtype_partner);
        assertEquals(4, follow(t, InvitationCodeActivity.class).getIntent().getIntExtra("type", -1));
        click(t, R.id.iv_invitationtype_partner_shop);
        assertEquals(5, follow(t, InvitationCodeActivity.class).getIntent().getIntExtra("type", -1));
    }

    /** No screen starts the assets screen; it lists the points records, and its coupon page splits them into in and out. */
    @Test
    public void assetsListThePoints() {
        signedIn();
        AssetsActivity a = start(AssetsActivity.class);
        waitFor("the points records", () -> shown(a).contains("购物赠送积分"));
        click(a, R.id.ll_assets_coupon);
        CouponActivity c = follow(a, CouponActivity.class);
        RecyclerView l = c.findViewById(R.id.rv_coupon_list);
        answered(); // the page opens on today's points: none
        assertEquals(0, l.getAdapter().getItemCount());
        click(c, R.id.tv_coupon_expend);
        waitFor("no points spent", () -> l.getAdapter().getItemCount() == 0);
        click(c, R.id.tv_coupon_income);
        waitFor("the points earned", () -> shown(c).contains("+60"));
    }

    /** No screen starts the recharge record; it lists the money recharges with their result. */
    @Test
    public void rechargeRecordListsRecharges() {
        signedIn();
        android.os.Bundle b = new android.os.Bundle();
        b.putBoolean("money", true);
        RechargeRecordActivity r = start(RechargeRecordActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RechargeRecordActivity.class).putExtras(b));
        waitFor("the recharges", () -> shown(r).contains("100元"));
        assertTrue(shown(r), shown(r).contains("充值成功"));
    }

    /** An amount missing, under the minimum or over the withdrawable commission is refused before sending. */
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
        assertEquals(1, get("store/withrecord/queryWithRecordInfoByUserId?userId=1001").getJSONObject("data").getIntValue("totalCount"));
    }
}

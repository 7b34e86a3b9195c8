/*
 * Drives the app's message, chat, feedback, web page, push and takeaway screens under Robolectric
 * against the test server, each test starting from a signed-in user whose preferences are written
 * before it runs. Small helpers find text anywhere in a window's view tree, tap views only once
 * they are shown, climb from a row's text to the RecyclerView child that owns the click, and
 * locate the first WebView in a hierarchy. The tests chain these with the base class's start,
 * follow and waitFor to move from one activity to the next. Push tests reach the notification
 * click handler by reflection and read each started intent from the application's shadow.
 */
package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telrovex.songbeishop.entity.OrderCount;
import com.telrovex.songbeishop.inface.CommunityJS;
import com.telrovex.songbeishop.inface.SignInInfo;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.FeedbackActivity;
import com.telrovex.songbeishop.ui.activity.FeedbackSucceedActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.NewRushBuyWebActivity;
import com.telrovex.songbeishop.ui.activity.NewsClassActivity;
import com.telrovex.songbeishop.ui.activity.SignInWebActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.WebActivity;
import com.telrovex.songbeishop.ui.activity.WeexWeb3Activity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.MessageCenterActivity;
import com.telrovex.songbeishop.ui.activity.MessageMoreActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Messages, chat, feedback, web pages, takeaway, push (on a tall screen, so that the list rows all come into view). */
@Config(qualifiers = "h2000dp")
public class MessagesTest extends AppTest {

    /** Signed in as the server's user 1001 by the prefs the login screen writes (PassWordLoginActivity). */
    @Before
    public void signIn() {
        // The user id, points and type are written both as separate keys and inside the JSON under
        // "u", so change them together or screens reading different keys will disagree about who
        // is signed in.
        PreferencesUtil.putString("ui", "1001", true);
        PreferencesUtil.putString("i", "5200", true);
        PreferencesUtil.putString("ut", "4", true);
        PreferencesUtil.putString("u", "{\"id\":1001,\"userName\":\"songbei01\",\"mobile\":\"13800000001\",\"userType\":4,\"integral\":5200}", true);
    }

    /**
     * Matching is by substring over every collected text, so a short probe such as a count also
     * matches any longer text that contains it.
     */
    static boolean has(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the
     * activity's layout lacks it.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A user's tap: the view must be on screen. */
    static void tap(Activity a, int id) {
        // Waiting first means a tap on a view that is still hidden fails with the view's resource
        // name in the message, instead of clicking something a user could not reach.
        waitFor(a.getResources().getResourceEntryName(id) + " shown", () -> a.findViewById(id).isShown());
        click(a, id);
    }

    /** The main screen on a tab, the activities it starts by itself (ads, first-run pages) let go. */
    static MainActivity tab(int id) {
        // The empty loop below drains every intent the main screen queued on start, so a later
        // follow or getNextStartedActivity sees only what the test itself triggered.
        MainActivity main = main(id);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** Mine tab → the bell → the message centre. */
    static MessageCenterActivity centre(MainActivity mine) {
        tap(mine, R.id.iv_new_message);
        return follow(mine, MessageCenterActivity.class);
    }

    /** Taps the list row that shows the text. */
    static boolean tapItem(View v, String text) {
        // Unlike has, this needs the whole text to match and the view to be shown, and the first
        // hit in depth-first order wins; the text must lie inside a RecyclerView row, because the
        // climb stops only at that row's direct child, where the item's click listener is set.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            v.performClick();
            pass(100);
            return true;
        }
        if (v instanceof ViewGroup) {
            // Recurses child by child and stops at the first success, returning false when no
            // shown view carries the text.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapItem(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static void tapRow(Activity a, int list, int position) {
        // The position is the adapter position, so in the message centre 0 is the customer service
        // row, 1 the system notices and 3 the logistics notices, as the tests below use them.
        row(a, list, position).performClick();
        pass(100);
    }

    @Test
    public void messageCentreShowsTheCountsAndOpensALogisticsMessage() {
        MainActivity main = tab(R.id.ll_main_mine);
        // The bell's 2 and the centre's 3 total with 2 unread come from user 1001's seeded
        // messages on the server.
        waitFor("the unread count on the bell", () -> text(main, R.id.tv_message_dot).equals("2"));
        MessageCenterActivity centre = centre(main);
        waitFor("counts", () -> has(centre, "您的订单SB202612010002已签收"));
        assertEquals("3", text(centre, R.id.allMessageNumber));
        assertEquals("2", text(centre, R.id.unreadMessageNumber));
        tapRow(centre, R.id.ry_message, 3);
        MessageMoreActivity more = follow(centre, MessageMoreActivity.class);
        assertEquals("交易物流通知", text(more, R.id.tv_activity_actionbar_title));
        waitFor("logistics messages", () -> has(more, "订单已发货") && has(more, "订单已签收"));
        tapRow(more, R.id.msgRecyclerView, 0);
        Intent next = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The tapped message carries its order as a Parcelable extra, so the ship code shows the
        // row resolved the right order.
        assertEquals("YT1234567890", ((OrderCount) next.getParcelableExtra("order")).getShipCode());
        // The centre is still alive behind the list screen and must refresh its unread count once
        // the server marks the message read.
        waitFor("read on the server", () -> text(centre, R.id.unreadMessageNumber).equals("1"));
        tapRow(centre, R.id.ry_message, 1);
        MessageMoreActivity notices = follow(centre, MessageMoreActivity.class);
        waitFor("system notices", () -> has(notices, "平台年货节即将开启"));
        tapRow(notices, R.id.msgRecyclerView, 0);
        // A notice opens its article from the main activity, not the list screen, so the wait is
        // on main's started activities.
        waitFor("the article", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        WebActivity article = follow(main, WebActivity.class);
        assertEquals("详情", text(article, R.id.tv_activity_actionbar_title));
    }

    @Test
    public void editingPicksMessagesAndDeletesThemOnTheServer() throws Exception {
        // This record shares its id with one of user 1001's messages, so the final count for user
        // 1002 proves the delete was limited to the signed-in user and not matched by id alone.
        server.add("messages", "{\"id\":\"1803\",\"userId\":\"1002\",\"messageType\":2,\"title\":\"订单已签收\",\"status\":0}"); // another user's, same id
        MessageMoreActivity more = start(MessageMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageMoreActivity.class).putExtra("messageType", 2));
        waitFor("list", () -> has(more, "订单已签收"));
        // The right action-bar button goes 编辑, then 完成 while editing with nothing picked, then 删除
        // once a row is picked; unpicking the last row turns it back to 完成.
        click(more, R.id.tv_activity_actionbar_right);
        assertEquals("完成", text(more, R.id.tv_activity_actionbar_right));
        tapRow(more, R.id.msgRecyclerView, 1);
        assertEquals("删除", text(more, R.id.tv_activity_actionbar_right));
        tapRow(more, R.id.msgRecyclerView, 1);
        assertEquals("nothing picked: the button only ends editing", "完成", text(more, R.id.tv_activity_actionbar_right));
        // The third tap on the same row picks it again, so the button will delete.
        tapRow(more, R.id.msgRecyclerView, 1);
        Thread.sleep(250); // DoubleClick reads the wall clock: a second tap within 200 ms is dropped
        click(more, R.id.tv_activity_actionbar_right);
        // The warning dialog's cancel view is the one that goes ahead with the delete here, as the
        // reload without 订单已签收 shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_cancel).performClick();
        waitFor("reloaded", () -> !has(more, "订单已签收") && has(more, "订单已发货"));
        assertTrue(has(more, "订单已发货"));
        assertEquals("编辑", text(more, R.id.tv_activity_actionbar_right));
        // Queried as user 1002, whose same-id message must still be there: a total of 1.
        assertEquals(1, get("notice/message/queryMessagePage?userId=1002").getJSONObject("data").getIntValue("totalCount"));
    }

    @Test
    public void systemNoticesCannotBeEditedAndAnEmptyListShowsItsHint() {
        MessageMoreActivity notices = start(MessageMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageMoreActivity.class).putExtra("messageType", 0));
        waitFor("notice", () -> has(notices, "平台年货节即将开启"));
        // Notices of type 0 offer no editing; INVISIBLE rather than GONE keeps the button's space
        // in the action bar.
        assertEquals(View.INVISIBLE, notices.findViewById(R.id.tv_activity_actionbar_right).getVisibility());
        MessageMoreActivity none = start(MessageMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageMoreActivity.class).putExtra("messageType", 3));
        // Type 3 has no messages, so the adapter's single item is the empty-hint view rather than
        // a message row.
        waitFor("empty view", () -> ((RecyclerView) none.findViewById(R.id.msgRecyclerView)).getAdapter().getItemCount() == 1);
        assertEquals("用户互动通知", text(none, R.id.tv_activity_actionbar_title));
    }

    @Test
    public void customerServiceRowOpensTheChatAndSendsABrowsedGoods() {
        MessageCenterActivity centre = centre(tab(R.id.ll_main_mine));
        waitFor("rows", () -> has(centre, "平台客服"));
        // Opening the centre creates the chat account and then tries to sign in; with no chat
        // server, the refusal toast is the sign that the account step finished.
        waitFor("the chat account made and its sign-in refused", () -> "no chat server".equals(ShadowToast.getTextOfLatestToast()));
        // The chat user name is the shop prefix followed by the signed-in user's id, 1001.
        assertEquals("shop_1001", PreferencesUtil.getString("imu", true));
        tapRow(centre, R.id.ry_message, 0);
        ChatActivity chat = follow(centre, ChatActivity.class);
        click(chat, R.id.tv_late_browse);
        waitFor("browse history", () -> has(chat, "五常大米 5kg"));
        tapRow(chat, R.id.rv_goods_list, 0);
        // Picking a browsed goods hides the goods panel at once, before the card is sent.
        assertEquals(View.GONE, chat.findViewById(R.id.ll_goods_list).getVisibility());
        pass(1100);
        assertTrue("the goods card is in the chat", has(chat, "五常大米 5kg"));
    }

    /** Mine tab → sign-in page (daySignIn.html), whose task list calls goFinishTask with task kind 9 (意见反馈). */
    static FeedbackActivity feedbackTask(MainActivity mine) {
        tap(mine, R.id.rl_sign_in);
        // The page's JavaScript bridge is taken from the WebView's shadow under the name "android"
        // and goFinishTask is called directly, as the page's script would call it, with task kind
        // 9 and task id 2101.
        SignInWebActivity page = follow(mine, SignInWebActivity.class);
        ((SignInInfo) Shadows.shadowOf(findWebView(page.getWindow().getDecorView())).getJavascriptInterface("android"))
                .goFinishTask("0", "9", "2101");
        FeedbackActivity feedback = follow(page, FeedbackActivity.class);
        answered(); // the task's detail, without which a sent feedback claims no reward
        return feedback;
    }

    @Test
    public void feedbackForATaskEarnsTheRewardOnceOnly() {
        MainActivity main = tab(R.id.ll_main_mine);
        FeedbackActivity first = feedbackTask(main);
        click(first, R.id.tv_feedback_sumbit);
        // An empty description is refused with a toast and the activity stays open.
        assertEquals("提交反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_feedback_desc)).setText("希望增加夜间模式");
        click(first, R.id.tv_feedback_sumbit);
        // The activity finishing is the signal that the server took the feedback and granted the
        // task's reward.
        waitFor("rewarded", first::isFinishing);
        follow(first, FeedbackSucceedActivity.class);
        assertTrue("the reward dialog", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("获得50积分"));
        // The same task is reached again through the sign-in page; the server now refuses the
        // reward, a dialog says so, and no success screen is started.
        FeedbackActivity again = feedbackTask(main);
        ((EditText) again.findViewById(R.id.et_feedback_desc)).setText("再次反馈");
        click(again, R.id.tv_feedback_sumbit);
        waitFor("refused", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("奖励已领取"));
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    /** Feedback without a task (no route starts it so: SignInInfo always hands a taskId) thanks without a reward. */
    @Test
    public void feedbackWithoutATaskIsSentAndThanked() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback, R.id.tv_feedback_sumbit);
        assertEquals("提交反馈内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_feedback_desc)).setText("页面加载慢");
        ((EditText) feedback.findViewById(R.id.et_contact_information)).setText("13800000001");
        click(feedback, R.id.tv_feedback_sumbit);
        waitFor("sent", feedback::isFinishing);
        follow(feedback, FeedbackSucceedActivity.class);
    }

    @Test
    public void webPageLoadsItsUrlAndItsBridgeOpensGoods() {
        MainActivity main = tab(R.id.ll_main_main);
        tap(main, R.id.iv_new_s); // 新人教程
        CommonWebActivity web = follow(main, CommonWebActivity.class);
        WebView view = findWebView(web.getWindow().getDecorView());
        // The tutorial entry loads a fixed HTML path on the API host.
        assertEquals("https://api.shop.example/html/video_teaching.html", Shadows.shadowOf(view).getLastLoadedUrl());
        CommunityJS js = (CommunityJS) Shadows.shadowOf(view).getJavascriptInterface("android");
        // The goods id 2001 is the one whose name the server returns, so the detail screen proves
        // the bridge passed the id through.
        js.goodsDetails("2001");
        CommodityDetailActivity goods = follow(web, CommodityDetailActivity.class);
        waitFor("the goods from the server", () -> has(goods, "五常大米 5kg"));
        js.backToPage();
        // backToPage finishes the web activity itself, rather than stepping back in the page's
        // history.
        assertTrue(web.isFinishing());
    }

    static WebView findWebView(View v) {
        // Depth-first, first match wins, null if none; callers pass the result straight to
        // Shadows.shadowOf, so a screen with no WebView fails there.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The click handler PushUtils.init gave the Umeng agent (the stand-in records it). */
    static UmengNotificationClickHandler tapHandler() throws Exception {
        // The handler is read from PushAgent's private clickHandler field, so renaming that field
        // breaks every push test.
        java.lang.reflect.Field f = PushAgent.class.getDeclaredField("clickHandler");
        f.setAccessible(true);
        return (UmengNotificationClickHandler) f.get(PushAgent.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** A tapped notification: the SDK hands the handler its receiver's context, not an activity. */
    static Intent push(String custom) throws Exception {
        UMessage msg = new UMessage();
        msg.custom = custom;
        // The application context is passed because notification taps arrive outside any activity;
        // a null result means the handler started nothing.
        tapHandler().dealWithCustomAction(RuntimeEnvironment.getApplication(), msg);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tappedPushOpensTheScreenItsTypeNames() throws Exception {
        tab(R.id.ll_main_main);
        // Type 2 treats data as a goods id; the intent is then started so the page loads that
        // goods from the server.
        CommodityDetailActivity goods = start(CommodityDetailActivity.class, push("{\"type\":2,\"data\":\"2001\"}"));
        waitFor("the goods from the server", () -> has(goods, "五常大米 5kg"));
        Intent web = push("{\"type\":3,\"data\":\"https://api.shop.example/html/coupon.html\"}");
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        start(CommonWebActivity.class, web);
        // Type 4 also stores data under activityId in the preferences before opening the rush-buy
        // page, as the next assert checks.
        Intent rush = push("{\"type\":4,\"data\":\"66\"}");
        assertEquals(NewRushBuyWebActivity.class.getName(), rush.getComponent().getClassName());
        assertEquals("66", PreferencesUtil.getString("activityId", ""));
        // Type 9 parses data into an int orderId extra, so "3001" arrives as 3001.
        assertEquals(3001, push("{\"type\":9,\"data\":\"3001\"}").getIntExtra("orderId", 0));
        assertNull("type 5 is ignored", push("{\"type\":5,\"data\":\"1\"}"));
        assertNull("an empty payload is ignored", push(""));
    }

    @Test
    public void newsListOpensAnArticleThatCountsTheReadAndTakesALike() {
        MainActivity main = tab(R.id.ll_main_main);
        tap(main, R.id.tv_maintab_news);
        NewsClassActivity news = follow(main, NewsClassActivity.class);
        waitFor("news", () -> has(news, "平台年货节即将开启") && has(news, "如何成为联盟店"));
        tapRow(news, R.id.rv_news_list, 1);
        WeexWeb3Activity article = follow(news, WeexWeb3Activity.class);
        // The article URL is built from the tapped news item's id, 702, under the html/news path.
        assertEquals("https://api.shop.example/html/news/702.html",
                Shadows.shadowOf(findWebView(article.getWindow().getDecorView())).getLastLoadedUrl());
        // The list behind the article shows the read count raised to 13, matched by substring
        // through has.
        waitFor("the read counted in the list", () -> has(news, "13"));
        assertEquals("1", text(article, R.id.likeNumber));
        // schoolTitle is the like control; each tap toggles the like on the server, so the count
        // goes 1, 2, then back to 1.
        click(article, R.id.schoolTitle);
        waitFor("liked", () -> text(article, R.id.likeNumber).equals("2"));
        click(article, R.id.schoolTitle);
        waitFor("a second tap takes the like back", () -> text(article, R.id.likeNumber).equals("1"));
    }

    @Test
    public void takeawayOpensTheTakeawayAppOrElseAsksForWeChat() {
        MainActivity main = tab(R.id.ll_main_main);
        waitFor("the guide icons", () -> has(main, "外卖"));
        assertTrue(tapItem(main.getWindow().getDecorView(), "外卖"));
        // With the takeaway package missing, the tap checks for WeChat instead, and the test
        // device has none, hence the toast and no started activity.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.telrovex.app";
        // Installing a package with that name is enough to change the outcome; only the started
        // intent's package is checked, not its class.
        Shadows.shadowOf(main.getPackageManager()).installPackage(app);
        assertTrue(tapItem(main.getWindow().getDecorView(), "外卖"));
        assertEquals("com.telrovex.app", Shadows.shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    /** The risk SDK's package scan (plain Java; the rest of the SDK needs its native library). */
    @Test
    public void riskModuleListsTheInstalledPackages() throws Exception {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.telrovex.app";
        // The install time is a fixed number so that the expected entry can be written out in
        // full.
        app.firstInstallTime = 1796000000000L;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "送贝外卖";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        org.json.JSONArray out = new org.json.JSONArray();
        // The class is loaded by name and built through its private constructor taking the output
        // array; as a Callable it fills that array and returns an empty string.
        Constructor<?> k = Class.forName("com.obrevo.mobile.risk.core.NativeBridgeInstalledPackages").getDeclaredConstructor(org.json.JSONArray.class);
        k.setAccessible(true);
        assertEquals("", ((Callable<?>) k.newInstance(out)).call());
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < out.length(); i++) entries.add(out.getString(i));
        // Each entry joins package name, label and install time with dashes; other installed
        // packages may be listed too, so only containment is checked.
        assertTrue(entries.toString(), entries.contains("com.telrovex.app-送贝外卖-1796000000000"));
    }
}

/*
 * Drives the merchant-side screens of the app end to end under Robolectric against the seeded test
 * server. Most tests sign in by writing the login preferences and open a screen, either directly
 * or by walking from the main screen through the management centre (centre), the member tool grid
 * (tool) or a posted message (message). They then fill forms, and check toasts, list rows and what
 * the server stored afterwards. Data a test needs is added with server.add before the screen that
 * loads it opens. Tests that set the static AMap location clear it in a finally block so no fix
 * carries into later tests.
 */
package com.telrovex.songbeishop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrovex.songbeishop.ui.activity.AddPersonalActivity;
import com.telrovex.songbeishop.ui.activity.AddStationActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.MessageCenterActivity;
import com.telrovex.songbeishop.ui.activity.MessageMoreActivity;
import com.telrovex.songbeishop.ui.activity.MyIncomeActivity;
import com.telrovex.songbeishop.ui.activity.OrderYieldActivity;
import com.telrovex.songbeishop.ui.activity.PayBusinessActivity2;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.RiderManagementActivity;
import com.telrovex.songbeishop.ui.activity.StationManagementActivity;
import com.telrovex.songbeishop.ui.activity.StoreTypeActivity;
import com.telrovex.songbeishop.ui.activity.AddRiderActivity;
import com.telrovex.songbeishop.ui.activity.RiderDetailActivity;
import com.telrovex.songbeishop.ui.activity.RunningManagementActivity;
import com.telrovex.songbeishop.ui.activity.CommunityReportActivity;
import com.telrovex.songbeishop.ui.activity.Vip1Activity;
import com.telrovex.songbeishop.ui.activity.VipStatistics2Activity;
import com.telrovex.songbeishop.ui.activity.AddShopActivity;
import com.telrovex.songbeishop.ui.activity.ExpressBillStatisticsActivity;
import com.telrovex.songbeishop.ui.activity.ExpressOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.MarketingActivity;
import com.telrovex.songbeishop.ui.activity.PartnerActivity;
import com.telrovex.songbeishop.ui.activity.PriceRuleActivity;
import com.telrovex.songbeishop.ui.activity.RunActivity;
import com.telrovex.songbeishop.ui.activity.StatisticalActivity;
import com.telrovex.songbeishop.ui.activity.StatisticalOrderActivity;
import com.telrovex.songbeishop.ui.activity.StorePayDetailActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Merchant jobs: alliance-store bills, the partner forms and errand pricing of the centre. */
public class MerchantTest extends AppTest {
    /** Signs in as the seed's user 1001 (a partner) by putting the prefs PassWordLoginActivity writes. */
    private static void signIn() {
        // The session is three keys: user id, user type as a string, and the user JSON. The
        // area_id decides the errand tests: the seeded area 440402 has a base fee, while
        // errandAreaWithoutService writes 440403 and is refused.
        PreferencesUtil.putString("ui", "1001", true);
        PreferencesUtil.putString("ut", "4", true);
        PreferencesUtil.putString("u", "{\"id\":1001,\"userType\":4,\"mobile\":\"13800000001\",\"area_id\":440402,\"areaName\":\"广东省珠海市香洲区\"}", true);
    }

    /** Signs in as the seed's store owner 1002, master of station 5801, by the same prefs. */
    private static void signInOwner() {
        // This user JSON has no area_id; the owner tests go through the centre entries, stations
        // and bills rather than the errand area.
        PreferencesUtil.putString("ui", "1002", true);
        PreferencesUtil.putString("ut", "2", true);
        PreferencesUtil.putString("u", "{\"id\":1002,\"userType\":2,\"mobile\":\"13800000002\",\"areaName\":\"广东省珠海市香洲区\"}", true);
    }

    /** Main screen, Mine tab, an entry of the management centre the tab shows store owners. */
    private static <T extends Activity> T centre(int entry, Class<T> cls) {
        // The visibility check runs before the entry click, so a sign-in that hides the centre
        // fails here instead of at reach.
        MainActivity m = main(R.id.ll_main_mine);
        assertEquals(View.VISIBLE, m.findViewById(R.id.manageerCenter).getVisibility());
        click(m, entry);
        // reach waits for the activity the click started and returns it typed as cls.
        return reach(m, cls);
    }

    /** Main screen, member tab, the VipYesFragment tool with this label. */
    private static <T extends Activity> T tool(String label, Class<T> cls) {
        // The tool grid fills only after its data arrives, so the loop waits for at least one
        // child first.
        MainActivity m = main(R.id.ll_main_member);
        RecyclerView tools = m.findViewById(R.id.rv_system_tools);
        waitFor("the tools", () -> tools.getChildCount() > 0);
        // Only children currently laid out are compared. The first text of each is trimmed and
        // matched against the label, and every match is clicked, not only the first.
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (texts(tools.getChildAt(i)).get(0).trim().equals(label)) tools.getChildAt(i).performClick();
        }
        return reach(m, cls);
    }

    /** Main screen, Mine tab, the message centre, 消息通知, and its one message: MessageJumpUtil opens its source. */
    private static <T extends Activity> T message(int src, String srcId, Class<T> cls) throws Exception {
        // The message is added before the centre opens, so the notice list already holds it.
        // messageSrc and srcId choose the screen it opens: 7 with a bill number leads to
        // StorePayDetailActivity and 15 with a parcel number to ExpressOrderDetailActivity, as the
        // two callers show. The content is set to srcId so the notice row can be matched by it.
        server.add("messages", "{\"id\":\"1890\",\"userId\":\"1002\",\"messageType\":1,\"title\":\"新消息\",\"content\":\"" + srcId
                + "\",\"messageSrc\":" + src + ",\"srcId\":\"" + srcId + "\",\"status\":0,\"createTime\":1796796000000}");
        MessageCenterActivity centre = centre(R.id.iv_new_message, MessageCenterActivity.class);
        RecyclerView rows = centre.findViewById(R.id.ry_message);
        // The centre lists five categories. Index 2 is the notices row, whose preview must show
        // the new message's content.
        waitFor("the centre", () -> rows.getAdapter().getItemCount() == 5);
        View notices = row(centre, R.id.ry_message, 2);
        assertTrue(texts(notices).contains(srcId));
        notices.performClick();
        MessageMoreActivity more = follow(centre, MessageMoreActivity.class);
        RecyclerView list = more.findViewById(R.id.msgRecyclerView);
        waitFor("the message", () -> texts(list).contains("新消息")); // not the empty view shown before the answer
        Thread.sleep(250); // DoubleClick drops a second tap within 200 ms by the wall clock
        // The first row of the message list is the one message added above.
        row(more, R.id.msgRecyclerView, 0).performClick();
        return reach(more, cls);
    }

    /**
     * Sets the text directly, with no key events; text-change listeners still fire, which
     * offlinePayToAStore relies on for its points warning.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The cast fails unless the latest dialog is a support AlertDialog, so callers must have just
     * opened a list dialog.
     */
    private static ListView list() {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /**
     * Clicks the field to open its list, picks the item at that position (position and id passed
     * alike), then idles the main looper so the pick's UI updates land before the next assertion.
     */
    private static void choose(Activity a, int id, int item) {
        click(a, id);
        list().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    /** Opens the class list once the classes have come from the server and picks one. */
    private static void chooseClass(Activity a, int item) {
        // The condition clicks the class field on every poll, so the list is reopened until the
        // latest dialog lists exactly two classes, i.e. until the server's classes have arrived.
        waitFor("shop classes", () -> {
            click(a, R.id.tv_addshop_shop);
            return list().getAdapter().getCount() == 2;
        });
        // Index 1 is the class later shown as 美食餐饮; index 0 is the other one.
        list().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    /**
     * The toast record is cleared first, so the latest toast can only come from this click. A
     * click that raises no toast leaves the wait unsatisfied.
     */
    private static String toastAfter(Activity a, int id) {
        ShadowToast.reset();
        click(a, id);
        waitFor("a toast", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void partnerAddsShop() {
        signIn();
        // The shop tab is picked before add, so the add button opens the shop form.
        // partnerAddsPerson clicks add without it and gets the personal form.
        PartnerActivity partners = start(PartnerActivity.class);
        click(partners, R.id.tv_partner_shop);
        click(partners, R.id.tv_partner_add);
        AddShopActivity form = follow(partners, AddShopActivity.class);
        // Submit checks run in a fixed order: name, mobile format, class/star/state, address. Each
        // step fills only what the previous toast asked for, so the next check is the one reached.
        assertEquals("请输入店铺名称", toastAfter(form, R.id.tv_addshop_submit));
        type(form, R.id.et_addshop_name, "小林水果店");
        // Seven digits fail the mobile-format check; the eleven-digit number below passes it.
        type(form, R.id.et_addshop_phone, "1380000");
        assertEquals("请输入正确的手机号码", toastAfter(form, R.id.tv_addshop_submit));
        type(form, R.id.et_addshop_phone, "13900000009");
        assertEquals("请选择店铺分类、星级和营业状态", toastAfter(form, R.id.tv_addshop_submit));
        chooseClass(form, 1);
        // Star item 2 and state item 1 are chosen by position in their dialogs.
        choose(form, R.id.rl_addshop_star, 2);
        choose(form, R.id.tv_addshop_state, 1);
        assertEquals("美食餐饮", ((TextView) form.findViewById(R.id.tv_addshop_shop)).getText().toString());
        assertEquals("请输入店铺地址", toastAfter(form, R.id.tv_addshop_submit));
        type(form, R.id.tv_addshop_area, "香洲区凤凰路1号");
        // All local checks pass, and the server accepts the new mobile. A successful add finishes
        // the form.
        assertEquals("添加成功", toastAfter(form, R.id.tv_addshop_submit));
        assertTrue(form.isFinishing());
        // the same mobile again: the server refuses and the form stays open
        AddShopActivity again = start(AddShopActivity.class);
        // The text fields are filled before the dropdowns this time. The mobile equals the first
        // shop's, so every local check passes and only the server's duplicate-mobile refusal is
        // left.
        type(again, R.id.et_addshop_name, "小林水果二店");
        type(again, R.id.et_addshop_phone, "13900000009");
        type(again, R.id.tv_addshop_area, "香洲区凤凰路2号");
        chooseClass(again, 0);
        choose(again, R.id.tv_addshop_star, 0);
        choose(again, R.id.rl_addshop_state, 0);
        assertEquals("该手机号已开通店铺", toastAfter(again, R.id.tv_addshop_submit));
        // A refused add leaves the form open for correction.
        assertTrue(!again.isFinishing());
    }

    /**
     * Clicking the photo slot starts a picker for a result. The test answers that same request
     * with RESULT_OK and the file's Uri, as a chosen image would be returned.
     */
    private static void pick(Activity a, int id, File image) {
        click(a, id);
        Intent asked = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void partnerAddsPerson() throws Exception {
        signIn();
        // User 1009 exists with parentId "0". The first binding by this mobile succeeds; after it
        // the user has a superior and a second binding is refused.
        server.add("users", "{\"id\":\"1009\",\"mobile\":\"13900000001\",\"userType\":0,\"parentId\":\"0\"}");
        PartnerActivity partners = start(PartnerActivity.class);
        click(partners, R.id.tv_partner_add);
        AddPersonalActivity form = follow(partners, AddPersonalActivity.class);
        type(form, R.id.et_addpersonal_name, "王小二");
        type(form, R.id.et_addpersonal_phone, "13900000001");
        // Seventeen characters are rejected as an ID number; the eighteen-character value below
        // passes, and the next check is the two photos.
        type(form, R.id.et_addpersonal_card, "44040219900101123");
        assertEquals("请输入正确的身份证号", toastAfter(form, R.id.tv_addpersonal_submit));
        type(form, R.id.et_addpersonal_card, "440402199001011234");
        assertEquals("请上传身份证正反面", toastAfter(form, R.id.tv_addpersonal_submit));
        // Three bytes are enough, since only the upload of a picked file is exercised.
        File image = File.createTempFile("card", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        pick(form, R.id.iv_addpersonal_action_1, image);
        pick(form, R.id.iv_addpersonal_action_2, image);
        // Time passes so the two uploads can get under way before the first submit.
        pass(500);
        ShadowToast.reset();
        click(form, R.id.tv_addpersonal_submit);
        // submits again only while the photos are still uploading, so no second binding is sent
        waitFor("both sides uploaded", () -> {
            if ("请上传身份证正反面".equals(ShadowToast.getTextOfLatestToast())) {
                ShadowToast.reset();
                click(form, R.id.tv_addpersonal_submit);
            }
            return "添加成功".equals(ShadowToast.getTextOfLatestToast());
        });
        // Success finishes the form.
        assertTrue(form.isFinishing());
        // bound now: a second binding of the same user is refused
        AddPersonalActivity again = start(AddPersonalActivity.class);
        type(again, R.id.et_addpersonal_name, "王小二");
        type(again, R.id.et_addpersonal_phone, "13900000001");
        type(again, R.id.et_addpersonal_card, "440402199001011234");
        pick(again, R.id.iv_addpersonal_action_1, image);
        pick(again, R.id.iv_addpersonal_action_2, image);
        ShadowToast.reset();
        // The click sits inside the condition, so it repeats on every poll. The second form's
        // uploads may still be running at the first submit, and the wait ends only on the refusal
        // toast.
        waitFor("the refusal", () -> {
            click(again, R.id.tv_addpersonal_submit);
            return "该用户已有上级".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void errandShowsAreaFeeAndRules() {
        signIn();
        RunActivity run = start(RunActivity.class);
        TextView fee = run.findViewById(R.id.tv_base_fee);
        // RunActivity looks up the base fee for the signed-in user's area and fills the view when
        // the answer arrives.
        waitFor("the base fee", () -> fee.getText().length() > 0);
        assertEquals("起步价5元", fee.getText().toString());
        click(run, R.id.tv_run_rule);
        PriceRuleActivity rules = follow(run, PriceRuleActivity.class);
        TextView ruleFee = rules.findViewById(R.id.tv_base_fee);
        // The rule screen shows the same fee of 5 formatted as a decimal with a unit, unlike the
        // whole number on the errand screen.
        waitFor("the rule fee", () -> "5.0元".equals(ruleFee.getText().toString()));
    }

    @Test
    public void errandAreaWithoutService() {
        // Only the user JSON is written, with area 440403, which has no errand service, so
        // RunActivity toasts a refusal instead of showing a fee.
        PreferencesUtil.putString("u", "{\"id\":1002,\"userType\":2,\"area_id\":440403,\"areaName\":\"金湾区\"}", true);
        // Cleared before start so a toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        start(RunActivity.class);
        waitFor("the refusal", () -> "该区域未开通跑腿".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void storeListFromHomeAndItsSearch() {
        signInOwner();
        // Coarse location is granted and a fixed AMap location is set before the main screen
        // opens, so the store list has a position to measure from. The finally block clears the
        // static location for later tests.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.amap.api.location.AMapLocation here = new com.amap.api.location.AMapLocation("gps");
        here.setLatitude(22.219);
        here.setLongitude(113.302);
        com.amap.api.location.AMapLocationClient.setLocation(here);
        try {
            MainActivity m = main(R.id.ll_main_main);
            click(m, R.id.tv_maintab_more);
            StoreTypeActivity stores = reach(m, StoreTypeActivity.class); // after the location fix
            RecyclerView list = stores.findViewById(R.id.rv_storetype_shop);
            // The seeded store's row shows its name, monthly sales, distance from the set point
            // and delivery label.
            waitFor("the stores", () -> texts(list).containsAll(java.util.Arrays.asList("送贝便利店", "月销1230", "120m", "送货上门")));
            // the rows themselves, and the blank divider row a search ends with (it reuses a store row's view)
            java.util.List<com.telrovex.songbeishop.entity.StoreInfo> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<com.telrovex.songbeishop.entity.StoreInfo, ?>) list.getAdapter()).getData();
            EditText search = stores.findViewById(R.id.et_store_search);
            search.setText("没有的店");
            // Sending IME_ACTION_SEARCH to the field runs the screen's search as the keyboard
            // search key would. The rows are read only after answered().
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            answered();
            // A name matching no store leaves the seeded store out of the data.
            assertTrue("no store found", rows.stream().noneMatch(r -> "送贝便利店".equals(r.getTrueName())));
            // The last index of the data is the trailing divider, which must render with no text
            // at all.
            assertEquals("the divider row shows no store", java.util.Collections.emptyList(), texts(row(stores, R.id.rv_storetype_shop, rows.size() - 1)));
            // Part of the store's name is enough to find it again.
            search.setText("便利");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            answered();
            assertTrue("the store found by its name", rows.stream().anyMatch(r -> "送贝便利店".equals(r.getTrueName())));
        } finally {
            // Cleared even if an assertion failed, since the location is static.
            com.amap.api.location.AMapLocationClient.setLocation(null);
        }
    }

    /** The league-store tab (no screen adds it): after the class's last short page the other stores follow from their first page. */
    @Test
    public void leagueStoreTabGoesOnWithTheOtherStores() {
        // Store 5002 is copied from store 5001's detail as the server returns it, so it has every
        // field the list reads. Only id, class and name differ, which puts it in another class.
        server.add("stores", get("store/v330/user/queryShoppingStoreInfo?storeId=5001").getJSONObject("data")
                .fluentPut("id", "5002").fluentPut("classId", "382").fluentPut("trueName", "送贝水果店").toJSONString());
        // A gps fix with no coordinates set is given so the tab has a location; it is cleared in
        // finally.
        com.amap.api.location.AMapLocationClient.setLocation(new com.amap.api.location.AMapLocation("gps"));
        try {
            // The tab is hosted in a plain FragmentActivity. commitNow makes its view exist as
            // soon as the transaction returns.
            android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get();
            com.telrovex.songbeishop.ui.fragment.TabLeagueStoreFragment tab = new com.telrovex.songbeishop.ui.fragment.TabLeagueStoreFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            RecyclerView list = tab.getView().findViewById(R.id.rv_storetype_shop);
            // The adapter's data is read rather than the laid-out rows, so a store off screen
            // still counts.
            java.util.List<com.telrovex.songbeishop.entity.StoreInfo> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<com.telrovex.songbeishop.entity.StoreInfo, ?>) list.getAdapter()).getData();
            waitFor("the other stores", () -> rows.stream().anyMatch(r -> "送贝水果店".equals(r.getTrueName())));
        } finally {
            com.amap.api.location.AMapLocationClient.setLocation(null);
        }
    }

    /** No route: the alliance-store list with no location fix offers a retry; left while it locates again, the fix no longer reaches it. */
    @Test
    public void leagueStoresRetryLocationThenLeave() {
        // The screen is built through a controller so the test can drive pause, stop and destroy
        // itself later.
        org.robolectric.android.controller.ActivityController<com.telrovex.songbeishop.ui.activity.LeagueStoreActivity> c =
                org.robolectric.Robolectric.buildActivity(com.telrovex.songbeishop.ui.activity.LeagueStoreActivity.class).setup();
        // With no location fix the screen shows the warning dialog. Cancelling it starts another
        // locate attempt, which ends in a second, different dialog.
        waitFor("the retry offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_layout_warning_cancel).performClick();
        waitFor("a second offer", () -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.tv_layout_warning_cancel).performClick();
        // The screen is closed while the second attempt runs. Idling the looper then runs anything
        // still pending, and the latest dialog staying the same object shows no new offer reached
        // the closed screen.
        c.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertTrue("no offer on the closed screen", ShadowDialog.getLatestDialog() == second);
    }

    /** No route: the home's nearby list that holds the 去买单 button is never filled (getNearInfo only hides it). */
    @Test
    public void offlinePayToAStore() throws Exception {
        signInOwner();
        // The screen is opened directly with store id 1002 and payType 1, and loads the store's
        // name by that id.
        PayBusinessActivity2 pay = start(PayBusinessActivity2.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                PayBusinessActivity2.class).putExtra("id", "1002").putExtra("payType", 1));
        TextView name = pay.findViewById(R.id.tv_paybusiness_name);
        waitFor("the store", () -> "送贝便利店".equals(name.getText().toString()));
        type(pay, R.id.et_paybusiness_money, "50");
        // Typing fires the amount listener, and an amount of 50 yields the warning with 5 points.
        assertTrue(((TextView) pay.findViewById(R.id.tv_paybusiness_warning)).getText().toString().contains("可获赠5积分"));
        ((android.view.ViewGroup) pay.findViewById(R.id.keyboardpay)).getChildAt(1).performClick();
        // The pay keyboard's second child submits the bill, and the cashier screen opens with its
        // number.
        RechargeActivity cashier = reach(pay, RechargeActivity.class);
        String no = ((TextView) cashier.findViewById(R.id.orderNum)).getText().toString();
        assertTrue(no, no.startsWith("PB"));
        // Read back from the server, the bill is for the store and 50.0, with isPay 0. The message
        // test's bill has isPay 1 and shows as completed.
        com.alibaba.fastjson.JSONObject bill = get("store/order/getBillDetailsByBillId?no=" + no).getJSONObject("data");
        assertEquals("0 送贝便利店 50.0", bill.get("isPay") + " " + bill.get("storeName") + " " + bill.get("payMoney"));
    }

    @Test
    public void storeBillFromItsMessage() throws Exception {
        signInOwner();
        // Store 5009 carries its own mobile. Bill PB9001 points at it, is paid (isPay 1) and
        // belongs to the signed-in owner 1002.
        server.add("stores", "{\"id\":\"5009\",\"userId\":\"1001\",\"trueName\":\"晓明小店\",\"mobile\":\"13800000005\"}");
        server.add("bills", "{\"no\":\"PB9001\",\"storeId\":\"5009\",\"userId\":\"1002\",\"isPay\":1,\"priceType\":2,\"actualPayment\":18.5,"
                + "\"couponmoney\":0,\"payType\":0,\"createTime\":\"2026-12-05 18:20:00\"}");
        StorePayDetailActivity bill = message(7, "PB9001", StorePayDetailActivity.class);
        TextView name = bill.findViewById(R.id.tv_storeorder_name);
        waitFor("the bill", () -> name.getText().length() > 0);
        assertEquals("晓明小店", name.getText().toString());
        assertEquals("已完成", ((TextView) bill.findViewById(R.id.tv_storeorder_status)).getText().toString());
        click(bill, R.id.returnOrder); // the refund button opens the sheet with the store's number
        ShadowDialog.getLatestDialog().findViewById(R.id.storePhone).performClick();
        // The chosen number is the bill's store mobile, dialed as a tel: Uri in the started
        // intent.
        assertEquals("tel:13800000005", Shadows.shadowOf(bill).getNextStartedActivity().getData().toString());
    }

    @Test
    public void communityReportLeadsToNewMembers() {
        signIn();
        // Both members are created yesterday by the local clock under parent 1001, one with status
        // 0 and one with status 1. The report's yesterday row therefore shows 2 and 1 among its
        // texts.
        String yesterday = java.time.LocalDate.now().minusDays(1) + " 09:30:00";
        server.add("users", "{\"id\":\"1011\",\"mobile\":\"13900000011\",\"userType\":0,\"parentId\":\"1001\",\"status\":0,\"createTime\":\"" + yesterday + "\"}");
        server.add("users", "{\"id\":\"1012\",\"mobile\":\"13900000012\",\"userType\":0,\"parentId\":\"1001\",\"status\":1,\"createTime\":\"" + yesterday + "\"}");
        CommunityReportActivity report = tool("会员统计", CommunityReportActivity.class);
        RecyclerView rows = report.findViewById(R.id.rcy_community_report);
        waitFor("yesterday's counts", () -> texts(rows).containsAll(java.util.Arrays.asList("昨日", "2", "1")));
        // ll_addNumber on the first row opens the list of newly added members.
        row(report, R.id.rcy_community_report, 0).findViewById(R.id.ll_addNumber).performClick();
        VipStatistics2Activity members = follow(report, VipStatistics2Activity.class);
        assertTrue(texts(members.getWindow().getDecorView()).contains("昨日新增"));
    }

    /** No route: nothing in the app opens Vip1Activity. */
    @Test
    public void memberStatisticsByKind() {
        signIn();
        // Opened directly with an id and type 1.
        Vip1Activity vip = start(Vip1Activity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), Vip1Activity.class)
                .putExtra("id", "1001").putExtra("type", 1));
        RecyclerView tabs = vip.findViewById(R.id.rv_vip1_tab);
        // Each tab label puts its count in parentheses after a line break. Tab 1 is the store
        // kind, and its list shows the seeded store's name and the owner's mobile.
        waitFor("the counts", () -> texts(tabs).contains("联盟店\n(1)"));
        row(vip, R.id.rv_vip1_tab, 1).performClick();
        waitFor("the stores", () -> texts(vip.findViewById(R.id.rv_vip1_list)).containsAll(java.util.Arrays.asList("xiaodian", "13800000002")));
    }

    @Test
    public void storeOwnerAddsRiderAndViewsOne() {
        signInOwner();
        RiderManagementActivity riders = centre(R.id.riderManager, RiderManagementActivity.class);
        RecyclerView list = riders.findViewById(R.id.rider_list);
        // The seeded rider appears with the unverified label before any is added.
        waitFor("the riders", () -> texts(list).containsAll(java.util.Arrays.asList("王骑手", "未认证")));
        click(riders, R.id.textview_addrider);
        AddRiderActivity add = reach(riders, AddRiderActivity.class);
        type(add, R.id.rider_phone, "13900000020");
        click(add, R.id.tv_verification_code);
        // Requesting a code reports success in a dialog, not a toast.
        waitFor("the code sent", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验证码已发送！"));
        // Checks run password first, then code. Five characters fail the 6 to 12 length rule.
        type(add, R.id.rider_pwd, "12345");
        assertEquals("请输入正确6-12位的密码", toastAfter(add, R.id.textview_addrider_sum));
        type(add, R.id.rider_pwd, "123456");
        assertEquals("请输入正确的验证码", toastAfter(add, R.id.textview_addrider_sum));
        type(add, R.id.rider_code, "1234");
        assertEquals("添加成功", toastAfter(add, R.id.textview_addrider_sum));
        assertTrue(add.isFinishing());
        // The finished form's result is delivered to the list by hand with the form's own intent,
        // so the list reloads and counts two riders.
        Shadows.shadowOf(riders).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        waitFor("the rider added", () -> list.getAdapter().getItemCount() == 2);
        // Row 0 after the reload is still the seeded rider, whose mobile and name the detail
        // screen must show.
        row(riders, R.id.rider_list, 0).findViewById(R.id.chooserider).performClick();
        RiderDetailActivity detail = reach(riders, RiderDetailActivity.class);
        waitFor("the rider", () -> texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("13800000009", "王骑手")));
    }

    @Test
    public void errandSettingsSaved() {
        signInOwner();
        RunningManagementActivity settings = centre(R.id.riderManager2, RunningManagementActivity.class);
        waitFor("the area data", () -> texts(settings.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("5元", "3公里", "5公斤")));
        ImageView open = settings.findViewById(R.id.iv_running_business_switch);
        // getCreatedFromResId tells which drawable the switch holds. It starts on the highlighted
        // one, meaning open.
        assertEquals(R.drawable.errand_icon_select_hig, Shadows.shadowOf(open.getDrawable()).getCreatedFromResId());
        click(settings, R.id.iv_running_business_switch);
        // One click turns the switch off and save sends it to the server.
        assertEquals("保存成功", toastAfter(settings, R.id.save_running));
        RunningManagementActivity again = start(RunningManagementActivity.class);
        ImageView closed = again.findViewById(R.id.iv_running_business_switch);
        // A fresh screen loads the state from the server and must show the default drawable, i.e.
        // closed.
        waitFor("the switch off", () -> closed.getDrawable() != null && Shadows.shadowOf(closed.getDrawable()).getCreatedFromResId() == R.drawable.errand_icon_select_default);
    }

    @Test
    public void revenueStatisticsByShopAndItsOrders() {
        signIn();
        // The order is stamped now in the server's date format, so it lands on today's page,
        // fragment 0.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        server.add("storeOrders", "{\"orderNo\":\"SO9001\",\"storeId\":\"5001\",\"storeName\":\"送贝便利店\",\"orderStatus\":40,"
                + "\"priceType\":1,\"totalmoney\":40,\"commissionMoney\":2,\"createTime\":\"" + now + "\"}");
        StatisticalActivity stats = start(StatisticalActivity.class);
        View today = stats.getSupportFragmentManager().getFragments().get(0).getView();
        // One order, 40.0 total and 2.0 commission are listed under the store's name.
        waitFor("today's totals", () -> texts(today).containsAll(java.util.Arrays.asList("1", "40.0", "2.0", "送贝便利店")));
        row(today, R.id.StatisticalList, 0).performClick();
        StatisticalOrderActivity orders = follow(stats, StatisticalOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.StatisticalOrderRecyclerView);
        waitFor("the shop's orders", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(orders.getWindow().getDecorView()).contains("送贝便利店"));
    }

    @Test
    public void aShopTappedWhileOtherMonthsReloadDoesNotCrash() throws Exception {
        signIn();
        StatisticalActivity stats = start(StatisticalActivity.class);
        ((android.support.v4.view.ViewPager) stats.findViewById(R.id.staticViewPager)).setCurrentItem(2);
        View months = null;
        for (android.support.v4.app.Fragment f : stats.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("Statisticalindex") == 2) months = f.getView();
        }
        RecyclerView list = months.findViewById(R.id.StatisticalList);
        // Called only to have a first row in place before the refresh; the returned row is not
        // used.
        row(months, R.id.StatisticalList, 0);
        // pulled to refresh; the top of the list is tapped before the answer comes
        synchronized (serverLock()) {
            ((com.scwang.smartrefresh.layout.SmartRefreshLayout) months.findViewById(R.id.StatisticalRefresh)).autoRefresh();
            // Holding the server lock keeps the answer back, so the tap falls between the refresh
            // request and its reply.
            pass(50);
            list.getChildAt(0).performClick();
        }
        // Once the lock is released and the answer is in, a normal tap must still open the order
        // list. The test passes if nothing crashed on the way.
        row(months, R.id.StatisticalList, 0).performClick();
        follow(stats, StatisticalOrderActivity.class);
    }

    @Test
    public void marketingStatisticsOfToday() {
        signIn();
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // The record's date is the first seven characters of now (year and month), and its time is
        // now. It therefore counts into today's marketing: total 8.5 from one store.
        server.add("records", "{\"kind\":\"commission\",\"userId\":\"1001\",\"date\":\"" + now.substring(0, 7) + "\",\"money\":8.5,"
                + "\"title\":\"联盟店收益\",\"createTime\":\"" + now + "\"}");
        MarketingActivity marketing = start(MarketingActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MarketingActivity.class)
                .putExtra("userId", "1001").putExtra("userType", 2).putExtra("level", 1));
        TextView total = marketing.findViewById(R.id.tv_makteting_total);
        waitFor("today's marketing", () -> "8.5".equals(total.getText().toString()));
        assertEquals("1家", ((TextView) marketing.findViewById(R.id.tv_makteting_number)).getText().toString());
        assertTrue(texts(marketing.findViewById(R.id.rv_makteting_list)).containsAll(java.util.Arrays.asList("联盟店收益", "¥8.5")));
    }

    @Test
    public void stationsOfTheOwnerOpenAndClose() throws Exception {
        signInOwner();
        StationManagementActivity stations = centre(R.id.storeManger, StationManagementActivity.class);
        RecyclerView list = stations.findViewById(R.id.rv_station_list);
        waitFor("the station", () -> texts(list).contains("香洲人民路驿站"));
        // The list holds the single seeded station, so findViewById on it returns that row's
        // toggle.
        android.widget.ToggleButton open = list.findViewById(R.id.open_toggle);
        assertTrue(open.isChecked());
        open.performClick();
        // Clicking sends a close request. The server must then report isBusiness "0" for station
        // 5801.
        waitFor("closed on the server", () -> get("takeout/posthouse/getPosthouseData?id=5801").toString().contains("\"isBusiness\":\"0\""));
        // The toggle is looked up again because the row may be redrawn after the reload.
        waitFor("the row closed", () -> !((android.widget.ToggleButton) list.findViewById(R.id.open_toggle)).isChecked());
    }

    @Test
    public void aNewStationIsNotSavedWithoutAnExpressCompany() throws Exception {
        signInOwner();
        StationManagementActivity stations = centre(R.id.storeManger, StationManagementActivity.class);
        click(stations, R.id.tv_add_station);
        AddStationActivity add = follow(stations, AddStationActivity.class);
        ((EditText) add.findViewById(R.id.et_station_name)).setText("拱北驿站");
        ((EditText) add.findViewById(R.id.et_station_phone)).setText("13800000002");
        click(add, R.id.ll_select_address);
        // The address screen's reply comes back with result code 8899 and the chosen place and
        // coordinates as extras.
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), 8899,
                new Intent().putExtra("poi_address", "拱北口岸").putExtra("poi_la", "22.22").putExtra("poi_l0", "113.55"));
        // Each of the two ID sides and the handheld photo is answered with a fresh empty temp
        // file.
        for (int id : new int[]{R.id.iv_idcard_a, R.id.iv_idcard_b, R.id.iv_idcard_take}) {
            click(add, id);
            Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(File.createTempFile("idcard", ".png"))));
        }
        answered(); // the id photos uploaded
        click(add, R.id.tv_save);
        answered();
        // Every field except the express companies is set, so save stops with a dialog asking for
        // at least one company.
        assertTrue("asks for a company", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择站点合作快递公司（最少一个）！"));
        // The owner's station list on the server must not contain the new name, so nothing was
        // sent.
        assertTrue("no station sent", !get("takeout/posthouse/getPosthouseListByFinalUserId?userId=1002&start=1&pageSize=20").toString().contains("拱北驿站"));
    }

    @Test
    public void incomeOfTheOwner() {
        signInOwner();
        OrderYieldActivity income = centre(R.id.tvIn, OrderYieldActivity.class);
        // The income screen shows the seeded owner's amounts once its data arrives.
        waitFor("the income", () -> texts(income.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("4.5", "9", "120.0")));
        // allClick leads to the full income list.
        click(income, R.id.allClick);
        follow(income, MyIncomeActivity.class);
    }

    /** No route: nothing in the app opens ExpressBillStatisticsActivity. */
    @Test
    public void parcelBillsOfTheStations() {
        signInOwner();
        ExpressBillStatisticsActivity bills = start(ExpressBillStatisticsActivity.class);
        TextView count = bills.findViewById(R.id.totalCount);
        // One seeded parcel bill gives a count of 1 and a total of 12.0.
        waitFor("the totals", () -> "1".equals(count.getText().toString()));
        assertEquals("12.0", ((TextView) bills.findViewById(R.id.aggregateAmount)).getText().toString());
        RecyclerView rows = bills.findViewById(R.id.expOrderList);
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("PK202612110001", "王骑手", "12")));
        // A bill row opens that parcel's order detail.
        row(bills, R.id.expOrderList, 0).performClick();
        follow(bills, ExpressOrderDetailActivity.class);
    }

    @Test
    public void stationAcceptsAParcelFromItsMessage() throws Exception {
        signInOwner();
        // Source 15 with the parcel number opens the parcel order detail.
        ExpressOrderDetailActivity detail = message(15, "PK202612110001", ExpressOrderDetailActivity.class);
        TextView status = detail.findViewById(R.id.orderStatus);
        waitFor("the parcel", () -> "订单待确认".equals(status.getText().toString()));
        assertEquals("顺丰速运", ((TextView) detail.findViewById(R.id.expressName)).getText().toString());
        // Accept opens a fee dialog. Its checks are local and toast at once, so no wait is needed
        // between clicks.
        click(detail, R.id.yesOrder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        dialog.findViewById(R.id.yesOrderSure).performClick();
        // An empty fee is rejected first; 0 then fails the greater-than-zero check.
        assertEquals("请输入正确的快递费用", ShadowToast.getTextOfLatestToast());
        EditText fee = dialog.findViewById(R.id.yesOrderEdit);
        fee.setText("0");
        dialog.findViewById(R.id.yesOrderSure).performClick();
        assertEquals("请输入大于0的快递费用", ShadowToast.getTextOfLatestToast());
        fee.setText("15");
        dialog.findViewById(R.id.yesOrderSure).performClick();
        // A fee of 15 is accepted, and the screen moves to waiting for the user's payment.
        waitFor("accepted", () -> "等待用户支付".equals(status.getText().toString()));
        assertEquals("15", ((TextView) detail.findViewById(R.id.estimateAmount)).getText().toString());
        String stored = get("takeout/getPosthouseOrderById?id=5901").toString();
        // The server's order now has status 1 and the fee stored as the string "15".
        assertTrue(stored, stored.contains("\"orderStatus\":1") && stored.contains("\"compensateAmount\":\"15\""));
    }
}

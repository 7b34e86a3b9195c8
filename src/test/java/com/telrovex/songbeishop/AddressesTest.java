/*
 * Robolectric tests that drive the app's address, coupon, point-transfer and scan screens against
 * the test server, using the helpers this class inherits (main, follow, row, waitFor, server, get,
 * answered). Each test starts signed in as user 1001 through the preferences written in signIn,
 * and some tests switch user by rewriting them. Route helpers walk from the main screen to the
 * screen under test, and opened keeps a controller so a test can destroy an editor before it
 * checks the reloaded list. A location fix set on the static AMapLocationClient is cleared after
 * every test so it cannot leak into the next one.
 */
package com.telrovex.songbeishop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.newmodel.CouponItem;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.telrovex.songbeishop.ui.activity.AddAddressActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.NewBoCaptureActivity;
import com.telrovex.songbeishop.ui.activity.QrCodeActivity;
import com.telrovex.songbeishop.ui.activity.ScanningActivity;
import com.telrovex.songbeishop.ui.activity.SelcetorCityActivity;
import com.telrovex.songbeishop.ui.activity.SettingActivity;
import com.telrovex.songbeishop.ui.activity.StoreCouponActivity;
import com.telrovex.songbeishop.ui.activity.StoreTypeActivity;
import com.telrovex.songbeishop.ui.activity.addStoreAddressActivity;
import com.telrovex.songbeishop.ui.activity.CouponRechargeActivity;
import com.telrovex.songbeishop.ui.activity.ModifyWordActivity;
import com.telrovex.songbeishop.ui.activity.MyCouponActivity;
import com.telrovex.songbeishop.ui.activity.MyStoreCouponActivity;
import com.telrovex.songbeishop.ui.activity.NewCaptureActivity;
import com.telrovex.songbeishop.ui.activity.RechargeCouponActivity;
import com.telrovex.songbeishop.ui.activity.SetResultActivity2;
import com.telrovex.songbeishop.ui.activity.StoreCouponCenterActivity;
import com.telrovex.songbeishop.ui.activity.StoreCouponDetailActivity;
import com.telrovex.songbeishop.ui.activity.TransferActivity;
import com.telrovex.songbeishop.ui.activity.TransferDetailActivity;
import com.telrovex.songbeishop.ui.activity.VoucherCenterActivity;
import com.telrovex.songbeishop.ui.activity.AddressManageActivity;
import com.telrovex.songbeishop.ui.activity.AddressPioGetActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Scanner;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Addresses, coupons, transfers, scanning (on a tall screen, so that the generated list rows all come into view). */
@Config(qualifiers = "h2000dp")
public class AddressesTest extends AppTest {

    /** Signed in as the server's user 1001 by the prefs the login screen writes (PassWordLoginActivity). */
    @Before
    public void signIn() {
        // The four keys must agree: "ui", "i" and "ut" repeat the id, integral and userType held
        // in the JSON under "u".
        PreferencesUtil.putString("ui", "1001", true);
        PreferencesUtil.putString("i", "5200", true);
        PreferencesUtil.putString("ut", "4", true);
        PreferencesUtil.putString("u", "{\"id\":1001,\"userType\":4,\"integral\":5200}", true);
    }

    /**
     * Matches on substrings, so a labelled line such as "收货人：王五" is found by the bare name.
     */
    static boolean has(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    @After
    public void noFix() {
        // storeCoupons and cityPickedBySearch set a static fix, and clearing it here keeps later
        // tests from starting with that location.
        AMapLocationClient.setLocation(null);
    }

    /** The main screen's Mine tab, then its entry {@code id} clicked. */
    static MainActivity mineTab(int id) {
        MainActivity m = main(R.id.ll_main_mine);
        pass(500);
        click(m, id);
        return m;
    }

    /** Main screen → Mine tab → the user's picture (settings) → address management (row 3). */
    static AddressManageActivity addresses() {
        SettingActivity s = follow(mineTab(R.id.civ_minetab_icon), SettingActivity.class);
        // Row 3 of the settings list is address management; AccountTest uses rows 1 and 2 for
        // security and bindings.
        row(s, R.id.rv_setting_list, 3).performClick();
        return follow(s, AddressManageActivity.class);
    }

    /** Main screen → the scan button, the camera allowed. */
    static NewCaptureActivity scanner() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity m = main(R.id.ll_main_main);
        click(m, R.id.iv_main_scanning);
        return follow(m, NewCaptureActivity.class);
    }

    /** Main screen → nearby stores (located) → the store list's floating coupon button. */
    static MyStoreCouponActivity storeCoupons() {
        AMapLocation fix = new AMapLocation("gps");
        // These coordinates are the fix the nearby-store search gets, and both location
        // permissions are granted so that the location request can go ahead.
        fix.setLatitude(22.27);
        fix.setLongitude(113.57);
        AMapLocationClient.setLocation(fix);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity m = main(R.id.ll_main_main);
        click(m, R.id.tv_maintab_more);
        // The store list is not started by the click itself but after an asynchronous step, so the
        // test waits for it before following.
        waitFor("stores", () -> Shadows.shadowOf(m).peekNextStartedActivity() != null);
        StoreTypeActivity stores = follow(m, StoreTypeActivity.class);
        tap(stores.findViewById(R.id.iv_store_coupon));
        return follow(stores, MyStoreCouponActivity.class);
    }

    /** A tap on a draggable button (it acts on touches, not clicks). */
    static void tap(android.view.View button) {
        // Both events use the same point (10, 10), 50 ms apart, with no move in between, so the
        // button sees a press and release without a drag.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The activity {@code from} asked for last, kept under control so that the test can close it. */
    static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> cls) {
        // This consumes the started intent, so a second call for the same start would find
        // nothing.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the caller later uses the
        // controller for pause, stop and destroy.
        return Robolectric.buildActivity(cls, next).setup();
    }

    static void sure() {
        // Throws if no dialog was shown. The tests use it for delete confirmations, for the retry
        // after a wrong pay password and for the pay-password prompt.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_layout_warning_sure).performClick();
    }

    @Test
    public void addAddressPickedOnTheMap() {
        AddressManageActivity manage = addresses();
        waitFor("list", () -> has(manage, "人民路1号"));
        click(manage, R.id.addShopAddress);
        ActivityController<AddAddressActivity> ac = opened(manage, AddAddressActivity.class);
        AddAddressActivity add = ac.get();
        ((EditText) add.findViewById(R.id.et_add_addressee)).setText("王五");
        ((EditText) add.findViewById(R.id.et_add_contactInfo)).setText("13900000009");
        click(add, R.id.tv_add_add);
        assertEquals("详细地址不能为空！", ShadowToast.getTextOfLatestToast());
        // The picker is started with start() from the captured intent, and is not linked to the
        // editor, so its result has to be passed back with receiveResult.
        click(add, R.id.chooseaddress);
        Intent pick = Shadows.shadowOf(add).getNextStartedActivity();
        AddressPioGetActivity poi = start(AddressPioGetActivity.class, pick);
        ListView list = poi.findViewById(R.id.listview2);
        waitFor("places", () -> list.getAdapter().getCount() == 3);
        click(poi, R.id.tv_activity_actionbar_right);
        assertEquals("请选择一个地点", ShadowToast.getTextOfLatestToast());
        // Selects position 1, the second of the three places; confirming before this is refused
        // with the toast above.
        list.performItemClick(null, 1, 1);
        click(poi, R.id.tv_activity_actionbar_right);
        // The editor only accepts the place when it receives this result code, so the test checks
        // it before passing the result back.
        assertEquals(8899, Shadows.shadowOf(poi).getResultCode());
        Shadows.shadowOf(add).receiveResult(pick, 8899, Shadows.shadowOf(poi).getResultIntent());
        click(add, R.id.tv_add_add);
        waitFor("saved", add::isFinishing);
        // The list is checked for the new place only after the editor has gone through pause, stop
        // and destroy.
        ac.pause().stop().destroy();
        waitFor("reloaded", () -> has(manage, "情侣中路香洲港"));
        assertTrue(has(manage, "收货人：王五"));
    }

    /** An address the store form saved (telephone "2") opens that form; its place is picked again on the map. */
    @Test
    public void storeAddressEditedWithAPlaceFromTheMap() {
        // Address 1103 carries telephone "2", which makes its edit button open the store-address
        // form instead of AddAddressActivity; it becomes row 1 after 1101.
        server.add("addresses", "{\"id\":\"1103\",\"userId\":\"1001\",\"trueName\":\"孙七\",\"mobile\":\"13900000007\",\"areaId\":440402,\"areaName\":\"香洲区\",\"areaInfo\":\"拱北口岸\",\"doorInformation\":\"3栋201\",\"isDefault\":0,\"zip\":\"450002\",\"lngAndLat\":\"113.55180,22.21560\",\"addressType\":1,\"telephone\":\"2\"}");
        AddressManageActivity manage = addresses();
        waitFor("list", () -> has(manage, "拱北口岸"));
        row(manage, R.id.rv_address_list, 1).findViewById(R.id.ll_item_address_edit).performClick();
        ActivityController<addStoreAddressActivity> ac = opened(manage, addStoreAddressActivity.class);
        addStoreAddressActivity edit = ac.get();
        waitFor("loaded", () -> has(edit, "3栋201"));
        ((EditText) edit.findViewById(R.id.mobile)).setText("1390000000");
        click(edit, R.id.tvSave);
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.mobile)).setText("13900000008");
        click(edit, R.id.areaInfo);
        Intent pick = Shadows.shadowOf(edit).getNextStartedActivity();
        AddressPioGetActivity poi = start(AddressPioGetActivity.class, pick);
        ListView list = poi.findViewById(R.id.listview2);
        waitFor("places", () -> list.getAdapter().getCount() == 3);
        list.performItemClick(null, 1, 1);
        click(poi, R.id.tv_activity_actionbar_right);
        Shadows.shadowOf(edit).receiveResult(pick, 8899, Shadows.shadowOf(poi).getResultIntent());
        click(edit, R.id.tvSave);
        waitFor("saved", edit::isFinishing);
        ac.pause().stop().destroy();
        waitFor("reloaded", () -> has(manage, "13900000008"));
        // The three fields are joined with spaces so that one assertion covers them: the area text
        // becomes the picked place, while the area code and the door details stay as they were.
        com.alibaba.fastjson.JSONObject a = get("small/address/getAddressById?addressId=1103").getJSONObject("data");
        assertEquals("香洲港 440402 3栋201", a.getString("areaInfo") + " " + a.getString("areaCode") + " " + a.getString("doorInformation"));
    }

    /** The city picker (no screen starts it; the home tab hears its sticky event 1123123): located, then a city searched and picked. */
    @Test
    public void cityPickedBySearch() {
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("珠海市");
        AMapLocationClient.setLocation(fix);
        // The located city shows once the screen has run for 500 ms; a search with no match shows
        // the no-result view, and "zhu" leaves exactly one hit.
        SelcetorCityActivity city = start(SelcetorCityActivity.class);
        pass(500);
        assertTrue(has(city, "珠海市"));
        EditText search = city.findViewById(R.id.et_selectorcity_actionbar_search);
        search.setText("xyz");
        assertTrue(city.findViewById(R.id.tv_city_noResult).isShown());
        search.setText("zhu");
        ListView found = city.findViewById(R.id.lv_city_search);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        assertTrue(city.isFinishing());
        // Picking the hit finishes the screen and posts a sticky event whose data is the city name
        // without its trailing 市: "珠海市" located, "珠海" sent.
        com.telrovex.songbeishop.entity.MessageEvent e = org.greenrobot.eventbus.EventBus.getDefault().getStickyEvent(com.telrovex.songbeishop.entity.MessageEvent.class);
        assertEquals(1123123 + " 珠海", e.getCode() + " " + e.getData());
    }

    @Test
    public void defaultAndDeleteGoToTheServer() {
        // Address 1102 starts out not default and is listed after 1101, so it is row 1.
        server.add("addresses", "{\"id\":\"1102\",\"userId\":\"1001\",\"trueName\":\"赵六\",\"mobile\":\"13900000006\",\"areaName\":\"\",\"areaInfo\":\"凤凰路8号\",\"isDefault\":0,\"zip\":\"519000\",\"lngAndLat\":\"113.3,22.2\",\"addressType\":1,\"telephone\":\"1\"}");
        AddressManageActivity manage = start(AddressManageActivity.class);
        waitFor("list", () -> has(manage, "凤凰路8号"));
        // Row 1 (1102) is made the default first, then row 0 (1101) is deleted once the
        // confirmation is accepted.
        row(manage, R.id.rv_address_list, 1).findViewById(R.id.ll_item_address_default).performClick();
        row(manage, R.id.rv_address_list, 0).findViewById(R.id.ll_item_address_delete).performClick();
        sure();
        waitFor("deleted", () -> !has(manage, "人民路1号"));
        // the new default came from the server after the reload
        AddressManageActivity again = start(AddressManageActivity.class);
        waitFor("list", () -> has(again, "凤凰路8号"));
        // In the fresh screen 1101 is gone, so 1102 fills row 0 and shows its default mark as the
        // server reports it.
        assertTrue(row(again, R.id.rv_address_list, 0).findViewById(R.id.iv_item_address_default).isShown());
        assertFalse(has(again, "人民路1号"));
    }

    /** The default unticked in the editor: after the reload the same address can be made the default again. */
    @Test
    public void defaultSetAgainAfterTheEditorClearedIt() {
        AddressManageActivity manage = start(AddressManageActivity.class);
        waitFor("list", () -> has(manage, "人民路1号"));
        row(manage, R.id.rv_address_list, 0).findViewById(R.id.ll_item_address_edit).performClick();
        ActivityController<AddAddressActivity> ac = opened(manage, AddAddressActivity.class);
        AddAddressActivity edit = ac.get();
        waitFor("loaded", () -> ((EditText) edit.findViewById(R.id.et_add_addressee)).length() > 0);
        // Unticks the default box of 1101, which the editor loaded as the default.
        click(edit, R.id.checkimage);
        click(edit, R.id.tv_add_add);
        waitFor("saved", edit::isFinishing);
        ac.pause().stop().destroy();
        row(manage, R.id.rv_address_list, 0).findViewById(R.id.ll_item_address_default).performClick();
        // Lets the default request finish before the server is read, since the click sends it
        // asynchronously.
        answered();
        assertEquals(1, get("small/address/getAddressById?addressId=1101").getJSONObject("data").getIntValue("isDefault"));
    }

    @Test
    public void editingAnAddressDeletedMeanwhileIsRefused() {
        // Opens the editor straight on 1101; "isDefault" is passed as a string extra, as the
        // editor expects.
        Intent edit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddAddressActivity.class)
                .putExtra("id", 1101).putExtra("isDefault", "1");
        AddAddressActivity add = start(AddAddressActivity.class, edit);
        EditText name = add.findViewById(R.id.et_add_addressee);
        waitFor("loaded", () -> name.getText().toString().equals("张晓明"));
        // The street field is shown when the editor is opened on an existing address.
        assertTrue(add.findViewById(R.id.et_add_street).isShown());
        name.setText("");
        // An empty name is refused locally, before any request.
        click(add, R.id.tv_add_add);
        assertEquals("收件人姓名不能为空！", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        AddressManageActivity manage = start(AddressManageActivity.class);
        waitFor("list", () -> has(manage, "人民路1号"));
        // Deletes the same address from a second screen while the editor is still open.
        row(manage, R.id.rv_address_list, 0).findViewById(R.id.ll_item_address_delete).performClick();
        sure();
        waitFor("deleted", () -> !has(manage, "人民路1号"));
        // The save now reaches the server, which no longer has 1101; its message comes back as a
        // toast and the editor stays open.
        click(add, R.id.tv_add_add);
        waitFor("refusal", () -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    // ---- platform coupons, merchant coupons --------------------------------------------------

    @Test
    public void myCouponsAndClaimingInTheCentre() {
        MyCouponActivity mine = follow(mineTab(R.id.tv_minetab_coupon), MyCouponActivity.class);
        // the pages of the tab pager get no height under Robolectric: their lists are read from the adapters
        List<RecyclerView> tabs = lists(mine.getWindow().getDecorView(), new ArrayList<>());
        // tabs.get(0) is the first couponList2 in layout order, since lists() walks the views
        // depth first.
        BaseQuickAdapter unused = (BaseQuickAdapter) tabs.get(0).getAdapter();
        waitFor("coupons", () -> unused.getData().size() == 1);
        assertEquals("满50减5", ((CouponItem) unused.getData().get(0)).getQueryUserCouponCenterVO().getTitle());
        tap(mine.findViewById(R.id.myCpuponCenter)); // the floating coupon-centre button
        tap(mine.findViewById(R.id.myCpuponCenter)); // tapped twice: a second centre, opened before the claim
        // follow returns the started screens in start order, so centre is the first of the two
        // opened by the taps above and before is the second.
        VoucherCenterActivity centre = follow(mine, VoucherCenterActivity.class);
        VoucherCenterActivity before = follow(mine, VoucherCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.rv_screens_list);
        RecyclerView stale = before.findViewById(R.id.rv_screens_list);
        // Both centres must have laid out their two rows before any claim, so that the stale one
        // still shows the offer.
        waitFor("centre", () -> list.getChildCount() == 2 && stale.getChildCount() == 2);
        assertTrue(list.getChildAt(0).findViewById(R.id.alreadyLy).isShown()); // 1201 is held already
        assertFalse(list.getChildAt(0).findViewById(R.id.getNow).isShown()); // and is not offered again
        list.getChildAt(1).findViewById(R.id.getNow).performClick();
        waitFor("claimed", () -> list.getChildAt(1) != null && list.getChildAt(1).findViewById(R.id.alreadyLy).isShown());
        assertEquals(centre.getString(R.string.voucher_claimed), ShadowToast.getTextOfLatestToast());
        assertFalse(list.getChildAt(1).findViewById(R.id.getNow).isShown());
        stale.getChildAt(1).findViewById(R.id.getNow).performClick(); // a second claim (the centre opened before still offers it) is refused
        waitFor("refusal", () -> "已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        // Switches the stored user to 1002; the centre opened next reads the claim count from the
        // server.
        signedIn("1002"); // another user's centre counts the claim
        tap(mine.findViewById(R.id.myCpuponCenter));
        RecyclerView other = follow(mine, VoucherCenterActivity.class).findViewById(R.id.rv_screens_list);
        waitFor("another user's centre", () -> other.getChildCount() == 2);
        assertTrue(has(other.getChildAt(1), "已抢2%")); // 1 of the 50 issued
    }

    @Test
    public void storeCouponsDetailAndBuying() {
        MyStoreCouponActivity mine = storeCoupons();
        waitFor("coupons", () -> has(mine, "满30减10"));
        // Row 0 is the held coupon, and clicking it opens its detail, whose quota line counts the
        // one claim.
        row(mine, R.id.couponList2, 0).performClick();
        StoreCouponDetailActivity detail = follow(mine, StoreCouponDetailActivity.class);
        waitFor("detail", () -> has(detail, "人民路8号"));
        assertTrue(has(detail, "满30减10"));
        assertTrue(has(detail, "有效期：2026-12-05至2027-01-31") && has(detail, "(50名额，1人已领取)"));
        // The title bar's right-hand action opens the store coupon centre from the list screen.
        click(mine, R.id.right);
        StoreCouponCenterActivity centre = follow(mine, StoreCouponCenterActivity.class);
        waitFor("centre", () -> has(centre, "8元购"));
        android.view.View row = row(centre, R.id.couponList, 0);
        assertFalse(row.findViewById(R.id.colortv_full).isShown()); // on issue: the buy panel, not the gift one
        row.findViewById(R.id.getNow).performClick();
        // The buy click starts the payment screen only after a server answer, so the test waits
        // for the started intent.
        waitFor("order", () -> Shadows.shadowOf(centre).peekNextStartedActivity() != null);
        Intent pay = Shadows.shadowOf(centre).getNextStartedActivity();
        assertEquals(RechargeCouponActivity.class.getName(), pay.getComponent().getClassName());
    }

    /** One store's coupons (StoreCouponActivity: no screen starts it), held and on issue, each tab from the server. */
    @Test
    public void aStoresCouponsInBothTabs() {
        StoreCouponActivity page = start(StoreCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreCouponActivity.class).putExtra("storeId", "5001"));
        List<RecyclerView> tabs = lists(page.getWindow().getDecorView(), new ArrayList<>());
        // Exactly two couponList2 lists are found, one for each tab, and each adapter must then
        // hold one coupon naming the store.
        assertEquals(2, tabs.size());
        for (RecyclerView tab : tabs) {
            BaseQuickAdapter a = (BaseQuickAdapter) tab.getAdapter();
            waitFor("coupons", () -> a.getData().size() == 1);
            assertTrue(com.alibaba.fastjson.JSON.toJSONString(a.getData().get(0)).contains("送贝便利店"));
        }
    }

    @Test
    public void aMissingStoreCouponShowsTheServersMessage() {
        StoreCouponDetailActivity detail = start(StoreCouponDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreCouponDetailActivity.class).putExtra("storeCouponId", "9999"));
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_content) != null);
        assertEquals("数据不存在", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_content)).getText().toString());
        // No coupon has loaded, so no phone number is available and the call button shows a toast
        // instead of dialling.
        click(detail, R.id.iv_store_phone);
        assertEquals("手机号码为空", ShadowToast.getTextOfLatestToast());
    }

    // ---- transfers, scanning -----------------------------------------------------------------

    /** Signed in as the shop keeper 1002 (user type 2, may transfer points), prefs as the login screen writes them. */
    static void signInAsShopKeeper() {
        PreferencesUtil.putString("ui", "1002", true);
        // The keeper has 800 points; transferRulesBeforeAnythingIsSent uses 801 to go past this.
        PreferencesUtil.putString("i", "800", true);
        PreferencesUtil.putString("ut", "2", true);
        PreferencesUtil.putString("u", "{\"id\":1002,\"userType\":2,\"integral\":800}", true);
    }

    static TransferDetailActivity scanned(String text) {
        NewCaptureActivity scan = scanner();
        // Calls the scanner's callback directly with text as the camera would decode it; the
        // scanner finishes and opens the transfer screen.
        scan.onResultCallback(text); // the decoded text, as the camera would hand it over
        assertTrue(scan.isFinishing());
        return follow(scan, TransferDetailActivity.class);
    }

    static void pay(TransferDetailActivity d, String amount) {
        ((EditText) d.findViewById(R.id.et_transferdetail_coupon)).setText(amount);
        click(d, R.id.tv_transferdetail_transfer);
    }

    @Test
    public void transferByScanningThenFromTheShopList() {
        signInAsShopKeeper();
        // A flat JSON with userId at the top level is accepted; transferRulesBeforeAnythingIsSent
        // shows the same fields nested under "data".
        TransferDetailActivity d = scanned("{\"userId\":\"1001\",\"trueName\":\"张晓明\",\"userName\":\"songbei01\"}");
        assertTrue(has(d, "songbei01"));
        answered(); // the pay-password flag
        pay(d, "300");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pet_input_dialog_password)).setText("654321");
        waitFor("a wrong password refused", () -> has(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付密码错误"));
        sure(); // 重试
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.pet_input_dialog_password)).setText("123456");
        waitFor("done", d::isFinishing);
        assertEquals("转账成功！", ShadowToast.getTextOfLatestToast());
        SetResultActivity2 ok = follow(d, SetResultActivity2.class);
        assertTrue(has(ok, "转赠成功"));
        // the server moved the points: 800 - 300 left, so 600 more is refused there (no screen starts the shop list)
        server.add("stores", "{\"id\":\"5009\",\"userId\":\"1001\",\"parentId\":\"1002\",\"trueName\":\"晓明小店\"}");
        TransferActivity list = start(TransferActivity.class);
        waitFor("payees", () -> has(list, "晓明小店"));
        row(list, R.id.rv_transfer_list, 0).performClick();
        TransferDetailActivity again = follow(list, TransferDetailActivity.class);
        answered();
        // 600 exceeds the 500 left on the server; the local check passes, so the refusal comes
        // back from the server after the password.
        pay(again, "600");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pet_input_dialog_password)).setText("123456");
        waitFor("refusal", () -> has(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "积分不足"));
        assertFalse(again.isFinishing());
    }

    static List<RecyclerView> lists(android.view.View v, List<RecyclerView> out) {
        // Only RecyclerViews with the couponList2 id are collected, in depth-first layout order,
        // which keeps the tab order stable.
        if (v instanceof RecyclerView && v.getId() == R.id.couponList2) out.add((RecyclerView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) lists(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static boolean has(android.view.View v, String text) {
        // Same substring match as the activity overload, applied to a single view such as a list
        // row.
        return texts(v).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void transferRulesBeforeAnythingIsSent() {
        signInAsShopKeeper();
        // The payload is nested under "data" here; the screen reads it the same way as the flat
        // one.
        TransferDetailActivity d = scanned("{\"data\":{\"userId\":\"1001\",\"trueName\":\"张晓明\",\"userName\":\"songbei01\"}}");
        answered();
        // An empty amount, then 801 against the 800 balance, are both refused by toast before
        // anything is sent.
        pay(d, "");
        assertEquals("请输入转账积分数量！", ShadowToast.getTextOfLatestToast());
        pay(d, "801");
        assertEquals("您的积分余额不足！", ShadowToast.getTextOfLatestToast());
        // Only "u" is changed while "ut" stays "2", and the level refusal follows, so the level
        // check reads userType from the JSON under "u".
        PreferencesUtil.putString("u", "{\"id\":1002,\"userType\":4,\"integral\":800}", true);
        pay(d, "10");
        assertEquals("当前用户等级不支持转积分！", ShadowToast.getTextOfLatestToast());
        // a payer without a pay password is sent to set one
        server.add("users", "{\"id\":\"1003\",\"userType\":2,\"integral\":50,\"paypwd\":\"\",\"wechatIsBind\":0}");
        PreferencesUtil.putString("ui", "1003", true);
        PreferencesUtil.putString("i", "50", true);
        PreferencesUtil.putString("u", "{\"id\":1003,\"userType\":2,\"integral\":50}", true);
        TransferDetailActivity n = scanned("{\"userId\":\"1001\",\"trueName\":\"张晓明\"}");
        answered();
        pay(n, "10");
        // Accepting that prompt opens ModifyWordActivity, the screen that sets a pay password
        // after an SMS code.
        sure();
        assertEquals(ModifyWordActivity.class.getName(), Shadows.shadowOf(n).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myReceiveQrCodeIsTheServersImage() throws Exception {
        QrCodeActivity qr = follow(mineTab(R.id.iv_minetab_qrCode), QrCodeActivity.class);
        android.view.View code = qr.findViewById(R.id.iv_qrcode_code);
        // Glide keeps its request in the view's tag; once the tag is set, the request exists.
        waitFor("image", () -> code.getTag() != null); // Glide's request for the image the server named
        // The request's private "model" field is read by reflection to get the image address it
        // loads, which the server named.
        java.lang.reflect.Field model = code.getTag().getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://image.shop.example/consumer/transfer_qrcodes/1001.png", model.get(code.getTag()));
    }

    @Test
    public void scanningAVoucherCardRechargesOnce() {
        NewCaptureActivity scan = scanner();
        // The voucher link carries the card number in "c" and its password in "p"; the recharge
        // screen shows the card number.
        scan.onResultCallback("https://api.shop.example/html/voucher?t=voucher&c=V20260001&n=1000&p=888888");
        CouponRechargeActivity card = follow(scan, CouponRechargeActivity.class);
        assertTrue(has(card, "V20260001"));
        assertEquals("积分充值", ((android.widget.TextView) card.findViewById(R.id.tv_title)).getText().toString());
        click(card, R.id.tv_couponrecharge_recharge);
        waitFor("recharged", card::isFinishing);
        // The recharge screen finishes and starts its result screen with a "type" extra of 3.
        assertEquals(3, Shadows.shadowOf(card).getNextStartedActivity().getIntExtra("type", 0));
        // A second recharge with the same card and password is refused by the server, and the
        // screen stays open.
        CouponRechargeActivity twice = start(CouponRechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CouponRechargeActivity.class)
                .putExtra("result", "https://api.shop.example/html/voucher?t=voucher&c=V20260001&n=1000&p=888888"));
        click(twice, R.id.tv_couponrecharge_recharge);
        waitFor("refusal", () -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());
    }

    @Test
    public void scansRouteOnWhatTheyHoldInBothScanners() {
        NewCaptureActivity scan = start(NewCaptureActivity.class);
        scan.onResultCallback("hello");
        assertEquals("扫描内容格式有误！", ShadowToast.getTextOfLatestToast());
        // Text that is neither JSON nor a known link starts no screen.
        assertEquals(null, Shadows.shadowOf(scan).getNextStartedActivity());
        scan = start(NewCaptureActivity.class); // a member card goes to the upgrade page with its number and password
        scan.onResultCallback("https://api.shop.example/html/vipcard?c=VC01&p=123456");
        // The upgrade address carries the signed-in user 1001 together with the card number and
        // password taken from "c" and "p".
        assertTrue(Shadows.shadowOf(scan).getNextStartedActivity().getStringExtra("url").contains("upgrade_vip_2020.html?userId=1001&cardNum=VC01&password=123456"));
        // Clears the earlier toast so that the ZBar assertion below cannot pass on the toast left
        // by the first scanner.
        ShadowToast.reset();
        ScanningActivity zbar = start(ScanningActivity.class); // the ZBar scanner: no screen starts it
        zbar.onScanQRCodeSuccess("hello");
        assertEquals("扫描内容格式有误！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(zbar).getNextStartedActivity());
        zbar = start(ScanningActivity.class);
        // A nested payload makes the ZBar scanner finish and open the transfer screen, as the
        // other scanner does.
        zbar.onScanQRCodeSuccess("{\"data\":{\"userId\":\"1001\",\"trueName\":\"张晓明\",\"userName\":\"songbei01\"}}");
        assertTrue(zbar.isFinishing());
        assertTrue(has(follow(zbar, TransferDetailActivity.class), "songbei01"));
    }

    @Test
    public void scanningALinkWithDataInItShowsTheFormatError() {
        NewCaptureActivity scan = scanner();
        // The link has "data" inside "metadata" but is still not an accepted format, so it gets
        // the format error and the scanner closes.
        scan.onResultCallback("https://www.example.com/metadata/list");
        assertEquals("扫描内容格式有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    /** The courier-code scanner that the express order screens start for a result (6699). */
    @Test
    public void courierCodeScanGoesBackToTheCaller() {
        NewBoCaptureActivity scan = start(NewBoCaptureActivity.class);
        // The scanned text is handed back unchanged under the "data" extra with RESULT_OK, and the
        // scanner closes.
        scan.onResultCallback("SF1234567890");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scan).getResultCode());
        assertEquals("SF1234567890", Shadows.shadowOf(scan).getResultIntent().getStringExtra("data"));
    }
}

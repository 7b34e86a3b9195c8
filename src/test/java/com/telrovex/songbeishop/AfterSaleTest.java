/*
 * Drives the app's after-sale screens end to end under Robolectric. Each scenario seeds sign-in
 * prefs, opens a row of the main screen's Mine tab, and walks from screen to screen by tapping
 * views and dialogs and following the activities they start. The private helpers chain together:
 * mine opens a screen, shippedOrder and receiptDetail reach an order detail, refundForm and reason
 * fill a form, submit lands on the return detail, and returnOnServer reads that return back.
 * Assertions check both what the screens show and what the base class's server returns through
 * get. Tests that need extra orders, returns, traces or browsing entries add them with server.add
 * before opening the screen that lists them.
 */
package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovex.songbeishop.entity.CommentDetailBean;
import com.telrovex.songbeishop.ui.activity.AlbumDetailActivity;
import com.telrovex.songbeishop.ui.activity.ApplyForRefundActivity;
import com.telrovex.songbeishop.ui.activity.BuyerAlbumActivity;
import com.telrovex.songbeishop.inface.SignInInfo;
import com.telrovex.songbeishop.ui.activity.CollectionActivity;
import com.telrovex.songbeishop.ui.activity.CommentCenterActivity;
import com.telrovex.songbeishop.ui.activity.CommentDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommentResultActivity;
import com.telrovex.songbeishop.ui.activity.CommodityCommentActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsListActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.MyCommentActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.PublishCommentActivity;
import com.telrovex.songbeishop.ui.activity.RecentlyBrowseActivity;
import com.telrovex.songbeishop.ui.activity.RetrrnGoodsActivity;
import com.telrovex.songbeishop.ui.activity.ReturnLogisticsActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.SignInWebActivity;
import com.telrovex.songbeishop.ui.activity.ReturnLogisticsActivity2;
import com.telrovex.songbeishop.ui.applyreturn.RefundActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundMoneyActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundShopActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** After-sale jobs from the main screen's Mine tab: orders, refunds, logistics, reviews, favourites and history. */
public class AfterSaleTest extends AppTest {
    /** Signs in as the seed's user 1001 by putting the prefs PassWordLoginActivity writes. */
    private static void signIn() {
        // The JSON written under "u" carries the same id and userType as the two values before it,
        // so the three prefs agree on one user.
        PreferencesUtil.putString("ui", "1001", true);
        PreferencesUtil.putString("ut", "4", true);
        PreferencesUtil.putString("u", "{\"id\":1001,\"userType\":4,\"mobile\":\"13800000001\"}", true);
    }

    /**
     * Joining every text under the window with "|" keeps a match from spanning two neighbouring
     * views, as long as the text sought has no "|" of its own.
     */
    private static boolean shows(Activity a, String text) {
        return String.join("|", texts(a.getWindow().getDecorView())).contains(text);
    }

    /** The main screen's Mine tab, signed in; a tap on one of its rows and the screen that opens. */
    private static <T extends Activity> T mine(int rowId, Class<T> next) {
        // Sign-in prefs go in before main(...) starts the screen, so the Mine tab opens as user
        // 1001.
        signIn();
        MainActivity main = main(R.id.ll_main_mine);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ; // the main screen's own requests
        click(main, rowId);
        return follow(main, next);
    }

    /** Mine → 待收货 → the shipped order 3001's detail. */
    private static OrderDetailActivity shippedOrder() {
        NewOrderListActivity list = mine(R.id.rl_minetab_receipt, NewOrderListActivity.class);
        // Row 0 is tapped only after the rice shows, because the list fills after the screen
        // opens.
        waitFor("the shipped order", () -> shows(list, "五常大米 5kg"));
        row(list, R.id.orderRecyclerView, 0).performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        // Both strings must show: the order number proves the detail loaded, and the trace line
        // proves its logistics loaded too.
        waitFor("the order detail", () -> shows(detail, "订单编号 : 3001") && shows(detail, "快件已到达珠海香洲营业点"));
        return detail;
    }

    /** The shipped order's goods → 售后 → 仅退款: the refund form. */
    private static RefundActivity refundForm() {
        OrderDetailActivity detail = shippedOrder();
        // The after-sale button on the first goods row opens a dialog whose returnM choice leads
        // to the refund-only form.
        row(detail, R.id.rv_orderdetail_good, 0).findViewById(R.id.afterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.returnM).performClick();
        return follow(detail, RefundActivity.class);
    }

    private static void tapButton(Activity a, int listId, String label) {
        RecyclerView rv = a.findViewById(listId);
        // Rows are checked in adapter order, and the first row whose texts include the label
        // exactly is clicked, so a repeated label hits only its first row.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(a, listId, i);
            if (texts(v).contains(label)) {
                v.performClick();
                return;
            }
        }
        // Reached only when no row carries the label, so a missing menu button fails with its
        // label rather than with a null view.
        throw new AssertionError("no button " + label);
    }

    private static void sure() {
        // Clicks the confirm view of the most recent dialog, so it must come right after the tap
        // that opened the warning.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_sure).performClick();
    }

    /** Picks the after-sale form's reason at a position of the seed's reasons (不想要了, 商品质量问题, 发错货). */
    private static void reason(Activity form, int position) {
        click(form, R.id.ryReason);
        // The second reason stands in for the whole list having loaded, so position 0 to 2 can be
        // picked from the dialog's rcy_list.
        waitFor("the reasons", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("商品质量问题"));
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rcy_list, position).performClick();
    }

    /** Submits an after-sale form and follows it to the return detail it opens. */
    private static ReturnOrderDetailActivity submit(Activity form) {
        click(form, R.id.tvSuMbit);
        // Peeking leaves the queued start in place, so follow can still take it once the
        // asynchronous submit has opened the return.
        waitFor("the return", () -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        return follow(form, ReturnOrderDetailActivity.class);
    }

    private static JSONObject returnOnServer(ReturnOrderDetailActivity ret) throws Exception {
        // The return is looked up by the returnId extra the detail screen was started with, and
        // only its data object is returned.
        return get("order/v330/queryOrderReturnInfoByReturnId?returnId=" + ret.getIntent().getStringExtra("returnId")).getJSONObject("data");
    }

    @Test
    public void orderReceiptConfirmedFromTheMineTab() throws Exception {
        OrderDetailActivity detail = shippedOrder();
        tapButton(detail, R.id.OrderMeunList, "确认收货");
        sure();
        waitFor("the finished order", () -> shows(detail, "已完成"));
        // After confirming receipt, the server holds order 3001 with orderStatus 40, matching the
        // 已完成 the screen shows.
        assertEquals(40, get("order/v330/getEvaluateOrderInfoById?id=3001").getJSONObject("data").getIntValue("orderStatus"));
    }

    @Test
    public void refundFromTheOrderDetail() throws Exception {
        RefundActivity refund = refundForm();
        // Clearing earlier toasts makes the assertion below see only the toast raised by this
        // submit.
        ShadowToast.reset();
        click(refund, R.id.tvSuMbit);
        // the goods state is preset from the order status; the reason is not
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        reason(refund, 1);
        ((EditText) refund.findViewById(R.id.applyReturnRemark)).setText("米袋破了");
        row(refund, R.id.rv_addbusiness_shopIcon, 0).findViewById(R.id.rl_add_photo).performClick();
        // Taking the gallery intent off the queue lets receiveResult answer it with a temp PNG's
        // file Uri as the picked image.
        Intent pick = Shadows.shadowOf(refund).getNextStartedActivity(); // the gallery
        Shadows.shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("bag", ".png"))));
        // The photo list growing from one row to two shows the picked image was added beside the
        // add-photo row.
        waitFor("the photo uploaded", () -> ((RecyclerView) refund.findViewById(R.id.rv_addbusiness_shopIcon)).getAdapter().getItemCount() == 2);
        ReturnOrderDetailActivity ret = submit(refund);
        waitFor("the return detail", () -> shows(ret, "商品质量问题") && shows(ret, "米袋破了"));
        // A parse-error toast would mean the return page could not read the server's reply even if
        // it still showed text.
        assertNotEquals("数据解析异常", ShadowToast.getTextOfLatestToast());
        // The stored image path contains /upload/, so the photo went up to the server before the
        // return was saved.
        assertTrue(returnOnServer(ret).getString("applyReturnImages").contains("/upload/"));
    }

    @Test
    public void refundAmountsTypedStartingWithAPoint() throws Exception {
        RefundActivity refund = refundForm();
        EditText money = refund.findViewById(R.id.applyReturnMoney);
        money.setText(".");
        // The money field turns a leading point into "0.", while the points field below drops it
        // and is left empty.
        assertEquals("0.", money.getText().toString());
        EditText points = refund.findViewById(R.id.applyReturnIntegral);
        points.setText(".");
        assertEquals("", points.getText().toString());
    }

    @Test
    public void returnOfTwoGoodsThatGavePointsDeductsTheMissingPointsOnce() throws Exception {
        // two goods of 1000.00 that gave 6000 points each; user 1001 holds 5200, so the 6800 missing at 0.10 come off
        JSONObject o = get("order/v330/getEvaluateOrderInfoById?id=3001").getJSONObject("data");
        // The rice becomes priceType 2 at 1000 with 6000 points given, and its clone becomes the
        // second goods, so the new id and name leave the rice untouched.
        JSONObject rice = o.getJSONArray("goodsList").getJSONObject(0).fluentPut("priceType", 2).fluentPut("price", 1000).fluentPut("giveIntegral", 6000);
        o.getJSONArray("goodsList").add(((JSONObject) rice.clone()).fluentPut("id", "3104").fluentPut("goodsName", "保温杯 500ml"));
        OrderDetailActivity detail = receiptDetail(o, "保温杯 500ml");
        tapButton(detail, R.id.OrderMeunList, "申请售后");
        ShadowDialog.getLatestDialog().findViewById(R.id.returnMandS).performClick(); // 退货退款
        ApplyForRefundActivity pick = follow(detail, ApplyForRefundActivity.class);
        // Both goods rows are picked, so the refund covers 2000.00 and 12000 given points.
        row(pick, R.id.applyList, 0).performClick();
        row(pick, R.id.applyList, 1).performClick();
        click(pick, R.id.tvNext);
        RefundMoneyActivity form = follow(pick, RefundMoneyActivity.class);
        // Worked: 12000 points given minus the 5200 held leaves 6800 missing, and 6800 × 0.10 =
        // 680, so 2000 − 680 = 1320 fills the money field once.
        assertEquals("1320.0", ((EditText) form.findViewById(R.id.applyReturnMoney)).getText().toString());
    }

    /** The shipped order again as 3004, its rice now bought for 100.00 with 10.00 of it in coupons: a return of the kind
     *  (a button of the goods' after-sale dialog) applied for, then amended; the amended form's money field after 100 is typed. */
    private static String amendedRefundOfCouponGoods(int kind, Class<? extends Activity> form) {
        JSONObject o = get("order/v330/getEvaluateOrderInfoById?id=3001").getJSONObject("data");
        // The price of 100 with 10 of coupons makes the refundable cap 90; the name change lets
        // receiptDetail wait on text that only this order shows.
        o.getJSONArray("goodsList").getJSONObject(0).fluentPut("goodsName", "五常大米 10kg").fluentPut("priceType", 2).fluentPut("price", 100).fluentPut("couponMoney", 10);
        OrderDetailActivity detail = receiptDetail(o, "五常大米 10kg");
        row(detail, R.id.rv_orderdetail_good, 0).findViewById(R.id.afterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(kind).performClick();
        Activity apply = follow(detail, form);
        // Reason 0 is 不想要了, which returnDetailFromMine also waits for when it opens a return from
        // the Mine tab.
        reason(apply, 0);
        ((EditText) apply.findViewById(R.id.applyReturnRemark)).setText("不要了");
        ReturnOrderDetailActivity ret = submit(apply);
        waitFor("the return detail", () -> shows(ret, "不要了"));
        // Amending reopens the same form class that applied, so typing into its money field tests
        // the amended form's cap.
        click(ret, R.id.amendmentApplication);
        EditText money = follow(ret, form).findViewById(R.id.applyReturnMoney);
        money.setText("100");
        return money.getText().toString();
    }

    @Test
    public void amendedReturnsKeepTheCouponMoneyOffTheCap() throws Exception {
        // Typing 100 into a form capped at 100 − 10 = 90 leaves "90.0" in the field.
        assertEquals("90.0", amendedRefundOfCouponGoods(R.id.returnM, RefundActivity.class)); // 仅退款
        // Resetting the server lets the second run add order 3004 again without the first run's
        // return.
        server.reset();
        set(com.telrovex.songbeishop.util.SingleClick.class, "preTime", 0L); // the reason sheet's tap guard
        assertEquals("90.0", amendedRefundOfCouponGoods(R.id.returnMandS, RefundMoneyActivity.class)); // 退货退款
    }

    @Test
    public void returnOfGoodsAppliedAndAmended() throws Exception {
        OrderDetailActivity detail = splitOrder();
        tapButton(detail, R.id.OrderMeunList, "申请售后");
        ShadowDialog.getLatestDialog().findViewById(R.id.returnMandS).performClick(); // 退货退款
        ApplyForRefundActivity pick = follow(detail, ApplyForRefundActivity.class);
        ShadowToast.reset();
        click(pick, R.id.tvNext);
        // Pressing next with no goods chosen raises this toast instead of opening the form.
        assertEquals("最小选择一个商品", ShadowToast.getTextOfLatestToast());
        row(pick, R.id.applyList, 1).performClick(); // the cup
        click(pick, R.id.tvNext);
        RefundMoneyActivity form = follow(pick, RefundMoneyActivity.class);
        // Only the chosen cup reaches the form; the rice of the same order must not show.
        assertTrue(shows(form, "保温杯 500ml") && !shows(form, "五常大米 5kg"));
        reason(form, 2);
        ((EditText) form.findViewById(R.id.applyReturnRemark)).setText("发成了小米");
        ReturnOrderDetailActivity ret = submit(form);
        // The return detail must show the return type, the under-review state and the remark
        // before it can be amended.
        waitFor("the return detail", () -> shows(ret, "退货") && shows(ret, "审核中") && shows(ret, "发成了小米"));
        click(ret, R.id.amendmentApplication);
        RefundMoneyActivity amend = follow(ret, RefundMoneyActivity.class);
        // The amended form comes back with the earlier reason, position 2, already chosen.
        assertTrue(shows(amend, "发错货"));
        ((EditText) amend.findViewById(R.id.applyReturnRemark)).setText("发成了糯米");
        ReturnOrderDetailActivity again = submit(amend);
        waitFor("the amended return", () -> shows(again, "发成了糯米"));
        JSONObject r = returnOnServer(again);
        // returnType 2 is return and refund, and one goods entry shows that amending kept only the
        // cup.
        assertEquals(2, r.getIntValue("returnType"));
        assertEquals(1, r.getJSONArray("shoppingGoodsCartlistVOs").size());
        assertTrue(shows(again, "保温杯 500ml") && !shows(again, "五常大米 5kg")); // the cup only
        assertEquals("发成了糯米", r.getString("applyReturnRemark"));
    }

    @Test
    public void exchangeAppliedThenTheReplacementTrackedAndReceived() throws Exception {
        NewOrderListActivity list = mine(R.id.ll_minetab_order, NewOrderListActivity.class);
        waitFor("the orders", () -> shows(list, "五常大米 5kg"));
        // Row 1 is the finished order; its goods text is checked before tapping, so a change in
        // list order fails here.
        View finished = row(list, R.id.orderRecyclerView, 1); // under the shipped order
        assertTrue(texts(finished).contains("洗衣液 3kg 家庭装"));
        finished.performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        waitFor("the order detail", () -> shows(detail, "已完成"));
        row(detail, R.id.rv_orderdetail_good, 0).findViewById(R.id.afterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.returnMS).performClick(); // 换货
        RefundShopActivity form = follow(detail, RefundShopActivity.class);
        // The exchange form's receiver line is filled from the order's address without any input.
        assertTrue(shows(form, "收货人：张晓明")); // the order's address
        reason(form, 0);
        ReturnOrderDetailActivity ret = submit(form);
        waitFor("the exchange", () -> shows(ret, "换货") && shows(ret, "收货地址：广东省珠海市香洲区 人民路1号"));
        String id = ret.getIntent().getStringExtra("returnId");
        // The server keeps the same receiver name the form showed.
        assertEquals("张晓明", returnOnServer(ret).getString("userDeliveryName"));
        // the shop got the goods back and sent the replacement: no screen of the app does that
        get("order/v330/modifyOrderReturnInfo?returnId=" + id + "&returnStatus=3&supplierGetGoods=1&userShipCode=SF1234567890&supplierShipCode=YT5550001");
        // A trace keyed to the shop's waybill YT5550001 gives the replacement something to track.
        server.add("traces", "{\"logisticCode\":\"YT5550001\",\"AcceptStation\":\"换货商品已揽收\",\"AcceptTime\":\"2026-12-14 09:00:00\"}");
        // The return is opened again from the Mine tab, so the detail reads the status set on the
        // server above.
        ReturnOrderDetailActivity shipped = returnDetailFromMine("洗衣液 3kg 家庭装");
        waitFor("shipped", () -> shows(shipped, "换货中 商家已发货"));
        click(shipped, R.id.viewLogistics);
        ReturnLogisticsActivity2 track = follow(shipped, ReturnLogisticsActivity2.class);
        waitFor("the replacement's traces", () -> shows(track, "换货商品已揽收"));
        // Confirming receipt is done on the return detail, not the tracking screen opened just
        // before.
        click(shipped, R.id.returnConfirmReceipt);
        sure();
        waitFor("exchanged", () -> shows(shipped, "换货完成"));
        // ret's returnId is the same return, now at returnStatus 4 after the exchange was
        // received.
        assertEquals(4, returnOnServer(ret).getIntValue("returnStatus"));
    }

    /** A return of order 3001 (type 1 refund, 2 return and refund; status 1 under review, 2 approved) on the server; Mine → 售后 → its detail. */
    private static ReturnOrderDetailActivity returnFromMine(int type, int status) {
        // The returnId 7001 is fixed, so the revoke and waybill tests look it up by that number,
        // and speechbundleId supplies the 不想要了 that returnDetailFromMine waits for.
        server.add("returns", "{\"id\":\"7001\",\"returnId\":7001,\"userId\":\"1001\",\"orderNo\":\"3001\",\"returnType\":" + type + ",\"returnStatus\":" + status + ",\"applyReturnMoney\":69.9,"
                + "\"applyReturnIntegral\":0,\"deductionUserIntegral\":0,\"applyReturnFreight\":0,\"applyReturnImages\":\"\",\"applyReturnRemark\":\"\",\"speechbundleId\":\"不想要了\","
                + "\"applyReturnTime\":1796882400000,\"shoppingGoodsCartlistVOs\":[{\"id\":\"3101\",\"goodsName\":\"五常大米 5kg\",\"count\":1,\"price\":69.9,\"photoUrl\":\"http://image.shop.example/goods/2001.jpg\"}]}");
        return returnDetailFromMine("五常大米 5kg");
    }

    /** Mine → 售后 → the detail of the first return, of goods. */
    private static ReturnOrderDetailActivity returnDetailFromMine(String goods) {
        RetrrnGoodsActivity list = mine(R.id.orderReturn, RetrrnGoodsActivity.class);
        // The first row is tapped only once the given goods show, so the list must have loaded
        // that return.
        waitFor("the return", () -> shows(list, goods));
        row(list, R.id.orderRecyclerView, 0).performClick();
        ReturnOrderDetailActivity ret = follow(list, ReturnOrderDetailActivity.class);
        // Any return opened through here must carry 不想要了 as its reason, or this wait never ends.
        waitFor("the return detail", () -> shows(ret, "不想要了"));
        return ret;
    }

    @Test
    public void returnRevokedFromTheMineTab() throws Exception {
        ReturnOrderDetailActivity ret = returnFromMine(1, 1);
        // Status 1 shows as 审核中, the state in which this detail offers revoking.
        assertTrue(shows(ret, "审核中"));
        click(ret, R.id.cancellAtion);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_cancel).performClick(); // 14: the left button confirms
        waitFor("revoked", () -> shows(ret, "已撤销"));
        // Revoking leaves return 7001 at returnStatus 7 on the server.
        assertEquals(7, get("order/v330/queryOrderReturnInfoByReturnId?returnId=7001").getJSONObject("data").getIntValue("returnStatus"));
    }

    @Test
    public void returnWaybillMailedAndTracked() throws Exception {
        ReturnOrderDetailActivity ret = returnFromMine(2, 2);
        // Status 2 with type 2 asks the buyer to mail the goods back, which opens the waybill form
        // below.
        assertTrue(shows(ret, "请将商品寄出并填写物流信息"));
        click(ret, R.id.logisticsLy);
        ReturnLogisticsActivity form = follow(ret, ReturnLogisticsActivity.class);
        click(form, R.id.tv_logistics_submit);
        // Submitting with both fields empty only toasts; the form stays open.
        assertEquals(form.getString(R.string.logistics_fill), ShadowToast.getTextOfLatestToast()); // nothing sent without company and number
        ((EditText) form.findViewById(R.id.et_logistics_company)).setText("顺丰");
        ((EditText) form.findViewById(R.id.et_logistics_no)).setText("SF1234567890");
        click(form, R.id.tv_logistics_submit);
        waitFor("mailed", form::isFinishing);
        // The form's result is handed back by hand, so ret runs its result handling as though the
        // form had returned normally.
        Shadows.shadowOf(ret).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        waitFor("waiting for the shop", () -> shows(ret, "等待商家收货"));
        // The waybill typed into the form is what the server now holds for return 7001.
        assertEquals("SF1234567890", get("order/v330/queryOrderReturnInfoByReturnId?returnId=7001").getJSONObject("data").getString("userShipCode"));
        click(ret, R.id.logisticsLy);
        // With a waybill stored, the same row opens tracking instead of the form, and it shows the
        // seeded trace.
        ReturnLogisticsActivity track = follow(ret, ReturnLogisticsActivity.class);
        waitFor("the traces", () -> shows(track, "快件已从广州转运中心发出"));
    }

    @Test
    public void unpaidOrderPaidCancelledAndDeleted() throws Exception {
        JSONObject o = get("order/v330/getEvaluateOrderInfoById?id=3001").getJSONObject("data");
        // The copy gets id 3003 and orderStatus 10, so it is listed under 待付款.
        server.add("orders", o.fluentPut("id", "3003").fluentPut("orderId", "3003").fluentPut("orderStatus", 10).fluentPut("addtime", "2026-12-13 08:00:00").toJSONString());
        NewOrderListActivity list = mine(R.id.rl_minetab_payment, NewOrderListActivity.class);
        waitFor("the unpaid order", () -> shows(list, "五常大米 5kg"));
        row(list, R.id.orderRecyclerView, 0).performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        waitFor("the order detail", () -> shows(detail, "订单编号 : 3003") && shows(detail, "待付款"));
        tapButton(detail, R.id.OrderMeunList, "立即付款");
        // 立即付款 starts a screen whose sn extra is the order id 3003.
        assertEquals("3003", Shadows.shadowOf(detail).getNextStartedActivity().getStringExtra("sn"));
        tapButton(detail, R.id.OrderMeunList, "取消订单");
        sure();
        waitFor("cancelled", () -> shows(detail, "已取消"));
        tapButton(detail, R.id.OrderMeunList, "删除订单");
        sure();
        waitFor("deleted", detail::isFinishing);
        // A deleted order is no longer found, and the server answers with code 400.
        assertEquals(400, get("order/v330/getEvaluateOrderInfoById?id=3003").getIntValue("code"));
    }

    @Test
    public void logisticsFromTheOrderDetail() {
        OrderDetailActivity detail = shippedOrder();
        click(detail, R.id.ll_logistics_message);
        LogisticsDetailsActivity a = follow(detail, LogisticsDetailsActivity.class);
        // The trace text and the order's waybill number both appear on the single-parcel tracking
        // screen.
        waitFor("the traces", () -> shows(a, "快件已从广州转运中心发出") && shows(a, "SF1234567890"));
    }

    /** A shipped order 3004 of rice and a cup (3104) sent in two parcels; Mine → 待收货 → its detail. */
    private static OrderDetailActivity splitOrder() throws Exception {
        JSONObject o = get("order/v330/getEvaluateOrderInfoById?id=3001").getJSONObject("data");
        JSONObject cup = (JSONObject) o.getJSONArray("goodsList").getJSONObject(0).clone();
        // The cup gets its own deliveryNo, which splits the order into two parcels.
        o.getJSONArray("goodsList").add(cup.fluentPut("id", "3104").fluentPut("goodsName", "保温杯 500ml").fluentPut("deliveryNo", "YT1234567890"));
        return receiptDetail(o, "保温杯 500ml");
    }

    /** The order o put on the server as a shipped 3004; Mine → 待收货 → its detail, once the list shows the goods. */
    private static OrderDetailActivity receiptDetail(JSONObject o, String goods) {
        // Id 3004 and an addtime are set before listing, and row 0 is tapped below, so 3004 must
        // appear first once its goods show.
        server.add("orders", o.fluentPut("id", "3004").fluentPut("orderId", "3004").fluentPut("addtime", "2026-12-13 08:00:00").toJSONString());
        NewOrderListActivity list = mine(R.id.rl_minetab_receipt, NewOrderListActivity.class);
        waitFor("the order", () -> shows(list, goods));
        row(list, R.id.orderRecyclerView, 0).performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        waitFor("the order detail", () -> shows(detail, "订单编号 : 3004"));
        return detail;
    }

    @Test
    public void parcelsOfASplitOrderTracked() throws Exception {
        OrderDetailActivity detail = splitOrder();
        click(detail, R.id.ll_logistics_message);
        LogisticsDetailsListActivity parcels = follow(detail, LogisticsDetailsListActivity.class);
        // The split list names both the parcel count and the cup's waybill.
        assertTrue(shows(parcels, "订单已拆分为2个包裹发货！") && shows(parcels, "运单号：YT1234567890"));
        row(parcels, R.id.splitList, 0).performClick();
        LogisticsDetailsActivity track = follow(parcels, LogisticsDetailsActivity.class);
        // Row 0 opens the first parcel, whose traces are the ones the shipped order already shows.
        waitFor("the first parcel's traces", () -> shows(track, "快件已到达珠海香洲营业点"));
    }

    @Test
    public void goodsCommentsAndAlbumFromTheOrderedGoods() {
        OrderDetailActivity detail = shippedOrder();
        row(detail, R.id.rv_orderdetail_good, 0).performClick();
        CommodityDetailActivity goods = follow(detail, CommodityDetailActivity.class);
        waitFor("the goods", () -> shows(goods, "米很香，包装结实。"));
        // The header row holds both the comment-count link and the album link, and the album is
        // opened from it again further down.
        View header = row(goods, R.id.rv_detail_icones, 0); // the layout's own ids are empty stand-ins
        header.findViewById(R.id.ll_goods_comment_count).performClick();
        CommodityCommentActivity comments = follow(goods, CommodityCommentActivity.class);
        waitFor("the comment", () -> shows(comments, "米很香，包装结实。"));
        // Row 1 of the comments list holds the comment that has a reply.
        row(comments, R.id.rv_goods_Comment, 1).performClick();
        CommentDetailActivity comment = follow(comments, CommentDetailActivity.class);
        waitFor("the replies", () -> shows(comment, "同感，回购了。"));
        click(comment, R.id.ll_botton_comment);
        ((EditText) comment.findViewById(R.id.et_reply_content)).setText("谢谢分享");
        click(comment, R.id.tv_send);
        // The count reaching 2 shows the sent reply joined the one already there.
        waitFor("my reply", () -> shows(comment, "评价(2)"));
        RecyclerView replies = comment.findViewById(R.id.rv_comment_detail);
        // The sent reply is the second item of the adapter's data, after the existing reply.
        assertEquals("谢谢分享", ((CommentDetailBean) ((BaseQuickAdapter<?, ?>) replies.getAdapter()).getData().get(1)).getReplyConent());
        row(comment, R.id.rv_comment_detail, 0).performLongClick(); // the reply's menu: 复制 puts it on the clipboard
        // The long press opens a popup window, and its copy view puts the reply's text on the
        // clipboard.
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_copy).performClick();
        assertEquals("同感，回购了。", ((android.content.ClipboardManager) comment.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        header.findViewById(R.id.tv_more_album).performClick();
        BuyerAlbumActivity album = follow(goods, BuyerAlbumActivity.class);
        waitFor("the album", () -> shows(album, "1条优质内容"));
        // Row 1 is the first photo, since row 0 is the header that shows the content count.
        row(album, R.id.rv_buyer_album, 1).performClick(); // under the header
        AlbumDetailActivity photo = follow(album, AlbumDetailActivity.class);
        waitFor("the photo's comment", () -> shows(photo, "米很香，包装结实。"));
        row(photo, R.id.rv_album_detail_list, 0).findViewById(R.id.tv_album_reply).performClick(); // 回复: the replies in a dialog
        View dialog = BuyingTest.dialog(R.id.rv_album_comment);
        waitFor("the photo comment's replies", () -> texts(dialog).contains("同感，回购了。"));
        // The existing reply shows a masked name and its day.
        assertTrue("the reply's name and day", texts(row(dialog, R.id.rv_album_comment, 0)).containsAll(java.util.Arrays.asList("张**", "2026-11-21")));
        ((EditText) dialog.findViewById(R.id.et_reply_content)).setText("颜色也好");
        dialog.findViewById(R.id.tv_send).performClick();
        // third: 谢谢分享 was sent from the comment's own page above
        assertTrue("my reply under my name", texts(row(dialog, R.id.rv_album_comment, 2)).containsAll(java.util.Arrays.asList("颜色也好", "songbei01")));
        // The server's reply list for comment 1601 has the reply sent from the dialog.
        assertTrue(get("goods/comment/queryReplyByCommentId?commentId=1601&start=1&pageSize=10").toJSONString().contains("\"replyConent\":\"颜色也好\""));
        // Tapping 张**'s reply makes the next message an answer to it rather than to the comment.
        row(dialog, R.id.rv_album_comment, 0).performClick(); // 张**'s reply: mine answers it
        ((EditText) dialog.findViewById(R.id.et_reply_content)).setText("确实香");
        dialog.findViewById(R.id.tv_send).performClick();
        answered(); // the hint is back on 回复 楼主: the next message answers the comment itself
        ((EditText) dialog.findViewById(R.id.et_reply_content)).setText("还会再买");
        dialog.findViewById(R.id.tv_send).performClick();
        // Row 4 follows the three replies and the answer to 张**, so the last message sits on its
        // own row.
        assertTrue("not an answer to 张**", texts(row(dialog, R.id.rv_album_comment, 4)).contains("还会再买"));
    }

    @Test
    public void reviewPublishedFromMyComments() throws Exception {
        MyCommentActivity mine = mine(R.id.ll_comment, MyCommentActivity.class);
        // The first goods still without a comment opens the publish form from its photo.
        row(mine, R.id.rv_no_comment_goods, 0).findViewById(R.id.iv_no_comment_photo).performClick();
        PublishCommentActivity publish = follow(mine, PublishCommentActivity.class);
        ((EditText) row(publish, R.id.rv_goods_list, 0).findViewById(R.id.et_comment_content)).setText("洗得很干净");
        // The action bar's right view submits, and a queued start marks the publish as done.
        click(publish, R.id.tv_activity_actionbar_right);
        waitFor("published", () -> Shadows.shadowOf(publish).peekNextStartedActivity() != null);
        follow(publish, CommentResultActivity.class);
        // Mine is opened again so the list reads the new comment from the server.
        MyCommentActivity again = mine(R.id.ll_comment, MyCommentActivity.class);
        waitFor("my comment", () -> shows(again, "洗得很干净"));
        // The all-comments row offers 追评, which reopens the publish form for the same goods.
        row(again, R.id.rv_all_comment, 0).findViewById(R.id.tv_to_comment_again).performClick();
        PublishCommentActivity append = follow(again, PublishCommentActivity.class);
        ((EditText) row(append, R.id.rv_goods_list, 0).findViewById(R.id.et_comment_content)).setText("用了一周依然好用");
        click(append, R.id.tv_activity_actionbar_right);
        waitFor("appended", () -> Shadows.shadowOf(append).peekNextStartedActivity() != null);
        MyCommentActivity third = mine(R.id.ll_comment, MyCommentActivity.class);
        waitFor("my 追评", () -> shows(third, "用了一周依然好用"));
    }

    @Test
    public void commentCentreFromTheSignInTask() {
        SignInWebActivity signIn = mine(R.id.rl_sign_in, SignInWebActivity.class);
        ((SignInInfo) Shadows.shadowOf(MoneyTest.webView(signIn.findViewById(R.id.new_web))).getJavascriptInterface("android")).goFinishTask("0", "2", "2101");
        CommentCenterActivity centre = follow(signIn, CommentCenterActivity.class);
        // Row 1 of the comment centre holds the goods from the finished order.
        assertTrue(texts(row(centre, R.id.rv_Comment_cen_list, 1)).contains("洗衣液 3kg 家庭装"));
    }

    @Test
    public void favouriteRemovedFromTheMineTab() throws Exception {
        get("small/addFavoriteInfo?userId=1001&type=0&goodsId=2001");
        // Opened after a second favourite is added, so the list holds both the cup and the rice.
        CollectionActivity a = mine(R.id.ll_minetab_collection, CollectionActivity.class);
        waitFor("the favourites", () -> shows(a, "保温杯 500ml") && shows(a, "五常大米 5kg"));
        click(a, R.id.tv_activity_actionbar_right); // 编辑
        // In edit mode tapping row 0, the cup, selects it instead of opening the goods.
        row(a, R.id.rv_colletion_list, 0).performClick();
        click(a, R.id.tv_collection_delete);
        waitFor("the other favourite left", () -> !shows(a, "保温杯 500ml") && shows(a, "五常大米 5kg"));
        // The server's count drops to 1, leaving only the rice.
        waitFor("removed on the server", () -> get("small/v330/queryFavoriteInfo?userId=1001&type=0").getJSONObject("data").getIntValue("totalCount") == 1);
    }

    @Test
    public void browsingHistoryFromTheMineTab() throws Exception {
        // Each entry's day goes into createTime, which places the goods on a date of the calendar.
        String browsed = "{\"browseUserId\":\"1001\",\"goodsId\":\"%s\",\"goodsName\":\"%s\",\"createTime\":\"%s 09:00:00\"}";
        server.add("browse", String.format(browsed, "2002", "农家土鸡蛋 30枚", "2026-12-05"));
        server.add("browse", String.format(browsed, "2003", "保温杯 500ml", "2026-12-13"));
        RecentlyBrowseActivity a = mine(R.id.recentlyBrowse, RecentlyBrowseActivity.class);
        // The screen opens on the newest day, so only the cup's day shows at first.
        waitFor("the newest day's goods", () -> shows(a, "保温杯 500ml") && shows(a, "2026-12-13"));
        ((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.calendarView)).getChildAt(0)).getChildAt(6).performClick(); // Sat 2026-12-5
        waitFor("the 5th's goods", () -> shows(a, "农家土鸡蛋 30枚") && !shows(a, "保温杯 500ml"));
        click(a, R.id.tv_activity_actionbar_right);
        // The edit mode from the action bar shows the choose box, and the egg entry is ticked for
        // deletion.
        row(a, R.id.browseGoodsList, 0).findViewById(R.id.ivChoose).performClick();
        click(a, R.id.tvDelect);
        // As in the revoke test, the warning's cancel view is the button that goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_cancel).performClick();
        // The server's browsing list shrinks to 2 once the deletion reaches it.
        waitFor("removed on the server", () -> get("auxiliary/v330/queryLatelyBrowse?browseUserId=1001").getJSONArray("data").size() == 2);
        // The newest day's cup shows again after the deletion.
        waitFor("the newest day's goods again", () -> shows(a, "保温杯 500ml"));
    }
}

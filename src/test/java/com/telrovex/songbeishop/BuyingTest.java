package com.telrovex.songbeishop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.AddressManageActivity;
import com.telrovex.songbeishop.ui.activity.CartActivity;
import com.telrovex.songbeishop.ui.activity.ChatActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.ConfirmationActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.PayResultActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.ui.activity.ShopCartActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.*;

/** Buying jobs: goods detail, cart, checkout, payment. */
public class BuyingTest extends AppTest {

    static JSONArray cart() throws Exception {
        return get("order/v330/queryGoodsCartAllByUserId?userId=1001").getJSONArray("data");
    }

    /** Clicks the laid-out row of the list that shows the text. */
    static void tap(RecyclerView list, String text) {
        waitFor(text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i).performClick();
            }
            pass(20);
            return false;
        });
    }

    /** The route to the goods detail: the home tab's feed of goods, then a tap on the rice. */
    static CommodityDetailActivity detail() {
        MainActivity m = main(R.id.ll_main_main);
        tap(m.findViewById(R.id.rv_today_goods), "五常大米 5kg");
        CommodityDetailActivity a = reach(m, CommodityDetailActivity.class);
        waitFor("goods detail", () -> texts(a.getWindow().getDecorView()).contains("五常大米 5kg"));
        return a;
    }

    /** Opens the spec dialog with the button, picks the first spec if asked, and confirms. */
    static void spec(Activity a, int button, boolean pick) {
        click(a, button);
        View d = dialog(R.id.tv_layout_detail_sure);
        if (pick) d.findViewById(R.id.tv_item_commodity_space_lv1).performClick();
        d.findViewById(R.id.tv_layout_detail_sure).performClick();
    }

    /** The content of the last shown dialog that holds the view. */
    static View dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }


    /** A rule test's way in: the detail of the goods started directly. */
    static CommodityDetailActivity open(int goodId, String name) {
        CommodityDetailActivity a = start(CommodityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("goodId", goodId));
        waitFor("goods detail", () -> texts(a.getWindow().getDecorView()).contains(name));
        return a;
    }

    /** Adds a copy of the rice under the id, with the given fields changed. */
    static void goods(String id, String fields) throws Exception {
        server.add("goods", JSON.toJSONString(get("goods/v330/getGoodsInfoById?goodsId=2001").getJSONObject("data")
                .fluentPut("id", id).fluentPutAll(JSON.parseObject(fields))));
    }

    @Test
    public void detailAddsToCart() throws Exception {
        signedIn("1001");
        spec(detail(), R.id.ll_detail_addCart, true);
        toast("商品添加购物车成功！");
        assertTrue(cart().toJSONString().contains("\"goodsId\":\"2001\""));
    }

    @Test
    public void detailClaimsCouponFavouritesSharesAndOpensService() throws Exception {
        signedIn("1001");
        CommodityDetailActivity a = detail();
        View coupons = a.findViewById(R.id.couponLy);
        TextView title = a.findViewById(R.id.couponTitle); // shown with the coupons' answer, which the dialog is built from
        waitFor("coupons", () -> coupons.isShown() && title.length() > 0);
        coupons.performClick();
        View claim = row(dialog(R.id.couponList), R.id.couponList, 0);
        assertTrue(texts(claim).contains("满60减10")); // the rice's own coupon, as the coupon centre shows it
        claim.findViewById(R.id.getNow).performClick();
        toast("领取成功");
        assertEquals(0, get("consumer/v330/queryUserCouponByGoodsId?userId=1001&goodsId=2001").getJSONObject("data").getJSONArray("canReceiveCouponList").size());
        click(a, R.id.ll_detail_collection);
        toast("收藏成功");
        assertEquals(1, get("goods/v330/judgeGoodsIsFavorite?userId=1001&goodsId=2001").getIntValue("data"));
        click(a, R.id.iv_detail_actionbar_share);
        tap(dialog(R.id.rv_share_icons).findViewById(R.id.rv_share_icons), "复制链接");
        toast("操作成功");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) a.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("goodsId=2001&user_id=1001"));
        click(a, R.id.ll_detail_service);
        assertEquals(ChatActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Goods the server no longer has (as from an old link): customer service still opens the chat. */
    @Test
    public void serviceOpensForGoodsThatFailedToLoad() throws Exception {
        signedIn("1001");
        CommodityDetailActivity a = start(CommodityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("goodId", 2999));
        toast("数据不存在");
        click(a, R.id.ll_detail_service5);
        assertEquals(ChatActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailRefusesWithoutSignInOrSpec() throws Exception {
        CommodityDetailActivity a = open(2001, "五常大米 5kg");
        click(a, R.id.ll_detail_addCart);
        assertEquals(NewLoginActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        signedIn("1001");
        goods("2009", "{\"goodsSpecificationVO\":[{\"id\":\"1\",\"name\":\"规格\",\"specpropertyVO\":[{\"id\":\"11\",\"value\":\"5kg\"},{\"id\":\"12\",\"value\":\"10kg\"}]}]}");
        spec(open(2009, "五常大米 5kg"), R.id.ll_detail_addCart, false);
        toast("请选择规格！");
        assertEquals(1, cart().size());
    }

    /** The route to the cart: the cart tab, signed in, once the cart's list shows the server's row. */
    static MainActivity cartTab() throws Exception {
        signedIn("1001");
        MainActivity m = main(R.id.ll_main_cart);
        waitFor("cart row", () -> texts(m.findViewById(R.id.carList)).contains("农家土鸡蛋 30枚"));
        return m;
    }

    @Test
    public void cartChangesCountAndSelectionThenMovesToFavourites() throws Exception {
        MainActivity m = cartTab();
        row(m, R.id.carList, 0).findViewById(R.id.addCar).performClick();
        waitFor("count 3", () -> cart().getJSONObject(0).getIntValue("count") == 3);
        row(m, R.id.carList, 0).findViewById(R.id.chooseImage).performClick();
        waitFor("unchecked", () -> texts(m.getWindow().getDecorView()).contains("结算(0)"));
        assertEquals(0, cart().getJSONObject(0).getIntValue("checkedState"));
        click(m, R.id.editCart); // the edit bar holds 移入收藏
        assertTrue(m.findViewById(R.id.moveToFa).isShown());
        click(m, R.id.moveToFa);
        toast("请选择商品");
        row(m, R.id.carList, 0).findViewById(R.id.chooseImage).performClick();
        // the row flips when the answer comes back, and 移入收藏 takes the rows the app holds as ticked
        waitFor("checked", () -> Shadows.shadowOf(((android.widget.ImageView) row(m, R.id.carList, 0).findViewById(R.id.chooseImage))
                .getDrawable()).getCreatedFromResId() == R.drawable.icon_check);
        assertEquals(1, cart().getJSONObject(0).getIntValue("checkedState"));
        click(m, R.id.moveToFa);
        toast("成功移入收藏，可以在我的-我的收藏中找到！");
        assertEquals(1, get("goods/v330/judgeGoodsIsFavorite?userId=1001&goodsId=2002").getIntValue("data"));
        assertEquals(201, get("order/v330/queryGoodsCartAllByUserId?userId=1001").getIntValue("code"));
    }

    @Test
    public void cartSpecChangeIsSentSealed() throws Exception {
        MainActivity m = cartTab();
        row(m, R.id.carList, 0).findViewById(R.id.tvCarttabSpace).performClick();
        View spec = row(m, R.id.lv1Rec, 0);
        assertTrue(texts(spec).contains("30枚"));
        spec.findViewById(R.id.specName).performClick();
        click(m, R.id.upDataCart);
        // the app seals the new spec with the real backend's RSA public key, which the stand-in cannot open
        toast("参数错误: data");
        assertEquals("规格:30枚", cart().getJSONObject(0).getString("specInfo"));
    }

    @Test
    public void cartDeletesCheckedGoods() throws Exception {
        MainActivity c = cartTab();
        click(c, R.id.editCart);
        click(c, R.id.carDelect);
        dialog(R.id.tv_layout_warning_cancel).findViewById(R.id.tv_layout_warning_cancel).performClick();
        waitFor("removal", () -> get("order/v330/queryGoodsCartAllByUserId?userId=1001").getIntValue("code") == 201);
    }

    /** A tap on a row's picture opens its detail a second later; leaving the cart (CartActivity) within that second opens nothing. */
    @Test
    public void cartPictureTapThenLeavingOpensNothing() throws Exception {
        CommodityDetailActivity.classAinstance = null; // a detail that an earlier test in this JVM left open
        signedIn("1001");
        org.robolectric.android.controller.ActivityController<CartActivity> c;
        synchronized (serverLock()) { // the cart's answer after the first draw, as on a real network
            c = org.robolectric.Robolectric.buildActivity(CartActivity.class).setup();
            pass(100);
        }
        CartActivity a = c.get();
        waitFor("cart row", () -> texts(a.findViewById(R.id.carList)).contains("农家土鸡蛋 30枚"));
        row(a, R.id.carList, 0).findViewById(R.id.carImages).performClick();
        pass(1000);
        assertEquals(2002, Shadows.shadowOf(a).getNextStartedActivity().getIntExtra("goodId", 0));
        row(a, R.id.carList, 0).findViewById(R.id.carImages).performClick();
        c.pause().stop().destroy();
        pass(1000);
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }

    /** The legacy cart (CommentDetailActivity's): a ticked row's postage follows its count (8 for the first egg box, 4 for each more). */
    @Test
    public void legacyCartTotalFollowsTheCount() throws Exception {
        signedIn("1001");
        ShopCartActivity a = start(ShopCartActivity.class);
        row(a, R.id.rv_carttab_list, 0).findViewById(R.id.iv_item_carttab_selector).performClick();
        TextView total = a.findViewById(R.id.tv_carttab_total);
        assertEquals("¥12.00", total.getText().toString());
        row(a, R.id.rv_carttab_list, 0).findViewById(R.id.tv_item_carttab_increase).performClick();
        waitFor("count 3", () -> cart().getJSONObject(0).getIntValue("count") == 3);
        answered();
        assertEquals("¥16.00", total.getText().toString());
    }

    /** The legacy cart opened signed out asks for the login, and lists the goods once signed in. */
    @Test
    public void legacyCartLoadsAfterSignIn() throws Exception {
        ShopCartActivity a = start(ShopCartActivity.class);
        Intent login = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(NewLoginActivity.class.getName(), login.getComponent().getClassName());
        signedIn("1001");
        Shadows.shadowOf(a).receiveResult(login, Activity.RESULT_OK, null);
        waitFor("cart row", () -> texts(a.findViewById(R.id.rv_carttab_list)).contains("农家土鸡蛋 30枚"));
    }

    @Test
    public void cartSettlesToCheckoutAndWechatPays() throws Exception {
        MainActivity c = cartTab();
        click(c, R.id.gotoPrice);
        ConfirmationActivity o = follow(c, ConfirmationActivity.class);
        waitFor("address", () -> texts(o.getWindow().getDecorView()).contains("张晓明"));
        click(o, R.id.tv_confirmation_submit);
        RechargeActivity r = reach(o, RechargeActivity.class);
        click(r, R.id.ll_recharge_wechat);
        click(r, R.id.tv_recharge_recharge);
        // no WeChat here: its answer comes back through WXPayEntryActivity, delivered as WeChat would
        PayResp paid = new PayResp();
        paid.errCode = 0;
        start(WXPayEntryActivity.class).onResp(paid);
        // the points sent play the asset clip (Robolectric's player is told a length for it)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(clip -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(240, 0));
        PayResultActivity p = reach(r, PayResultActivity.class);
        String sn = r.getIntent().getStringExtra("sn");
        assertEquals(201, get("order/v330/queryGoodsCartAllByUserId?userId=1001").getIntValue("code"));
        assertTrue(texts(p.getWindow().getDecorView()).contains("您的订单(" + sn + ")支付成功"));
        java.lang.reflect.Field sound = PayResultActivity.class.getDeclaredField("mediaPlayer");
        sound.setAccessible(true);
        assertTrue(((android.media.MediaPlayer) sound.get(p)).isPlaying());
    }

    @Test
    @Config(qualifiers = "h2000dp") // the address list shows its second row
    public void checkoutTakesCouponPlacesOrderAndAlipayStaysUnpaid() throws Exception {
        signedIn("1001");
        CommodityDetailActivity a = detail();
        spec(a, R.id.tv_detail_buy, true);
        ConfirmationActivity o = follow(a, ConfirmationActivity.class);
        waitFor("address", () -> texts(o.getWindow().getDecorView()).contains("张晓明"));
        waitFor("coupon", () -> texts(o.getWindow().getDecorView()).contains("-￥5.00"));
        // another address picked from the list, and a remark: the order keeps them, the coupon and the total shown
        server.add("addresses", get("small/address/getAddressById?addressId=1101").getJSONObject("data")
                .fluentPut("id", "1102").fluentPut("trueName", "欧阳静").fluentPut("isDefault", 0).toJSONString());
        click(o, R.id.ll_confirmation_addressInfo);
        AddressManageActivity pick = follow(o, AddressManageActivity.class);
        tap(pick.findViewById(R.id.rv_address_list), "收货人：欧阳静");
        Shadows.shadowOf(o).receiveResult(pick.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(pick).getResultIntent());
        answered();
        ((EditText) o.findViewById(R.id.et_confirmation_remark)).setText("请放门卫室");
        String total = ((TextView) o.findViewById(R.id.tv_confirmation_total)).getText().toString();
        click(o, R.id.tv_confirmation_submit);
        RechargeActivity r = reach(o, RechargeActivity.class);
        JSONObject order = get("order/v330/getOrderInfoByOrderNo?orderId=" + r.getIntent().getStringExtra("sn")).getJSONObject("data");
        assertEquals("欧阳静 请放门卫室 1301 " + total, order.getString("addressName") + " " + order.getString("msg") + " " + order.getString("userCouponId") + " " + String.format("¥%.2f", order.getDoubleValue("totalprice")));
        click(r, R.id.ll_recharge_alipay);
        click(r, R.id.tv_recharge_recharge);
        toast("支付失败！");
        PayResultActivity p = reach(r, PayResultActivity.class);
        assertEquals(1, p.getIntent().getIntExtra("payType", -1));
        String sn = r.getIntent().getStringExtra("sn");
        assertTrue(get("order/v330/getOrderInfoByOrderNo?orderId=" + sn).getIntValue("code") == 200);
        assertTrue(texts(p.getWindow().getDecorView()).contains("您的订单(" + sn + ")支付失败"));
    }

    @Test
    public void checkoutChecksTheIdForOverseasGoods() throws Exception {
        signedIn("1001");
        goods("2009", "{\"overseasGoods\":1,\"supplyChainType\":1,\"tradeType\":1,\"goodsInventoryDetail\":[{\"id\":\"11\",\"vipPrice\":29.9,\"integral\":0,\"count\":120,\"specProfits\":5}]}");
        CommodityDetailActivity a = open(2009, "五常大米 5kg");
        spec(a, R.id.tv_detail_buy, true);
        ConfirmationActivity o = follow(a, ConfirmationActivity.class);
        waitFor("address", () -> texts(o.getWindow().getDecorView()).contains("张晓明"));
        waitFor("no coupon", () -> texts(o.getWindow().getDecorView()).contains("暂无可用优惠券")); // 29.9 is under 满50减5
        android.widget.EditText id = o.findViewById(R.id.cardNum);
        id.setText("11010119900307");
        click(o, R.id.tv_confirmation_submit);
        toast("请输入正确的身份证号码");
        id.setText("11010119900307123A");
        Thread.sleep(2000); // a second tap within two seconds is ignored
        click(o, R.id.tv_confirmation_submit);
        toast("身份信息有误");
        id.setText("110101199003071234");
        Thread.sleep(2000);
        click(o, R.id.tv_confirmation_submit);
        reach(o, RechargeActivity.class);
    }

    @Test
    public void checkoutRefusesWithoutAddressAndCartRefusesUnknownUser() throws Exception {
        signedIn("1002"); // the seed gives this user no address
        CommodityDetailActivity a = open(2001, "五常大米 5kg");
        spec(a, R.id.tv_detail_buy, true);
        ConfirmationActivity o = follow(a, ConfirmationActivity.class);
        answered(); // the addresses: none
        click(o, R.id.tv_confirmation_submit);
        toast("请选择收货地址！");
        PreferencesUtil.putString("ui", "9999", true);
        PreferencesUtil.putString("u", "{\"id\":9999,\"userType\":0}", true);
        spec(open(2001, "五常大米 5kg"), R.id.ll_detail_addCart, true);
        toast("请先登录");
    }
}

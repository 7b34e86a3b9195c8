package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.CartActivity;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.ConfirmationActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.PayResultActivity;
import com.telrovex.songbeishop.ui.activity.RechargeActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.*;

/** Buying jobs J17-J20: goods detail, cart, checkout, payment. */
public class BuyingTest extends AppTest {

    static JSONObject get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return JSON.parseObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** Signs in by putting the prefs the login screen writes (PassWordLoginActivity) from the server's user. */
    static void signIn(String id) throws Exception {
        JSONObject u = get("/app/consumer/v330/getUserInfoByUserId?userId=" + id).getJSONObject("data");
        PreferencesUtil.putString("ui", u.getString("id"), true);
        PreferencesUtil.putString("i", u.getString("integral"), true);
        PreferencesUtil.putString("ut", u.getString("userType"), true);
        PreferencesUtil.putString("u", u.toJSONString(), true);
    }

    static JSONArray cart() throws Exception {
        return get("/app/order/v330/queryGoodsCartAllByUserId?userId=1001").getJSONArray("data");
    }

    static CommodityDetailActivity detail() {
        CommodityDetailActivity a = start(CommodityDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("goodId", 2001));
        waitFor("goods detail", () -> texts(a.getWindow().getDecorView()).contains("五常大米 5kg"));
        return a;
    }

    /** Opens the spec dialog with the button, picks the first spec if asked, and confirms. */
    static void spec(Activity a, int button, boolean pick) {
        click(a, button);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (pick) d.findViewById(R.id.tv_item_commodity_space_lv1).performClick();
        d.findViewById(R.id.tv_layout_detail_sure).performClick();
    }

    static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, cls);
    }

    @Test
    public void detailAddsToCart() throws Exception {
        signIn("1001");
        spec(detail(), R.id.ll_detail_addCart, true);
        toast("商品添加购物车成功！");
        assertTrue(cart().toJSONString().contains("\"goodsId\":\"2001\""));
    }

    @Test
    public void detailRefusesWithoutSignInOrSpec() throws Exception {
        CommodityDetailActivity a = detail();
        click(a, R.id.ll_detail_addCart);
        assertEquals(NewLoginActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        signIn("1001");
        server.add("goods", JSON.toJSONString(get("/app/goods/v330/getGoodsInfoById?goodsId=2001").getJSONObject("data")
                .fluentPut("id", "2009").fluentPut("goodsSpecificationVO", JSON.parse("[{\"id\":\"1\",\"name\":\"规格\",\"specpropertyVO\":[{\"id\":\"11\",\"value\":\"5kg\"},{\"id\":\"12\",\"value\":\"10kg\"}]}]"))));
        a = start(CommodityDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("goodId", 2009));
        CommodityDetailActivity b = a;
        waitFor("goods detail", () -> texts(b.getWindow().getDecorView()).contains("10kg") || texts(b.getWindow().getDecorView()).contains("五常大米 5kg"));
        spec(a, R.id.ll_detail_addCart, false);
        toast("请选择规格！");
        assertEquals(1, cart().size());
    }

    /** The cart screen once it shows the server's one cart row. */
    static CartActivity cartScreen() throws Exception {
        CartActivity c;
        // On a device the first frame lays out the cart's ViewPager long before the cart answer
        // comes; here the stand-in answers at once, so its store is held until a frame has passed.
        java.lang.reflect.Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        synchronized (f.get(server)) {
            c = org.robolectric.Robolectric.buildActivity(CartActivity.class).setup().get();
            pass(100);
        }
        waitFor("cart", () -> texts(c.getWindow().getDecorView()).contains("购物车(1)"));
        return c;
    }

    @Test
    public void cartDeletesCheckedGoods() throws Exception {
        signIn("1001");
        CartActivity c = cartScreen();
        click(c, R.id.editCart);
        click(c, R.id.carDelect);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_layout_warning_cancel).performClick();
        waitFor("removal", () -> get("/app/order/v330/queryGoodsCartAllByUserId?userId=1001").getIntValue("code") == 201);
    }

    @Test
    public void cartSettlesToCheckout() throws Exception {
        signIn("1001");
        CartActivity c = cartScreen();
        click(c, R.id.gotoPrice);
        ConfirmationActivity o = follow(c, ConfirmationActivity.class);
        waitFor("address", () -> texts(o.getWindow().getDecorView()).contains("张晓明"));
    }

    @Test
    public void checkoutPlacesOrderAndAlipayStaysUnpaid() throws Exception {
        signIn("1001");
        CommodityDetailActivity a = detail();
        spec(a, R.id.tv_detail_addCart, true);
        ConfirmationActivity o = follow(a, ConfirmationActivity.class);
        waitFor("address", () -> texts(o.getWindow().getDecorView()).contains("张晓明"));
        click(o, R.id.tv_confirmation_submit);
        RechargeActivity r = next(o, RechargeActivity.class);
        click(r, R.id.ll_recharge_alipay);
        click(r, R.id.tv_recharge_recharge);
        toast("支付失败！");
        PayResultActivity p = next(r, PayResultActivity.class);
        assertEquals(1, p.getIntent().getIntExtra("payType", -1));
        String sn = r.getIntent().getStringExtra("sn");
        assertTrue(get("/app/order/v330/getOrderInfoByOrderNo?orderId=" + sn).getIntValue("code") == 200);
        assertTrue(texts(p.getWindow().getDecorView()).contains("您的订单(" + sn + ")支付失败"));
    }

    @Test
    public void wechatResultReachesPayResult() throws Exception {
        signIn("1001");
        RechargeActivity r = start(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class)
                .putExtra("sn", "SB202612080002").putExtra("type", false).putExtra("goodsType", 1).putExtra("formGoods", true).putExtra("amount", 39.9));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        start(WXPayEntryActivity.class).onResp(paid);
        PayResultActivity p = next(r, PayResultActivity.class);
        assertTrue(texts(p.getWindow().getDecorView()).contains("您的订单(SB202612080002)支付成功"));
    }

    @Test
    public void checkoutRefusesWithoutAddressAndCartRefusesUnknownUser() throws Exception {
        signIn("1002"); // the seed gives this user no address
        CommodityDetailActivity a = detail();
        spec(a, R.id.tv_detail_addCart, true);
        ConfirmationActivity o = follow(a, ConfirmationActivity.class);
        pass(1000);
        click(o, R.id.tv_confirmation_submit);
        toast("请选择收货地址！");
        PreferencesUtil.putString("ui", "9999", true);
        PreferencesUtil.putString("u", "{\"id\":9999,\"userType\":0}", true);
        spec(detail(), R.id.ll_detail_addCart, true);
        toast("请先登录");
    }
}

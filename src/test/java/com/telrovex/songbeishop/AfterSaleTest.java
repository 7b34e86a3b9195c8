package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telrovex.songbeishop.ui.activity.CollectionActivity;
import com.telrovex.songbeishop.ui.activity.CommodityCommentActivity;
import com.telrovex.songbeishop.ui.activity.LogisticsDetailsActivity;
import com.telrovex.songbeishop.ui.activity.NewOrderListActivity;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.RetrrnGoodsActivity;
import com.telrovex.songbeishop.ui.applyreturn.RefundActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** After-sale jobs: orders (J21), logistics (J23), reviews (J28), favourites (J29). */
public class AfterSaleTest extends AppTest {
    /** Signs in as the seed's user 1001 by putting the prefs PassWordLoginActivity writes. */
    private static void signIn() {
        PreferencesUtil.putString("ui", "1001", true);
        PreferencesUtil.putString("ut", "4", true);
        PreferencesUtil.putString("u", "{\"id\":1001,\"userType\":4,\"mobile\":\"13800000001\"}", true);
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static boolean shows(Activity a, String text) {
        return String.join("|", texts(a.getWindow().getDecorView())).contains(text);
    }

    @Test
    public void orderListOpensDetail() {
        signIn();
        // as TabMineFragment's 待收货 row opens it
        NewOrderListActivity list = start(NewOrderListActivity.class, intent(NewOrderListActivity.class).putExtra("orderMeunType", 3));
        waitFor("the shipped order", () -> shows(list, "五常大米 5kg"));
        RecyclerView rv = list.findViewById(R.id.orderRecyclerView);
        waitFor("laid out", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailActivity detail = follow(list, OrderDetailActivity.class);
        waitFor("the order detail", () -> shows(detail, "订单编号 : 3001") && shows(detail, "快件已到达珠海香洲营业点"));
    }

    @Test
    public void logisticsFromOrderDetail() {
        signIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("orderId", 3001));
        waitFor("the order detail", () -> shows(detail, "订单编号 : 3001"));
        click(detail, R.id.ll_logistics_message);
        LogisticsDetailsActivity a = follow(detail, LogisticsDetailsActivity.class);
        waitFor("the traces", () -> shows(a, "快件已从广州转运中心发出"));
    }

    @Test
    public void goodsCommentsShown() {
        signIn();
        CommodityCommentActivity a = start(CommodityCommentActivity.class, intent(CommodityCommentActivity.class).putExtra("goodsId", 2001));
        waitFor("the comment", () -> shows(a, "米很香，包装结实。"));
    }

    @Test
    public void favouritesShown() {
        signIn();
        CollectionActivity a = start(CollectionActivity.class);
        waitFor("the favourite", () -> shows(a, "保温杯 500ml"));
    }

    @Test
    public void afterSaleFromOrderDetailChecksInput() {
        signIn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("orderId", 3001));
        RecyclerView rv = detail.findViewById(R.id.rv_orderdetail_good);
        waitFor("the goods", () -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.afterButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.returnM).performClick();
        RefundActivity refund = follow(detail, RefundActivity.class);
        ShadowToast.reset();
        click(refund, R.id.tvSuMbit);
        // the goods state is preset from the order status; the reason is not
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returnListShowsReturns() {
        signIn();
        server.add("returns", "{\"id\":\"7001\",\"returnId\":7001,\"userId\":\"1001\",\"orderNo\":\"3001\",\"returnType\":1,\"returnStatus\":0,"
                + "\"applyReturnMoney\":69.9,\"applyReturnIntegral\":0,\"applyReturnFreight\":0,\"applyReturnImages\":\"\",\"applyReturnRemark\":\"\",\"speechbundleId\":\"不想要了\",\"userAuditRemark\":\"\",\"applyReturnTime\":1796882400000,\"shoppingGoodsCartlistVOs\":[{\"id\":\"3101\",\"goodsName\":\"五常大米 5kg\",\"count\":1,\"price\":69.9,\"photoUrl\":\"http://image.shop.example/goods/2001.jpg\"}]}");
        RetrrnGoodsActivity list = start(RetrrnGoodsActivity.class);
        waitFor("the return", () -> shows(list, "五常大米 5kg"));
    }
}

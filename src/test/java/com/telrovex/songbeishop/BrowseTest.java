package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.telrovex.songbeishop.ui.activity.BrandDetailActivity;
import com.telrovex.songbeishop.ui.activity.ClassgoodsWelActivity;
import com.telrovex.songbeishop.ui.twolevefragment.ClassGoodswelfFragment;
import com.telrovex.songbeishop.ui.fragment.WelFareFragment;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.ClassgoodsWelNewActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.ProcurementClassificationActivity;
import com.telrovex.songbeishop.ui.activity.RecommendGoodsActivity;
import com.telrovex.songbeishop.ui.activity.SearchGoodsTypeIdActivity;
import com.telrovex.songbeishop.ui.activity.SpecialDetailActivity;
import com.telrovex.songbeishop.ui.activity.WelFareActivity;
import com.telrovex.songbeishop.ui.search.SearchActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browsing jobs: search, goods lists, the welfare mall and wholesale. */
public class BrowseTest extends AppTest {
    private static <T extends Activity> T open(Class<T> c, String key, String value) {
        return start(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra(key, value));
    }

    private static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void showsGoods(Activity a, String... names) {
        for (String n : names) {
            waitFor(n + " on " + a.getClass().getSimpleName(), () -> shown(a).contains(n));
        }
    }

    /** The home tab of the main screen, its feed loaded from the server. */
    static MainActivity home() {
        MainActivity m = main(R.id.ll_main_main);
        showsGoods(m, "五常大米 5kg");
        return m;
    }

    /** The list with this id that holds items (the layouts of list items reuse the feed's ids). */
    static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    static RecyclerView list(View root, int id) {
        RecyclerView[] found = new RecyclerView[1];
        // rows are laid out in a frame, so frames pass while it waits (as in row)
        waitFor(root.getResources().getResourceEntryName(id), () -> {
            pass(50);
            return (found[0] = filled(root, id)) != null;
        });
        return found[0];
    }

    private static RecyclerView filled(View v, int id) {
        if (v.getId() == id && v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = filled(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    /** Clicks the item at this position of the list with this id, or the child view {@code child} in it. */
    static void clickItem(Activity a, int listId, int position, int child) {
        clickItem(a.getWindow().getDecorView(), listId, position, child);
    }

    static void clickItem(View root, int listId, int position, int child) {
        View item = row(list(root, listId), listId, position);
        (child == 0 ? item : item.findViewById(child)).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeFeedShowsTheServerDataAndItsGuideIcons() {
        MainActivity main = home();
        // the hot word, the news ticker, the home tab titles and goods, the floor's goods
        showsGoods(main, "五常大米", "平台年货节即将开启", "精选", "农家土鸡蛋 30枚", "现金价：¥59.9");
        // five guide icons (ten or fewer): the 5-column grid shows them
        RecyclerView guide = list(main, R.id.rv_maintab_item);
        assertEquals(Arrays.asList("粮油", "日用", "福利", "外卖", "分类"), texts(guide));
        // 福利 (type 10) turns to the welfare tab
        clickItem(main, R.id.rv_maintab_item, 2, 0);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mall").isVisible());
        // location is asked once (no fix here): as time passes, nothing more is sent
        java.util.concurrent.ThreadPoolExecutor calls = (java.util.concurrent.ThreadPoolExecutor) com.lzy.okgo.OkGo.getClient().dispatcher().executorService();
        answered();
        long sent = calls.getTaskCount();
        pass(10000);
        assertEquals(sent, calls.getTaskCount());
    }

    @Test
    public void homeClicksReachTheScreenTheirJumpTypeNames() {
        MainActivity main = home();
        answered(); // the banner and the pictures' targets come in answers of their own
        // the banner (type 7) and the new-shelf and must-buy pictures open goods
        ((ViewPager) ((Banner) main.findViewById(R.id.bn_maintab_banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals(2001, follow(main, CommodityDetailActivity.class).getIntent().getIntExtra("goodId", 0));
        click(main, R.id.iv_community_right_top);
        assertEquals(2002, follow(main, CommodityDetailActivity.class).getIntent().getIntExtra("goodId", 0));
        click(main, R.id.iv_community_right_bottom);
        assertEquals(2004, follow(main, CommodityDetailActivity.class).getIntent().getIntExtra("goodId", 0));
        // the floor picture opens its class
        clickItem(main, R.id.myflooter, 0, R.id.footer_image);
        assertEquals("301", follow(main, MallGoodsClassifyActivity.class).getIntent().getStringExtra("classid"));
        // the welfare selection (type 17) opens the welfare mall on its class
        clickItem(main, R.id.specialSelectionRy, 1, 0);
        showsGoods(follow(main, WelFareActivity.class), "粮油副食", "保温杯 500ml");
    }

    @Test
    public void memberUpgradeIconSendsASignedOutUserToSignIn() {
        server.add("banners", "{\"slot\":\"guide\",\"title\":\"升级\",\"className\":\"升级\",\"jumpType\":\"20\",\"url\":\"1\"}");
        MainActivity main = home();
        clickItem(main, R.id.rv_maintab_item, 5, 0);
        follow(main, NewLoginActivity.class);
    }

    @Test
    public void homeBackToTopBringsTheCollapsedHeadBack() {
        MainActivity main = home();
        android.support.design.widget.AppBarLayout bar = main.findViewById(R.id.appbar);
        View top = main.findViewById(R.id.iv_maintab_top);
        // the head is expanded: no back-to-top; the 分享赚 banner in it has a picture that gives it height
        waitFor("the head expanded", () -> top.getVisibility() == View.INVISIBLE);
        assertTrue(main.findViewById(R.id.iv_maintab_coupon).getHeight() > 0);
        // the page scrolled down collapses the head and shows back-to-top
        bar.setExpanded(false);
        waitFor("the head collapsed", () -> {
            pass(50);
            return bar.getTop() == -bar.getTotalScrollRange() && top.getVisibility() == View.VISIBLE;
        });
        // the class feed scrolls along under the head: it starts where the collapsed head ends
        assertEquals(bar.getBottom(), ((View) main.findViewById(R.id.classViewPager).getParent()).getTop());
        // back-to-top brings the head back and hides itself again
        click(main, R.id.iv_maintab_top);
        waitFor("the head back", () -> {
            pass(50);
            return bar.getTop() == 0 && top.getVisibility() == View.INVISIBLE;
        });
    }

    private static SearchActivity search(String word) {
        return search(start(SearchActivity.class), word);
    }

    private static SearchActivity search(SearchActivity a, String word) {
        ((EditText) a.findViewById(R.id.et_search)).setText(word);
        click(a, R.id.iv_search);
        return a;
    }

    @Test
    public void searchFromHomeFindsGoodsByName() {
        MainActivity main = home();
        click(main, R.id.tvSearch);
        SearchActivity a = search(follow(main, SearchActivity.class), "大米");
        RecyclerView found = a.findViewById(R.id.rv_hypermarket_search_list);
        waitFor("the goods found", () -> texts(found).contains("五常大米 5kg"));
        assertFalse(texts(found).contains("洗衣液 3kg 家庭装"));
        row(found, R.id.rv_hypermarket_search_list, 0).performClick();
        assertEquals(2001, reach(a, CommodityDetailActivity.class).getIntent().getIntExtra("goodId", 0));
    }

    @Test
    public void hotWordOfTheHomeSearchSearchesIt() {
        MainActivity main = home();
        click(main, R.id.tvSearch);
        SearchActivity a = follow(main, SearchActivity.class);
        clickItem(a, R.id.rv_hypermarket_hot_tag, 1, 0);
        RecyclerView found = a.findViewById(R.id.rv_hypermarket_search_list);
        waitFor("the goods of 鸡蛋", () -> texts(found).contains("农家土鸡蛋 30枚"));
        assertEquals("鸡蛋", ((EditText) a.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void searchRefusesAnEmptyWord() {
        SearchActivity a = search("  ");
        assertEquals("搜索词不能为空！", ShadowToast.getTextOfLatestToast());
        answered();
        assertEquals(0, ((BaseQuickAdapter) ((RecyclerView) a.findViewById(R.id.rv_hypermarket_search_list)).getAdapter()).getData().size());
    }

    @Test
    public void searchWithNoGoodsShowsRecommendations() {
        SearchActivity a = search("不存在的商品");
        // the recommendations (goods on sale) replace the hidden, empty result list
        showsGoods(a, "五常大米 5kg");
        assertEquals(android.view.View.GONE, a.findViewById(R.id.srl_hypermarket_search_refresh).getVisibility());
    }

    @Test
    public void hotWordWithATargetOpensThatPage() {
        SearchActivity a = search("福利商城");
        // the screen asks for permissions first; the page the hot word names comes after that
        waitFor("the welfare mall", () -> {
            Intent i = Shadows.shadowOf(a).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(WelFareActivity.class.getName());
        });
    }

    @Test
    public void imageSearchEntryShownWhenTheServerEnablesIt() {
        SearchActivity a = start(SearchActivity.class);
        // the seed's search settings enable image search (isShowImgSearch)
        waitFor("the photo entry", () -> a.findViewById(R.id.ll_search_photo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void imageSearchUploadsThePictureAndListsGoods() throws Exception {
        SearchActivity a = start(SearchActivity.class);
        click(a, R.id.ll_search_photo);
        ShadowActivity sa = Shadows.shadowOf(a);
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        waitFor("the picture picker", () -> {
            ShadowActivity.IntentForResult r = sa.getNextStartedActivityForResult();
            if (r != null && r.requestCode == 188) pick[0] = r;
            return pick[0] != null;
        });
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        sa.receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        showsGoods(a, "五常大米 5kg");
    }

    @Test
    public void classGuideIconListsItsGoodsAndOpensDetail() {
        MainActivity main = home();
        clickItem(main, R.id.rv_maintab_item, 4, 0);
        SearchGoodsTypeIdActivity a = follow(main, SearchGoodsTypeIdActivity.class);
        showsGoods(a, "五常大米 5kg", "农家土鸡蛋 30枚");
        assertFalse(shown(a).contains("保温杯 500ml"));
        assertEquals("米面粮油", ((android.widget.TextView) a.findViewById(R.id.tv_activity_search_center_title)).getText().toString());
        clickItem(a, R.id.rv_search_list, 0, 0);
        assertEquals(2001, Shadows.shadowOf(a).getNextStartedActivity().getIntExtra("goodId", 0));
    }

    @Test
    public void newGoodsPictureListsNewGoods() {
        MainActivity main = home();
        click(main, R.id.iv_maintab_new);
        RecommendGoodsActivity a = follow(main, RecommendGoodsActivity.class);
        showsGoods(a, "农家土鸡蛋 30枚", "保温杯 500ml");
        assertFalse(shown(a).contains("五常大米 5kg"));
    }

    @Test
    public void specialSaleAndBrandSelectionShowTheirGoods() {
        MainActivity main = home();
        server.add("goods", get("goods/v330/getGoodsInfoById?goodsId=2001").getJSONObject("data")
                .fluentPut("id", "2009").fluentPut("goodsName", "东北大米 2kg").fluentPut("goodsPrice", 29.9).toJSONString());
        waitFor("the special sale's picture answers taps", () -> main.findViewById(R.id.ivSpecialSale).hasOnClickListeners());
        click(main, R.id.ivSpecialSale);
        SpecialDetailActivity special = follow(main, SpecialDetailActivity.class);
        showsGoods(special, "米面粮油", "五常大米 5kg", "东北大米 2kg");
        waitFor("the class's goods", () -> texts(special.findViewById(R.id.rv_special_goods_more)).contains("东北大米 2kg"));
        click(special, R.id.rl_price_sort); // price, low to high: the 29.9 rice first
        waitFor("sorted", () -> texts(special.findViewById(R.id.rv_special_goods_more)).indexOf("东北大米 2kg")
                < texts(special.findViewById(R.id.rv_special_goods_more)).indexOf("五常大米 5kg"));
        clickItem(main, R.id.specialSelectionRy, 0, 0);
        showsGoods(follow(main, BrandDetailActivity.class), "家居日用", "保温杯 500ml", "洗衣液 3kg 家庭装");
    }

    @Test
    public void unknownSpecialLeavesThePageEmpty() {
        SpecialDetailActivity s = open(SpecialDetailActivity.class, "classId", "999");
        answered();
        assertFalse(shown(s).contains("五常大米 5kg"));
    }

    @Test
    public void guideIconOpensItsClassAndASubClassItsSameLevelClasses() throws Exception {
        server.add("classes", "{\"id\":\"321\",\"className\":\"数码家电\",\"parentId\":\"0\",\"classType\":1}");
        server.add("classes", "{\"id\":\"322\",\"className\":\"小家电\",\"parentId\":\"321\",\"classType\":1}");
        server.add("banners", "{\"slot\":\"guide\",\"title\":\"家电\",\"className\":\"家电\",\"jumpType\":\"14\",\"url\":\"321\"}");
        MainActivity main = home();
        clickItem(main, R.id.rv_maintab_item, 0, 0);
        MallGoodsClassifyActivity a = follow(main, MallGoodsClassifyActivity.class);
        showsGoods(a, "粮油副食", "米面粮油", "禽蛋");
        clickItem(a, R.id.rcy_class_list_lv2, 0, 0);
        showsGoods(follow(a, ClassgoodsWelNewActivity.class), "米面粮油", "禽蛋");
        // the third class: its list comes after the first draw (as on a real network), and the pages passed by close
        clickItem(main, R.id.rv_maintab_item, 5, 0);
        synchronized (serverLock()) {
            a = follow(main, MallGoodsClassifyActivity.class);
            pass(100);
        }
        showsGoods(a, "数码家电", "小家电");
        answered();
    }

    /** No route (TabNewMallFragment is unused): with no server to answer, the mall tab asks for its classes again after a
     *  pause, not at once, and shows them once the server is back; a tab already left asks no more. */
    @Test
    public void mallTabRetriesItsClassesAfterAPause() {
        String url = System.getProperty("shop.server");
        System.setProperty("shop.server", "http://127.0.0.1:1"); // nothing listens there
        android.support.v4.app.FragmentManager fm = org.robolectric.Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class)
                .setup().get().getSupportFragmentManager();
        com.telrovex.songbeishop.ui.fragment.TabNewMallFragment left = new com.telrovex.songbeishop.ui.fragment.TabNewMallFragment();
        fm.beginTransaction().add(android.R.id.content, left).commitNow();
        answered(); // the failed request is not sent again at once
        fm.beginTransaction().remove(left).commitNow();
        pass(10000);
        answered();
        com.telrovex.songbeishop.ui.fragment.TabNewMallFragment mall = new com.telrovex.songbeishop.ui.fragment.TabNewMallFragment();
        fm.beginTransaction().add(android.R.id.content, mall).commitNow();
        answered();
        System.setProperty("shop.server", url);
        waitFor("the classes", () -> {
            pass(500);
            return texts(mall.getView()).contains("推荐");
        });
    }

    @Test
    public void welfareTabListsPointsGoodsAndOpensThem() {
        MainActivity main = main(R.id.ll_main_mall);
        showsGoods(main, "粮油副食", "家居生活", "保温杯 500ml");
        clickItem(main, R.id.exchange_goods_list, 0, 0);
        assertEquals(2003, follow(main, CommodityDetailActivity.class).getIntent().getIntExtra("goodId", 0));
        // on the 家居生活 tab (after the all-goods tab and 粮油副食), a sub-class picture lists the points goods of the tab's sub-classes
        ((ViewPager) main.findViewById(R.id.lv2goods)).setCurrentItem(2);
        // the tab pages belong to the welfare tab's own (child) fragment manager
        android.support.v4.app.Fragment welfare = null;
        for (android.support.v4.app.Fragment w : main.getSupportFragmentManager().getFragments()) {
            if (w instanceof WelFareFragment) welfare = w;
        }
        for (android.support.v4.app.Fragment f : welfare.getChildFragmentManager().getFragments()) {
            if (f instanceof ClassGoodswelfFragment && f.getArguments().getInt("index") == 2) {
                clickItem(f.getView(), R.id.classlist, 0, R.id.classlv2image);
            }
        }
        ClassgoodsWelActivity c = follow(main, ClassgoodsWelActivity.class);
        showsGoods(c, "家居日用", "保温杯 500ml");
        assertFalse(shown(c).contains("洗衣液 3kg 家庭装"));
    }

    @Test
    public void wholesaleFromHomeListsGoodsOfEachClassForBuyers() {
        // signed in as the seeded buyer 1002 (not a shop, userType 2): the prefs the login screens write
        JSONObject u = get("consumer/getUserInfoByUserId?userId=1002").getJSONObject("data");
        PreferencesUtil.putString("ui", u.getString("id"), true);
        PreferencesUtil.putString("ut", u.getString("userType"), true);
        PreferencesUtil.putString("u", u.toJSONString(), true);
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.bulkPurchaseInto).getVisibility());
        click(main, R.id.bulkPurchaseInto);
        ProcurementClassificationActivity a = follow(main, ProcurementClassificationActivity.class);
        showsGoods(a, "粮油副食", "家居生活", "五常大米 5kg", "保温杯 500ml");
        clickItem(a, R.id.goodsList, 0, 0);
        assertEquals("1", follow(a, CommodityDetailActivity.class).getIntent().getStringExtra("ispur"));
    }

    /** A wholesale class without sub-classes gets an empty page; the other classes show their goods. */
    @Test
    public void wholesaleClassWithoutSubClassesShowsAnEmptyPage() {
        server.add("classes", "{\"id\":\"321\",\"className\":\"时令新品\",\"parentId\":\"0\",\"type\":\"3\",\"classType\":3}");
        ProcurementClassificationActivity a = start(ProcurementClassificationActivity.class);
        showsGoods(a, "时令新品", "五常大米 5kg", "保温杯 500ml");
    }
}

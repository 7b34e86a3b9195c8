package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telrovex.songbeishop.ui.activity.BrandDetailActivity;
import com.telrovex.songbeishop.ui.activity.ClassgoodsWelNewActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.MallGoodsClassifyActivity;
import com.telrovex.songbeishop.ui.activity.ProcurementClassificationActivity;
import com.telrovex.songbeishop.ui.activity.RecommendGoodsActivity;
import com.telrovex.songbeishop.ui.activity.SearchGoodsTypeIdActivity;
import com.telrovex.songbeishop.ui.activity.SpecialDetailActivity;
import com.telrovex.songbeishop.ui.activity.WelFareActivity;
import com.telrovex.songbeishop.ui.search.SearchActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Browsing jobs: search (J13), goods lists (J14), the welfare mall (J15) and wholesale (J16). */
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

    /** Starts the activity of the given class among those {@code from} asked for (permission pages come first). */
    private static <T extends Activity> T opened(Activity from, Class<T> c) {
        Intent[] next = new Intent[1];
        waitFor(c.getSimpleName(), () -> {
            Intent i = Shadows.shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent().getClassName().equals(c.getName())) next[0] = i;
            return next[0] != null;
        });
        return start(c, next[0]);
    }

    @Test
    public void homeFeedShowsTheServerDataAndLeadsToTheLists() {
        MainActivity main = StartTest.firstRun();
        // the hot word, the news ticker, the home tab titles and goods, the floor's goods, the guide icons
        showsGoods(main, "五常大米", "平台年货节即将开启", "精选", "农家土鸡蛋 30枚", "现金价：¥59.9", "粮油");
        click(main, R.id.tvSearch);
        assertEquals(1, opened(main, SearchActivity.class).getIntent().getIntExtra("from", 0));
        click(main, R.id.bulkPurchaseInto);
        showsGoods(opened(main, ProcurementClassificationActivity.class), "五常大米 5kg");
        // tab 1, the welfare mall (J15): its classes and points goods
        click(main, R.id.ll_main_mall);
        showsGoods(main, "粮油副食", "家居生活", "保温杯 500ml");
    }

    private static SearchActivity search(String word) {
        SearchActivity a = start(SearchActivity.class);
        ((EditText) a.findViewById(R.id.et_search)).setText(word);
        click(a, R.id.iv_search);
        return a;
    }

    @Test
    public void searchFindsGoodsByName() {
        SearchActivity a = search("大米");
        showsGoods(a, "五常大米 5kg");
        assertFalse(shown(a).contains("洗衣液 3kg 家庭装"));
    }

    @Test
    public void searchRefusesAnEmptyWord() {
        SearchActivity a = search("  ");
        assertEquals("搜索词不能为空！", ShadowToast.getTextOfLatestToast());
        pass(1000);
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
    public void classGoodsListOpensDetail() {
        SearchGoodsTypeIdActivity a = open(SearchGoodsTypeIdActivity.class, "search", "301");
        showsGoods(a, "五常大米 5kg", "农家土鸡蛋 30枚");
        assertFalse(shown(a).contains("保温杯 500ml"));
        assertEquals("米面粮油", ((android.widget.TextView) a.findViewById(R.id.tv_activity_search_center_title)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_search_list);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2001, Shadows.shadowOf(a).getNextStartedActivity().getIntExtra("goodId", 0));
    }

    @Test
    public void recommendListsNewGoodsOrMustBuys() {
        RecommendGoodsActivity a = start(RecommendGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendGoodsActivity.class).putExtra("type", true));
        showsGoods(a, "农家土鸡蛋 30枚", "保温杯 500ml");
        assertFalse(shown(a).contains("五常大米 5kg"));
    }

    @Test
    public void specialAndBrandShowTheirGoods() {
        SpecialDetailActivity s = open(SpecialDetailActivity.class, "classId", "302");
        showsGoods(s, "米面粮油", "五常大米 5kg");
        BrandDetailActivity b = open(BrandDetailActivity.class, "classId", "312");
        showsGoods(b, "家居日用", "保温杯 500ml", "洗衣液 3kg 家庭装");
    }

    @Test
    public void unknownSpecialLeavesThePageEmpty() {
        SpecialDetailActivity s = open(SpecialDetailActivity.class, "classId", "999");
        pass(2000);
        assertFalse(shown(s).contains("五常大米 5kg"));
    }

    @Test
    public void classifyOpensOnTheGivenClassAndItsSubClasses() {
        MallGoodsClassifyActivity a = open(MallGoodsClassifyActivity.class, "classid", "311");
        showsGoods(a, "家居生活", "家居日用");
        ClassgoodsWelNewActivity c = open(ClassgoodsWelNewActivity.class, "classId", "302");
        showsGoods(c, "米面粮油", "禽蛋");
    }

    @Test
    public void welfareMallListsPointsGoods() {
        WelFareActivity a = start(WelFareActivity.class);
        showsGoods(a, "粮油副食", "家居生活", "保温杯 500ml");
    }

    @Test
    public void wholesaleListsGoodsOfEachClass() {
        ProcurementClassificationActivity a = start(ProcurementClassificationActivity.class);
        showsGoods(a, "粮油副食", "家居生活", "五常大米 5kg", "保温杯 500ml");
    }
}

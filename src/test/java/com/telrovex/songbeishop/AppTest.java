package com.telrovex.songbeishop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ShopServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * Base of the job tests: the stand-in server runs in-process on a free port (reset before each
 * test) and the OkGo stand-in is pointed at it through the shop.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
        }
        server.reset();
        System.setProperty("shop.server", server.url());
        // state that statics keep from an earlier test in this JVM: click guards, event subscribers
        set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        set(com.telrovex.songbeishop.util.DoubleClick.class, "lastClickTime", 0L);
        set(com.telrovex.songbeishop.util.SingleClick.class, "preTime", 0L);
        set(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    /** Answers still in flight belong to this test: run them here, not in the next test's app. */
    @org.junit.After
    public void answerInFlight() {
        answered();
    }

    protected static void set(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The lock of the server's store: while a test holds it, the server answers nothing. */
    static Object serverLock() throws Exception {
        java.lang.reflect.Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        return store.get(server);
    }

    /** A record of the server's store, read over HTTP as the app would. */
    static com.alibaba.fastjson.JSONObject get(String path) {
        try (java.io.InputStream in = new java.net.URL(server.url() + "/app/" + path).openStream()) {
            return com.alibaba.fastjson.JSON.parseObject(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A user as the server keeps it. */
    static com.alibaba.fastjson.JSONObject user(String id) {
        return get("consumer/getUserInfoByUserId?userId=" + id).getJSONObject("data");
    }

    /** Signed in as a user of the server: the prefs the login screens write (PassWordLoginActivity:270-276). */
    static void signedIn(String id) {
        com.alibaba.fastjson.JSONObject u = user(id);
        com.telrovex.songbeishop.util.PreferencesUtil.putString("ui", u.getString("id"), true);
        com.telrovex.songbeishop.util.PreferencesUtil.putString("i", u.getString("integral"), true);
        com.telrovex.songbeishop.util.PreferencesUtil.putString("ut", u.getString("userType"), true);
        com.telrovex.songbeishop.util.PreferencesUtil.putString("u", u.toJSONString(), true);
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the requests in flight are answered and their callbacks have run. */
    public static void answered() {
        okhttp3.Dispatcher d = com.lzy.okgo.OkGo.getClient().dispatcher();
        // callbacks run first: an answer's callback may send the next request of a chain
        waitFor("the answers", () -> {
            ShadowLooper.idleMainLooper();
            return d.runningCallsCount() == 0 && d.queuedCallsCount() == 0;
        });
    }

    /** Lets queued and delayed main-thread work run, as time passing would. */
    public static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper();
        return c.get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls));
    }

    /** The main screen after the first run (consent and guide done), on the tab with the given click id. */
    public static com.telrovex.songbeishop.ui.activity.MainActivity main(int tab) {
        com.telrovex.songbeishop.util.PreferencesUtil.putBoolean("Auth", true);
        com.telrovex.songbeishop.util.PreferencesUtil.putBoolean("splash", true);
        // the home tab asks for the location on a thread of its own: granted, it starts no permission screen
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.telrovex.songbeishop.ui.activity.MainActivity m = start(com.telrovex.songbeishop.ui.activity.MainActivity.class);
        click(m, tab);
        return m;
    }

    /** Starts the activity that {@code from} asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no activity", next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " but " + next.getComponent().getClassName() + " was started");
        }
        return start(expected, next);
    }

    /** Waits until {@code from} has started {@code cls} (passing the permission screens by) and starts it. */
    public static <T extends Activity> T reach(Activity from, Class<T> cls) {
        Intent[] hit = new Intent[1];
        waitFor(cls.getSimpleName(), () -> {
            pass(50);
            for (Intent i; hit[0] == null && (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) hit[0] = i;
            }
            return hit[0] != null;
        });
        return start(cls, hit[0]);
    }

    /** The laid-out row at a position of the list with this id, after the answers in flight (a late one may refill the
     *  list); time passes while it waits, as a changed list lays out on a frame. */
    public static View row(View root, int listId, int position) {
        android.support.v7.widget.RecyclerView list = root.findViewById(listId);
        answered();
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            pass(50);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View row(Activity a, int listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}

/*
 * Drives the app's start-up under Robolectric and checks where each route ends: a fresh run
 * through consent and the three-page guide, a later run through the cached advert, and two stops
 * (a maintenance notice, refused consent). Each test sets its state first (granted storage
 * permissions, the "Auth" and "splash" preferences, a queued server answer) and only then starts
 * WelcomeActivity, since the route from that screen depends on them. firstRun is the shared path:
 * the home-feed test and the launcher tool both build on the MainActivity it returns.
 */
package com.telrovex.songbeishop;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telrovex.songbeishop.other.AdvPhotoObtainService;
import com.telrovex.songbeishop.ui.activity.FlashScreenActivity;
import com.telrovex.songbeishop.ui.activity.MainActivity;
import com.telrovex.songbeishop.ui.activity.NewLoginActivity;
import com.telrovex.songbeishop.ui.activity.SplashActivity;
import com.telrovex.songbeishop.ui.activity.WelcomeActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;
import com.telrovex.songbeishop.view.AuthorizationAgainDialog;
import com.telrovex.songbeishop.view.NewMaintainMsgDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, from the launcher to the main screen. */
public class StartTest extends AppTest {

    /** A first run: consent given, storage allowed, the guide, then the main screen. */
    public static MainActivity firstRun() {
        // Granted before the first screen starts, so the run is not stopped at a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue("the consent dialog shows", consent.isShowing());
        // Accepting takes two clicks in this order, yesUserLy then leftTv;
        // refusedConsentAsksAgainAndGoesNowhere clicks rightTv instead.
        consent.findViewById(R.id.yesUserLy).performClick();
        consent.findViewById(R.id.leftTv).performClick();
        SplashActivity splash = reach(welcome, SplashActivity.class);
        ViewPager guide = splash.findViewById(R.id.vp_splash_image);
        // The guide has exactly three pages, so the index 2 set next is the last one.
        assertEquals(3, guide.getAdapter().getCount());
        guide.setCurrentItem(2);
        pass(500);
        // A ViewPager keeps neighbouring pages as children too, and child order does not follow
        // page order, so every child with a click listener is clicked rather than one picked by
        // index.
        for (int i = 0; i < guide.getChildCount(); i++) {
            View page = guide.getChildAt(i);
            if (page.hasOnClickListeners()) page.performClick();
        }
        return follow(splash, MainActivity.class);
    }

    @Test
    public void firstRunShowsTheGuideThenTheHomeFeedFromTheServer() {
        MainActivity main = firstRun();
        // Getting through the guide stores "splash" as true; laterRun sets the same flag to skip
        // the guide.
        assertTrue(PreferencesUtil.getBoolean("splash", false));
        waitFor("home goods from the server", () -> texts(main.getWindow().getDecorView()).toString().contains("五常大米 5kg"));
        // the five tabs: the member and cart tabs ask for a sign-in when nobody is signed in
        String[] tags = {"mall", "vip", "cart", "mine"};
        // tags lines up with tabs by index; the member and cart entries (indexes 1 and 2) are
        // never read, because those clicks open the login screen instead.
        int[] tabs = {R.id.ll_main_mall, R.id.ll_main_member, R.id.ll_main_cart, R.id.ll_main_mine};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            // Taken on every turn, also for tabs that open no screen, so an intent queued by one
            // click is never read at a later index.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (i == 1 || i == 2) {
                assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
            } else {
                assertTrue(tags[i], main.getSupportFragmentManager().findFragmentByTag(tags[i]).isVisible());
            }
        }
        // Going to the main tab and back to Mine must reuse the fragment tagged "mine" rather than
        // add a second one, which the count below checks.
        click(main, R.id.ll_main_main);
        click(main, R.id.ll_main_mine);
        click(main, R.id.ll_main_mall);
        assertEquals("one Mine page under the mall tab after two visits", 1,
                main.getSupportFragmentManager().getFragments().stream().filter(f -> "mine".equals(f.getTag())).count());
    }

    @Test
    public void laterRunShowsTheCachedAdvertThenTheMainScreen() {
        // "Auth" true stands for consent already given (refusing leaves it false, as the last test
        // checks), so no consent dialog appears in this run.
        PreferencesUtil.putBoolean("Auth", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the advert that an earlier run's service fetched and cached
        Robolectric.buildService(AdvPhotoObtainService.class, new Intent()).create().startCommand(0, 1);
        // Waits until the service has stored the advert under "advejson", so the welcome screen
        // starts with it already there.
        waitFor("the advert cached", () -> com.telrovex.songbeishop.util.ACache.get(RuntimeEnvironment.getApplication()).getAsString("advejson") != null);
        // A "splash" flag of true marks the guide as seen, which sends this run to
        // FlashScreenActivity instead of SplashActivity.
        PreferencesUtil.putBoolean("splash", true);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        FlashScreenActivity flash = reach(welcome, FlashScreenActivity.class);
        pass(10000);
        // the started screens, less the welcome screen's second, delayed jump (it has finished,
        // but nothing destroys it here)
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains the queue until null; the check only asks that MainActivity is among the started
        // screens, not that it comes first or alone.
        for (Intent i; (i = shadowOf(flash).getNextStartedActivity()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
    }

    @Test
    public void maintenanceShowsTheNoticeInsteadOfGoingOn() {
        server.add("maintenance", "{\"title\":\"系统维护\",\"content\":\"维护中\",\"version\":\"3.3.0\",\"endTime\":\"2026-12-15 08:00\"}");
        PreferencesUtil.putBoolean("Auth", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor("the maintenance notice", () -> ShadowDialog.getLatestDialog() instanceof NewMaintainMsgDialog);
        // After pass(7000), a null next intent means the welcome screen started nothing while the
        // notice was up.
        pass(7000);
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void refusedConsentAsksAgainAndGoesNowhere() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.rightTv).performClick();
        pass(100);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AuthorizationAgainDialog && again.isShowing());
        assertFalse(PreferencesUtil.getBoolean("Auth", false));
        pass(7000);
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }
}

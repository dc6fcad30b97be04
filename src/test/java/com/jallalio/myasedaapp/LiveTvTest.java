/*
 * Drives the phone and tablet live TV screens and the full-screen player under Robolectric. The
 * WebView shadows show which page each player last loaded and with which settings, and the
 * activity shadows show which intent each button or back press started and whether the screen
 * finished. Each test builds fresh activities with setup(), which runs create, start and resume,
 * so every check starts from the state just after the page load.
 */
package com.jallalio.myasedaapp;

import static com.jallalio.myasedaapp.UserSteps.assertBrowses;
import static com.jallalio.myasedaapp.UserSteps.assertOpens;
import static com.jallalio.myasedaapp.UserSteps.click;
import static com.jallalio.myasedaapp.UserSteps.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 11 to 14; the WebViews are Robolectric's shadows, so no page is fetched. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    /**
     * The phone page and the full-screen page share a host, while the tablet page is on another
     * host, so each screen is checked against its own address.
     */
    private static final String PHONE_PAGE = "http://sunrisemedia.example/MediaExtention_Player/MobilePlyr.html";
    private static final String FULL_PAGE = "http://sunrisemedia.example/MediaExtention_Player/MediaTablet.html";
    private static final String TABLET_PAGE = "http://media.example/MediaExtention_Player/MediaTablet.html";
    /**
     * Both TV screens must hand this same address to the browser from their YouTube button.
     */
    private static final String YOUTUBE =
            "https://www.youtube.com/embed/live_stream?channel=YOUR_CHANNEL_ID&autoplay=1";

    private static Activity phone() {
        return Robolectric.buildActivity(LiveTV_Activity.class).setup().get();
    }

    private static Activity tablet() {
        return Robolectric.buildActivity(Tv_Tablet_Activity.class).setup().get();
    }

    private static WebView player(Activity screen, int webViewId) {
        return screen.findViewById(webViewId);
    }

    /**
     * The flag is one bit of the window's layout flags, so it is masked out rather than compared,
     * and other bits the theme sets do not matter.
     */
    private static boolean keptOn(Activity screen) {
        return (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** Another page, then the screen's refresh: the player page is loaded again. */
    private static void assertRefreshReloads(Activity screen, int webViewId, int refreshId, String page) {
        // A blank page is loaded first so the last loaded URL differs from the player page, and
        // the assertion can only pass if the refresh loaded the page again.
        player(screen, webViewId).loadUrl("about:blank");
        screen.findViewById(refreshId).performClick();
        assertEquals(page, shadowOf(player(screen, webViewId)).getLastLoadedUrl());
    }

    @Test
    public void phonePlayerPageLoads() {
        Activity screen = phone();
        WebView player = player(screen, R.id.Phone_WebView);
        assertEquals(PHONE_PAGE, shadowOf(player).getLastLoadedUrl());
        assertTrue(player.getSettings().getJavaScriptEnabled());
        assertTrue(keptOn(screen));
        // At the default test size the phone screen must stay open; the sw600dp case below is the
        // contrast.
        assertFalse(screen.isFinishing());
    }

    /**
     * The sw600dp qualifier makes Robolectric report a smallest width of 600dp, so the phone
     * screen hands over to the tablet screen and finishes instead of staying beneath it.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void largeScreenIsSentOnToTabletTv() {
        Activity screen = phone();
        assertOpens(Tv_Tablet_Activity.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneRefreshYouTubeAndMenuButtons() {
        Activity screen = phone();
        assertRefreshReloads(screen, R.id.Phone_WebView, R.id.myStreamRefresh, PHONE_PAGE);

        // The YouTube button only starts a browser view and must not finish the screen, so the
        // stream page is still there on return.
        assertBrowses(YOUTUBE, click(screen, R.id.YouTubeLink));
        assertFalse(screen.isFinishing());

        // The shadow is taken before the menu click so the destroy check reads the same WebView
        // that leaving is expected to destroy.
        ShadowWebView player = shadowOf(player(screen, R.id.Phone_WebView));
        assertOpens(MainMenuScreen.class, click(screen, R.id.btnPage));
        assertTrue(player.wasDestroyCalled());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneBackKeyOpensMenuWithHistoryElseLeaves() {
        Activity screen = phone();
        // Even with page history, the phone back key leaves for the menu rather than stepping back
        // inside the page.
        shadowOf(player(screen, R.id.Phone_WebView)).setCanGoBack(true);
        screen.onBackPressed();
        assertOpens(MainMenuScreen.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());

        // A fresh screen whose WebView has no history: back only has to finish it, and no started
        // intent is checked.
        screen = phone();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fullScreenPlayerAndItsReturn() throws Exception {
        Activity tv = phone();
        // follow builds the activity the full-screen button started, using that intent, so the
        // full-screen player is created as the system would create it.
        Activity full = follow(click(tv, R.id.GoFullScreen));
        assertTrue(tv.isFinishing());

        assertEquals(MainWebActivity.class, full.getClass());
        WebView player = player(full, R.id.MyAsedaWebView);
        assertEquals(FULL_PAGE, shadowOf(player).getLastLoadedUrl());
        assertTrue(player.getSettings().getJavaScriptEnabled());
        assertTrue(player.getSettings().getLoadWithOverviewMode());
        assertTrue(player.getSettings().getUseWideViewPort());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, full.getRequestedOrientation());
        assertTrue(keptOn(full));

        // Return goes to the phone menu rather than to the phone TV screen, which already finished
        // when the full-screen player opened.
        assertOpens(MainMenuScreen.class, click(full, R.id.btnReturn));
        assertTrue(full.isFinishing());
    }

    @Test
    public void fullScreenBackKeyStepsBackInThePage() {
        // Built directly rather than through the phone screen, because the back key here depends
        // only on the WebView's history.
        Activity full = Robolectric.buildActivity(MainWebActivity.class).setup().get();
        ShadowWebView player = shadowOf(player(full, R.id.MyAsedaWebView));
        player.setCanGoBack(true);
        full.onBackPressed();
        // Unlike the phone TV screen, back here calls goBack exactly once on the player and the
        // activity stays open.
        assertEquals(1, player.getGoBackInvocations());
        assertFalse(full.isFinishing());
    }

    @Test
    public void tabletTvPageControlsAndBack() {
        Activity screen = tablet();
        assertEquals(TABLET_PAGE, shadowOf(player(screen, R.id.WebView_tablet)).getLastLoadedUrl());
        assertTrue(player(screen, R.id.WebView_tablet).getSettings().getJavaScriptEnabled());
        assertTrue(keptOn(screen));

        assertRefreshReloads(screen, R.id.WebView_tablet, R.id.Refresh_btn, TABLET_PAGE);
        assertBrowses(YOUTUBE, click(screen, R.id.YouTubeLink));

        assertOpens(Main_menu_tablet_activity.class, click(screen, R.id.btnGOback));
        assertTrue(screen.isFinishing());

        // A fresh tablet screen: with page history the back key still leaves for the tablet menu,
        // as on the phone.
        screen = tablet();
        shadowOf(player(screen, R.id.WebView_tablet)).setCanGoBack(true);
        screen.onBackPressed();
        assertOpens(Main_menu_tablet_activity.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}

/*
 * Reaches each media links screen as a user does, by clicking the menu entry and building the
 * started activity from its intent, so the phone menu yields the phone screen and the tablet menu
 * the tablet subclass. The tests then check that the three links only start browser views and that
 * the back button returns to the right menu and finishes.
 */
package com.jallalio.myasedaapp;

import static com.jallalio.myasedaapp.UserSteps.assertBrowses;
import static com.jallalio.myasedaapp.UserSteps.assertOpens;
import static com.jallalio.myasedaapp.UserSteps.click;
import static com.jallalio.myasedaapp.UserSteps.follow;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: each media links screen, reached through its menu's own handler. */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaTest {

    private static Activity fromPhoneMenu() throws Exception {
        return follow(click(Robolectric.buildActivity(MainMenuScreen.class).setup().get(), R.id.mysocialMedia));
    }

    private static Activity fromTabletMenu() throws Exception {
        // The tablet menu uses the same entry id as the phone menu; which screen class opens
        // depends on that menu's handler.
        return follow(click(Robolectric.buildActivity(Main_menu_tablet_activity.class).setup().get(),
                R.id.mysocialMedia));
    }

    @Test
    public void eachLinkOpensInABrowserAndTheScreenStays() throws Exception {
        for (Activity screen : new Activity[] {fromPhoneMenu(), fromTabletMenu()}) {
            assertBrowses("https://www.facebook.com/YOUR_PAGE_ID", click(screen, R.id.facebookLink));
            assertBrowses("https://twitter.com/YOUR_ACCOUNT", click(screen, R.id.twitterLink));
            assertBrowses("https://www.youtube.com/channel/YOUR_CHANNEL_ID", click(screen, R.id.YouTubeLink));
            // Following a link must not finish the screen, so it is still beneath the browser.
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void backReturnsToItsMenu() throws Exception {
        Activity screen = fromPhoneMenu();
        assertOpens(MainMenuScreen.class, click(screen, R.id.btnPage));
        assertTrue(screen.isFinishing());

        screen = fromTabletMenu();
        assertOpens(Main_menu_tablet_activity.class, click(screen, R.id.btnPage));
        assertTrue(screen.isFinishing());
    }
}

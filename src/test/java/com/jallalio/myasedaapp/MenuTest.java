/*
 * Checks both main menus under Robolectric by clicking each entry in each menu's own inflated
 * layout and reading the intent it started. Entries that move to another screen must finish the
 * menu, while the website link must leave it open. The same view ids are used in both layouts,
 * except for quit.
 */
package com.jallalio.myasedaapp;

import static com.jallalio.myasedaapp.UserSteps.assertBrowses;
import static com.jallalio.myasedaapp.UserSteps.assertOpens;
import static com.jallalio.myasedaapp.UserSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 to 7 on both menus, each entry clicked in the menu's own layout. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Activity phone() {
        return Robolectric.buildActivity(MainMenuScreen.class).setup().get();
    }

    private static Activity tablet() {
        return Robolectric.buildActivity(Main_menu_tablet_activity.class).setup().get();
    }

    /** Each of the entries opens the menu's target screen and finishes the menu. */
    private static void assertEntriesOpen(int[] entries, Class<? extends Activity> fromPhone,
            Class<? extends Activity> fromTablet) {
        // Both menus are built afresh for every entry, because a clicked entry finishes its menu
        // and the next click needs a live one.
        for (int entry : entries) {
            Activity menu = phone();
            assertOpens(fromPhone, click(menu, entry));
            assertTrue(menu.isFinishing());

            menu = tablet();
            assertOpens(fromTablet, click(menu, entry));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        for (Activity menu : new Activity[] {phone(), tablet()}) {
            // The share entry starts a chooser that wraps the send intent, so the plain-text
            // intent is read from the chooser's EXTRA_INTENT.
            Intent chooser = click(menu, R.id.share_app);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The title extra is a CharSequence, hence toString before comparing it with a String.
            assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());

            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals("Android Solve", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // Only containment is checked, so wording around the store link can change without
            // breaking the test.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                    .contains("https://play.google.com/store/apps/details?id=com.jallalio.myasedaapp"));
        }
    }

    @Test
    public void radioEntriesOpenTheRadio() {
        // Three ids per target: the main entry plus the bottom bar's icon and its text label,
        // present in both layouts.
        assertEntriesOpen(new int[] {R.id.myRadio, R.id.bottomRadio, R.id.bottom_text_radio},
                Radiopage.class, Radiopage_tablet_activity.class);
    }

    @Test
    public void liveTvEntriesOpenLiveTv() {
        assertEntriesOpen(new int[] {R.id.myLiveTV, R.id.bottomLiveTV, R.id.bottom_text_LiveTV},
                LiveTV_Activity.class, Tv_Tablet_Activity.class);
    }

    @Test
    public void mediaLinksEntriesOpenTheLinksScreen() {
        assertEntriesOpen(new int[] {R.id.mysocialMedia, R.id.bottomSocMedia, R.id.bottom_text_SocMedia},
                mySocialMedia.class, mySocialMedia_tablet.class);
    }

    @Test
    public void websiteOpensInABrowserAndTheMenuStays() {
        for (Activity menu : new Activity[] {phone(), tablet()}) {
            assertBrowses("http://www.sunrisemedia.example", click(menu, R.id.asedawebsite));
            assertFalse(menu.isFinishing());
        }
    }

    @Test
    public void quitFinishesTheMenu() {
        // Quit has a different id in each layout, so each menu is clicked directly; quitting
        // starts no screen, and only finishing is checked.
        Activity menu = phone();
        menu.findViewById(R.id.QuitProgram).performClick();
        assertTrue(menu.isFinishing());

        menu = tablet();
        menu.findViewById(R.id.Programquit).performClick();
        assertTrue(menu.isFinishing());
    }
}

/*
 * Static helpers shared by the tests: click a view and take the next intent its activity started,
 * build an activity from such an intent, and check an intent's target class or browser address.
 */
package com.jallalio.myasedaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** What the tests do as a user would: click a view of the inflated layout, follow what it starts. */
final class UserSteps {

    private UserSteps() {
    }

    /** Clicks the view, so its layout's binding runs, and returns the activity that it started. */
    static Intent click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        // Takes the next started intent off the shadow's queue, so each one is read once; the
        // result is null if the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Opens the screen that an intent names, as the system does. */
    static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void assertOpens(Class<? extends Activity> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    static void assertBrowses(String address, Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals(address, started.getDataString());
    }
}

/*
 * Asks the package manager for the launch intent of the app's own package, which Robolectric
 * resolves from the manifest's launcher entry. It then builds the activity that intent names and
 * checks that it is the phone main menu with its navigation view inflated.
 */
package com.jallalio.myasedaapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, as a device's launcher does it: the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensThePhoneMainMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);

        Activity menu = UserSteps.follow(launch);

        assertEquals(MainMenuScreen.class, menu.getClass());
        assertNotNull(menu.findViewById(R.id.nav_view));
        // Printed so a run from the command line shows which screen opened.
        System.out.println("Started " + menu.getLocalClassName() + " from the launcher");
    }
}

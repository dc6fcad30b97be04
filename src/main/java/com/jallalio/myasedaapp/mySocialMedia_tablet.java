/*
 * Reuses the phone screen's layout and link handlers through inheritance and overrides only the
 * back handler, which starts the tablet menu and then finishes this screen.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.view.View;

/**
 * Tablet media links screen: the phone screen's layout and links, returning to the tablet menu.
 */
public class mySocialMedia_tablet extends mySocialMedia {

    @Override
    public void btnPage(View view) {
        Intent myMenu = new Intent(mySocialMedia_tablet.this, Main_menu_tablet_activity.class);
        startActivity(myMenu);
        finish();
    }
}

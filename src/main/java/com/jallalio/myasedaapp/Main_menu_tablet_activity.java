/*
 * Tablet main menu, matching the phone menu but sending each choice to the tablet version of that
 * screen. Each navigation handler starts one destination and then finishes this menu. Radio, live
 * TV and social media each have three handlers (menu item, bottom icon, bottom text) that behave
 * the same. Share and website open outside apps and keep the menu open.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class Main_menu_tablet_activity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu_tablet_activity);

// Nav Bar Starts

        BottomNavigationView mBottomNav = findViewById(R.id.nav_view);

     //Bottom Nav End

       Button btnShares = findViewById(R.id.share_app);
        // Only the share button gets its listener in code. A tap sends the same text as the phone
        // menu does.
        btnShares.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                bottomShareApp();
            }
        });

    }

    // Share Messages
    private void bottomShareApp()
    {
        // ACTION_SEND with a text/plain type lets any app that accepts plain text receive the
        // subject and message.
        Intent shareApp = new Intent(Intent.ACTION_SEND);
        shareApp.setType("text/plain");
        shareApp.putExtra(Intent.EXTRA_SUBJECT, "Android Solve");
        shareApp.putExtra(Intent.EXTRA_TEXT, "The new SUNRISE MEDIA GROUP App: (1) Download your copy (2) Share the link to others  "
                + "https://play.google.com/store/apps/details?id=com.jallalio.myasedaapp&hl=en");

        // The chooser makes the user pick a target app on every share.
        startActivity(Intent.createChooser(shareApp, "Share Via"));
    }
    
    // My Radio
    public void myRadio(View view) { // tablet menu
        // All three radio handlers open the tablet radio screen, whose return buttons come back to
        // this menu.
        Intent btn_radio = new Intent(Main_menu_tablet_activity.this, Radiopage_tablet_activity.class);
        startActivity(btn_radio);
        finish();
    }
    // Nav Radio
    public void bottomRadio(View view) { // tablet menu
        Intent radio_button = new Intent(Main_menu_tablet_activity.this, Radiopage_tablet_activity.class);
        startActivity(radio_button);
        finish();
    }
    public void bottom_text_radio(View view) { // tablet menu
        Intent radio_btn = new Intent(Main_menu_tablet_activity.this, Radiopage_tablet_activity.class);
        startActivity(radio_btn);
        finish();
    }

    // My LiveTV
    public void myLiveTV(View view) { // tablet menu
        // Live TV goes straight to the tablet TV screen, with no width check along the way.
        Intent btn_tv = new Intent(Main_menu_tablet_activity.this, Tv_Tablet_Activity.class);
        startActivity(btn_tv);
        finish();
    }
    // My LiveTV
    public void bottomLiveTV(View view) { // tablet menu
        Intent goLive_TV = new Intent(Main_menu_tablet_activity.this, Tv_Tablet_Activity.class);
        startActivity(goLive_TV);
        finish();
    }
    public void bottom_text_LiveTV(View view) {
        Intent Livetv_btn = new Intent(Main_menu_tablet_activity.this, Tv_Tablet_Activity.class);
        startActivity(Livetv_btn);
        finish();
    }
    // My Media Links
    public void mysocialMedia(View view) { // tablet menu
        // All three social media handlers open the tablet social media screen.
        Intent btn_Links = new Intent(Main_menu_tablet_activity.this, mySocialMedia_tablet.class);
        startActivity(btn_Links);
        finish();
    }
    // My Media Links
    public void bottomSocMedia(View view) { // tablet menu
        Intent bottomSocmedia = new Intent(Main_menu_tablet_activity.this, mySocialMedia_tablet.class);
        startActivity(bottomSocmedia);
        finish();
    }
    public void bottom_text_SocMedia(View view) { // tablet menu
        Intent bottom_Links = new Intent(Main_menu_tablet_activity.this, mySocialMedia_tablet.class);
        startActivity(bottom_Links);
        finish();
    }

    // My Website
    public void asedawebsite(View view) { // tablet menu
        // ACTION_VIEW with CATEGORY_BROWSABLE on an http URI hands the site to a browser, and this
        // menu stays open behind it.
        Intent ww_Link = new Intent();
        ww_Link.setAction(Intent.ACTION_VIEW);
        ww_Link.addCategory(Intent.CATEGORY_BROWSABLE);
        ww_Link.setData(Uri.parse("http://www.sunrisemedia.example"));
        startActivity(ww_Link);
    }

// Quit Program
    public void Programquit(View view) { // tablet menu
        // Only finishes this activity. Nothing else is released here.
        finish();
    }
}

/*
 * Phone main menu. Each navigation handler starts one destination screen and then finishes the
 * menu, so pressing back there does not return here. Radio, live TV and social media each have
 * three handlers (menu item, bottom icon, bottom text) that do exactly the same thing. Sharing and
 * the website open outside apps through the system and leave the menu open behind them.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainMenuScreen extends AppCompatActivity  {

    ImageView myAppExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu_activity_screen);

// Nav Bar Starts

        BottomNavigationView mBottomNav = findViewById(R.id.nav_view);

     //Bottom Nav End

      Button btnShare = findViewById(R.id.share_app);
      // Only the share button gets its listener in code. Its click builds the share intent and
      // sends it.
      btnShare.setOnClickListener(new View.OnClickListener()
      {
          @Override
          public void onClick(View v) {
              shareAsedaApp();
          }
      });

    }

    // Share Messages
    private void shareAsedaApp()
    {
        // ACTION_SEND with a text/plain type lets any app that accepts plain text receive the
        // subject and message.
        Intent asedaApp = new Intent(Intent.ACTION_SEND);
        asedaApp.setType("text/plain");
        asedaApp.putExtra(Intent.EXTRA_SUBJECT, "Android Solve");
        asedaApp.putExtra(Intent.EXTRA_TEXT, "The new SUNRISE MEDIA GROUP App: (1) Download your copy (2) Share the link to others  "
            + "https://play.google.com/store/apps/details?id=com.jallalio.myasedaapp&hl=en");

        // Wrapping the intent in a chooser asks the user to pick a target each time instead of
        // using a remembered default.
        startActivity(Intent.createChooser(asedaApp, "Share Via"));

    }
// My Radio
    public void myRadio(View view) { // phone menu
        // All three radio handlers open the phone radio screen.
        Intent btn_radio = new Intent(MainMenuScreen.this, Radiopage.class);
        startActivity(btn_radio);
        finish();
    }
    // Nav Radio
    public void bottomRadio(View view) { // phone menu
        Intent radio_button = new Intent(MainMenuScreen.this, Radiopage.class);
        startActivity(radio_button);
        finish();
    }
    public void bottom_text_radio(View view) { // phone menu
        Intent radio_btn = new Intent(MainMenuScreen.this, Radiopage.class);
        startActivity(radio_btn);
        finish();
    }
    // My LiveTV
    public void myLiveTV(View view) { // phone menu
        // The phone menu always opens the phone live TV screen. That screen redirects to the
        // tablet TV screen on wide displays.
        Intent btn_tv = new Intent(MainMenuScreen.this, LiveTV_Activity.class);
        startActivity(btn_tv);
        finish();
    }
    // My LiveTV
    public void bottomLiveTV(View view) { // Phone menu
        Intent goLive_TV = new Intent(MainMenuScreen.this, LiveTV_Activity.class);
        startActivity(goLive_TV);
        finish();
    }
    public void bottom_text_LiveTV(View view) {
        Intent Livetv_btn = new Intent(MainMenuScreen.this, LiveTV_Activity.class);
        startActivity(Livetv_btn);
        finish();
    }
    // My Media Links
    public void mysocialMedia(View view) { // phone menu
        // All three social media handlers open the phone social media screen.
        Intent btn_Links = new Intent(MainMenuScreen.this, mySocialMedia.class);
        startActivity(btn_Links);
        finish();
    }
    // My Media Links
    public void bottomSocMedia(View view) { // Phone menu
        Intent bottomSocmedia = new Intent(MainMenuScreen.this, mySocialMedia.class);
        startActivity(bottomSocmedia);
        finish();
    }
    public void bottom_text_SocMedia(View view) { // Phone menu
        Intent bottom_Links = new Intent(MainMenuScreen.this, mySocialMedia.class);
        startActivity(bottom_Links);
        finish();
    }
    // My Website
    public void asedawebsite(View view) { // phone menu
        // ACTION_VIEW with CATEGORY_BROWSABLE on an http URI opens the site in whichever browser
        // handles it. The menu is not finished here.
        Intent ww_Link = new Intent();
        ww_Link.setAction(Intent.ACTION_VIEW);
        ww_Link.addCategory(Intent.CATEGORY_BROWSABLE);
        ww_Link.setData(Uri.parse("http://www.sunrisemedia.example"));
        startActivity(ww_Link);
    }

// Quit Program
    public void QuitProgram(View view) { // Phone Menu
        // Only finishes the menu. Nothing else is stopped here.
        finish();
    }
}

/*
 * Shows the media links layout and handles its clicks. Each link handler passes one fixed address
 * to openLink, which starts a browsable view intent without finishing, so the browser opens above
 * this screen. The back handler starts the phone menu and finishes this screen, so it does not
 * stay on the back stack.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Phone media links screen. Each link opens in a browser and leaves this screen open beneath it.
 */
public class mySocialMedia extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.social_media_activity);
    }

    /**
     * Public and taking a View so the layout can bind it as a click handler; the tests reach it by
     * clicking the view with this id.
     */
    public void facebookLink(View view) {
        openLink("https://www.facebook.com/YOUR_PAGE_ID");
    }

    public void twitterLink(View view) {
        openLink("https://twitter.com/YOUR_ACCOUNT");
    }

    public void YouTubeLink(View view) {
        openLink("https://www.youtube.com/channel/YOUR_CHANNEL_ID");
    }

    private void openLink(String address) {
        Intent link = new Intent();
        link.setAction(Intent.ACTION_VIEW);
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        link.setData(Uri.parse(address));
        startActivity(link);
    }

    public void btnPage(View view) {
        Intent myMenu = new Intent(mySocialMedia.this, MainMenuScreen.class);
        startActivity(myMenu);
        finish();
    }
}

/*
 * Shows a live stream page in an embedded web view on phones and sends tablets to a separate
 * tablet TV screen. onCreate picks the path by the smallest screen width, and only the phone path
 * loads the page, so LiveTVwebView is set only on that path. The other handlers go to the menu, to
 * an external browsable view, or to a landscape player, and each one that starts a screen also
 * closes this one.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class LiveTV_Activity extends AppCompatActivity{

    private WebView LiveTVwebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configuration configuration = getResources().getConfiguration();
        int smallestWidth = configuration.smallestScreenWidthDp;

        // A smallest width of 600dp or more counts as a tablet. This screen then finishes at once
        // without inflating the phone layout, so the web view field stays null on this path.
        if(smallestWidth >= 600){
            Intent goTablet = new Intent(LiveTV_Activity.this, Tv_Tablet_Activity.class);
            startActivity(goTablet);
            finish();
       }else {
            setContentView(R.layout.livetv_activity);

            // Keeps the display awake while the stream is watched.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            LiveTVwebView = findViewById(R.id.Phone_WebView);
            LiveTVwebView.getSettings().setJavaScriptEnabled(true);

            LiveTVwebView.loadUrl("http://sunrisemedia.example/MediaExtention_Player/MobilePlyr.html");
            // Setting a plain WebViewClient makes links load inside this view instead of in an
            // external browser.
            WebViewClient webViewClient = new WebViewClient();
            LiveTVwebView.setWebViewClient(webViewClient); //LiveTV Phone

       }

    }
    @Override
    public void onBackPressed (){

        // When the page has history, back opens the main menu instead of stepping back in the
        // page. With no history, the default back handling closes the screen.
        if(LiveTVwebView.canGoBack()){
            Intent myIntent = new Intent(LiveTV_Activity.this, MainMenuScreen.class);
            startActivity(myIntent);
            finish();

        }else{
            super.onBackPressed();
        }
    }
    public void btnPage (View view){

        Intent MyMenu = new Intent(LiveTV_Activity.this, MainMenuScreen.class);
        // The web view is destroyed before the menu starts, so the stream stops along with this
        // screen.
        LiveTVwebView.destroy();
        startActivity(MyMenu);
        finish();

    }

    public void myStreamRefresh(View view) {
        // Looks the view up again and reloads the same page, which restarts the stream from the
        // beginning.
        LiveTVwebView = findViewById(R.id.Phone_WebView);
        LiveTVwebView.getSettings().setJavaScriptEnabled(true);

        LiveTVwebView.loadUrl("http://sunrisemedia.example/MediaExtention_Player/MobilePlyr.html");
        WebViewClient webViewClient = new WebViewClient();
        LiveTVwebView.setWebViewClient(webViewClient); // LiveTV
    }
    public void YouTubeLink(View view) {

        Intent tubeLink = new Intent();
        tubeLink.setAction(Intent.ACTION_VIEW);

        tubeLink.addCategory(Intent.CATEGORY_BROWSABLE);
        tubeLink.setData(Uri.parse("https://www.youtube.com/embed/live_stream?channel=YOUR_CHANNEL_ID&autoplay=1"));
        startActivity(tubeLink);
    }

    public void GoFullScreen(View view) {
        // Opens the landscape web player and closes this screen.
        Intent GoLand = new Intent(LiveTV_Activity.this, MainWebActivity.class);
        startActivity(GoLand);
        finish();
    }
}

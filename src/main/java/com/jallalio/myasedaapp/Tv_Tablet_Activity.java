package com.jallalio.myasedaapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class Tv_Tablet_Activity extends AppCompatActivity {
    private WebView Tv_tablet_webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livetv_tablet_activity);
        // Keeps the screen awake during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Tv_tablet_webView=findViewById(R.id.WebView_tablet);

        Tv_tablet_webView.getSettings().setJavaScriptEnabled(true);
        Tv_tablet_webView.loadUrl("http://media.example/MediaExtention_Player/MediaTablet.html");
        // With a WebViewClient set, links clicked in the page load inside this WebView rather than
        // opening another app.
        Tv_tablet_webView.setWebViewClient(new WebViewClient());
    }
    public void onBackPressed()
    {
        // When the WebView has page history, Back opens the main menu and closes this activity
        // instead of stepping back a page; with no history, the default handling closes this
        // activity.
        if (Tv_tablet_webView.canGoBack()==true)
        {
            Intent intent = new Intent(Tv_Tablet_Activity.this, Main_menu_tablet_activity.class);
            startActivity(intent);
            finish();
        }
        else
        {
            super.onBackPressed();
        }

    }
    public void btnGOback(View view)
    {
        // go back to main menu
        Intent intent = new Intent(Tv_Tablet_Activity.this, Main_menu_tablet_activity.class);
        // The WebView must not be used once destroyed, so the activity is finished straight after.
        Tv_tablet_webView.destroy();
        startActivity(intent);
        finish();

    }
    public void Refresh_btn(View view)
    {
        // refresh the webView
        Tv_tablet_webView=findViewById(R.id.WebView_tablet);
        Tv_tablet_webView.getSettings().setJavaScriptEnabled(true);
        Tv_tablet_webView.loadUrl("http://media.example/MediaExtention_Player/MediaTablet.html");
        Tv_tablet_webView.setWebViewClient(new WebViewClient());
    }
    public void YouTubeLink(View view)
    {
        // open the YouTube live stream in a browser
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://www.youtube.com/embed/live_stream?channel=YOUR_CHANNEL_ID&autoplay=1"));
        startActivity(intent);

    }
}

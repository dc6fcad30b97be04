/*
 * Landscape stream player. It loads the tablet player page in a web view with JavaScript enabled
 * and keeps the screen on. Back steps through the page history before leaving, and btnReturn goes
 * to the phone main menu.
 */
package com.jallalio.myasedaapp;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainWebActivity extends AppCompatActivity{
    private WebView AsedaWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_web_activity);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AsedaWebView = findViewById(R.id.MyAsedaWebView);
        AsedaWebView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport fits the page's layout width to the screen
        // instead of showing it at natural zoom.
        AsedaWebView.getSettings().setLoadWithOverviewMode(true);
        AsedaWebView.getSettings().setUseWideViewPort(true);

        AsedaWebView.loadUrl("http://sunrisemedia.example/MediaExtention_Player/MediaTablet.html");
        WebViewClient webViewClient = new WebViewClient();
        AsedaWebView.setWebViewClient(webViewClient);

        // Orientation is locked to landscape however the device is held.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed (){
        // Back moves through page history first. The activity closes only when there is no history
        // left.
        if(AsedaWebView.canGoBack()){
            AsedaWebView.goBack();
        }else{
            super.onBackPressed();
        }
    }
    public void btnReturn(View view){

        Intent myIntent = new Intent(MainWebActivity.this, MainMenuScreen.class);
        startActivity(myIntent);
        finish();

    }
}

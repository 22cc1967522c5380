/*
 * Shows a local HTML page in a WebView that has a JavaScript bridge, then opens an external https
 * address in a browser view with Custom Tabs extras. Startup configures the WebView, exposes the
 * bridge to page scripts and loads the bundled asset page. It then builds a view intent carrying
 * toolbar color, URL-bar hiding, instant-app, exit-animation and session extras, and starts it
 * with a fade entrance.
 */
package com.obdelia.andapp;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import web.app.bridge.WebAppInterface;

public class MainActivity extends Activity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById( R.id.webview );
        // A 1 percent initial scale, with the wide viewport and overview mode, opens the page
        // zoomed out as far as allowed so its full width fits on screen.
        webView.setInitialScale(1);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Registered before loadUrl so that the first loaded page already sees the global object
        // named Android.
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        webView.getSettings().setJavaScriptEnabled( true );
        webView.loadUrl( "file:///android_asset/index.html" );

        // Both overrides are empty, so page completion and load errors get no handling here.
        webView.setWebViewClient( new UrlLoadingClient() {
            @Override
            public void onPageFinished( WebView view, String url ) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            }
        } );

        // Open the site in a Custom Tab
        Intent my_intent = new Intent( "android.intent.action.VIEW" );

        // ORing in 0xFF000000 makes the alpha byte fully opaque, so 0x00336699 becomes 0xFF336699.
        Integer toolbarColor = ContextCompat.getColor( this, R.color.colorPrimary ) | 0xFF000000;

        String keyURL_BAR_HIDING = "android.support.customtabs.extra.ENABLE_URLBAR_HIDING";
        my_intent.putExtra(keyURL_BAR_HIDING, true);

        ActivityOptions entranceActivityTransitions = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in, android.R.anim.fade_out
        );

        // The exit-animation extra, applied when the tab is closed.
        String keyExitActivityAnimations = "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE";
        ActivityOptions exitActivityTransitions = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in, android.R.anim.fade_out
        );
        my_intent.putExtra(keyExitActivityAnimations, exitActivityTransitions.toBundle());

        // Custom Tabs require the session extra to be present, even without a session
        if (!my_intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            // A null binder still creates the session key, which browsers read as a Custom Tabs
            // request.
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            my_intent.putExtras(session);
        }

        String EXTRA_ENABLE_INSTANT_APPS = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS";
        my_intent.putExtra(EXTRA_ENABLE_INSTANT_APPS, true);

        Bundle extras = new Bundle();

        if (toolbarColor != null) {

            // The color goes into a separate bundle that putExtras then merges into the intent.
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }

        my_intent.putExtras(extras);

        Uri uri = Uri.parse("https://greetings.example");
        my_intent.setData(uri);
        ContextCompat.startActivity(this, my_intent, entranceActivityTransitions.toBundle() );

    }

    public class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url ) {
            return false;
        }
    }
}

/*
 * Robolectric tests of MainActivity that use its web view's shadow to check the bundled start
 * page, the bridge registered as Android, in-view navigation, and the custom tab launched at
 * startup.
 */
package com.obdelia.andapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import web.app.bridge.WebAppInterface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test gets a newly created, started and resumed activity, because JUnit builds a fresh
     * instance for every test method.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ShadowWebView webView = shadowOf(activity.webView);

    @Test
    public void loadsBundledPageWithJavaScript() {
        assertEquals("file:///android_asset/index.html", webView.getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pageBridgeShowsToast() {
        ((WebAppInterface) webView.getJavascriptInterface("Android")).showToast("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationStaysInWebView() {
        // A false result means the web view loads the URL itself instead of handing it to another
        // app.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://greetings.example/next"));
    }

    @Test
    public void opensCustomTab() {
        // Setup alone launches the tab for a result, so it is the next queued launch.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.intent.action.VIEW", started.intent.getAction());
        assertEquals("https://greetings.example", started.intent.getDataString());
        assertEquals(0xFF3F51B5, started.intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        // The launch options must carry the fade-in enter animation.
        assertEquals(android.R.anim.fade_in, started.options.getInt("android:activity.animEnterRes"));
    }
}

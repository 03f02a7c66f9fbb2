package com.melbemex.androidadslibrary.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** A simple web ad opens what the user taps in the browser. */
@RunWith(RobolectricTestRunner.class)
public class AdRendererTest {

    @Test
    public void onlyTheFirstLoadAfterATapOpensTheBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        AdRenderer renderer = new AdRenderer(new BaseAdView(app, 0), AdSize2.BANNER);
        WebView webView = new WebView(app);
        renderer.initSimpleWebView(webView, "<html><body><a href=\"https://example.com/\">ad</a></body></html>");
        // the banner's bounds on screen, which the tap falls in
        webView.setRight(320);
        webView.setBottom(50);
        shadowOf(webView).setHitTestResult(
                ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/"));
        WebViewClient client = shadowOf(webView).getWebViewClient();

        tap(webView);
        client.onLoadResource(webView, "https://example.com/landing");
        assertEquals("https://example.com/landing", shadowOf(app).getNextStartedActivity().getDataString());
        client.onLoadResource(webView, "https://example.com/image.png");
        assertNull("a later load of the page opened the browser too", shadowOf(app).getNextStartedActivity());

        tap(webView);
        client.onLoadResource(webView, "https://example.com/again");
        assertEquals("https://example.com/again", shadowOf(app).getNextStartedActivity().getDataString());
    }

    private static void tap(WebView webView) {
        long now = SystemClock.uptimeMillis();
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}

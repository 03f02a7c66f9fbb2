/*
 * Shows a news banner page in a WebView, with a progress dialog while each page loads. onCreate
 * binds the views, reads the banner URL and location from the Intent extras, then configures and
 * loads the WebView. setupWebView needs both the bound WebView and bannerUrl, so that order
 * matters. A URL ending in .pdf is wrapped in a Google Docs viewer URL so the WebView can render
 * it. onDestroy dismisses the dialog, and clearView stops and destroys the WebView.
 */
package com.melrorix.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;

import java.util.Locale;

/**
 * UI class that shows a news banner page in a web view
 *
 */
public class NewsBannerActivity extends BaseThemingActivity {

    public WebView webView;
    public String bannerUrl;
    public ProgressDialog progressDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired = false;
        super.onCreate(savedInstanceState);// must be call before setConentView()
        setContentView(R.layout.activity_news_banner_layout);// must be call after onCreate()
        setToolBarAJCC();
        bindViews();// init all views
        readExtras();
        setupWebView();
    }

    @Override
    public void clearView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        webView = null;
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        clearView();
    }

    public final void readExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            bannerUrl = extras.getString("KEY_BANNER_SPECIALITY_LIST_URL");
            // The check ignores case, and Locale.ROOT keeps the lowercasing independent of the
            // device language; for example, "report.PDF" also matches.
            if (bannerUrl != null && bannerUrl.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                bannerUrl = "https://docs.google.com/gview?embedded=true&url=" + bannerUrl;
            }
            // A missing location defaults to 0 and is tracked as the special banner; other values
            // record no tracking.
            int location = extras.getInt("KEY_BANNER_LOCATION",0);
            switch (location) {
                case 0:
                    // Special
                    generalTracking(this, getString(R.string.sn_activity_onco_news_feed_banner_special));
                    sendIntercomEvent(R.string.sn_activity_onco_news_feed_banner_special);
                    break;
            }
        }
    }

    /**
     * Bind XML views to objects
     */
    public final void bindViews() {
        webView = (WebView) findViewById(R.id.wv_news_banner);
        // The dialog is only created here; onPageStarted shows it.
        progressDialog = new ProgressDialog(NewsBannerActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
    }

    public final void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        // The dialog is shown when a page starts and dismissed when it finishes. The isFinishing
        // checks avoid touching the dialog while the activity is closing.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (!isFinishing()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(progressDialog!=null && !progressDialog.isShowing() && !isFinishing())
                progressDialog.show();
            }

        });
        webView.loadUrl(bannerUrl);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(
                R.anim.slide_in_left_1,
                R.anim.slide_out_right);
    }
}

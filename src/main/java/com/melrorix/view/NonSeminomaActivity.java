/*
 * Displays a bundled HTML page of non-seminoma risk stratification in a WebView, under a
 * prognostic scores toolbar. onCreate binds the views, loads the page, then records the screen for
 * analytics and Intercom. On destroy, clearView destroys the WebView and drops the view
 * references.
 */
package com.melrorix.view;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;

/**
 * UI class for non-seminoma prognostic groups
 *
 */
public class NonSeminomaActivity extends BaseThemingActivity{

    public WebView webView;
    public LinearLayout mainContainer;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired=false;
        super.onCreate(savedInstanceState);// must be call before setConentView()
        setContentView(R.layout.activity_non_seminoma_layout);// must be call after onCreate()
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores),getString(R.string.risk_strat_title));
        bindViews();// init all views
        setupListeners();
        loadContent();// load initial content
        sendScreen(R.string.sn_activity_non_seminoma);
        sendIntercomEvent(R.string.sn_activity_non_seminoma);
    }

    @Override
    public void clearView() {
        mainContainer = null;
        // The null check covers destruction before bindViews has assigned the WebView.
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    @Override
    public void onInfoClick() {
        super.onInfoClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(
                R.anim.slide_in_left_1,
                R.anim.slide_out_right);
    }

    /**
     * Bind XML views to objects
     */
    public final void bindViews()
    {
        context = this;
        mainContainer = (LinearLayout)findViewById(R.id.sp_llMainContainer);
        webView = (WebView)findViewById(R.id.nsl_wvHtmlInfo);
    }

    public final void setupListeners()
    {

    }

    public final void loadContent()
    {
        webView.loadUrl("file:///android_asset/RiskStratificationNonSemicoma.html");
    }
}

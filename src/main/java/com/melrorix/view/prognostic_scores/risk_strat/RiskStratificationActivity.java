/*
 * Shows a choice between two follow-up screens and opens SeminomaActivity or NonSeminomaActivity
 * for the button pressed. onCreate sets the base-class flags, inflates the layout, reads the
 * favourite extras, wires both buttons through initViews and reports the screen through
 * sendAnalytics. Each button's lambda logs a screen and a Firebase event before starting its
 * activity with a slide transition, and onDestroy drops the button references through clearView.
 */
package com.melrorix.view.prognostic_scores.risk_strat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;
import com.melrorix.view.NonSeminomaActivity;
import com.melrorix.view.SeminomaActivity;

public class RiskStratificationActivity extends BaseThemingActivity {
    public Button seminomaButton;
    public Button nonSeminomaButton;
    public Context context;

    /**
     * The cast holds because onCreate stores this in context. overridePendingTransition follows
     * startActivity right away, so the slide applies to that launch. The View argument is unused.
     */
    private void openSeminoma(View v) {
        sendScreen(R.string.event_ga_risk_strat_seminoma);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_fb_risk_strat_seminoma), new Bundle());
        startActivity(new Intent(this, SeminomaActivity.class));
        ((Activity) this.context).overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    /**
     * Same sequence as openSeminoma, with the non-seminoma event names and target screen.
     */
    private void openNonSeminoma(View v) {
        sendScreen(R.string.event_ga_risk_strat_non_seminoma);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_fb_risk_strat_non_seminoma), new Bundle());
        startActivity(new Intent(this, NonSeminomaActivity.class));
        ((Activity) this.context).overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left);
    }

    public final void initViews() {
        this.seminomaButton = (Button) findViewById(R.id.rsl_btnSeminoma);
        this.nonSeminomaButton = (Button) findViewById(R.id.rsl_btnNonSeminoma);
        // Each lambda is bound to one fixed target, whichever view it receives.
        this.seminomaButton.setOnClickListener(v -> openSeminoma(v));
        this.nonSeminomaButton.setOnClickListener(v -> openNonSeminoma(v));
        // Repeats the work of checkForTheFavourites, which onCreate has already called, so
        // checkFav runs a second time with the same names.
        if (getIntent().getStringExtra("ScreenName") != null) {
            calName =  getIntent().getStringExtra("ScreenName");
        } else {
            calName = "";
        }
        if (getIntent().getStringExtra("ActiivityName") != null) {
            favActivityName = getIntent().getStringExtra("ActiivityName");
        } else {
            favActivityName = "";
        }
        checkFav();
    }

    /**
     * Uses an empty string for a missing extra, so calName and favActivityName are never null when
     * checkFav runs.
     */
    public final void checkForTheFavourites() {
        if (getIntent().getStringExtra("ScreenName") != null) {
            calName =  getIntent().getStringExtra("ScreenName");
        } else {
            calName = "";
        }
        if (getIntent().getStringExtra("ActiivityName") != null) {
            favActivityName = getIntent().getStringExtra("ActiivityName");
        } else {
            favActivityName = "";
        }
        checkFav();
    }

    @Override
    public void clearView() {
        this.seminomaButton = null;
        this.nonSeminomaButton = null;
    }

    @Override
    public void onBackPressed() {
        // Back handling goes through the OnBackPressedDispatcher, then the exit slide is applied.
        super.getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m_isCustomActionBarRequired = false;
        m_isFavRequired = true;
        super.onCreate(savedInstanceState);
        // Set before initViews so the click handlers can cast it to Activity.
        this.context = this;
        m_isInfoRequired = true;
        isJavaInfoRequired = true;
        infoScreenName = RiskStratificationActivity.class.getSimpleName();
        setContentView(R.layout.activity_risk_stratification_layout);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.risk_strat_title));
        setToolbarFavIcon();
        checkForTheFavourites();
        initViews();
        sendAnalytics();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearView();
    }

    /**
     * Records a screen view, an Intercom event, a Firebase event with an empty bundle and the
     * Intercom screen label, once per onCreate.
     */
    public final void sendAnalytics() {
        sendScreen(R.string.sn_activity_risk_startification);
        sendIntercomEvent(R.string.sn_activity_risk_startification);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_risk_strat_screen), new Bundle());
        BaseActionBarActivity.updateCurrentScreenInIntercom(this, "Risk Stratification for Advanced Germ Cell Tumours");
    }
}

package com.melrorix.view.prognostic_scores.risk_strat;

import android.os.Bundle;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;

/**
 * Info screen of the risk stratification for advanced germ cell tumours, opened from the info
 * button of RiskStratificationActivity. It shows static text under the AJCC toolbar and reports the
 * view once, when created.
 */
public class RiskStratificationInfoActivity extends BaseThemingActivity {

    @Override
    public void onBackPressed() {
        super.getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees them: no custom bar, info or favourite.
        m_isCustomActionBarRequired = false;
        m_isInfoRequired = false;
        m_isFavRequired = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_stratification_info);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.risk_strat_title));
        sendAnalytics();
    }

    public final void sendAnalytics() {
        sendScreen(R.string.event_risk_strat_info);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_risk_strat_info), new Bundle());
    }
}

package com.melrorix.view.colon_cancer;

import android.os.Bundle;

import com.melrorix.core.BaseActionBarActivity;
import com.melrorix.core.BaseThemingActivity;
import com.melrorix.core.R;

/**
 * Info screen of the adjuvant colon cancer calculator, opened from the info button of
 * ColonCancerCalculationActivity. It shows static text under the AJCC toolbar and reports the view
 * once, when created.
 */
public class ColonCancerInfoActivity extends BaseThemingActivity {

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
        setContentView(R.layout.activity_colon_cancer_info);
        setToolBarAJCC();
        setToolBarLeftTitleAJCC(getString(R.string.adjuvant_tools), getString(R.string.accc_title));
        sendAnalytics();
    }

    public final void sendAnalytics() {
        sendScreen(R.string.event_colon_cancer_info);
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.event_colon_cancer_info), new Bundle());
    }
}

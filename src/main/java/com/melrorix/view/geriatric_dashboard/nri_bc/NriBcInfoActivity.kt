/*
 * Shows the info layout under a toolbar with two title strings. It logs the info analytics event
 * and plays a slide animation when the back button closes the screen.
 */
package com.melrorix.view.geriatric_dashboard.nri_bc

import android.os.Bundle
import com.melrorix.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NriBcInfoActivity : Hilt_NriBcInfoActivity() {

    @Inject
    lateinit var nriBcAnalytics: NriBcAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are assigned before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired=false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nri_bcinfo)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.geriatric_assessment), getString(R.string.nriBC_title))
        // This runs on every onCreate, including recreation after a configuration change, so a
        // rotation logs the info event again.
        nriBcAnalytics.nriBCInfoFBandGA()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1,R.anim.slide_out_right)
    }

}

/*
 * Shows the SSIGN info screen under the shared AJCC toolbar and reports the view once, when the
 * screen is created. Going back plays a slide animation.
 */
package com.melrorix.view.prognostic_scores.ssign

import android.os.Bundle

import com.melrorix.core.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SSIGNInfoActivity : Hilt_SSIGNInfoActivity() {

    @Inject
    lateinit var ssignAnalytics: SSIGNAnalytics

    override fun onBackPressed() {
        super.onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so the base class already has them when it
        // runs. Here they switch off the custom action bar, info and favourite options.
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ssigninfo)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores),getString(R.string.ssign_title))
        ssignAnalytics.sendInfoFBandGA()
    }
}

/*
 * Shows the static information page for the CRP Bellmunt score and logs an info event. The event
 * is sent from onCreate, so it is logged again whenever the activity is recreated.
 */
package com.melrorix.view.prognostic_scores.crp_bellmunt

import android.os.Bundle
import com.melrorix.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CBellmuntInfoActivity : Hilt_CBellmuntInfoActivity() {
    @Inject
    lateinit var cBellmuntAnlaytics: CBellmuntAnlaytics

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crp_bellmunt_info_activity)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.crp_bellmunt_title))

        cBellmuntAnlaytics.infoFBandGA()
    }

    /**
     * Back navigation goes through the dispatcher first. The slide animation is then applied to
     * the closing transition.
     */
    override fun onBackPressed() {
        super.onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }


}

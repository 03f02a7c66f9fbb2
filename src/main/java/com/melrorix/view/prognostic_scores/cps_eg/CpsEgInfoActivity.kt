/*
 * Static CPS-EG information screen. It sets the base-class flags before super.onCreate, inflates
 * the layout, sets the prognostic-scores toolbar titles and logs an info-screen analytics event.
 */
package com.melrorix.view.prognostic_scores.cps_eg

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCpsEgInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CpsEgInfoActivity : Hilt_CpsEgInfoActivity() {

    @Inject
    lateinit var cpsEgAnalytics: CpsEgAnalytics

    lateinit var binding: ActivityCpsEgInfoBinding

    /**
     * Pops through the dispatcher, then plays the same slide animation as the other CPS-EG
     * screens.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?){
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cps_eg_info)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.cps_eg_title))
        with(cpsEgAnalytics){
            cpsEgInfoFBandGA()
        }
    }
}

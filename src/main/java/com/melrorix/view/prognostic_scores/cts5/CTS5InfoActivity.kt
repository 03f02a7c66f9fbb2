/*
 * Shows the CTS5 information screen with a toolbar titled by the prognostic scores section and the
 * CTS5 name. It logs the info analytics event on creation, and back navigation plays a slide-out
 * transition.
 */
package com.melrorix.view.prognostic_scores.cts5

import android.os.Bundle
import com.melrorix.core.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CTS5InfoActivity : Hilt_CTS5InfoActivity() {

    @Inject lateinit var ctS5Analytics: CTS5Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate so BaseActivity's onCreate sees them.
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cts5_info)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            this.getString(R.string.prognostic_scores),
            this.getString(R.string.cts5_title)
        )

        ctS5Analytics.cts5InfoFBandGA()
    }

    override fun onBackPressed() {
        super.onBackPressedDispatcher.onBackPressed()
        // The transition is applied after the dispatcher handles back, so it overrides the default
        // animation.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}

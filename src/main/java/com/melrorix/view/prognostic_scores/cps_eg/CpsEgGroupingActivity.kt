/*
 * Shows the staging title and definition text for the clinical or pathologic CPS-EG variant.
 * onCreate sets the base-class flags before super.onCreate, inflates the binding and sets up the
 * toolbar. It then reads the button key from the intent, logs analytics for that key and fills
 * both text views, so the binding must exist before updateStagingInfo runs.
 */
package com.melrorix.view.prognostic_scores.cps_eg

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCpsEgGroupingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CpsEgGroupingActivity : Hilt_CpsEgGroupingActivity() {

    @Inject
    lateinit var cpsEgAnalytics: CpsEgAnalytics

    lateinit var binding: ActivityCpsEgGroupingBinding

    private fun updateStagingInfo(buttonKey:String?) {
        // The key is compared with string resources. A null or unknown key puts the empty-text
        // resource in both views.
        val (title, definitions) = when (buttonKey) {
            getString(R.string.key_cps_eg_staging_clinical) -> {
                getString(R.string.cps_staging_title_clinical) to getString(R.string.cps_staging_definitions_clinical)
            }
            getString(R.string.key_cps_eg_staging_pathologic) -> {
                getString(R.string.cps_staging_title_pathologic) to getString(R.string.cps_staging_definitions_pathologic)
            }
            else -> getString(R.string.empty_text) to getString(R.string.empty_text)
        }
        binding.stagingTitleTV.text = title
        binding.stagingDefinitionTV.text = definitions
    }

    /**
     * Back is handled by the dispatcher first, then the slide-out animation is applied.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cps_eg_grouping)
        binding.stagingDefinitionTV.apply {
              text
        }
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.cps_eg_title))
        // The key is null when the extra is absent; it is still passed on to analytics and the
        // staging update.
        val buttonKey = intent.getStringExtra(getString(R.string.button_key))
        with(cpsEgAnalytics){
            cpsEgGroupingFBandGA(buttonKey)
        }

        updateStagingInfo(buttonKey)
    }
}

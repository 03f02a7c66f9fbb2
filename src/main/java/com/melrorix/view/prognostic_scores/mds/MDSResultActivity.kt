/*
 * Shows the MDS result screen from a score, a serum value and a transfusion value passed in the
 * launching intent. The score appears in a circle tinted with the theme colour. MDSViewModel turns
 * the score into a risk group and a probability text, and the risk group plus the two input values
 * go to result analytics. onCreate builds the binding and toolbar, and onResume then fills the
 * views through initView.
 */
package com.melrorix.view.prognostic_scores.mds

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.common.Utils
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityMdsresultBinding
import com.melrorix.core.utils.CommonUtills
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MDSResultActivity : Hilt_MDSResultActivity() {

    lateinit var binding: ActivityMdsresultBinding
    private val viewModel: MDSViewModel by viewModels()
    /**
     * Holds UNIDENTIFIED_VALUE (-10) until initView reads a real score, and the views stay empty
     * while it is -10.
     */
    private var score: Int = UNIDENTIFIED_VALUE
    private var serum: String = ""
    private var rbcTransfusion: String = ""
    /**
     * This is an instance field, so a new instance of the activity (for example after recreation)
     * will send the result event again.
     */
    private var resultAnalyticsSent = false

    companion object {
        const val UNIDENTIFIED_VALUE = -10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = MDSResultActivity::class.java.simpleName
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mdsresult)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.mds_title))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation. The result analytics event is sent
        // only once per screen instance.
        initView()
    }

    fun initView() {
        // The screen is filled only if all three extras are present, and otherwise nothing is
        // shown or sent.
        if (intent.hasExtra("mds_score")
                && intent.hasExtra("mds_serum")
                && intent.hasExtra("mds_rbc_transfusion")
        ) {
            // An intent missing the score gives the -10 default here, which the following check
            // rejects.
            score = intent.getIntExtra("mds_score", UNIDENTIFIED_VALUE)
            serum = intent.getStringExtra("mds_serum")!!
            rbcTransfusion = intent.getStringExtra("mds_rbc_transfusion")!!
            if (score != UNIDENTIFIED_VALUE) {
                binding.mdsScoreBtn.text = score.toString()
                Utils.getColorBasedOnTheme(R.attr.themeSolidColor, this).let {
                    binding.mdsScoreBtn.background = CommonUtills.tintDrawable(
                        this, it, R.drawable.intercom_solid_circle
                    )
                }
                // first is the risk group label and second is the probability text, and both are
                // formatted into string resources.
                viewModel.getScoreDetails(score).run {
                    binding.mdsCategoryTV.text = getString(R.string.txt_result_response_grp, first)
                    binding.mdsCategoryNoteTV.text = getString(
                        R.string.txt_mds_result_response_probability, second
                    )
                    if (!resultAnalyticsSent) {
                        viewModel.sendResultAnalytics(first, serum, rbcTransfusion)
                        resultAnalyticsSent = true
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The pending transition is set after the dispatcher handles back, so closing slides in
        // from the left and out to the right.
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}

/*
 * Shows the SSIGN score passed in by the launching screen, along with the 5-year and 10-year
 * survival rates for that score. onCreate sets the theming flags, inflates the layout and sets up
 * the toolbar, then initResultView reads the score and the input list from the intent. It
 * subscribes to the view model's LiveData and only then asks for the result. Each non-null result
 * sends analytics and fills the two survival text views.
 */
package com.melrorix.view.prognostic_scores.ssign

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivitySsignresultBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.TitleAndQnInputItem

class SSIGNResultActivity : BaseThemingActivity() {

    lateinit var binding: ActivitySsignresultBinding
    private val viewModel: SSIGNResultViewModel by viewModels()
    private var shouldSendResultAnalytics = false

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        m_isInfoRequired = true
        super.onCreate(savedInstanceState)
        shouldSendResultAnalytics = savedInstanceState == null
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ssignresult)
        isJavaInfoRequired = true
        // Uses the input activity's class name as the info screen name, not this activity's own
        // name.
        infoScreenName = SSIGNInputActivity::class.java.simpleName
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.ssign_title))
        initResultView()
    }

    private fun initResultView() {
        // If the extra is missing, the score is 0, and that value is still shown and sent to the
        // calculation.
        val scoreValue = intent.getIntExtra("ssign_score", 0)
        binding.scoreBtn.text = scoreValue.toString()
        binding.scoreBtn.background = CommonUtills.tintDrawable(
            this,
            getColorFromAttribute(R.attr.themeSolidColor),
            R.drawable.intercom_solid_circle
        )
        val inputItems = intent.getSerializableExtra("ssign_input_list") as ArrayList<TitleAndQnInputItem>?
        viewModel.observeResultData()
            .observe(this) { resultModel: SSIGNResultModel? ->
                handleResultModel(
                    inputItems,
                    scoreValue,
                    resultModel
                )
            }
        // Requested after the observer is attached, so the posted result reaches handleResultModel
        // on the main thread.
        viewModel.getResultData(scoreValue)
    }


    private fun handleResultModel(
        inputItems: ArrayList<TitleAndQnInputItem>?,
        scoreValue: Int,
        resultModel: SSIGNResultModel?
    ) {
        // A null result skips both the analytics and the display, which leaves the survival texts
        // unset.
        if (resultModel != null) {
            if (shouldSendResultAnalytics) {
                viewModel.sendResultAnalytics(inputItems, scoreValue)
                shouldSendResultAnalytics = false
            }
            showSurvivalRates(resultModel)
        }
    }

    private fun showSurvivalRates(resultData: SSIGNResultModel) {
        // For example, a year_5 of 72.5 is formatted into the string resource, and a percent sign
        // is appended to the end.
        binding.survival5yrTV.text = getString(
            R.string.ssign_result_5yr_txt,
            resultData.year_5.toString()
        ) + "%"
        binding.survival10yrTV.text = getString(
            R.string.ssign_result_10yr_txt,
            resultData.year_10.toString()
        ) + "%"
    }

    /**
     * Routes the press through the dispatcher, then plays the slide-right exit transition.
     */
    override fun onBackPressed() {
        super.onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }
}

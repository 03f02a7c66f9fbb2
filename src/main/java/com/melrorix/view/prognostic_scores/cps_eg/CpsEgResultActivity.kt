/*
 * Shows the CPS-EG result for an input list passed in the intent under "cps_eg_input_list".
 * setupResultObserver runs after the binding is set. It reads the list, observes the view model's
 * result with this activity as lifecycle owner, then asks the view model to compute the result.
 * Each non-null result is displayed and sent to analytics together with the inputs.
 */
package com.melrorix.view.prognostic_scores.cps_eg

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCpsEgResultBinding
import com.melrorix.model.TitleAndQnInputItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CpsEgResultActivity : Hilt_CpsEgResultActivity() {

    private val viewModel: CpsEgResultViewModel by viewModels()
    private lateinit var binding: ActivityCpsEgResultBinding


    private fun setupResultObserver() {
        // From API 33 the typed overload is used, and older versions use the deprecated call. The
        // cast with as? yields null when the extra is missing or not an ArrayList.
        val cpsEgInputList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("cps_eg_input_list", ArrayList::class.java) as? ArrayList<TitleAndQnInputItem>
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("cps_eg_input_list") as? ArrayList<TitleAndQnInputItem>
        }

        // A result kept by the view model across recreation is shown again without being logged.
        val replayedResult = viewModel.observeResult().value
        viewModel.observeResult().observe(this) { cpsEgResult ->
            if (cpsEgResult != null && cpsEgResult === replayedResult) displayResult(cpsEgResult)
            else onResultReceived(cpsEgInputList,cpsEgResult)
        }

        // With no list, no result is requested and the views keep their layout defaults.
        if (replayedResult == null) cpsEgInputList?.let { viewModel.getResult(it) }
    }

    private fun onResultReceived(cpsEgInputList: ArrayList<TitleAndQnInputItem>?,cpsEgResult: CpsEgResultModel?) {
        // A null result is ignored, so nothing is shown or logged.
        cpsEgResult?.let {
            displayResult(it)
            viewModel.sendResultAnalytics(cpsEgInputList, it)
        }
    }

    fun displayResult(resultModel: CpsEgResultModel){
        // The value is put into the format resource and a percent sign is appended, so dmfs5year
        // 80 gives text ending in "80%".
        val cpsEgDMFSScore = "${String.format(getString(R.string.cps_result_dmfs_txt),resultModel.dmfs5year)}%"
        val cpsEgDSSScore = "${String.format(getString(R.string.cps_result_dss_txt),resultModel.dss5year)}%"
        binding.cpsBtnScore.text = resultModel.score.toString()
        binding.cpsEGDmfsTV.text = cpsEgDMFSScore
        binding.cpsEGDssTV.text = cpsEgDSSScore
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        m_isInfoRequired = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cps_eg_result)
        isJavaInfoRequired = true
        // The info screen is keyed to CpsEgActivity's simple name, not to this class.
        infoScreenName = CpsEgActivity::class.java.simpleName
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.prognostic_scores), getString(R.string.cps_eg_title))
        setupResultObserver()
    }
}

/*
 * Shows the COP rules page from a bundled HTML asset in a WebView and lets the user agree to it.
 * Tapping the agree button asks the view model to accept. The activity follows the view model's
 * states by toggling the shimmer. On Success it returns RESULT_OK with the agreed flag set and
 * finishes.
 */
package com.melrorix.view.cop.user_agreement

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.facebook.shimmer.Shimmer
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityCopUserAgreementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class COPUserAgreementActivity : Hilt_COPUserAgreementActivity() {

    /**
     * Activity-scoped view model supplied by Hilt, created lazily the first time viewModel is
     * read.
     */
    private val viewModelDelegate: kotlin.Lazy<COPUserAgreementVM> = viewModels()
    private val viewModel: COPUserAgreementVM
        get() = viewModelDelegate.value

    companion object {
        const val COP_TERMS_PATH = "file:///android_asset/COP/COP_terms.html"
    }

    private lateinit var binding: ActivityCopUserAgreementBinding

    /**
     * Loading builds and starts a half-alpha shimmer each time; any other state only hides it.
     */
    private fun setLoadingState(show: Boolean) {
        if (show) {
            binding.shimmerViewContainer.setShimmer(
                Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.5f).build()
            )
            binding.shimmerViewContainer.startShimmer()
        } else {
            binding.shimmerViewContainer.hideShimmer()
        }
    }


    fun observe() {
        viewModel.observeVM().observe(this) { viewState ->
            when (viewState) {
                COPUserAgreementViewState.Loading -> {
                    setLoadingState(true)
                }
                // COPUserAgreementContract.parseResult reads this result intent, so the caller
                // sees agreement only when both RESULT_OK and the true extra are present.
                COPUserAgreementViewState.Success -> {
                    setLoadingState(false)
                    val intent = Intent()
                    intent.putExtra(COPUserAgreementContract.COP_DID_USER_AGREED, true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                else -> {
                    setLoadingState(false)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)

        binding = (DataBindingUtil.setContentView(
            this, R.layout.activity_cop_user_agreement
        ) as ActivityCopUserAgreementBinding)
        binding.viewModel = viewModel

        val isViewingRulesAgain: Boolean =
            intent.getBooleanExtra(COPUserAgreementContract.COP_VIEWING_RULES_AGAIN, false)

        // When the screen is reopened only to reread the rules, the agree button is hidden, so no
        // acceptance can be sent from it.
        if (isViewingRulesAgain) {
            binding.btnCOPTnCIAgree.isVisible = false
        }

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.cop_rules_heading), "")

        observe()
        binding.copRulesWebView.loadUrl(COP_TERMS_PATH)

        binding.btnCOPTnCIAgree.setOnClickListener {
            viewModel.acceptCOPUserAgreement()
        }
    }
}

/*
 * Shows a welcome screen before the sponsored clinical trials list. On view creation it reads the
 * welcome text from the activity-scoped shared view model, renders it as HTML and sends a welcome
 * analytics event. Tapping begin marks the welcome as shown, sends a continue event and asks the
 * host activity to open the list.
 */
package com.melrorix.view.clinical_trials_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.media3.common.util.UnstableApi
import com.melrorix.core.databinding.FragmentCtListWelcomeBinding
import com.melrorix.core.utils.fromHtmlWithVersionCheck
import com.melrorix.core.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClinicalTrialsListWelcomeFragment : Hilt_ClinicalTrialsListWelcomeFragment() {

    lateinit var binding: FragmentCtListWelcomeBinding
    /**
     * Scoped to the activity, so this fragment and the list shown after it share one view model
     * instance.
     */
    private val viewModel by activityViewModels<SharedClinicalTrialsListViewModel>()

    @Inject
    lateinit var clinicalTrialsAnalytics: ClinicalTrialsAnalytics

    private val sharedViewModel: SharedClinicalTrialsListViewModel
        get() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCtListWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @UnstableApi
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val welcomeText = sharedViewModel.welcomeText
        // A missing label leaves the message empty instead of showing the text "null".
        binding.txtWelcomeMessage.text = welcomeText?.fromHtmlWithVersionCheck() ?: ""
        binding.btnBegin.setOnSingleClickListener {
            onContinueClicked()
        }
        clinicalTrialsAnalytics.sendSponsoredTrialsWelcomeEvent()
    }

    private fun onContinueClicked() {
        // The shown flag is updated before navigating, so it is recorded even if the list screen
        // fails to open.
        sharedViewModel.updateWelcomeScreenShownVariable()
        clinicalTrialsAnalytics.sendSponsoredTrialsWelcomeContinueEvent()
        // The fragment must be hosted by BaseClinicalTrialsListActivity; any other host makes this
        // cast throw ClassCastException.
        val listActivity = activity as BaseClinicalTrialsListActivity
        listActivity.openClinicalTrialsList()
    }

    companion object {
        /**
         * The fragment takes no arguments, so the bundle stays empty.
         */
        fun newInstance(): ClinicalTrialsListWelcomeFragment {
            val fragment = ClinicalTrialsListWelcomeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

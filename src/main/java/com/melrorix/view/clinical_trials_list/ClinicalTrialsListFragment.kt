/*
 * Shows the clinical-trials list held in a view model shared with the host activity, and reacts to
 * each state it emits. Once the view exists, the fragment collects state while it is at least
 * STARTED. Each state sets the progress, error, empty and footer views and hands the rows to the
 * adapter. It then asks the view model for the list. Row clicks go back through the adapter to
 * onTrialClicked, which hands a deeplink to the host activity.
 */
package com.melrorix.view.clinical_trials_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrorix.core.databinding.FragmentClinicalTrialsListBinding
import com.melrorix.core.utils.setEmailAwareText
import com.melrorix.core.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
@UnstableApi
class ClinicalTrialsListFragment : Hilt_ClinicalTrialsListFragment() {
    @Inject
    lateinit var clinicalTrialsAnalytics: ClinicalTrialsAnalytics

    private lateinit var binding: FragmentClinicalTrialsListBinding
    /**
     * Scoped to the activity, so the list state outlives this fragment's view and is shared with
     * anything else in that activity.
     */
    private val viewModel: SharedClinicalTrialsListViewModel by activityViewModels()
    private val adapter = ClinicalTrialsListRvAdapter(::onTrialClicked)

    /**
     * Items without a deeplink are ignored, so no analytics event is sent for them.
     */
    private fun onTrialClicked(item: ClinicalTrialItem) {
        val deeplink = item.deeplink
        if (deeplink != null) {
            clinicalTrialsAnalytics.sendTrialSelectionEvent(item)
            (activity as BaseClinicalTrialsListActivity).handleDeeplinkAction(deeplink)
        }
    }

    private fun reloadTrials() {
        viewModel.loadClinicalTrialsList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads the lateinit binding.
        binding = FragmentClinicalTrialsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvTrialsList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTrialsList.adapter = adapter
        binding.rvTrialsList.setHasFixedSize(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the current
            // state when it is started again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collectLatest { vstate ->
                    binding.progress.visibility = if (vstate.loading) View.VISIBLE else View.GONE
                    binding.errorGroup.visibility = if (vstate.error != null) View.VISIBLE else View.GONE
                    binding.tvError.text = vstate.error ?: ""
                    adapter.submitList(vstate.items)
                    binding.emptyGroup.visibility =
                        if (!vstate.loading && vstate.error == null && vstate.items.isEmpty()) View.VISIBLE else View.GONE
                    // A null or empty footer hides the footer view.
                    if (vstate.footer.isNullOrEmpty()) {
                        binding.tvFooter.text = ""
                        binding.tvFooter.visibility = View.GONE
                    } else {
                        binding.tvFooter.setEmailAwareText(vstate.footer.orEmpty())
                        binding.tvFooter.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Runs on every view creation, including when the fragment returns from the back stack.
        viewModel.loadClinicalTrialsList()
        binding.btnRetry.setOnSingleClickListener {
            reloadTrials()
        }
    }
}

/*
 * Shows the checklists in one checklist file and routes the user onward from them. The file name
 * comes from the fragment arguments and is passed to the activity-scoped view model to load. Each
 * state the view model emits is rendered here, while the loading overlay, alerts and fragment
 * swaps are delegated to the hosting BaseEmeaChecklistActivity. Tapping a row opens its input
 * screen, and the summary button uses the updated-item count captured on the last successful load.
 */
package com.melrorix.view.emea_drugs.checklist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentEmeaChecklistBinding
import com.melrorix.core.utils.fromHtmlWithVersionCheck
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistInputFragment
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryFragment
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmeaChecklistFragment: Hilt_EmeaChecklistFragment() {
    private lateinit var binding: FragmentEmeaChecklistBinding
    private lateinit var adapter: EmeaChecklistAdapter

    /**
     * Scoped to the activity, so this instance is shared with the other fragments that the same
     * activity loads.
     */
    @get:JvmName("delegatedViewModel") private val viewModel: SharedEmeaChecklistViewModel by activityViewModels()

    private fun getViewModel() = viewModel

    private var checklistFile: String = ""
    private var checklistTitle: String = ""

    /**
     * Both are set on each Success and read by the summary button. updatedCount is how many items
     * are marked updated. pendingSelection holds the single updated item's id (or -1) and the list
     * title only when that count is exactly 1, and is null otherwise.
     */
    private var updatedCount: Int = 0
    private var pendingSelection: Pair<Int, String>? = null

    @Inject
    lateinit var checklistAnalytics: ChecklistAnalytics

    companion object {
        private const val DOC_ID_TAG = "checklistFile"

        /**
         * The file name is stored in the arguments bundle so it survives fragment recreation, and
         * readArguments restores it.
         */
        fun newInstance(checklistFileName: String): EmeaChecklistFragment {
            return EmeaChecklistFragment().apply {
                arguments = Bundle().apply {
                    putString(DOC_ID_TAG, checklistFileName)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmeaChecklistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseEmeaChecklistActivity).updateTitle(
            "",
            "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because loadChecklist needs checklistFile, and the observer is
        // registered before the load so the states it emits are rendered.
        readArguments()
        observeChecklistInfo()
        setupViews()
        getViewModel().loadChecklist(checklistFile)
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            if (bundle.containsKey(DOC_ID_TAG))
                // A missing key or a null value leaves checklistFile empty.
                checklistFile = bundle.getString(DOC_ID_TAG).orEmpty()
        }
    }

    private fun observeChecklistInfo() {
        // Tied to viewLifecycleOwner so the observer is removed with the view, and only events
        // whose content is not null are rendered.
        getViewModel().checklistInfo.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { viewState ->
                showViewState(viewState)
            }
        }
    }

    private fun setupViews() {
        binding.rvChecklist.addItemDecoration(
            DividerItemDecoration(
                binding.rvChecklist.context, DividerItemDecoration.VERTICAL
            )
        )
        binding.btnViewSummary.setOnSingleClickListener {
            (activity as BaseEmeaChecklistActivity).updateSummaryListEventStatus(false)
            // The button is enabled only when at least one item is updated, so the else branch
            // covers two or more. For example, one updated item opens its summary directly, while
            // three updated items open the summary list.
            if (updatedCount == 1) { //Load SummaryFragment
                val checklistId = pendingSelection?.first
                val checklistTitle = pendingSelection?.second.orEmpty()

                (activity as BaseEmeaChecklistActivity).loadFragment(
                    EmeaChecklistSummaryFragment.newInstance(
                        checklistFile, checklistId, checklistTitle, true
                    )
                )
            } else //Load SummaryListFragment
                (activity as BaseEmeaChecklistActivity).loadFragment(
                    EmeaChecklistSummaryListFragment.newInstance(
                        checklistFile
                    )
                )
        }
    }

    private fun showViewState(viewState: ChecklistViewState) {
        when (viewState) {
            // Empty and Failed are handled alike: the overlay is hidden, an error alert is shown
            // through the activity, and the failure is logged to analytics with the file name.
            ChecklistViewState.Empty,
            ChecklistViewState.Failed -> {
                (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()

                (activity as BaseEmeaChecklistActivity).showAlertAndDismiss(
                    getString(R.string.label_error),
                    getString(R.string.something_went_wrong),
                    getString(R.string.label_dismiss),
                    activity as BaseEmeaChecklistActivity
                )
                checklistAnalytics.checklistFailed(checklistFile)
            }

            ChecklistViewState.Loading -> {
                (activity as BaseEmeaChecklistActivity).showLoadingOverlay()
            }

            is ChecklistViewState.Success -> {
                (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()

                checklistTitle = viewState.title
                (activity as BaseEmeaChecklistActivity).setChecklistTitle(checklistTitle)
                binding.tvChecklistTitle.text = checklistTitle
                binding.tvChecklistSubTitle.text = viewState.subTitle.fromHtmlWithVersionCheck()

                // A new adapter is built on every Success. Its click listener opens the input
                // screen for the tapped item, using -1 as the id when checklistId is null.
                adapter = EmeaChecklistAdapter(viewState.result, object :
                    OnChecklistItemClickListener {
                    override fun onItemClick(item: EmeaChecklistInfo) {
                        checklistAnalytics.checklistSelected(
                            checklistTitle,
                            item.checklistTitle.orEmpty()
                        )
                        //Load InputFragment
                        (activity as BaseEmeaChecklistActivity).loadFragment(
                            EmeaChecklistInputFragment.newInstance(
                                item.checklistId ?: -1,
                                checklistFile,
                                checklistTitle,
                                false
                            )
                        )
                    }
                })

                binding.rvChecklist.adapter = adapter
                binding.btnViewSummary.isEnabled = viewState.result.any { it.isUpdated }

                // The disclaimer is added only after the adapter has been attached to the list.
                val disclaimerItem = getViewModel().getMainDisclaimer(checklistFile)
                adapter.addMainDisclaimer(disclaimerItem)

                updatedCount = viewState.result.count { it.isUpdated }
                // Example: with four results where only the item with id 7 is updated,
                // updatedCount is 1 and pendingSelection becomes (7, checklistTitle). With two
                // updated items it is null.
                pendingSelection = if (updatedCount == 1) {
                    val item = viewState.result.first { it.isUpdated }
                    Pair((item.checklistId ?: -1), checklistTitle)
                } else null
            }
        }
    }
}

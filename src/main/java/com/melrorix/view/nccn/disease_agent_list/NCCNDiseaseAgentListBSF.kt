/*
 * Shows a bottom sheet that lists either cancer types or agents, chosen by the list type passed to
 * newInstance, and sends the user's pick to the activity-scoped NCCNInputViewModel. onCreate reads
 * the list type from the arguments. onViewCreated sets the header, then observes the matching
 * LiveData from the view model and hands every emitted list to displayItems. displayItems builds
 * the adapter, wires the search box to the adapter's filter, and adds a listener that records a
 * selection, logs it through analytics and dismisses the sheet.
 */
package com.melrorix.view.nccn.disease_agent_list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrorix.core.OnTextChangeWatcher
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentDiseaseListBinding
import com.melrorix.model.nccn.NCCNAgent
import com.melrorix.model.nccn.NCCNDisease
import com.melrorix.model.nccn.NCCNListItem
import com.melrorix.view.nccn.analytics.NCCNAnalytics
import com.melrorix.view.nccn.input.NCCNInputViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NCCNDiseaseAgentListBSF : Hilt_NCCNDiseaseAgentListBSF() {

    private lateinit var binding: FragmentDiseaseListBinding

    /**
     * Stays empty when the argument is absent. Any value other than LIST_TYPE_DISEASE, including
     * the empty one, makes the sheet behave as the agent list.
     */
    private var listType: String = ""

    @Inject
    lateinit var analytics: NCCNAnalytics

    /**
     * The view model is shared with the host activity, so a selection made here is visible to the
     * screen that opened the sheet.
     */
    @get:JvmName("delegatedViewModel") private val viewModel: NCCNInputViewModel by activityViewModels()

    /**
     * A new adapter is created on each list emission. The selection listener reaches it through
     * this field to mark the tapped row.
     */
    var diseaseOrAgentListRVAdapter: DiseaseOrAgentListRVAdapter? = null

    /**
     * Holds the latest text typed in the search box and is updated on every change, including
     * clearing.
     */
    var searchQuery = ""

    companion object {
        const val KEY_LIST_TYPE = "list_type"

        const val LIST_TYPE_DISEASE = "disease"
        const val LIST_TYPE_AGENT = "agent"

        const val TAG = "DiseaseListSelectionFragment"

        @JvmStatic
        fun newInstance(listType: String): NCCNDiseaseAgentListBSF {
            val bsf = NCCNDiseaseAgentListBSF()
            val bundle = Bundle()
            bundle.putString(KEY_LIST_TYPE, listType)
            bsf.arguments = bundle
            return bsf
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null && arguments?.containsKey(KEY_LIST_TYPE) == true) {
            listType = arguments?.getString(KEY_LIST_TYPE, "")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_disease_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader()
        observeItems()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun observeItems() {
        // The list type picks which LiveData is observed. Observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        if (listType == LIST_TYPE_DISEASE) {
            getViewModel().diseases
                .observe(viewLifecycleOwner) { displayItems(it) }
        } else {
            getViewModel().agents
                .observe(viewLifecycleOwner) { displayItems(it) }
        }
    }

    private fun bindHeader() {
        if (listType == LIST_TYPE_DISEASE) {
            binding.loadingMsg = "Loading cancer types..."
            binding.title = getString(R.string.nccn_cancer_type)
        } else {
            binding.loadingMsg = "Loading agents..."
            binding.title = getString(R.string.nccn_agent)
        }
        // Applies the new title and loading message at once rather than on the next frame.
        binding.executePendingBindings()
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
    }

    private fun getViewModel() = viewModel

    private fun displayItems(items: List<NCCNListItem>?) {
        // A null emission is ignored, which leaves whatever is currently shown.
        if (items == null) return

        // The loading message is cleared only once there is something to show
        if (items.isNotEmpty()) {
            binding.loadingMsg = ""
            binding.executePendingBindings()
        }

        val listener = object : DiseaseOrAgentListRVAdapter.ItemSelectListener {
            override fun onDiseaseSelected(nccnListItem: NCCNListItem, position: Int) {
                if (listType == LIST_TYPE_DISEASE) {
                    getViewModel().selectDisease(
                        NCCNDisease(
                            nccnListItem.itemId,
                            nccnListItem.displayName,
                            nccnListItem.isOptimizedSearch,
                            nccnListItem.version)
                    )
                    analytics.diseaseSelectedAnalytics(nccnListItem.displayName)
                    diseaseOrAgentListRVAdapter?.markSelection(position, true)
                } else {
                    // Tapping an agent that is already selected clears the agent selection instead
                    // of selecting it again. In both cases the sheet then closes.
                    if(!nccnListItem.isSelected) {
                        getViewModel().selectAgent(
                            NCCNAgent(
                                nccnListItem.displayName,
                                nccnListItem.itemId))
                        analytics.agentSelectedAnalytics(nccnListItem.displayName)
                    } else {
                        getViewModel().removeAgentSelection()
                    }
                    diseaseOrAgentListRVAdapter?.markSelection(position, false)
                }
                dismiss()
            }

            override fun onSearchResult(filteredList: List<NCCNListItem>) {
                // Receives the filtered results. An empty result shows the no-results text;
                // otherwise that text is hidden.
                binding.noResultsTV.visibility = if (filteredList.isEmpty()) VISIBLE else GONE
            }
        }

        diseaseOrAgentListRVAdapter = DiseaseOrAgentListRVAdapter(listener)

        binding.rvItemList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        val decoration = androidx.recyclerview.widget.DividerItemDecoration(binding.rvItemList.context,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL)
        binding.rvItemList.addItemDecoration(decoration)
        binding.rvItemList.adapter = diseaseOrAgentListRVAdapter
        // The adapter receives the full list, and the search box narrows it later through the
        // adapter's filter.
        diseaseOrAgentListRVAdapter?.submitList(items)

        binding.etSearch.addTextChangedListener(object : OnTextChangeWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // With an empty list nothing is filtered, but the clear icon and searchQuery still
                // follow the typed text. For example, typing "lu" shows the clear icon and sets
                // searchQuery to "lu".
                if (items.isNotEmpty()) {
                    val filter = diseaseOrAgentListRVAdapter?.filter
                    filter?.filter(s)
                }
                binding.closeIV.visibility = if (s.isNotEmpty()) VISIBLE else GONE
                searchQuery = s.toString()
            }
        })

        binding.closeIV.setOnClickListener { onClearSearchClicked(it) }
    }

    private fun onClearSearchClicked(view: View) {
        // Setting empty text fires the text watcher above. The watcher hides the clear icon,
        // resets searchQuery and, for a non-empty list, filters with an empty query.
        binding.etSearch.setText("")
    }
}

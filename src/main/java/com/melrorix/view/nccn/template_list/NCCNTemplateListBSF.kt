/*
 * Shows a searchable list of template items in a bottom-sheet dialog that opens fully expanded,
 * and launches a details screen when one is picked. `newInstance` packs the flags, names and JSON
 * request bodies into the fragment arguments, and `onCreate` reads them back into fields.
 * `onViewCreated` then registers observers on the activity-scoped `inputVM` and picks the layout:
 * a flat list, a sectioned sticky-header list, or a sectioned list built from the OS request.
 * Search text goes to whichever adapters exist. `templateSelected` and `templateListCount` are
 * shared between the selection path and `onDismiss`, which reports an interaction only when the
 * sheet closes with no template picked.
 */
package com.melrorix.view.nccn.template_list

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melrorix.common.sticky_header.NCCNOSTemplateStickyHeaderRVAdapter
import com.melrorix.common.sticky_header.NCCNTemplateStickyHeaderRVAdapter
import com.melrorix.common.sticky_header.Section
import com.melrorix.core.OnTextChangeWatcher
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentNccnTemplateListBinding
import com.melrorix.model.nccn.NCCNAgent
import com.melrorix.model.nccn.NCCNDisease
import com.melrorix.model.nccn.template_details.NCCNTemplateData
import com.melrorix.model.nccn.template_list.NCCNMatchingOSTemplates
import com.melrorix.model.nccn.template_list.NCCNTemplateListItem
import com.melrorix.view.nccn.analytics.NCCNAnalytics
import com.melrorix.view.nccn.input.NCCNInputViewModel
import com.melrorix.view.nccn.template_details.NCCNTemplateDetailsActivity
import com.melrorix.vo.User
import com.shuhart.stickyheader.StickyHeaderItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import javax.inject.Inject

/**
 * Hilt injects `analytics` when the fragment attaches, so it is set before any lifecycle callback
 * or list listener below uses it.
 */
@AndroidEntryPoint
class NCCNTemplateListBSF : Hilt_NCCNTemplateListBSF() {

    private lateinit var binding: FragmentNccnTemplateListBinding
    /**
     * Only the adapters that a show method has built are non-null, and the search watcher filters
     * every adapter that is non-null.
     */
    private var templateStickyAdapter: NCCNTemplateStickyHeaderRVAdapter? = null
    private var osStickyAdapter: NCCNOSTemplateStickyHeaderRVAdapter? = null
    var nccnTemplateListRVAdapter: NCCNTemplateListRVAdapter? = null
    @Inject lateinit var analytics: NCCNAnalytics
    private var fromOptimizedSearch = false
    private val templateListVM: NCCNTemplateListVM by viewModels()
    /**
     * Replaced in `onCreate` or `onViewCreated` depending on the path; its size is the count sent
     * with the list and selection analytics.
     */
    var templates: ArrayList<NCCNTemplateListItem> = arrayListOf()
    var osTemplates = arrayListOf<NCCNMatchingOSTemplates>()
    private var diseaseName = ""
    private var agentName = ""
    private val inputVM: NCCNInputViewModel by activityViewModels()
    /**
     * The JSON text stored under `KEY_API_INPUT`, or null when no usable input was passed. A
     * non-null value sends `onViewCreated` down the OS branch, shows the multi-select text, is
     * forwarded to the details screen and enables the dismiss report.
     */
    private var apiRequest: String? = null
    /**
     * The request body parsed back from the `KEY_OS_API_REQUEST` string; it is sent along with
     * every analytics event.
     */
    private var osApiRequest: JsonObject? = null
    private var searchText = ""
    private var agentOnly = false

    /**
     * Stays -1 until `showTemplateList` receives a list, and also becomes -1 when that list is
     * null. The details intent only carries the count when it is 0 or more.
     */
    private var templateListCount: Int = -1
    /**
     * Set once a template is opened, so that `onDismiss` skips the "closed without choosing"
     * report.
     */
    private var templateSelected: Boolean = false

    companion object {
        const val TAG = "NCCNTemplateListBSF"
        const val IS_AGENT_ONLY = "isAgentOnlySelected"
        const val IS_FROM_OS = "isFromOptimizedSearch"
        const val KEY_TEMPLATE_LIST_COUNT = "templateListCount"
        const val KEY_OS_API_REQUEST = "os_api_request"
        const val KEY_DISEASE_NAME = "diseaseName"
        const val KEY_AGENT_NAME = "agentName"
        const val KEY_API_INPUT = "apiInput"
        const val VERSION = "version"
        const val KEY_IS_AGENT_SELECTED = "is_agent_selected"

        /**
         * Arguments are stored as primitives and strings. The input `JsonObject` is kept only when
         * the pair's flag is true, so a null pair or `(false, obj)` leaves `KEY_API_INPUT` absent
         * and `apiRequest` null.
         */
        @JvmStatic
        fun newInstance(
            isFromOS: Boolean,
            isAgentOnlySelected: Boolean,
            apiInput: Pair<Boolean, JsonObject>?,
            diseaseName:String,
            agentName:String,
            apiRequestBody: JsonObject?
        ) =
            NCCNTemplateListBSF().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_FROM_OS, isFromOS)
                    putBoolean(IS_AGENT_ONLY, isAgentOnlySelected)
                    if (apiInput?.first == true) {
                        val jsonObjectString = apiInput.second.toString()
                        putString(KEY_API_INPUT, jsonObjectString)

                    }
                    putString(KEY_DISEASE_NAME, diseaseName)
                    putString(KEY_AGENT_NAME, agentName)
                    // The OS request body is serialised with Gson and parsed back into a
                    // `JsonObject` in `onCreate`.
                    if (apiRequestBody != null){
                        val gson = Gson()
                        val jsonObjectString = gson.toJson(apiRequestBody)
                        putString(KEY_OS_API_REQUEST, jsonObjectString)
                    }

                }
            }
    }

    /**
     * The plain list observer is always registered. The `also` block only sequences a second
     * observer, which is added just for the agent-only case; whichever of the two emits last
     * decides which adapter the RecyclerView holds.
     */
    private fun observeViewModel(){
        inputVM.templateListLD.observe(viewLifecycleOwner){
            showTemplateList(it)
        }.also{
            if(agentOnly){
                inputVM.observeAgentOnlyTemplates().observe(viewLifecycleOwner){
                    showSectionResults(it)
                }
            }
        }
    }

    /**
     * The pair's first element holds the sections to display; the map in the second element is not
     * read here. An empty section list shows the "no template" message and leaves the current
     * adapter in place.
     */
    private fun showSectionResults(stringListPair: Pair<List<Section>, Map<String?, List<NCCNTemplateListItem>>>) {
        if(stringListPair.first.isNotEmpty()){
            binding.rvTemplateList.layoutManager = LinearLayoutManager(context)
            // Removing earlier decorations keeps repeated emissions from stacking extra dividers
            // or sticky-header decorators on the same RecyclerView.
            clearItemDecorations()
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            binding.rvTemplateList.addItemDecoration(dividerItemDecoration)

            templateStickyAdapter = NCCNTemplateStickyHeaderRVAdapter(stringListPair.first,object :
                NCCNTemplateListRVAdapter.TemplateSelectListener{
                override fun onTemplateSelected(template: NCCNTemplateListItem) {
                    openTemplateDetails(template)
                }

                // The sticky adapter reports the sections left after filtering. None left shows
                // the generic no-search-results text rather than the no-template text.
                override fun onAgentTemplateSearchResult(searchResult: List<Section>) {
                    binding.noResultsTV.isVisible = searchResult.isEmpty()
                    if(searchResult.isEmpty()){
                        binding.noResultsTV.text = getString(R.string.no_search_results_found)
                    }
                }

                override fun onSearchResult(filteredList: List<NCCNTemplateListItem>) {

                }

                override fun onTemplateExpanded(template: NCCNTemplateListItem) {
                    analytics.templateExpansionAnalytics(diseaseName,agentName,template)
                }
            })

            binding.rvTemplateList.adapter = templateStickyAdapter
            // The sticky header decorator is built from the adapter that was just attached, so
            // headers follow the current sections.
            templateStickyAdapter?.let {
                val decorator = StickyHeaderItemDecorator(it)
                decorator.attachToRecyclerView(binding.rvTemplateList)
            }
            binding.noResultsTV.isVisible = false
        }else{
            binding.noResultsTV.text = getString(R.string.no_search_results_found_nccn_template)
            binding.noResultsTV.isVisible = true
        }
    }

    /**
     * Grouping into sections is done by `inputVM`. Search filtering is also handed back to it
     * through `FilteredSectionListener`, which receives the query string and returns the filtered
     * sections.
     */
    private fun showOsTemplates(templateListOS: ArrayList<NCCNMatchingOSTemplates>) {
        val templateSectionResult = inputVM.getOSTemplateInSections(templateListOS)
        if(templateSectionResult.first.isNotEmpty()){
            binding.rvTemplateList.layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            binding.rvTemplateList.addItemDecoration(dividerItemDecoration)

            // The adapter needs a Context. When there is none, `osStickyAdapter` is null, so the
            // RecyclerView gets no adapter and no decorator.
            osStickyAdapter = context?.let {
                NCCNOSTemplateStickyHeaderRVAdapter(templateSectionResult.first,object :
                    NCCNTemplateListRVAdapter.TemplateSelectListener{
                    override fun onTemplateSelected(template: NCCNTemplateListItem) {
                        openTemplateDetails(template)
                    }

                    override fun onAgentTemplateSearchResult(searchResult: List<Section>) {

                    }

                    override fun onSearchResult(filteredList: List<NCCNTemplateListItem>) {
                        TODO("Not yet implemented")
                    }

                    override fun onTemplateExpanded(template: NCCNTemplateListItem) {
                        analytics.templateExpansionAnalytics(diseaseName,agentName,template)
                    }
                },object : NCCNOSTemplateStickyHeaderRVAdapter.FilteredSectionListener{
                    override fun onSectionListFiltered(searchStr: String): List<Section> {
                        return inputVM.filterOSTemplateInSections(searchStr)
                    }
                }, it
                )
            }

            binding.rvTemplateList.adapter = osStickyAdapter
            osStickyAdapter?.let {
                val decorator = StickyHeaderItemDecorator(it)
                decorator.attachToRecyclerView(binding.rvTemplateList)
            }
            binding.noResultsTV.isVisible = false
        }else{
            binding.noResultsTV.text = getString(R.string.no_search_results_found_nccn_template)
            binding.noResultsTV.isVisible = true
        }
    }

    /**
     * The lambda parameter `templates` shadows the field, so the field itself is not changed here.
     * With 5 items the count is 5 and the list is shown. An empty list gives a count of 0 and the
     * no-template message. A null list gives -1 and leaves the view as it was.
     */
    private fun showTemplateList(templateList: List<NCCNTemplateListItem>?) {
        templateListCount = templateList?.size ?: -1
        templateList?.let { templates ->
            if (templates.isNotEmpty()) {
                nccnTemplateListRVAdapter = NCCNTemplateListRVAdapter(object :
                    NCCNTemplateListRVAdapter.TemplateSelectListener{
                    override fun onTemplateSelected(template: NCCNTemplateListItem) {
                        openTemplateDetails(template)
                    }

                    override fun onAgentTemplateSearchResult(searchResult: List<Section>) {

                    }

                    // The flat adapter reports its filtered result; an empty result shows the
                    // no-search-results text.
                    override fun onSearchResult(filteredList: List<NCCNTemplateListItem>) {
                        binding.noResultsTV.isVisible = filteredList.isEmpty()
                        if(filteredList.isEmpty()){
                            binding.noResultsTV.text = getString(R.string.no_search_results_found)
                        }
                    }

                    override fun onTemplateExpanded(template: NCCNTemplateListItem) {
                        analytics.templateExpansionAnalytics(diseaseName,agentName,template)
                    }


                })


                binding.rvTemplateList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                clearItemDecorations()
                val dividerItemDecoration = DividerItemDecoration(
                        binding.rvTemplateList.context,
                        DividerItemDecoration.VERTICAL
                    )
                binding.rvTemplateList.addItemDecoration(dividerItemDecoration)
                binding.rvTemplateList.adapter = nccnTemplateListRVAdapter

                // The adapter is attached before the list is submitted, so the first diff lands on
                // a RecyclerView that already has its layout manager and divider.
                nccnTemplateListRVAdapter?.submitList(templates)
                binding.noResultsTV.isVisible = false
            }else{
                binding.noResultsTV.text = getString(R.string.no_search_results_found_nccn_template)
                binding.noResultsTV.isVisible = true
            }
        }
    }

    /**
     * Always removing index 0 avoids skipping entries while the indices shift down after each
     * removal.
     */
    private fun clearItemDecorations() {
        while (binding.rvTemplateList.itemDecorationCount > 0) {
            binding.rvTemplateList.removeItemDecorationAt(0)
        }
    }

    /**
     * Disease and agent names come from the shared view model's current selections, falling back
     * to "" when a value is null or of another type. The four match-category counts come from
     * `inputVM`.
     */
    private fun logOsListAnalytics(){
        val osMatchingTemplatesCount = inputVM.getOSMatchingTemplatesCount()
        analytics.templateListOSAnalytics(
            (inputVM.selectedDiseaseLD.value as? NCCNDisease)?.diseaseName ?: "",
            (inputVM.selectedAgentLD.value as? NCCNAgent)?.name ?: "" ,
            osApiRequest,
            osMatchingTemplatesCount.exactMatchItems,
            osMatchingTemplatesCount.partialMatchItems,
            osMatchingTemplatesCount.otherItems,
            osMatchingTemplatesCount.excludedItems
        )
    }

    /**
     * Uses whatever `templates` held at call time: the list loaded in `onCreate` on the non-OS
     * path, or the list assigned just before the call on the OS paths.
     */
    private fun logListAnalytics(){
        analytics.templateListAnalytics(
            (inputVM.selectedDiseaseLD.value as? NCCNDisease)?.diseaseName ?: "",
            (inputVM.selectedAgentLD.value as? NCCNAgent)?.name ?: "" ,
            osApiRequest,
            templates.size
        )
    }

    private fun logTemplateSelection(template : NCCNTemplateListItem){

        analytics.templateSelectionAnalytics(
            diseaseName,
            agentName,
            template,
            osApiRequest,
            templates.size
        )
    }

    /**
     * Each argument is read only if its key is present, so missing keys keep the field defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg: Bundle ->
            if (arg.containsKey(IS_FROM_OS)){
                fromOptimizedSearch = arg.getBoolean(IS_FROM_OS)
            }
            if (arg.containsKey(IS_AGENT_ONLY)){
                agentOnly = arg.getBoolean(IS_AGENT_ONLY)
            }
            if (arg.containsKey(KEY_API_INPUT)){
                apiRequest = arg.getString(KEY_API_INPUT)
            }
            // The names and the OS request body are read only when both name keys are present.
            if (arg.containsKey(KEY_DISEASE_NAME) && arg.containsKey(KEY_AGENT_NAME)){
                diseaseName = "${arg.getString(KEY_DISEASE_NAME)}"
                agentName = "${arg.getString(KEY_AGENT_NAME)}"

                val osApiRequestStr = arg.getString(KEY_OS_API_REQUEST)
                if (osApiRequestStr != null){
                    try {
                        val gson = Gson()
                        val apiRequestObj = gson.fromJson(osApiRequestStr, JsonObject::class.java)
                        osApiRequest = apiRequestObj
                    }catch (e: JSONException){
                        e.printStackTrace()
                    }

                }

            }

            // On the non-OS path the list is loaded here so that `logListAnalytics` in
            // `onViewCreated` reports its size; what is displayed on that path comes from the
            // observers.
            if (!fromOptimizedSearch){
                templates = inputVM.getNCCNTemplateList() as ArrayList<NCCNTemplateListItem>
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet's behaviour state is set before the dialog is returned, so it opens fully
        // expanded rather than peeking.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_nccn_template_list, container, false
        )
        return binding.root
    }

    /**
     * Sends an interaction with an empty template ID when the sheet closes with an input request
     * and no template was opened. Missing user fields are sent as "". No report is sent if the
     * fragment has no Context at that moment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val request = apiRequest
        if (request != null && !templateSelected) {
            context?.let {
                templateListVM.saveTemplateInteractionAPI(
                    request,
                    User.getUserId(it) ?: "",
                    User.getCancerSpecialistPrimaryItem(it) ?: "",
                    User.getJobTwo(it) ?: "",
                    User.getJobOne(it) ?: "" ,
                    templateID = "",
                    templateListCount = templateListCount
                )
            }
        }
    }

    /**
     * Observers and listeners are set up before any branch runs. The branch then decides what this
     * method displays, on top of anything the observers already show.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupListeners()

        if(fromOptimizedSearch){
            if (apiRequest == null){
                templates = inputVM.getNCCNTemplateList() as ArrayList<NCCNTemplateListItem>
                showTemplateList(templates)
                logListAnalytics()
            }else{
                osTemplates = inputVM.getNCCNOSTemplateList() as ArrayList<NCCNMatchingOSTemplates>
                try {
                    // A request whose "markers" value is a JSON array, such as {"markers":[...]},
                    // gets the sectioned OS view. A missing key or a non-array value, such as
                    // {"markers":"x"}, turns the OS results into a flat list. If parsing fails,
                    // the trace is printed and this branch shows nothing.
                    val json = JsonParser.parseString(apiRequest).asJsonObject
                    // Requests with a markers array are shown grouped into sections
                    if(json.has("markers") && json.get("markers").isJsonArray) {
                        showOsTemplates(templateListOS = osTemplates)
                        logOsListAnalytics()
                    }else{
                        templates = inputVM.getOSNoBioMarkerTemplates(osTemplates) as ArrayList<NCCNTemplateListItem>
                        showTemplateList(templates)
                        logListAnalytics()
                    }
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }else{
            // Only analytics are logged here; the list itself arrives through the observers
            // registered above.
            logListAnalytics()
        }
    }

    private fun setupListeners(){
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Each keystroke refilters every adapter that exists and toggles the clear icon. Clearing
        // the field fires this again with "", which resets the filters.
        binding.etSearch.addTextChangedListener(object : OnTextChangeWatcher(){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                nccnTemplateListRVAdapter?.filter?.filter(s)
                templateStickyAdapter?.filter?.filter(s)
                osStickyAdapter?.filter?.filter(s)
                binding.closeIV.isVisible = s.isNotEmpty()
                searchText = s.toString()
            }
        })

        binding.closeIV.setOnClickListener {
            binding.etSearch.setText("")
        }

        // The multi-select text is shown only when an input request was passed in.
        if (apiRequest != null){
            binding.nccnOSMultiSelectText.isVisible = true
        }else{
            binding.nccnOSMultiSelectText.isVisible = false
        }

    }

    /**
     * `templateSelected` is set before anything else so that the later `onDismiss` skips its
     * report. The intent carries the input JSON when present, the template ID and title (missing
     * values become ""), and the list count when it is 0 or more.
     */
    private fun openTemplateDetails(template: NCCNTemplateListItem) {
        templateSelected = true
        logTemplateSelection(template)

        val intent = Intent(activity, NCCNTemplateDetailsActivity::class.java)
        if (apiRequest != null){
            intent.putExtra(KEY_API_INPUT, apiRequest)
        }

        intent.putExtra("nccn_selected_template_data", NCCNTemplateData(template.templateId.orEmpty(),
            template.courseTitle.orEmpty(), diseaseName = diseaseName, agentName = agentName))

        if (templateListCount > -1) {
            intent.putExtra(KEY_TEMPLATE_LIST_COUNT, templateListCount)
        }

        activity?.startActivity(intent);
        activity?.overridePendingTransition(R.anim.slide_out_right_1,R.anim.slide_in_left)
    }
}

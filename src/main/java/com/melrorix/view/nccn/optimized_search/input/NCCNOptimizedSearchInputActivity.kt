/*
 * Collects a user's answers to a disease's search questions and then requests matching templates.
 * onCreate registers the view-model observers, reads the intent extras and starts the input fetch.
 * When inputs arrive, the adapter is rebuilt. Tapping an item opens a picker through
 * optionLauncher, and its result is written into both the adapter and selectedItems. The
 * disabled-items observer then calls prepareAPIRequest, and the observeAPIInput observer stores
 * the request as apiInputJson. Continue sends apiInputJson to fetchOSResult, and the
 * observeOSResult observer shows the template list sheet. selectedItems (keyed by adapter
 * position) and apiInputJson are shared between the observers and the click handlers.
 */
package com.melrorix.view.nccn.optimized_search.input

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.melrorix.core.BR
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityNccnoptimizedSearchInputBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.nccn.optimized_search.inputs.NCCNOptimizedSearchInputItem
import com.melrorix.view.nccn.analytics.NCCNAnalytics
import com.melrorix.view.nccn.template_list.NCCNTemplateListBSF

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NCCNOptimizedSearchInputActivity :
    Hilt_NCCNOptimizedSearchInputActivity<ActivityNccnoptimizedSearchInputBinding, NCCNOptimizedSearchInputVM>() {

    /**
     * The same instance is returned by getViewModel, so the base class and this activity work on
     * one view model.
     */
    private val inputViewModel by viewModels<NCCNOptimizedSearchInputVM>()
    override fun getViewModel(): NCCNOptimizedSearchInputVM {
        return inputViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nccnoptimized_search_input
    }

    @Inject
    lateinit var analytics: NCCNAnalytics

    private lateinit var binding: ActivityNccnoptimizedSearchInputBinding
    private val optionList: ArrayList<NCCNOptimizedSearchInputItem> = ArrayList()
    private var diseaseName: String = ""
    private var agentName: String = ""
    private var apiInputJson: JsonObject? = null
    private var optionAdapter: NCCNOptimizedSearchRVAdapter? = null
    /**
     * Keyed by adapter position and filled only from picker results. Reset replaces the map with a
     * new one instead of clearing it.
     */
    private var selectedItems: HashMap<Int, NCCNOptimizedSearchInputItem> = HashMap()
    /**
     * Null until the first inputs arrive, so a picker result that comes back before then skips
     * hideOrShowOptions.
     */
    private var searchResults: List<NCCNOptimizedSearchInputItem>? = null

    companion object {
        const val NCCN_OS_DATA = "data"
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started. A null result intent is ignored.
     */
    private val optionLauncher =
        registerForActivityResult(NCCNOptimisedSearchContract()) { intent: Intent? ->
            if (intent != null) {
                if (intent.hasExtra(NCCN_OS_DATA)) {
                    val data =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(
                                NCCN_OS_DATA,
                                NCCNOptimizedSearchInputItem::class.java
                            )
                        } else {
                            intent.getSerializableExtra(NCCN_OS_DATA)
                        } as NCCNOptimizedSearchInputItem

                    // Only selection types 1 and 2 update the list; other types still fall through
                    // to the button refresh below.
                    when (data.selectionType) {
                        1, 2 -> {
                            // A missing position extra reads as -1, which leaves both the adapter
                            // and selectedItems unchanged.
                            val pos = intent.getIntExtra("position", -1)
                            if (pos != -1) {
                                optionAdapter?.updateItemAt(pos, data)
                                selectedItems[pos] = data
                            }
                            searchResults?.let { inputViewModel.hideOrShowOptions(it, selectedItems) }
                        }
                        else -> Unit
                    }
                    // Passing false makes the button state depend only on hasAnySelection.
                    updateButtonState(false)
                } else {
                    Log.e("selectOption", "No key - NCCN_OS_DATA")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nccnoptimized_search_input)
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        m_isInfoRequired = false
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.label_melrorix_optimized_search), "")
        observeVM()
        readIntentExtras()
        setup()
        inputViewModel.fireOptimizedSearchHomeEvent(diseaseName, agentName)
    }

    /**
     * Example: diseaseName " Breast " with agentName "X" gives "( Breast | X )", and an empty
     * agentName gives "( Breast )". Only diseaseName is trimmed.
     */
    fun updateTitle(diseaseName: String, agentName: String) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("( ")
        stringBuilder.append("${diseaseName.trim()}")
        if (agentName.isNotEmpty())
            stringBuilder.append(" | ").append("$agentName")
        stringBuilder.append(" )")
        binding.title = "$stringBuilder"
        binding.executePendingBindings()
    }

    /**
     * A null value (the error state) or true disables the button. false enables it only when some
     * selection exists.
     */
    fun updateButtonState(isLoading: Boolean?) {
        binding.enableButton = (isLoading != null && !isLoading && hasAnySelection())
        binding.executePendingBindings()
    }

    private fun readIntentExtras() {
        intent?.let {
            // Without a "disease" extra an alert is shown instead. Any exception is printed and
            // swallowed, so fields assigned before the throw keep their new values.
            if (it.hasExtra("disease")) {
                try {
                    diseaseName = it.getStringExtra("disease").orEmpty()
                    agentName = it.getStringExtra("agent").orEmpty()
                    inputViewModel.fetchOptimizedSearchInputs(diseaseName)
                    // A missing flag counts as false.
                    val isAgentSelected =
                        if (it.hasExtra("is_agent_selected")) {
                            it.getBooleanExtra("is_agent_selected", false)
                        } else false

                    inputViewModel.setAgentSelected(isAgentSelected)
                    val diseaseId = it.getStringExtra("diseaseId").orEmpty()
                    val versionKey = it.getStringExtra("versionKey").orEmpty()
                    inputViewModel.setDiseaseAndAgent(diseaseId, versionKey)
                    updateTitle(diseaseName, agentName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showAlertAndDismiss(
                    "This disease does not have advanced search",
                    null,
                    getString(R.string.label_dismiss),
                    this
                )
            }
        }
    }

    /**
     * Returns true when any entry has a non-empty selectedAnswers or a non-empty selected; an
     * empty map gives false.
     */
    fun hasAnySelection(): Boolean {
        var hasAny = false
        selectedItems.forEach {
            if (!it.value.selectedAnswers.orEmpty().isNullOrEmpty())
                hasAny = true
            else if (it.value.selected.orEmpty().isNotEmpty())
                hasAny = true
        }
        return hasAny
    }

    /**
     * The adapter is rebuilt on every call from a mutable copy, so adapter edits never touch
     * result. When called from the inputs observer, searchResults and optionList are the same
     * list.
     */
    fun setupList(result: List<NCCNOptimizedSearchInputItem>) {
        searchResults = result
        optionAdapter = NCCNOptimizedSearchRVAdapter(
            result.toMutableList(),
            object : NCCNOptimizedSearchRVAdapter.OptimisedSearchItemListener {
                override fun onItemSelected(inputItem: NCCNOptimizedSearchInputItem, position: Int) {
                    // A null loading value counts as not loading, so taps are ignored only while
                    // loading is true.
                    val isLoading = inputViewModel.observeLoading().value ?: false
                    if (!isLoading) {
                        val bundle = Bundle()
                        bundle.putSerializable(NCCN_OS_DATA, inputItem)
                        bundle.putInt("position", position)
                        optionLauncher.launch(bundle)
                    }
                }

                override fun displayInactiveDialog(title: String, inactiveMessage: String) {
                    showAlertSimpleTheme(title, inactiveMessage, getString(R.string.ok),
                        { dialog, _ ->
                            dismissDialog(dialog)
                        }, null, null)
                }

            })
        binding.nccnOptimisedSearchRV.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.nccnOptimisedSearchRV.adapter = optionAdapter
    }

    private fun dismissDialog(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    private fun observeVM() {
        // null means an error: the group stays visible with the spinner hidden and an error
        // message. true shows the wait text and does not touch pbLoading's visibility. false hides
        // the group.
        inputViewModel.observeLoading().observe(this) {
            if (it == null) {
                binding.progressGroup.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.GONE
                binding.progressTV.text = getString(R.string.something_went_wrong)
            } else {
                if (it) {
                    binding.progressGroup.visibility = View.VISIBLE
                    binding.progressTV.text = getString(R.string.please_wait)
                } else binding.progressGroup.visibility = View.GONE
            }
            updateButtonState(it)
        }

        // optionList is refilled in place, and visibility is recomputed against the current
        // selections before the adapter is built.
        inputViewModel.observeOptimizedSearchInputs().observe(this) {
            optionList.clear()
            optionList.addAll(it.result)
            inputViewModel.hideOrShowOptions(optionList, selectedItems)
            setupList(optionList)
        }

        // The JsonObject inside the emitted Pair is changed in place (disease, api_version 2).
        // observeAPIInput().value therefore carries these properties when it is read later.
        inputViewModel.observeAPIInput().observe(this) {
            it.second.addProperty("disease", diseaseName.trim())
            it.second.addProperty("api_version", 2)
            apiInputJson = it.second
            updateButtonState(false)
        }
        // When the result is true, the API-input argument is null; otherwise it is the current
        // observeAPIInput value. apiInputJson is passed either way.
        inputViewModel.observeOSResult().observe(this) {
            val nccnTemplateList = NCCNTemplateListBSF.newInstance(
                true,
                false,
                if (it) null else inputViewModel.observeAPIInput().value,
                diseaseName,
                agentName,
                apiInputJson
            )
            nccnTemplateList.isCancelable = true
            nccnTemplateList.show(supportFragmentManager, "NCCNTemplateListBSF")
        }
        // Each entry maps an adapter position to its disabled status. The request is rebuilt from
        // the adapter's saved answers afterwards, or from null if no adapter exists yet.
        inputViewModel.observeDisabledItems().observe(this) { data ->
            data.forEach {
                optionAdapter?.updateDisableStatusItemAt(it.key, it.value)
            }
            inputViewModel.prepareAPIRequest(optionAdapter?.savedAnswers())
        }
    }

    private fun setup() {
        // Underlines the skip label.
        binding.tvSkip.setPaintFlags(binding.tvSkip.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        binding.tvResetSelection.setOnSingleClickListener {
            // Clears the selections and the stored request and disables the button. It then
            // recomputes which options are visible with no selections.
            selectedItems = hashMapOf()
            optionAdapter?.clearAllSelection()
            apiInputJson = null
            updateButtonState(false)
            inputViewModel.hideOrShowOptions(optionList, selectedItems)
        }

        binding.btnContinue.setOnSingleClickListener {
            // Does nothing while apiInputJson is null, for example after a reset and before a new
            // request is emitted.
            apiInputJson?.let {
                inputViewModel.fetchOSResult(it, diseaseName, agentName)
            }
        }

        // Skipping ignores every current selection and passes only the disease and agent names.
        binding.tvSkip.setOnSingleClickListener {
            inputViewModel.skipFilters(diseaseName, agentName)
        }
    }
}

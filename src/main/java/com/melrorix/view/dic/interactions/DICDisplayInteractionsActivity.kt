/*
 * Shows the drug interactions for the drugs passed in the launching intent and lets the user share
 * them as PDF screens. onCreate reads the designated drugs, registers view-model observers and
 * fetches interactions when the network is up. The raw response goes to handleInteractions, which
 * either shows a no-result dialog or hands parsed data to the view model. Sorted priority/other
 * lists come back through handleSortedInteractions, and combined rows through
 * displayCombinedInteractions. The companion object holds the click and dialog handlers, each
 * taking the activity explicitly, and the share menu reads the sorted lists kept in the activity's
 * fields.
 */
package com.melrorix.view.dic.interactions

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.Dialogs
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityDicShowInteractionsBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.dic.DICDesignateActivity
import com.melrorix.view.dic.DICInteractionAdapter
import com.melrorix.view.dic.DICPdfInterMonoActivity
import com.melrorix.view.dic.DICPdfInteractionActivity
import com.melrorix.view.dic.Interaction
import com.melrorix.view.dic.ParseInteractions
import com.melrorix.vo.ADrug
import com.melrorix.vo.User
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DICDisplayInteractionsActivity : Hilt_DICDisplayInteractionsActivity() {

    lateinit var binding: ActivityDicShowInteractionsBinding // Declare the binding object

    @Inject
    lateinit var dicAnalytics: DICAnalytics
    /**
     * Both stay null until handleSortedInteractions runs, and the share menu treats null
     * differently from empty, so a share before data arrives skips the hide-icon branch.
     */
    private var priorityInteractions: ArrayList<Interaction>? = null
    private var othersInteractions: ArrayList<Interaction>? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    lateinit var ivShare: ImageView

    val viewModel: DICInteractionsVM by viewModels()
    /**
     * Shared by displayCombinedInteractions and handleInteractions, which append to it rather than
     * replace it before showing its whole content in a dialog.
     */
    private val errorMessage = StringBuffer()
    /**
     * Replaced from the intent in onCreate and later narrowed in place by filterAntiCancer, so
     * later reads see only the drugs that survived that filter.
     */
    private var designatedDrugs: ArrayList<ADrug> = ArrayList()
    private var applicationDrugs: ArrayList<ADrug> = ArrayList()

    // Keeps the current list when the intent carries no extra
    private fun loadDesignatedFromIntent(): ArrayList<ADrug> {
        // From API 33 the class-typed getSerializableExtra overload is used; older releases fall
        // back to the untyped call. Both cast the result to a nullable drug list.
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("designated", ArrayList::class.java) as ArrayList<ADrug>?
        } else {
            intent.getSerializableExtra("designated") as ArrayList<ADrug>?
        }
        // A copy, as the list is narrowed in place later: the Intent's own list stays whole for a
        // screen built again from it.
        if (extra != null) {
            designatedDrugs = ArrayList(extra)
        }
        return designatedDrugs
    }

    /**
     * Works like loadDesignatedFromIntent for the "applications" extra. It keeps the current list
     * when the extra is absent and is called each time interaction data is handed to the view
     * model.
     */
    fun loadApplicationsFromIntent(): ArrayList<ADrug> {
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("applications", ArrayList::class.java) as ArrayList<ADrug>?
        } else {
            intent.getSerializableExtra("applications") as ArrayList<ADrug>?
        }
        if (extra != null) {
            applicationDrugs = extra
        }
        return applicationDrugs
    }

    /**
     * A list of exactly two items is treated as nothing to show: the header is hidden and a dialog
     * explains there are no interactions. Any other size gets a fresh adapter. Progress is
     * dismissed in both branches.
     */
    fun displayCombinedInteractions(result: ArrayList<InteractionRVItem>) {
        if (result.size == 2) {
            binding.tvInteractionHeader.visibility = View.INVISIBLE
            errorMessage.append(resources.getString(R.string.NoInteractionsToBeShown))
            CommonUtills.showDialog(this, errorMessage.toString(), 9)
        } else {
            adapter = DICInteractionAdapter(result, this)
            binding.rvInteractionsCombinedList.adapter = adapter
            (adapter as DICInteractionAdapter).notifyDataSetChanged()
        }
        User.dismissProgress()
    }

    companion object {
        /**
         * Anchors the popup to the activity's own share icon, not to the clicked view passed in.
         */
        fun onShareClicked(activity: DICDisplayInteractionsActivity, view: View) {
            activity.showShareMenu(activity.ivShare)
        }

        /**
         * isApiError true selects the generic interaction error text; false selects the
         * unstable-network text (see showErrorDialog).
         */
        fun onApiError(activity: DICDisplayInteractionsActivity, b: Boolean) {
            activity.showErrorDialog(b)
            User.dismissProgress()
        }

        /**
         * Opens the designate screen and then finishes this one with RESULT_CANCELED, so going
         * back from the designate screen does not return here.
         */
        fun onSetPriorityClicked(activity: DICDisplayInteractionsActivity, view: View) {
            activity.startActivity(
                Intent(
                    activity,
                    DICDesignateActivity::class.java
                )
            )
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        fun onSetPriorityLeftClicked(activity: DICDisplayInteractionsActivity, view: View) {
            activity.setResult(RESULT_CANCELED)
            activity.startActivity(
                Intent(
                    activity,
                    DICDesignateActivity::class.java
                )
            )
            activity.finish()
        }

        /**
         * Dismisses the dialog, then routes a back press through the dispatcher, so any registered
         * back callbacks still run before the screen is left.
         */
        fun onErrorDialogOk(activity: DICDisplayInteractionsActivity, d: DialogInterface, i: Int) {
            d.dismiss()
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Both menu items build the same extras and differ only in the target screen. An id
         * outside the two inflated items throws.
         */
        fun onShareMenuItemClicked(
            activity: DICDisplayInteractionsActivity,
            ivShare: ImageView,
            item: MenuItem
        ): Boolean {
            return when (item.itemId) {

                R.id.action_pdf_interactions -> {
                    val bundle = Bundle()

                    // If both lists are known to be empty, there is nothing to export: the share
                    // icon is hidden and made unclickable, and the click is consumed. A null list
                    // skips this check and falls through.
                    if (activity.priorityInteractions != null && activity.priorityInteractions!!.isEmpty() &&
                        activity.othersInteractions != null && activity.othersInteractions!!.isEmpty()
                    ) {
                        ivShare.visibility = View.INVISIBLE
                        ivShare.isClickable = false
                        return true
                    }

                    // Each list is added only when non-empty. For example, priority empty and
                    // others holding three items puts only the "others" key.
                    if (activity.priorityInteractions != null && activity.priorityInteractions!!.isNotEmpty()) {
                        bundle.putSerializable(
                            "finalDesignatedPriorityInteractions",
                            activity.priorityInteractions
                        )
                    }
                    if (activity.othersInteractions != null && activity.othersInteractions!!.isNotEmpty()) {
                        bundle.putSerializable(
                            "finalDesignatedOthersInteractions",
                            activity.othersInteractions
                        )
                    }

                    // combineDrugs changes the activity's drug lists in place, so each share works
                    // from lists already narrowed by earlier calls.
                    bundle.putSerializable("designated", activity.combineDrugs())

                    val intent = Intent(
                        activity,
                        DICPdfInteractionActivity::class.java
                    )
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    true
                }

                R.id.action_pdf_monograph -> {
                    val bundle = Bundle()
                    if (activity.priorityInteractions != null && activity.priorityInteractions!!.isEmpty() &&
                        activity.othersInteractions != null && activity.othersInteractions!!.isEmpty()
                    ) {
                        ivShare.visibility = View.INVISIBLE
                        ivShare.isClickable = false
                        return true
                    }
                    if (activity.priorityInteractions != null && activity.priorityInteractions!!.isNotEmpty()) {
                        bundle.putSerializable("finalDesignatedPriorityInteractions", activity.priorityInteractions)
                    }
                    if (activity.othersInteractions != null && activity.othersInteractions!!.isNotEmpty()) {
                        bundle.putSerializable("finalDesignatedOthersInteractions", activity.othersInteractions)
                    }
                    bundle.putSerializable("designated", activity.combineDrugs())
                    val intent = Intent(
                        activity,
                        DICPdfInterMonoActivity::class.java
                    )
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    true
                }

                else -> throw IllegalStateException("Unexpected value: ${item.itemId}")
            }
        }

    }

    /**
     * Antifcancer designated drugs come first, then application drugs whose names don't match
     * them. For example, designated [A anti-cancer, B not] and applications [B, C] give priority
     * [A]; B is not removed from the applications because filtering dropped it first, so the
     * result is [A, B, C].
     */
    fun combineDrugs(): ArrayList<ADrug> {
        val finalList = ArrayList<ADrug>()
        // filterAntiCancer must run before removeDesignatedDuplicates, because the duplicate check
        // reads the designatedDrugs list that this step has just narrowed.
        val priorityList = filterAntiCancer()
        val othersList = removeDesignatedDuplicates()
        if (priorityList != null && priorityList.size > 0) {
            for (drug in priorityList) {
                finalList.add(drug)
            }
        }
        if (othersList != null && othersList.size > 0) {
            for (drug in othersList) {
                finalList.add(drug)
            }
        }
        return finalList
    }

    /**
     * Removes, in place, every application drug whose drugName equals that of any designated drug.
     * Matching is by name only, so every entry with a duplicate name is dropped.
     */
    fun removeDesignatedDuplicates(): ArrayList<ADrug> {
        val apps = applicationDrugs
        val desigs = designatedDrugs
        if (desigs == null || apps == null) return apps
        for (i in desigs.indices) {
            val it = apps.iterator()
            while (it.hasNext()) {
                if (desigs[i].drugName == it.next().drugName) {
                    it.remove()
                }
            }
        }
        return apps
    }

    /**
     * Removes non-anti-cancer drugs from designatedDrugs itself and returns that same list, not a
     * copy.
     */
    fun filterAntiCancer(): ArrayList<ADrug> {
        val drugs = designatedDrugs
        if (drugs != null) {
            val iterator = drugs.iterator()
            while (iterator.hasNext()) {
                if (!iterator.next().antiCancer) {
                    iterator.remove()
                }
            }
        }
        return drugs
    }

    /**
     * A null response is ignored. Otherwise the first parse, processForError, only reads the first
     * application's interactionFound, error and warning. Full processing runs only when
     * interactions were found.
     */
    fun handleInteractions(response: String?) {
        if (response != null) {
            val parseInteraction = ParseInteractions(response)
            parseInteraction.processForError()
            val applications = parseInteraction.applications
            // Only the first application entry is examined. A missing interactionFound value
            // throws here, before any dialog or analytics.
            val intInteractionFound = applications[0].interactionFound!!.toInt()
            val error = applications[0].error
            val warning = applications[0].warning
            val hasWarning = warning != null && warning.trim { it <= ' ' }.isNotEmpty()
            val hasError = error != null && error.trim { it <= ' ' }.isNotEmpty()
            // Analytics fires on any non-blank warning, or on a non-blank error other than the
            // plain "no interactions" text, which counts as a normal outcome. Both warning and
            // error are cut by trimTo90Char.
            if (hasWarning || (hasError && error != "No Interactions have been found")) {
                val drugNames = applications[0].drugNames
                val builderDrugNames = StringBuilder()
                val builderDrugIDs = StringBuilder()
                // Builds comma-joined names and IDs in the same order. For example, drugs X (id 1)
                // and Y (id 2) give "X,Y" and "1,2", with no leading comma because of the i != 0
                // check.
                if (designatedDrugs != null) {
                    for (i in designatedDrugs!!.indices) {
                        if (i != 0) {
                            builderDrugNames.append(",")
                            builderDrugIDs.append(",")
                        }
                        builderDrugNames.append(designatedDrugs!![i].drugName)
                        builderDrugIDs.append(designatedDrugs!![i].drugID)
                    }
                }
                val bundle = Bundle()
                bundle.putString("PEPID_DrugNames", drugNames)
                bundle.putString("PEPID_Warning", CommonUtills.trimTo90Char(warning) ?: "")
                bundle.putString("PEPID_DrugNames_sent", builderDrugNames.toString())
                bundle.putString("PEPID_DrugIDs", builderDrugIDs.toString())
                if (hasError) {
                    bundle.putString("PEPID_Error", CommonUtills.trimTo90Char(error))
                }
                dicAnalytics.sendDICInteractionErrorEvent(bundle)
            }
            // With no interactions found, the dialog text depends on the error. The exact "no
            // interactions" string or the "\n  " value is treated as an empty result; anything
            // else shows the user error message.
            if (intInteractionFound == 0) {
                User.dismissProgress()
                binding.tvInteractionHeader.visibility = View.INVISIBLE
                if (error == "\n  " || error == "No Interactions have been found") {
                    errorMessage.append(getString(R.string.NoInteractionsToBeShown))
                } else {
                    errorMessage.append(getString(R.string.dic_user_error_message))
                }
                CommonUtills.showDialog(this, errorMessage.toString(), 9)
            } else {
                // The response is parsed a second time with process(), and its applications go to
                // the view model along with the designated drugs and the applications re-read from
                // the intent.
                val parseInteractions = ParseInteractions(response)
                parseInteractions.process()
                val ints = parseInteractions.applications
                viewModel.processInteractionsData(ints, designatedDrugs, loadApplicationsFromIntent())
            }
        }
    }

    /**
     * The pair is kept so the share menu can export it, then passed on to build the combined rows
     * that displayCombinedInteractions shows.
     */
    fun handleSortedInteractions(sortedPair: Pair<ArrayList<Interaction>, ArrayList<Interaction>>) {
        priorityInteractions = sortedPair.first
        othersInteractions = sortedPair.second
        viewModel.combineInteractionsDataForRV(sortedPair)
    }

    /**
     * Its single OK button dismisses the dialog and leaves the screen through onErrorDialogOk.
     */
    fun showErrorDialog(isApiError: Boolean) {
        val title = getString(R.string.app_name)
        val message =
            getString(if (isApiError) R.string.dic_user_error_message else R.string.unstable_network_text)
        Dialogs.showSingleActionDialog(
            this,
            title,
            message,
            getString(R.string.ok)
        ) { d, i -> onErrorDialogOk(this, d, i) }
    }

    /**
     * A new popup is built on every tap, and item clicks go to onShareMenuItemClicked with the
     * same anchor icon.
     */
    fun showShareMenu(ivShare: ImageView) {
        val popupMenu = PopupMenu(this, ivShare)
        popupMenu.menuInflater.inflate(R.menu.drug_interaction_share_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item -> onShareMenuItemClicked(this, ivShare, item)}
        popupMenu.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These base-class flags are assigned before super.onCreate is called, so they are already
        // set when the base class's onCreate runs.
        m_isCustomActionBarRequired = false
        m_isInfoRequired = true
        isJavaInfoRequired = true
        infoScreenName = DICDisplayInteractionsActivity::class.java.simpleName

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dic_show_interactions)

        setToolBarAJCC()
        setToolBarLeftTitleAJCC(
            resources.getString(R.string.title_InteractionsActivity),
            resources.getString(R.string.subtitle_InteractionsActivity)
        )
        ivShare = findViewById(R.id.ivShare)
        ivShare.visibility = View.VISIBLE
        ivShare.setOnClickListener { view -> onShareClicked(this, view) }

        // Observers are registered before any fetch starts, so results posted by
        // fetchInteractionsData reach their handlers. Their lifecycle is tied to this activity.
        val interactionsLiveData = viewModel.observeInteractionsLD()
        interactionsLiveData.observe(this) { response -> handleInteractions(response) }

        val apiErrorLiveData = viewModel.observeApiErrorLD()
        apiErrorLiveData.observe(this) { isApiError -> onApiError(this, isApiError) }

        val sortedInteractions = viewModel.observeSortedInteractions()
        sortedInteractions.observe(this) { data -> handleSortedInteractions(data) }

        val combinedInteractions = viewModel.observeCombinedInteractions()
        combinedInteractions.observe(this) { result: ArrayList<InteractionRVItem> ->
            displayCombinedInteractions(
                result
            )
        }

        layoutManager = LinearLayoutManager(this)
        binding.rvInteractionsCombinedList.layoutManager = layoutManager
        binding.rvInteractionsCombinedList.setHasFixedSize(true)
        // Must run before the button label and the fetch below, which both use this list. With
        // three designated drugs, the button reads "All 3 drugs".
        designatedDrugs = loadDesignatedFromIntent()

        val numberOfDesignatedDrugs = designatedDrugs.size
        val sb = StringBuffer().append("All ")
        sb.append(numberOfDesignatedDrugs)
        sb.append(" drugs")
        binding.btnSetPriority.text = sb

        sendScreen(R.string.sn_activity_drug_interaction_showInteractions)
        val params = Bundle()
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(
            this,
            getString(R.string.sn_activity_drug_interaction_showInteractions),
            params
        )
        // With no connection, neither the progress indicator nor the fetch starts, and the screen
        // stays empty with only the priority buttons active.
        val isNetConnected = CommonUtills.isNetConnectedCheck(this)
        if (isNetConnected) {
            User.showProgress(this)
            viewModel.fetchInteractionsData(designatedDrugs)
        }
        binding.btnSetPriority.setOnClickListener { view ->
            onSetPriorityClicked(this, view)
        }
        binding.btnSetPriorityLeft.setOnClickListener { view ->
            onSetPriorityLeftClicked(this, view)
        }
    }
}

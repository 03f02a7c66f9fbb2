/*
 * Shows a checklist for the user to fill in, loading either an individual checklist or a standard
 * one through a view model shared with the host activity. onViewCreated reads the arguments,
 * starts observing the matching stream, and only then asks the view model to load. A successful
 * state binds the header, builds a fresh item adapter and decides whether Done starts enabled.
 * Edits in the adapter push the whole list back to the view model and enable Done. Done and system
 * back both record an answered event, and Done then opens the summary or pops this fragment.
 */
package com.melrorix.view.emea_drugs.checklist.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.melrorix.common.SingleObserveEvent
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentEmeaChecklistInputBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.list.BaseEmeaChecklistActivity
import com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel
import com.melrorix.view.emea_drugs.checklist.summary.EmeaChecklistSummaryFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmeaChecklistInputFragment : Hilt_EmeaChecklistInputFragment() {

    @Inject
    lateinit var checklistAnalytics: ChecklistAnalytics

    companion object {
        const val KEY_CHECKLIST_ID = "checklist_id"
        const val KEY_CHECKLIST_TITLE = "checklist_title"
        const val KEY_INDIVIDUAL_CHECKLIST = "individualChecklist"

        /**
         * The file name goes under the literal key "checklistFile", so readArguments must read
         * that same literal.
         */
        fun newInstance(
            checklistId: Int,
            checklistFileName: String,
            checklistTitle: String,
            isIndividualChecklist: Boolean,
        ): EmeaChecklistInputFragment {
            val args = Bundle()
            args.putString("checklistFile", checklistFileName)
            args.putInt(KEY_CHECKLIST_ID, checklistId)
            args.putString(KEY_CHECKLIST_TITLE, checklistTitle)
            args.putBoolean(KEY_INDIVIDUAL_CHECKLIST, isIndividualChecklist)
            val fragment = EmeaChecklistInputFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @get:JvmName("delegatedSharedViewModel") private val sharedViewModel: SharedEmeaChecklistViewModel by activityViewModels()

    private lateinit var binding: FragmentEmeaChecklistInputBinding

    private var checklistFileName: String = ""
    /**
     * Stays -1 when the id argument is missing, and that -1 is passed on to the load and update
     * calls.
     */
    private var checklistId: Int = -1
    private var checklistTitle: String = ""
    /**
     * Set only from a Success state, so analytics sent from Done or back before any data arrives
     * report an empty loaded title.
     */
    private var loadedChecklistTitle: String = ""

    //Individual checklist handling
    private var isIndividualChecklist: Boolean = false

    /**
     * Each field keeps its default when its key is absent or there are no arguments at all, and a
     * stored null string becomes empty.
     */
    private fun readArguments() {
        arguments?.let { args ->
            if (args.containsKey(KEY_CHECKLIST_ID)) {
                checklistId = args.getInt(KEY_CHECKLIST_ID, -1)
            }
            if (args.containsKey("checklistFile")) {
                checklistFileName = args.getString("checklistFile") ?: ""
            }
            if (args.containsKey(KEY_CHECKLIST_TITLE)) {
                checklistTitle = args.getString(KEY_CHECKLIST_TITLE) ?: ""
            }
            if (args.containsKey(KEY_INDIVIDUAL_CHECKLIST)) {
                isIndividualChecklist = args.getBoolean(KEY_INDIVIDUAL_CHECKLIST, false)
            }
        }
    }

    private fun getSharedViewModel(): SharedEmeaChecklistViewModel = sharedViewModel

    /**
     * Only one of the two streams is observed, picked by isIndividualChecklist, so readArguments
     * must run before this. Observers are bound to viewLifecycleOwner and stop when the view is
     * destroyed.
     */
    private fun observeChecklistData() {
        if (isIndividualChecklist) {
            getSharedViewModel().individualChecklistData.observe(viewLifecycleOwner) { event ->
                handleIndividualChecklistState(event)
            }
        } else {
            getSharedViewModel().checklistData.observe(viewLifecycleOwner) { event ->
                handleChecklistState(event)
            }
        }
    }

    /**
     * When contentIfNotHandled yields null, nothing is done. Error and Failed are handled the same
     * way.
     */
    private fun handleIndividualChecklistState(event: SingleObserveEvent<IndividualChecklistViewState>) {
        event.getContentIfNotHandled()?.let { state ->
            when (state) {
                is IndividualChecklistViewState.Error,
                is IndividualChecklistViewState.Failed -> showLoadFailure()

                is IndividualChecklistViewState.Loading -> {
                    (activity as BaseEmeaChecklistActivity).showLoadingOverlay()
                }

                is IndividualChecklistViewState.Success -> {
                    (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()
                    (binding).checklist = EmeaChecklistInfo(
                        checklistTitle = state.checklistData.checklistTitle,
                        checklistSubTitle = state.checklistData.checklistSubtitle,
                        type = state.checklistData.type,
                    )
                    binding.executePendingBindings()
                    // A null title is stored as empty so the analytics calls always receive a
                    // string.
                    loadedChecklistTitle = state.checklistData.checklistTitle ?: ""
                    showChecklistItems(state.checklistData.checklist)
                    setDoneButtonEnabled(state.checklistData.type == 0 && state.checklistData.isUpdated)
                }
            }
        }
    }

    private fun showLoadFailure() {
        (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()
        (activity as BaseEmeaChecklistActivity).showAlertAndDismiss(
            getString(R.string.label_error),
            getString(R.string.something_went_wrong),
            getString(R.string.label_dismiss),
            (activity as BaseEmeaChecklistActivity)
        )
        // Failures are reported by file name, not by title.
        checklistAnalytics.checklistFailed(checklistFileName)
    }

    /**
     * Error shows an alert and is reported, and Success enables Done from isUpdated alone, with no
     * type check.
     */
    private fun handleChecklistState(event: SingleObserveEvent<ChecklistInputViewState>) {
        event.getContentIfNotHandled()?.let { data ->
            when (data) {
                is ChecklistInputViewState.Error -> showLoadFailure()

                is ChecklistInputViewState.Success -> {
                    (binding).checklist = data.checklistData
                    binding.executePendingBindings()
                    loadedChecklistTitle = data.checklistData.checklistTitle ?: ""
                    showChecklistItems(data.checklistData.checklist)
                    setDoneButtonEnabled(data.checklistData.isUpdated)
                }
            }
        }
    }

    private fun setupDoneButton() {
        binding.btnDone.setOnSingleClickListener {
            onDoneClicked()
        }
    }

    /**
     * binding.checklist is null until a Success arrives, so before that the type check fails and
     * Done just pops back.
     */
    private fun onDoneClicked() {
        checklistAnalytics.checklistAnswered(checklistTitle, loadedChecklistTitle)
        if (binding.checklist?.type == 0 && isIndividualChecklist) {
            val fragment = EmeaChecklistSummaryFragment.newInstance(
                checklistFileName, checklistId, checklistTitle, false, isIndividualChecklist
            )
            (activity as BaseEmeaChecklistActivity).loadFragment(fragment)
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentEmeaChecklistInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the activity title every time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseEmeaChecklistActivity).updateTitle("", "")
    }

    /**
     * Order matters: arguments fill the fields used by the observer choice and the load call, and
     * observing starts before the load is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        observeChecklistData()
        setupDoneButton()

        if (isIndividualChecklist) {
            getSharedViewModel().loadIndividualChecklistData(checklistFileName)
        } else {
            getSharedViewModel().loadChecklistData(checklistId, checklistFileName)
        }

        setupBackPressHandler()
    }

    // Handle system back press
    fun setupBackPressHandler() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // An enabled Done button is taken as the sign that there are answers worth
                    // recording.
                    if (binding.btnDone.isEnabled) {
                        checklistAnalytics.checklistAnswered(
                            checklistTitle, loadedChecklistTitle
                        )
                    }
                    // Disabling first lets the dispatcher pass the back press on to the next
                    // handler instead of calling this one again in a loop.
                    this.isEnabled = false // Disable the callback
                    requireActivity().onBackPressed() // Trigger default behavior
                }
            })
    }

    fun setDoneButtonEnabled(isEnabled: Boolean) {
        binding.btnDone.isEnabled = isEnabled
    }

    fun showChecklistItems(checklist: List<EmeaChecklist?>?) {
        // Null entries are dropped into a new mutable list, and a null list gives an empty one, so
        // the adapter never sees nulls.
        val mutableChecklist: MutableList<EmeaChecklist> = checklist?.filterNotNull()
            ?.map { it }
            ?.toMutableList() ?: mutableListOf()

        // A new adapter is built on every Success, so the edits it holds come only from the latest
        // loaded data.
        val checklistInputAdapter = EmeaChecklistInputAdapter(
            mutableChecklist,
            object : EmeaChecklistInputAdapter.ChecklistDataListener {
                override fun onUpdateData(checklists: List<EmeaChecklist?>) {
                    // Sends the full edited list with the id, file name and mode, so the view
                    // model gets the same keys used for loading.
                    getSharedViewModel().updateChecklistData(
                        checklistId,
                        checklistFileName,
                        checklists as List<EmeaChecklist>, // Cast back to List<EmeaChecklist>
                        isIndividualChecklist,
                    )
                    // Any edit enables Done, whatever the checklist type.
                    binding.btnDone.isEnabled = true
                }
            },
        )

        binding.rvEmeaChecklistInput.adapter = checklistInputAdapter
        // The disclaimer comes from the view model by file name and mode, and is added after the
        // adapter is attached.
        checklistInputAdapter.addInnerDisclaimer(
            getSharedViewModel().getInnerDisclaimer(checklistFileName, isIndividualChecklist)
        )
    }

}

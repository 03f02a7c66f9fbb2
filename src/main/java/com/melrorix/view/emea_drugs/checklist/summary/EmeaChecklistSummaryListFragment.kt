/*
 * Shows the summary list for one checklist file and lets the user share it. The file name comes
 * from the fragment arguments and is read in onCreate. It is then passed to the activity-scoped
 * SharedEmeaChecklistViewModel, whose LiveData streams drive the loading overlay, the list
 * adapter, CSV and ZIP sharing, and the share title. The share button opens a patient ID dialog
 * and then a file type dialog. That choice either pushes a PDF preview fragment or asks the view
 * model for a CSV or ZIP file, which comes back through the observers. Every activity access casts
 * to BaseEmeaChecklistActivity, so the fragment must be hosted by that activity.
 */
package com.melrorix.view.emea_drugs.checklist.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.melrorix.common.SingleObserveEvent
import com.melrorix.common.patient_id.PatientIdDialogFragment
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentEmeaChecklistSummaryListBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.list.BaseEmeaChecklistActivity
import com.melrorix.view.emea_drugs.checklist.list.ChecklistViewState
import com.melrorix.view.emea_drugs.checklist.list.EmeaChecklistAdapter
import com.melrorix.view.emea_drugs.checklist.list.OnChecklistItemClickListener
import com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfPreviewFragment
import com.melrorix.view.emea_drugs.share.FileType
import com.melrorix.view.emea_drugs.share.ShareFileDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class EmeaChecklistSummaryListFragment : Hilt_EmeaChecklistSummaryListFragment() {
    private lateinit var binding: FragmentEmeaChecklistSummaryListBinding
    /**
     * Set once from the arguments in onCreate. It stays empty if the key is missing, and that
     * empty value is then passed to loadChecklist and to every share call.
     */
    private var checklistFile: String = ""
    /**
     * Filled only when the checklist loads successfully. It is used as the header text, the
     * analytics label and the title handed to the summary, preview and file generation calls.
     */
    private var checklistTitle: String = ""
    /**
     * Holds the latest pdfShareText value. It stays empty until that LiveData emits, and is used
     * as the title when a CSV or ZIP file is shared.
     */
    private var shareTitle: String = ""

    private lateinit var firstResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var secondResultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var checklistAnalytics: ChecklistAnalytics

    /**
     * Null until the first Success state, so analytics calls made before loading finishes receive
     * null.
     */
    private var checklistItems: MutableList<EmeaChecklistInfo>? = null
    /**
     * Assigned only on Success, so it must not be read before the checklist has loaded.
     */
    private lateinit var adapter: EmeaChecklistAdapter

    companion object {
        /**
         * The "checklistFile" key written here must match the key onCreate reads, or the fragment
         * loads with an empty file name.
         */
        fun newInstance(checklistName: String): EmeaChecklistSummaryListFragment {
            return EmeaChecklistSummaryListFragment().apply {
                arguments = Bundle().apply {
                    putString("checklistFile", checklistName)
                }
            }
        }
    }

    /**
     * activityViewModels scopes the view model to the host activity, so other checklist fragments
     * in that activity share the same loaded checklist and summary state.
     */
    @get:JvmName("delegatedSharedViewModel") private val sharedViewModel: SharedEmeaChecklistViewModel by activityViewModels()
    private fun getSharedViewModel(): SharedEmeaChecklistViewModel {
        return sharedViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey check and the default together keep checklistFile a non-null string,
        // falling back to empty.
        arguments?.let {
            if (it.containsKey("checklistFile")) {
                checklistFile = it.getString("checklistFile", "") ?: ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmeaChecklistSummaryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so the toolbar shows the summary label again after the user returns
     * from a fragment pushed over this one.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseEmeaChecklistActivity).updateTitle(
            requireContext().getString(R.string.checklist_summary), ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the host activity rebuild its options menu for this screen.
        activity?.invalidateOptionsMenu()
        // Observers are attached before loadChecklist is called, so the Loading and Success states
        // it triggers are received.
        observeViewModel()
        setupViews()
        // This flag is read from the activity and becomes true after an earlier Success here. It
        // is passed to the view model as the third argument of loadChecklist.
        val isSummaryEnabled =
            (activity as BaseEmeaChecklistActivity).summaryListEventStatus
        sharedViewModel.loadChecklist(
            checklistName = checklistFile, isForSummary = true, isSummaryEnabled
        )


        firstResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onFirstActivityResult(result)
        }

        secondResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSecondActivityResult(result)
        }
    }

    private fun observeViewModel() {
        // Each value is wrapped in SingleObserveEvent, so a state that LiveData redelivers, for
        // example after the view is recreated, is not handled a second time.
        sharedViewModel.checklistInfo.observe(viewLifecycleOwner) { event ->
            handleChecklistState(event)
        }
        sharedViewModel.checklistSummaryData.observe(viewLifecycleOwner) { state ->
            handleSummaryState(state)
        }
        sharedViewModel.zipFilePath.observe(viewLifecycleOwner) { event ->
            handleZipFileReady(event)
        }
        sharedViewModel.pdfShareText.observe(viewLifecycleOwner) {
            setShareTitle(it)
        }
    }

    private fun handleChecklistState(event: SingleObserveEvent<ChecklistViewState>) {
        // getContentIfNotHandled returns null once the event has been consumed, so each state
        // updates the UI at most once.
        val state = event.getContentIfNotHandled() ?: return
        // Success hides the overlay, sets the activity's summary list status to true and its
        // summary status to false, and then binds the list. Failed and Empty both show the same
        // dismissable error alert.
        when (state) {
            is ChecklistViewState.Success -> {
                (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()
                (activity as BaseEmeaChecklistActivity).updateSummaryListEventStatus(true)
                (activity as BaseEmeaChecklistActivity).updateSummaryEventStatus(false)
                checklistTitle = state.title
                binding.tvChecklistTitle.text = checklistTitle
                // A mutable copy is kept for the analytics calls, while the adapter receives the
                // original result list.
                checklistItems = state.result.toMutableList()
                adapter = EmeaChecklistAdapter(state.result, object : OnChecklistItemClickListener {
                    override fun onItemClick(item: EmeaChecklistInfo) {
                        // Each tap pushes a summary fragment for that item's checklistId, carrying
                        // the current file name and title.
                        val fragment = EmeaChecklistSummaryFragment.newInstance(checklistFile, item.checklistId, checklistTitle)
                        (activity as BaseEmeaChecklistActivity).loadFragment(fragment)
                    }
                }, true)
                binding.rvChecklistSummaryList.adapter = adapter
                // The inner disclaimer is looked up for this file and added only after the new
                // adapter is attached to the RecyclerView.
                val innerDisclaimer = getSharedViewModel().getInnerDisclaimer(checklistFile)
                adapter.addInnerDisclaimer(innerDisclaimer)
            }

            is ChecklistViewState.Loading -> {
                (activity as BaseEmeaChecklistActivity).showLoadingOverlay()
            }

            is ChecklistViewState.Failed -> {
                (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()
                (activity as BaseEmeaChecklistActivity).showAlertAndDismiss(
                    getString(R.string.label_error),
                    getString(R.string.something_went_wrong),
                    getString(R.string.label_dismiss),
                    activity as BaseEmeaChecklistActivity
                )
            }

            is ChecklistViewState.Empty -> {
                (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()
                (activity as BaseEmeaChecklistActivity).showAlertAndDismiss(
                    getString(R.string.label_error),
                    getString(R.string.something_went_wrong),
                    getString(R.string.label_dismiss),
                    activity as BaseEmeaChecklistActivity
                )
            }
        }
    }

    /**
     * Only CsvReport is acted on here. The other summary states are received but ignored.
     */
    private fun handleSummaryState(state: ChecklistSummaryViewState) {
        when(state) {
            is ChecklistSummaryViewState.CsvReport -> {
                // A null csvFile is shown as an error alert. A non-null file is shared only while
                // the fragment still has a context.
                if(state.csvFile != null) {
                    if (context != null) {
                        (activity as BaseEmeaChecklistActivity).shareChecklistFile(state.csvFile, shareTitle)
                    }
                } else {
                    (activity as BaseEmeaChecklistActivity).showAlertAndDismiss(
                        getString(R.string.label_error),
                        getString(R.string.something_went_wrong),
                        getString(R.string.label_dismiss),
                        activity as BaseEmeaChecklistActivity
                    )
                }
            }
            is ChecklistSummaryViewState.AllSummarySuccess -> {}
            is ChecklistSummaryViewState.Error -> {}

            is ChecklistSummaryViewState.SingleChecklistInfoSuccess -> {}
        }
    }

    /**
     * Emitted after the PDF_CSV option builds its ZIP. A null value is ignored.
     */
    private fun handleZipFileReady(file: File?) {
        file?.let {
            (activity as BaseEmeaChecklistActivity).shareChecklistFile(it, shareTitle)
        }
    }

    private fun setShareTitle(shareText: String) {
        this.shareTitle = shareText
    }

    private fun onFirstActivityResult(result: ActivityResult?) {
        if (result?.resultCode != Activity.RESULT_OK) {
            result?.resultCode
        }
    }

    private fun onSecondActivityResult(result: ActivityResult?) {
        if (result?.resultCode != Activity.RESULT_OK) {
            result?.resultCode
        }
    }

    private fun setupViews() {
        binding.rvChecklistSummaryList.addItemDecoration(
            DividerItemDecoration(
                binding.rvChecklistSummaryList.context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Tapping share always starts with the patient ID dialog. There is no direct path to the
        // file type choice.
        binding.btnShare.setOnSingleClickListener {
            showPatientIdDialog()
        }
    }

    private fun showPatientIdDialog() {
        // Records analytics with value 1 as soon as the share flow opens, before the user enters
        // anything.
        checklistAnalytics.checklistSelectedList(checklistTitle, checklistItems, 1)
        // The file type dialog is created only inside the patient ID callback, so every file
        // choice has a patient ID. Both dialogs use childFragmentManager, which ties them to this
        // fragment.
        val patientIdDialog = PatientIdDialogFragment.newInstance(
            object : PatientIdDialogFragment.OnPatientIdEnteredListener {
                override fun onPatientIdEntered(patientId: String) {
                    val shareFileDialog = ShareFileDialogFragment.newInstance(
                        object : ShareFileDialogFragment.OnFileTypeSelectedListener {
                            override fun onFileTypeSelected(fileType: FileType) {
                                // Each branch logs its own analytics value: 2 in openPdfPreview, 4
                                // for CSV and 5 for PDF_CSV. The CSV comes back through
                                // checklistSummaryData as CsvReport, and the ZIP comes back
                                // through zipFilePath.
                                when (fileType) {
                                    FileType.PDF -> {
                                        openPdfPreview(patientId)
                                    }

                                    FileType.CSV -> {
                                        checklistAnalytics.checklistSelectedList(
                                            checklistTitle,
                                            checklistItems,
                                            4
                                        )
                                        // Generation runs in the view model. This call returns
                                        // without a file, and sharing happens later in
                                        // handleSummaryState.
                                        getSharedViewModel().generateCSVBasedOnSelection(
                                            checklistFile,
                                            checklistTitle,
                                            patientId
                                        )
                                    }

                                    FileType.PDF_CSV -> {
                                        checklistAnalytics.checklistSelectedList(
                                            checklistTitle,
                                            checklistItems,
                                            5
                                        )
                                        // The result arrives later through handleZipFileReady,
                                        // which shares the file using the current shareTitle.
                                        getSharedViewModel().generateZipFile(
                                            checklistFile,
                                            checklistTitle,
                                            patientId
                                        )
                                    }
                                }
                            }
                        })
                    shareFileDialog.show(childFragmentManager, "ShareFileDialog")
                }
            })
        patientIdDialog.show(childFragmentManager, "PatientIdDialog")
    }

    /**
     * No PDF is built here. The preview fragment receives the patient ID, file name and title, and
     * the host activity loads it.
     */
    private fun openPdfPreview(patientId: String) {
        checklistAnalytics.checklistSelectedList(checklistTitle, checklistItems, 2)
        val loadFragmentActivity: BaseEmeaChecklistActivity =
            activity as BaseEmeaChecklistActivity
        // Uses the host activity's loadFragment, the same way item taps open the summary fragment.
        loadFragmentActivity.loadFragment(
            EmeaChecklistPdfPreviewFragment.newInstance(
                patientId, checklistFile, checklistTitle
            )
        )

    }
}

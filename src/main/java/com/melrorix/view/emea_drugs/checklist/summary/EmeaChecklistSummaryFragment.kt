/*
 * Shows the summary of one filled-in checklist and lets the user share it as a PDF preview, a CSV
 * file or a ZIP after entering a patient ID. onCreate reads the launch arguments. onViewCreated
 * then subscribes to the activity-scoped shared view model, wires the share button and its result
 * launchers, and asks for the summary data. Results come back through two observed streams:
 * summary view states and a ZIP file. Sharing runs from a patient ID dialog to a file type dialog,
 * then either navigates to the PDF preview or asks the view model for a CSV or ZIP. Those files
 * are handed to a system chooser as FileProvider URIs.
 */
package com.melrorix.view.emea_drugs.checklist.summary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.melrorix.common.patient_id.PatientIdDialogFragment
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentEmeaChecklistSummaryBinding
import com.melrorix.core.utils.setOnSingleClickListener
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.list.BaseEmeaChecklistActivity
import com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPdfPreviewFragment
import com.melrorix.view.emea_drugs.share.FileType
import com.melrorix.view.emea_drugs.share.ShareFileDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class EmeaChecklistSummaryFragment : Hilt_EmeaChecklistSummaryFragment() {

    companion object {
        const val KEY_IS_SINGLE_ITEM_INPUT = "single_item_input"
        /**
         * The bundle keys written here must match the ones read in onCreate, since each field is
         * only taken when its key is present.
         */
        fun newInstance(
            checklistFileName: String, checklistId: Int?, checklistTitle: String, isFromSingleItemInput
            : Boolean = false, isIndividualChecklist
            : Boolean = false
        ): EmeaChecklistSummaryFragment {
            val args = Bundle()
            args.putString("checklistFile", checklistFileName)
            args.putString("checklistTitle", checklistTitle)
            // A null id is stored as -1, the same value the field starts with, so
            // loadChecklistSummaryData cannot tell a null id from an absent one.
            args.putInt("checklist_id", checklistId ?: -1)
            args.putBoolean(KEY_IS_SINGLE_ITEM_INPUT, isFromSingleItemInput)
            args.putBoolean("individualChecklist", isIndividualChecklist)
            val fragment = EmeaChecklistSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }
    @Inject lateinit var checklistAnalytics : ChecklistAnalytics

    /**
     * Scoped to the host activity, so this fragment shares one instance and its data with the
     * other checklist screens of that activity.
     */
    private val viewModel: SharedEmeaChecklistViewModel by activityViewModels()

    // UI state
    private var singleItemInput = false
    private var individualChecklist = false
    /**
     * checklistId stays -1 when the caller gave none.
     */
    private var checklistFileName = ""; private var checklistTitle = ""; private var checklistId = -1
    /**
     * Filled only when a SingleChecklistInfoSuccess state arrives; analytics calls made before
     * that pass null.
     */
    private var checklistInfoList: List<EmeaChecklistInfo>? = null

    private lateinit var binding: FragmentEmeaChecklistSummaryBinding

    // Launchers for the CSV and ZIP share choosers
    private var shareCsvLauncher: ActivityResultLauncher<Intent>? = null
    private var shareZipLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the field at its default rather than resetting it, so a missing key
        // never overwrites a value already set.
        arguments?.let { args ->
            if (args.containsKey("checklistFile")) checklistFileName = args.getString("checklistFile", "") ?: ""
            if (args.containsKey("checklist_id")) checklistId = args.getInt("checklist_id", -1)
            if (args.containsKey("checklistTitle")) checklistTitle  = args.getString("checklistTitle", "") ?: ""
            if (args.containsKey(KEY_IS_SINGLE_ITEM_INPUT)) singleItemInput = args.getBoolean(KEY_IS_SINGLE_ITEM_INPUT, false)
            if (args.containsKey("individualChecklist")) individualChecklist = args.getBoolean("individualChecklist", false)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmeaChecklistSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the host activity rebuild its options menu for this screen.
        activity?.invalidateOptionsMenu()
        observeViewModel()
        setupShareButton()
        // Observers and share launchers are set up before the load is requested, so no result of
        // the load is emitted before anything listens.
        viewModel.loadChecklistSummaryData(this.checklistId, this.checklistFileName, individualChecklist)
    }

    override fun onResume() {
        super.onResume()
        // The host must be a BaseEmeaChecklistActivity or this cast throws; empty strings clear
        // the title shown by the activity.
        val activity = requireActivity() as BaseEmeaChecklistActivity
        activity.updateTitle("", "")
    }

    private fun observeViewModel() {
        viewModel.checklistSummaryData.observe(viewLifecycleOwner) { state ->
            handleSummaryState(state)
        }

        viewModel.zipFilePath.observe(viewLifecycleOwner) { zipFile ->
            handleZipFile(zipFile)
        }
    }

    /**
     * Only SingleChecklistInfoSuccess and CsvReport change anything here; AllSummarySuccess and
     * Error are received and ignored.
     */
    private fun handleSummaryState(state: ChecklistSummaryViewState) {
        when (state) {
            is ChecklistSummaryViewState.AllSummarySuccess -> {
            }
            is ChecklistSummaryViewState.SingleChecklistInfoSuccess -> {

                // Wraps the single checklist in a one-element list because the analytics call
                // takes a list.
                checklistInfoList = arrayListOf(state.checklistData)

                binding.tvChecklistTitle.text = state.checklistData.checklistTitle ?:""
                setupChecklistList(state.checklistData.checklist)

                // The activity-held flag is set before the event is sent, so the selected-list
                // event fires once per activity flag, and only when this screen was opened from
                // single item input.
                if (singleItemInput) {
                    (requireActivity() as BaseEmeaChecklistActivity).apply {
                        if (!summaryListEventStatus) {
                            updateSummaryListEventStatus(true)
                            checklistAnalytics.checklistSelectedList(
                                this@EmeaChecklistSummaryFragment.checklistTitle, checklistInfoList,0)
                        }
                    }
                }
                (requireActivity() as BaseEmeaChecklistActivity).apply {
                    // Unlike the block above, this summary event is not tied to singleItemInput;
                    // its own activity flag limits it to one send.
                    if (!summaryEventStatus) {
                        updateSummaryEventStatus(true)
                        checklistAnalytics.checklistSummaryEach(
                            this@EmeaChecklistSummaryFragment.checklistTitle, state.checklistData.checklistTitle?:"")
                    }
                }
            }

            is ChecklistSummaryViewState.Error -> {
            }
            is ChecklistSummaryViewState.CsvReport -> {
                val csvFile = state.csvFile
                // A null file is treated as a failed CSV generation and shown as a generic error
                // alert instead of a chooser.
                if (csvFile == null) {
                    (requireActivity() as BaseEmeaChecklistActivity).showAlertAndDismiss(
                        getString(R.string.label_error),
                        getString(R.string.something_went_wrong),
                        getString(R.string.label_dismiss),
                        requireActivity() as BaseEmeaChecklistActivity
                    )
                } else {
                    // Skipped silently when the fragment has no context, so a CSV that finishes
                    // after detach is not shared.
                    context?.let { ctx ->
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/csv"
                            // The authority is the package name plus ".provider" and must match
                            // the FileProvider declared for the app; getUriForFile throws if the
                            // file lies outside that provider's configured paths.
                            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                ctx,
                                ctx.packageName + ".provider", csvFile
                            ))
                            // Without this grant the app picked in the chooser could not open the
                            // content URI.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                        shareCsvLauncher?.launch(Intent.createChooser(shareIntent, "Share CSV"))
                    }
                }

            }
        }
    }

    /**
     * A null file is ignored; unlike the CSV branch, no error is shown and requireContext throws
     * if the fragment is detached.
     */
    private fun handleZipFile(zipFile: File?) {
        zipFile?.let { file ->
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/zip"
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    file
                ))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            shareZipLauncher?.launch(Intent.createChooser(shareIntent, "Share ZIP"))
        }
    }

    private fun openPdfPreview(patientId: String) {
        // The last argument differs per action: 1 on the share tap, 2 here, 4 for CSV and 5 for
        // ZIP.
        checklistAnalytics.checklistSelectedList(checklistTitle, checklistInfoList,2)
        // Navigation goes through the activity's loadFragment, carrying the patient id entered in
        // the dialog.
        val fragment = EmeaChecklistPdfPreviewFragment.newInstance(patientId,checklistFileName,checklistTitle,individualChecklist)
        (requireActivity() as BaseEmeaChecklistActivity).loadFragment(fragment )
    }

    private fun setupChecklistList(checklistList: List<EmeaChecklist>?) {
        // Drops null entries and entries with show false, and turns a null list into an empty one;
        // for example [a shown, null, b hidden] gives [a].
        val filteredList = checklistList?.filterNotNull()?.filter { checklist ->
            checklist.show
        }?.toMutableList() ?:  mutableListOf()

        val adapter = EmeaChecklistSummaryAdapter(filteredList)
        binding.rvChecklistSummary.adapter = adapter
        // The disclaimer is looked up by checklist file name and added after the adapter is
        // attached.
        adapter.addInnerDisclaimer(viewModel.getInnerDisclaimer(checklistFileName))
    }

    /**
     * Both launchers only open the chooser; their results go to handlers that do nothing.
     */
    private fun registerShareLaunchers() {
        shareCsvLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onCsvShareResult(result)
        }

        shareZipLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onZipShareResult(result)
        }
    }

    // The chooser result is not used
    private fun onCsvShareResult(result: ActivityResult) {
    }

    // The chooser result is not used
    private fun onZipShareResult(result: ActivityResult) {
    }

    private fun setupShareButton() {
        binding.btnShare.setOnSingleClickListener {
            onShareClicked()
        }
        // Runs from onViewCreated, so it repeats each time the view is recreated.
        registerShareLaunchers()
    }

    private fun onShareClicked() {
        // Sent on every tap, before the patient ID is known or any file type is chosen.
        checklistAnalytics.checklistSelectedList(checklistTitle,checklistInfoList,1)
        // Show patient ID dialog first
        PatientIdDialogFragment.newInstance(object : PatientIdDialogFragment.OnPatientIdEnteredListener {
            // The file type dialog opens only after a patient ID is confirmed, so every generated
            // file carries one.
            override fun onPatientIdEntered(patientId: String) {
                // After patient ID confirmation, show file type selection
                showFileTypeSelectionDialog(patientId)
            }
        }).show(childFragmentManager, "PatientIdDialog")
    }

    /**
     * Both dialogs use childFragmentManager, tying them to this fragment rather than to the
     * activity.
     */
    private fun showFileTypeSelectionDialog(patientId: String) {
        ShareFileDialogFragment.newInstance(object : ShareFileDialogFragment.OnFileTypeSelectedListener {
            override fun onFileTypeSelected(fileType: FileType) {
                when (fileType) {
                    FileType.PDF -> {
                        // Open the PDF preview
                        openPdfPreview(patientId)
                    }
                    FileType.CSV -> {
                        // Generate CSV and share directly
                        checklistAnalytics.checklistSelectedList(checklistTitle, checklistInfoList,4)
                        // Nothing is shared directly here; the chooser opens when a CsvReport
                        // state reaches handleSummaryState.
                        viewModel.generateCSVBasedOnSelection(
                            this@EmeaChecklistSummaryFragment.checklistFileName,
                            this@EmeaChecklistSummaryFragment.checklistTitle, patientId,individualChecklist
                        )
                    }
                    // The ZIP is shared when a file arrives on zipFilePath, which handleZipFile
                    // receives.
                    FileType.PDF_CSV -> {
                        checklistAnalytics.checklistSelectedList(checklistTitle, checklistInfoList,5)
                        // Generate both PDF and CSV ZIP and share
                        viewModel.generateZipFile(
                            this@EmeaChecklistSummaryFragment.checklistFileName,
                            this@EmeaChecklistSummaryFragment.checklistTitle, patientId,individualChecklist
                        )
                    }
                }
            }
        }).show(childFragmentManager, "ShareFileDialog")
    }
}

/*
 * Shows a generated checklist PDF and lets the user share it. When the fragment is created, it
 * reads its arguments and asks the activity-scoped shared view model to build the PDF. Once the
 * view exists, it observes four streams from that view model: PDF state, checklist items,
 * share-icon events and share text. Loading and Success states toggle the activity's overlay, and
 * a Success either raises an alert or renders the file. A share event logs analytics and then
 * hands the remembered file and the latest share text to the activity.
 */
package com.melrorix.view.emea_drugs.checklist.summary.pdf_summary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.melrorix.common.SingleObserveEvent
import com.melrorix.core.R
import com.melrorix.core.databinding.FragmentEmeaChecklistPdfPreviewBinding
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.list.BaseEmeaChecklistActivity
import com.melrorix.view.emea_drugs.checklist.list.SharedEmeaChecklistViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import javax.inject.Inject
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo

@AndroidEntryPoint
class EmeaChecklistPdfPreviewFragment: Hilt_EmeaChecklistPdfPreviewFragment() {

    /**
     * Scoped to the activity, so PDF state, items and share events are shared with the hosting
     * activity rather than owned by this fragment.
     */
    private val viewModel by activityViewModels<SharedEmeaChecklistViewModel>()
    private lateinit var binding: FragmentEmeaChecklistPdfPreviewBinding
    private var patientId: String = ""
    private var checklistFile: String = ""
    private var checklistTitle: String =""
    private var individualChecklist: Boolean = false

    /**
     * Set only by showPdf after the bytes are read, so a share press before any PDF is rendered
     * sends nothing.
     */
    private var currentPdfFile: File? = null
    /**
     * Null until checklistInfoList first emits, and passed to analytics as it stands.
     */
    private var checklistItems: MutableList<EmeaChecklistInfo>? = null
    private var shareText : String = ""


    @Inject lateinit var checklistAnalytics: ChecklistAnalytics


    companion object {
        const val KEY_PATIENT_ID = "patientId"
        const val KEY_CHECKLIST_TITLE = "checklistTitle"


        /**
         * The checklistName is stored under the "checklistFile" key, which loadArguments reads
         * back to decide whether to generate.
         */
        fun newInstance(patientId: String, checklistName: String, checklistTitle: String, isIndividualChecklist: Boolean = false): EmeaChecklistPdfPreviewFragment {
            val args = Bundle()
            args.putString(KEY_PATIENT_ID, patientId)
            args.putString("checklistFile", checklistName)
            args.putString(KEY_CHECKLIST_TITLE, checklistTitle)
            args.putBoolean("individualChecklist",isIndividualChecklist)
            val fragment = EmeaChecklistPdfPreviewFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Keys that are absent keep the empty defaults. PDF generation is requested only when
     * checklistFile is non-empty; otherwise no PDF state is triggered from here.
     */
    private fun loadArguments() {
        arguments?.let {
            if (it.containsKey(KEY_PATIENT_ID)) {
                patientId = it.getString(KEY_PATIENT_ID, "")
            }

            if (it.containsKey("checklistFile")) {
                checklistFile = it.getString("checklistFile", "")
            }

            if (it.containsKey(KEY_CHECKLIST_TITLE)) {
                checklistTitle = it.getString(KEY_CHECKLIST_TITLE, "")
            }

            individualChecklist = it.getBoolean("individualChecklist",false)

            if (checklistFile.isNotEmpty()) {
                getSharedViewModel().generatePdf(checklistFile, checklistTitle, patientId, isIndividualChecklist = individualChecklist)
            }
        }


    }

    private fun getSharedViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Generation is requested before the view exists, and its result reaches the observers
        // attached in onViewCreated.
        loadArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmeaChecklistPdfPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the activity title every time this screen resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseEmeaChecklistActivity).updateTitle("", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.invalidateOptionsMenu()

        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never touch a binding that no longer exists.
        getSharedViewModel().pdfFile.observe(viewLifecycleOwner, ::onPdfStateChanged)
        getSharedViewModel().checklistInfoList.observe(viewLifecycleOwner,::onChecklistInfoChanged)
        getSharedViewModel().onShareIconPressedFromPDF.observe(viewLifecycleOwner, ::onSharePressed)
        getSharedViewModel().pdfShareText.observe(viewLifecycleOwner, ::onShareTextChanged)
    }

    private fun onPdfStateChanged(state: SingleObserveEvent<EmeaChecklistPDFPreviewViewState>) {
        // A null from contentIfNotHandled skips the update entirely.
        state.getContentIfNotHandled()?.let { viewState ->
            when (viewState) {
                EmeaChecklistPDFPreviewViewState.Loading -> (activity as BaseEmeaChecklistActivity).showLoadingOverlay()
                is EmeaChecklistPDFPreviewViewState.Success -> {
                    (activity as BaseEmeaChecklistActivity).hideLoadingOverlay()
                    // A Success carrying no file is shown as a generic error alert instead of a
                    // PDF.
                    if (viewState.pdfFile == null) {
                        (activity as BaseEmeaChecklistActivity).showSimpleAlert(getString(R.string.label_error), getString(R.string.something_went_wrong))
                    } else {
                        showPdf(viewState.pdfFile)
                    }
                }
            }


        }
    }

    private fun onChecklistInfoChanged(items: List<EmeaChecklistInfo>) {
        checklistItems = items.toMutableList()

    }


    private fun onSharePressed(state: SingleObserveEvent<Boolean>) {
        // The Boolean payload is ignored; any content that is yielded triggers a share.
        state.getContentIfNotHandled()?.let {
            shareCurrentChecklist()
        }
    }

    private fun onShareTextChanged(text: String) {
        shareText = text
    }

    private fun shareCurrentChecklist() {
        // Analytics is logged on every share press, even when no PDF is loaded.
        checklistAnalytics.checklistSelectedList(checklistTitle, checklistItems,3) //analytics
        currentPdfFile?.let {
            (activity as BaseEmeaChecklistActivity).shareChecklistFile(it, shareText)
        }

    }

    /**
     * If the read returns null, the viewer is left unchanged and currentPdfFile is cleared, so
     * later shares send nothing.
     */
    fun showPdf(pdfFile: File) {
        val data = readFileBytes(pdfFile.absolutePath)
        data?.let {

            binding.llPdfViewer.fromBytes(it).load()
            currentPdfFile = pdfFile
        } ?: run {
            currentPdfFile = null

        }

    }

    /**
     * Returns null when the file cannot be opened or read, or when available() reports zero. For
     * example, 2048 reported bytes give a 2048-byte buffer that is filled by a single read.
     */
    fun readFileBytes(path: String): ByteArray? {
        var fileContent: ByteArray? = null
        try {
            val file = FileInputStream(path)
            val size = file.available()
            // A zero size leaves the result null, so an empty file is handled like a failed read.
            if (size > 0) {
                fileContent = ByteArray(size)
                file.read(fileContent)
            }

            file.close()
        } catch (e: Exception) {
            Log.e("PDF", "[ERROR] open fail because, ", e)
        }

        return fileContent
    }
}

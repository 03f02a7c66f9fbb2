/*
 * Holds the state behind the checklist screens that share this view model, covering loading
 * checklists, showing info and summaries, saving edits, and exporting CSV, PDF and zip files. Each
 * operation runs its repository work on a Dispatchers.IO coroutine and posts the outcome to one of
 * the LiveData fields, which the UI observes. Most operations take an isIndividualChecklist flag
 * that chooses between EmeaChecklistIndividualRepository and EmeaChecklistRepository. File
 * generation always goes through EmeaChecklistRepository, even when the data was read from the
 * individual repository. Results arrive only through LiveData callbacks, so callers must observe a
 * field before they trigger its loader.
 */
package com.melrorix.view.emea_drugs.checklist.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.common.SingleLiveEvent
import com.melrorix.common.SingleObserveEvent
import com.melrorix.model.drug_info.checklist.EmeaChecklist
import com.melrorix.model.drug_info.checklist.EmeaChecklistInfo
import com.melrorix.model.drug_info.checklist.EmeaChecklistResponse
import com.melrorix.view.emea_drugs.checklist.ChecklistAnalytics
import com.melrorix.view.emea_drugs.checklist.input.ChecklistInputViewState
import com.melrorix.view.emea_drugs.checklist.input.EmeaChecklistIndividualRepository
import com.melrorix.view.emea_drugs.checklist.input.IndividualChecklistViewState
import com.melrorix.view.emea_drugs.checklist.summary.ChecklistSummaryViewState
import com.melrorix.view.emea_drugs.checklist.summary.pdf_summary.EmeaChecklistPDFPreviewViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SharedEmeaChecklistViewModel @Inject constructor(
    private val checklistRepository: EmeaChecklistRepository,
    private val checklistAnalytics: ChecklistAnalytics,
    private val individualChecklistRepository: EmeaChecklistIndividualRepository
) : BaseViewModel<SharedEmeaChecklistViewModel>() {

    /**
     * Each public var below is assigned the same instance as its private backing field, so posting
     * through either name reaches the same observers. Reassigning a public var detaches it from
     * the value the view model posts.
     */
    private val _checklistInfo = MutableLiveData<SingleObserveEvent<ChecklistViewState>>()
    var checklistInfo: MutableLiveData<SingleObserveEvent<ChecklistViewState>> = _checklistInfo

    private val _checklistData = MutableLiveData<SingleObserveEvent<ChecklistInputViewState>>()
    var checklistData: MutableLiveData<SingleObserveEvent<ChecklistInputViewState>> = _checklistData

    private val _checklistSummaryData = SingleLiveEvent<ChecklistSummaryViewState>()
    var checklistSummaryData: SingleLiveEvent<ChecklistSummaryViewState> = _checklistSummaryData

    /**
     * The three Triple parts are passed through as the repository returns them.
     */
    private val _infoData = MutableLiveData<SingleObserveEvent<Triple<String, String, List<String>>>>()
    var infoData: MutableLiveData<SingleObserveEvent<Triple<String,String, List<String>>>> = _infoData

    private val _pdfShareText = SingleLiveEvent<String>()
    var pdfShareText: SingleLiveEvent<String> = _pdfShareText

    private val _pdfFile = MutableLiveData<SingleObserveEvent<EmeaChecklistPDFPreviewViewState>>()
    var pdfFile: MutableLiveData<SingleObserveEvent<EmeaChecklistPDFPreviewViewState>> = _pdfFile

    private val _checklistInfoList = SingleLiveEvent<List<EmeaChecklistInfo>>()
    var checklistInfoList: SingleLiveEvent<List<EmeaChecklistInfo>> = _checklistInfoList

    /**
     * Receives null when either the CSV or the PDF could not be produced for a zip.
     */
    private val _zipFilePath = SingleLiveEvent<File?>()
    var zipFilePath: SingleLiveEvent<File?> = _zipFilePath

    private val _onShareIconPressedFromPDF = MutableLiveData<SingleObserveEvent<Boolean>>()
    var onShareIconPressedFromPDF: MutableLiveData<SingleObserveEvent<Boolean>> = _onShareIconPressedFromPDF

    private val _individualChecklistData = MutableLiveData<SingleObserveEvent<IndividualChecklistViewState>>()
    var individualChecklistData: MutableLiveData<SingleObserveEvent<IndividualChecklistViewState>> = _individualChecklistData

    /**
     * Blocking helper that returns the CSV file, or null if the repository returns none. It is
     * shared by the CSV and zip exports. It runs on the calling thread, and both callers here
     * invoke it inside an IO coroutine.
     */
    fun buildCsvFile(
        checklistFileName: String,
        checklistTitle: String,
        patientId: String,
        isIndividualChecklist: Boolean
    ): File? {
        return if (isIndividualChecklist){
            // The individual repository yields at most one summary. A null result becomes an empty
            // list after filterNotNull, so the CSV is still requested, with no rows from that
            // summary.
            val individualChecklistInfoSummary =
                listOf(individualChecklistRepository.loadChecklistSummary(checklistName = checklistFileName))
            checklistRepository.createCsvFile(checklistFileName, checklistTitle, patientId, true, individualChecklistInfoSummary.filterNotNull())
        } else{
            checklistRepository.createCsvFile(checklistFileName, checklistTitle, patientId)
        }
    }

    /**
     * Posts CsvReport even when the file is null, so the observer must handle a missing file.
     */
    fun generateCSVBasedOnSelection(
        checklistFileName: String,
        checklistTitle: String,
        patientId: String,
        isIndividualChecklist: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {

           val file = buildCsvFile(checklistFileName, checklistTitle, patientId, isIndividualChecklist)

            _checklistSummaryData.postValue(ChecklistSummaryViewState.CsvReport(file))
        }
    }

    fun generatePdf(
        checklistFileName: String,
        checklistTitle: String,
        patientId: String,
        isIndividualChecklist: Boolean = false
    ) {
        // Loading is posted before the coroutine starts, so the preview can show progress while
        // the file is built.
        _pdfFile.postValue(SingleObserveEvent(EmeaChecklistPDFPreviewViewState.Loading))
        viewModelScope.launch(Dispatchers.IO) {
            val checkListInfoList = if (isIndividualChecklist){
                listOf(individualChecklistRepository.loadChecklistSummary(checklistName = checklistFileName)).filterNotNull()
            }else{
                checklistRepository.loadAllChecklistSummary(checklistFileName)
            }

            // The summary list is posted before the PDF exists, so observers of checklistInfoList
            // see the data ahead of the Success state on pdfFile.
            _checklistInfoList.postValue(checkListInfoList)

            val file = checklistRepository.generatePdfFile(
                checklistFileName,
                checklistTitle,
                patientId,
                checkListInfoList

            )
            // Success is posted with whatever file the repository returned, including null. The
            // share text follows as a separate event after it.
            _pdfFile.postValue(SingleObserveEvent(EmeaChecklistPDFPreviewViewState.Success(file)))
            val shareText = checklistRepository.getShareText(checklistFileName)
            _pdfShareText.postValue(shareText)
        }
    }

    /**
     * The CSV and the PDF are built one after the other on the same IO coroutine. A zip is
     * attempted only if both are non-null, otherwise null is posted.
     */
    fun generateZipFile(
        checklistFileName: String,
        checklistTitle: String,
        patientId: String,
        isIndividualChecklist: Boolean = false
    ){
        viewModelScope.launch(Dispatchers.IO) {

            val csvFile = buildCsvFile(checklistFileName, checklistTitle, patientId, isIndividualChecklist)

            val pdfFile = getPdfFileFromRepo(checklistFileName, checklistTitle, patientId, isIndividualChecklist)

           if (pdfFile != null && csvFile != null) {
               val zipFile = checklistRepository.createZip(pdfFile, csvFile)
               _zipFilePath.postValue(zipFile)
            }else{
               _zipFilePath.postValue(null)
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread and picks the repository by the flag. There is no
     * IO dispatch here, unlike the loaders.
     */
    fun getInnerDisclaimer(
        checklistFileName: String,
        isIndividualChecklist: Boolean = false
    ): String {
        return if (isIndividualChecklist)
            individualChecklistRepository.getInnerDisclaimer(checklistFileName)
         else
            checklistRepository.getInnerDisclaimer(checklistFileName)
    }

    /**
     * Always reads from EmeaChecklistRepository; there is no individual variant.
     */
    fun getMainDisclaimer(checklistName: String): String {
        return checklistRepository.getMainDisclaimer(checklistName)
    }

    /**
     * Gathers the summaries the same way generatePdf does, but posts nothing and returns the file
     * directly. That lets generateZipFile pair it with the CSV without emitting preview or share
     * events.
     */
    fun getPdfFileFromRepo(
        checklistFileName: String,
        checklistTitle: String,
        patientId: String,
        isIndividualChecklist: Boolean
    ): File? {
        val checklistInfoSummary: List<EmeaChecklistInfo> = if (isIndividualChecklist) {
                val individualChecklistInfoSummary =
                    individualChecklistRepository.loadChecklistSummary(checklistName = checklistFileName)
                // A missing individual summary becomes an empty list rather than a list holding
                // null.
                individualChecklistInfoSummary?.let { listOf(it) } ?: emptyList()
        } else {
            checklistRepository.loadAllChecklistSummary(checklistFileName)
        }
        return  checklistRepository.generatePdfFile(checklistFileName, checklistTitle, patientId,
            checklistInfoSummary)
    }

    /**
     * Wraps true in a new event on every call, so each press is delivered as its own event.
     */
    fun handleShareIconFromPDF() {
        _onShareIconPressedFromPDF.postValue(SingleObserveEvent(true))
    }

    /**
     * With isForSummary set, only entries whose isUpdated is true are kept. For example, entries
     * [A(updated), null, B(not updated)] yield [A] for the summary and [A, B] otherwise. An empty
     * result posts Empty, and a null response posts Failed.
     */
    fun loadChecklist(checklistName: String, isForSummary: Boolean = false,
                      isSummaryListEventFired: Boolean = true) {
        _checklistInfo.postValue(SingleObserveEvent(ChecklistViewState.Loading))
        viewModelScope.launch(Dispatchers.IO) {
            val checklistDetails: EmeaChecklistResponse? =
                checklistRepository.loadChecklistInfo(checklistName)

            val checklistViewState = if (checklistDetails != null) {
               val checklistInfoList = (if (isForSummary) {
                   checklistDetails.checklistInfoList?.filterNotNull()?.filter { it.isUpdated }?.toMutableList() ?: mutableListOf()
                } else checklistDetails.checklistInfoList?.filterNotNull()?.toMutableList()?: mutableListOf())

                if (checklistInfoList.isEmpty()) ChecklistViewState.Empty
                else {
                    //log analytics event here for summary screen
                   if (isForSummary && !isSummaryListEventFired) checklistAnalytics.checklistSelectedList(
                       checklistDetails.title ?: "",
                        checklistInfoList.toMutableList(),
                       0
                   )
                   // A null title or subtitle is shown as an empty string rather than failing.
                   ChecklistViewState.Success(
                        result = checklistInfoList,
                        title = checklistDetails.title ?: "",
                        subTitle = checklistDetails.subtitle ?: ""
                    )
                }
            } else {
                ChecklistViewState.Failed
            }
            _checklistInfo.postValue(SingleObserveEvent(checklistViewState))
        }
    }


    /**
     * A null result from the repository becomes an Error state carrying a fixed message, so the UI
     * always receives one of the two states.
     */
    fun loadChecklistData(checklistId: Int, checklistName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val allChecklistDetails =
                checklistRepository.loadChecklistDetails(checklistId, checklistName)
            if (allChecklistDetails != null)
                _checklistData.postValue(
                    SingleObserveEvent(
                        ChecklistInputViewState.Success(
                            allChecklistDetails
                        )
                    )
                )
            else
                _checklistData.postValue(
                    SingleObserveEvent(
                        ChecklistInputViewState.Error(
                            "Error loading checklist from JSON"
                        )
                    )
                )
        }
    }


    /**
     * The repository's Triple is posted unchanged inside a new SingleObserveEvent.
     */
    fun loadChecklistInfoData(
        checklistFileName: String,
        isIndividualChecklist: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            val triple =  if (isIndividualChecklist){
                individualChecklistRepository.getInfoData(checklistFileName)
                }else{
                    checklistRepository.getInfoData(checklistFileName)
                }
            _infoData.postValue(
                SingleObserveEvent(
                    triple
                )
            )
        }
    }

    /**
     * On the individual path checklistId is not used, and the summary is looked up by file name
     * alone. Success and Error go to checklistSummaryData, the same stream that carries CSV
     * reports.
     */
    fun loadChecklistSummaryData(checklistId: Int, checklistFileName: String, isIndividualChecklist: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val allChecklistDetails =  if (isIndividualChecklist){
                individualChecklistRepository.loadChecklistSummary(checklistName = checklistFileName)
            }else{
                checklistRepository.loadChecklistSummary(checklistId, checklistFileName)
            }

            if (allChecklistDetails != null)
                _checklistSummaryData.postValue(
                    ChecklistSummaryViewState.SingleChecklistInfoSuccess(
                        allChecklistDetails
                    )
                )
            else
                _checklistSummaryData.postValue(
                    ChecklistSummaryViewState.Error(
                        "Error loading checklist from JSON"
                    )
                )
        }
    }

    /**
     * Unlike the other loaders, Loading is posted from inside the coroutine. It goes through the
     * public alias, which is the same instance as the backing field.
     */
    fun loadIndividualChecklistData(checklistFileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            individualChecklistData.postValue(SingleObserveEvent(IndividualChecklistViewState.Loading))
            val response = individualChecklistRepository.loadIndividualChecklist(checklistFileName)
            if (response != null) _individualChecklistData.postValue(
                SingleObserveEvent(
                    IndividualChecklistViewState.Success(
                        response
                    )
                )
            )
            else _individualChecklistData.postValue(
                SingleObserveEvent(
                    IndividualChecklistViewState.Error("Error loading checklist from JSON")
                )
            )
        }
    }


    /**
     * The save is fire-and-forget and posts no result. Any screen that needs the new state must
     * reload it through one of the loaders.
     */
    fun updateChecklistData(
        checklistId: Int,
        checklistName: String,
        checklists: List<EmeaChecklist>,
        isIndividualChecklist: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isIndividualChecklist){
                individualChecklistRepository.updateChecklist(checklistId, checklistName, checklists)
            }else{
                checklistRepository.updateChecklist(checklistId, checklistName, checklists)
            }
        }
    }


}

/*
 * Holds the state of the Fong score screen and runs every request on the IO dispatcher through
 * FongRepository and FongPdfGenerator, posting results back as LiveData. The input selection lives
 * in SavedStateHandle, so it survives process recreation. calculateScore stores the selection and
 * the scored result, and generatePDF later reads both, so a score must be calculated before a PDF
 * can be built. Input lists, validation outcomes and PDF states are wrapped in SingleObserveEvent,
 * while the score result is a plain LiveData that keeps its last value.
 */
package com.melrorix.view.prognostic_scores.fong

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.melrorix.common.BaseViewModel
import com.melrorix.common.SingleObserveEvent
import com.melrorix.model.FongResultItem
import com.melrorix.view.prognostic_scores.fong.pdf.FongPdfGenerationViewState
import com.melrorix.view.prognostic_scores.fong.pdf.FongPdfGenerator

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FongBaseVM @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: FongRepository,
    private val pdfGenerator: FongPdfGenerator,
) : BaseViewModel<FongBaseVM>() {

    /**
     * Backed by SavedStateHandle, so posting to this LiveData also writes the map into the saved
     * state under FONG_INPUTS.
     */
    private val savedInputSelection = savedStateHandle.getLiveData<Map<String, Int>>(FONG_INPUTS)
    /**
     * Exposes the same LiveData instance as savedInputSelection, so observers see restored
     * selections too.
     */
    val inputSelectionList: MutableLiveData<Map<String, Int>> = savedInputSelection
    private val inputListEvents = MutableLiveData<SingleObserveEvent<Map<String, Int>>>()
    private val validInputEvents = MutableLiveData<SingleObserveEvent<Boolean>>()
    private val resultData: MutableLiveData<Pair<FongResultItem, Int>> = MutableLiveData()
    private val pdfStateData = MutableLiveData<SingleObserveEvent<FongPdfGenerationViewState>>()
    /**
     * Refers to the same instance as pdfStateData, so states posted there reach observers of
     * pdfFile.
     */
    var pdfFile: MutableLiveData<SingleObserveEvent<FongPdfGenerationViewState>> = pdfStateData


    fun getItemsWithoutSelection() {
        viewModelScope.launch(Dispatchers.IO) {
            val inputs = repository.getItemsWithoutSelection()
            inputListEvents.postValue(SingleObserveEvent(inputs))
        }
    }

    fun calculateScore(inputList: Map<String, Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Saved before scoring so that generatePDF can later pass this same selection to the
            // PDF.
            savedInputSelection.postValue(inputList)
            val resultData = repository.calculateScore(inputList)
            this@FongBaseVM.resultData.postValue(resultData)
        }
    }

    fun observeInputList() = inputListEvents
    fun observeValidInput() = validInputEvents
    fun observeResultData() = resultData


    fun validateInput(inputList: Map<String, Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            val isValid = repository.validateInputs(inputList)
            validInputEvents.postValue(SingleObserveEvent(isValid))
        }
    }

    /**
     * Posts Loading first. It then builds the PDF from the stored result rather than
     * recalculating, and posts Error when the generator returns null or PdfGenerationSuccess with
     * the file otherwise.
     */
    fun generatePDF(patientID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            pdfStateData.postValue(SingleObserveEvent(FongPdfGenerationViewState.Loading))
            resultData.value?.also {
                val pdfFile = pdfGenerator.generatePDF(it, patientID, savedInputSelection.value)
                if (pdfFile == null) {
                    pdfStateData.postValue(SingleObserveEvent(FongPdfGenerationViewState.Error("")))
                } else
                    pdfStateData.postValue(
                        SingleObserveEvent(
                            FongPdfGenerationViewState.PdfGenerationSuccess(
                                pdfFile
                            )
                        )
                    )
            } ?: pdfStateData.postValue(SingleObserveEvent(FongPdfGenerationViewState.Error("")))
        }
    }
}

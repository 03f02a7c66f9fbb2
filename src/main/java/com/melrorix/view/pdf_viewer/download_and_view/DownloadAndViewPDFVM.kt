/*
 * Holds a single PDFDisplayState stream for the activity. fetchFile posts Loading first. It then
 * posts Success for a file already stored, otherwise downloads the file and posts Success or
 * Failed. postValue is used because all of this runs on an IO thread rather than the main thread.
 */
package com.melrorix.view.pdf_viewer.download_and_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadAndViewPDFVM @Inject constructor(private val repository: DownloadAndViewPDFRepo) :
    ViewModel() {
    private val _pdfState = MutableLiveData<PDFDisplayState>()
    val pdfDisplayLD: LiveData<PDFDisplayState> = _pdfState
    fun fetchFile(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
             _pdfState.postValue(PDFDisplayState.Loading)
             val localFile = repository.getFileFromLocal(url)
             if (localFile!= null) {
                  _pdfState.postValue(PDFDisplayState.Success(localFile))
                  // Stops here so a stored file never triggers a network request.
                  return@launch
             }
             val downloadedFile = try { repository.downloadFileNew(url) } catch (e: IOException) { null }
             if (downloadedFile!= null) {
                  _pdfState.postValue(PDFDisplayState.Success(downloadedFile))
             }
             else {
                  _pdfState.postValue(PDFDisplayState.Failed)
               }
             }
        }
    }

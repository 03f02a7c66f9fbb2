/*
 * Hands PDF generation to the repository on the Default dispatcher, so it runs off the main thread
 * and is cancelled with viewModelScope. The repository's LiveData objects and reader bytes are
 * passed through unchanged for the screen to observe.
 */
package com.melrorix.view.saa.result

import android.content.res.AssetManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.view.saa.SAAInputModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SAAPdfVM @Inject constructor(private val repo: SAAPdfRepo) : ViewModel() {

    /**
     * Returns at once; the result arrives later through the LiveData from observegenPDFLD.
     */
    fun processPDF(
        inputGiven: ArrayList<SAAInputModel>,
        assets: AssetManager,
        absolutePath: String,
    ) { viewModelScope.launch(Dispatchers.Default) { repo.generatePDF(inputGiven,assets,absolutePath) } }

    fun observegenPDFLD(): MutableLiveData<String> { return repo.fetchGenPDFLD() }

    fun initiateReaderView(): ByteArray? = repo.initReaderView()

    fun observeEnableShareBtnLD(): MutableLiveData<Boolean> = repo.fetchEnableShareBtnLD()

}

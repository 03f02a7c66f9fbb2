package com.melrorix.view.dic

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.melrorix.view.dic.monograph.DICMonographVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Like DICPdfInteractionActivity, but first fetches the monograph of every interaction and adds
 * them to the PDF after the interaction lists.
 */
@AndroidEntryPoint
class DICPdfInterMonoActivity : Hilt_DICPdfInterMonoActivity() {

    private val monographVM: DICMonographVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        super.onCreate(savedInstanceState)
        setContentView(DICPdfInteractionActivity.progressView(this))
        val priority = DICPdfInteractionActivity.readInteractions(intent, "finalDesignatedPriorityInteractions")
        val others = DICPdfInteractionActivity.readInteractions(intent, "finalDesignatedOthersInteractions")
        val drugs = DICPdfInteractionActivity.readDrugs(intent)
        monographVM.observeMonographList().observe(this) { monographs ->
            lifecycleScope.launch {
                val file = withContext(Dispatchers.IO) {
                    DICPdfInteractionActivity.writePdf(
                        this@DICPdfInterMonoActivity, FILE_NAME, drugs, priority, others, monographs
                    )
                }
                DICPdfInteractionActivity.sharePdf(this@DICPdfInterMonoActivity, file)
                finish()
            }
        }
        monographVM.fetchMonographData(priority, others)
    }

    companion object {
        private const val FILE_NAME = "DrugInteractionsAndMonographs.pdf"
    }
}

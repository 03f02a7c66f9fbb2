/*
 * Reads the input list from the launching intent, starts PDF generation through the view model and
 * observes two LiveData streams. A new path loads the PDF bytes into the viewer, and a true flag
 * reveals the share icon. Sharing sends the stored file through a FileProvider URI and a chooser.
 */
package com.melrorix.view.saa.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivitySaapdfViewBinding
import com.melrorix.vo.User
import com.melrorix.view.saa.SAAInputModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class SAAPdfViewActivity : Hilt_SAAPdfViewActivity() {

    lateinit var binding: ActivitySaapdfViewBinding
    var calculatedGrade: Int = 0
    /**
     * Set in initReader only when a non-empty path arrives; sharePdf builds its File from it.
     */
    private var pdfPath: String? = null
    private lateinit var ivShare: ImageView
    private val viewModel by viewModels<SAAPdfVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so both values are already set when the base class's
        // onCreate runs.
        m_isCustomActionBarRequired = false
        infoScreenName = SAAPdfViewActivity::class.java.simpleName
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saapdf_view)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.saa_tool), "")
        binding.pb.visibility = View.VISIBLE
        binding.pb.visibility = View.GONE
        ivShare = findViewById<View>(R.id.ivShare) as ImageView
        // Logs the share event first, then starts the share flow.
        ivShare.setOnClickListener {
            logShareEvent()
            sharePdf()
        }
        startPdfGeneration()
        logPdfViewEvent()
    }

    private fun logShareEvent() {
        val eventCategory = getString(R.string.event_saa_pdf_share)
        sendScreen(this, eventCategory)
        val bundle = Bundle()
        bundle.putString("hcpId", User.getHCPRegistrationId(this) ?: "")
        logEventCategoryGlobalParamsInFirebase(this, eventCategory, bundle)
    }

    private fun logPdfViewEvent() {
        val eventCategory = getString(R.string.event_saa_pdf)
        sendScreen(this, eventCategory)
        val bundle = Bundle()
        bundle.putString("hcpId", User.getHCPRegistrationId(this) ?: "")
        logEventCategoryGlobalParamsInFirebase(this, eventCategory, bundle)
    }

    /**
     * Only ever shows the icon; false leaves its current visibility as it is.
     */
    private fun enableShareBtn(isEnable: Boolean) { if(isEnable) ivShare.visibility = View.VISIBLE }

    private fun startPdfGeneration() {
        calculatedGrade = intent.getIntExtra("saaCalculatedGrade", 0)
        // Generation and both observers are set up only when the list has at least one item, so an
        // empty list leaves the viewer blank and the share icon as the layout sets it.
        var saaInputGiven = intent.getSerializableExtra("saaInputItems") as ArrayList<SAAInputModel>?
        if(saaInputGiven!!.size > 0) {
            // The cache directory path is passed as the location argument for generation.
            viewModel.processPDF(saaInputGiven,assets, cacheDir.absolutePath)
            // Both observers are tied to this activity's lifecycle and receive updates on the main
            // thread.
            viewModel.observegenPDFLD().observe(this) { initReader(it) }
            viewModel.observeEnableShareBtnLD().observe(this) { enableShareBtn(it) }
        }
    }

    /**
     * Clears earlier viewer content first, so a null or empty path just leaves it empty. The PDF
     * is loaded from the view model's bytes, not read from pdfPath.
     */
    private fun initReader(pdfPath: String?) {
            binding.llSaaPdfViewer.removeAllViews()
            if(!pdfPath.isNullOrEmpty()) {
                this.pdfPath = pdfPath
                binding.llSaaPdfViewer.fromBytes(viewModel.initiateReaderView()).load()
            }
        }

    /**
     * Removes only the path observer; the share-flag observer stays until the lifecycle ends.
     */
    private fun stopObservingPdf() {
        viewModel.observegenPDFLD().removeObservers(this)
    }

    private fun sharePdf() {
        // The authority string has to match a FileProvider declared in the app manifest.
        val pdfUri = FileProvider.getUriForFile(
            this,
            "com.melrorix.core.provider",
            File(pdfPath)
        )
        val intent = Intent().apply {
                action = Intent.ACTION_SEND
                // Lets the receiving app read the content URI without needing storage permission.
                this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(pdfUri, contentResolver.getType(pdfUri))
                putExtra(Intent.EXTRA_STREAM, pdfUri)
            }

            // The chooser opens only if at least one activity handles ACTION_SEND; otherwise the
            // tap does nothing.
            val resInfoList = this.packageManager.queryIntentActivities(
                intent, 0
            )
            if(resInfoList.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, "SAA Result")
                startActivity(Intent.createChooser(intent, getString(R.string.share_pdf_via)))
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so no further paths reach initReader while the screen
        // closes.
        stopObservingPdf()
    }
}

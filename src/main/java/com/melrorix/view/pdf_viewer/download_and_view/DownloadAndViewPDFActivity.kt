/*
 * Shows a PDF whose address arrives in the launching intent's "KEY_URL" extra by asking the view
 * model to fetch it and reacting to each state it posts. Loading shows the loading text. Success
 * hides it and renders the file in the pdf view. Failed passes the same address to
 * LoadPDFInWebViewActivity and closes this screen. The toolbar share icon shares that same link.
 * In onCreate the binding must be assigned before initViews, because the observer and
 * setLoadingTextVisible both read the lateinit binding.
 */
package com.melrorix.view.pdf_viewer.download_and_view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityDownloadAndViewPdfactivityBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.pdf_viewer.LoadPDFInWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class DownloadAndViewPDFActivity : Hilt_DownloadAndViewPDFActivity() {
    lateinit var binding: ActivityDownloadAndViewPdfactivityBinding
    val viewModel: DownloadAndViewPDFVM by viewModels()

    /**
     * Hands the address over under the "PDF_URL" key and finishes this activity, so pressing back
     * from the web viewer skips this screen; the transition override comes after finish so it
     * applies to that exit.
     */
    private fun openWebViewAndFinish(url : String) {
        val intent = Intent(this, LoadPDFInWebViewActivity::class.java)
        intent.putExtra(LoadPDFInWebViewActivity.PDF_URL,url)
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }

    private fun setLoadingTextVisible(showText : Boolean) {
        binding.pdfLoadingText.visibility = if (showText) View.VISIBLE else View.GONE
    }

    fun showPdf(file: File) {
        setLoadingTextVisible(false)
        binding.pdfView.fromFile(file).load()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left_1 ,  R.anim.slide_out_right)
    }
    fun initViews() {
        val toolbar = findViewById<View>(R.id.toolbar)
        val shareView = toolbar.findViewById<ImageView>(R.id.ivShare)
        shareView.visibility = View.VISIBLE
        // A missing extra becomes an empty string, and that empty address still goes to fetchFile
        // and, on failure, to the web viewer.
        val url = intent?.getStringExtra("KEY_URL") ?: ""
        shareView.setOnClickListener {
            // The extra is read again at click time rather than reusing the captured url.
            val link = intent?.getStringExtra("KEY_URL") ?: ""
            CommonUtills.shareLink(this, link)
        }
        viewModel.fetchFile(url)
        // Registering the observer after fetchFile loses nothing, since LiveData hands the latest
        // posted state to the observer once the activity is started.
        viewModel.pdfDisplayLD.observe(this) { state ->
            when(state) {
                is PDFDisplayState.Loading -> setLoadingTextVisible(true)
                is PDFDisplayState.Failed -> showFallback(url)
                is PDFDisplayState.Success -> {showPdf(state.file)}
            }
        }

    }

    // When the download fails, the PDF is opened in the web viewer instead
    fun showFallback(url: String) {
        setLoadingTextVisible(false)
        openWebViewAndFinish(url)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
       binding = DataBindingUtil.setContentView(this,R.layout.activity_download_and_view_pdfactivity)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(" ", " ")
        initViews()
    }
}

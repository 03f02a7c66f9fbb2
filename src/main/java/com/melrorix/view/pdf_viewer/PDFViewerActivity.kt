/*
 * Shows a PDF downloaded from the URL in the "KEY_URL" intent extra, with a title from the "title"
 * extra, plus share and back buttons. onCreate inflates the binding, then setupViews wires the
 * buttons and loadPdf starts the download. The download runs on the IO dispatcher, and the stream
 * is handed to pdfView on the main thread through lifecycleScope. The loading text shows when the
 * request starts and is hidden only by the viewer's onLoad callback.
 */
package com.melrorix.view.pdf_viewer

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.BaseThemingActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityPdfviewerBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.setOnSingleClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

class PDFViewerActivity : BaseThemingActivity() {

    private lateinit var binding: ActivityPdfviewerBinding

    /**
     * Nothing is logged for a null link. Otherwise the link is shortened with
     * CommonUtills.trimTo90Char and sent under "adverse_event_link".
     */
    private fun logAdverseEventShare(share_link: String?) {
        if (share_link != null) {
            sendScreen(R.string.coP_Adverse_event_share)

            val bundle = Bundle()
            bundle.putString("adverse_event_link", CommonUtills.trimTo90Char(share_link))
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(this, getString(R.string.coP_Adverse_event_share), bundle)
        }
    }

    private fun loadPdf() {
        // A missing extra becomes an empty string, for which URL throws MalformedURLException; the
        // generic catch below only prints it.
        val url = intent?.getStringExtra("KEY_URL") ?: ""
        // With no connection, no request is made and nothing is shown from here.
        if (CommonUtills.isNetConnectedCheck()) {
            showLoadingText(true)
            CoroutineScope(Job()).launch(Dispatchers.IO) {
                try {
                    val conn = URL(url).openConnection() as HttpURLConnection
                    // Any status other than 200 just disconnects, leaving the loading text
                    // visible.
                    if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                        val inputStream = conn.inputStream
                        val stream = BufferedInputStream(inputStream)
                        lifecycleScope.launch {
                            binding.pdfView.fromStream(stream)
                                .onLoad { showLoadingText(false) }
                                .load()
                        }
                    } else {
                        conn.disconnect()
                    }
                }catch (e: ConnectException){
                    e.printStackTrace()
                    CommonUtills.showDialog(this@PDFViewerActivity,
                        resources.getString(R.string.msg_unknown_error), 100)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupViews() {
        binding.tvTitle.text = intent?.getStringExtra("title") ?: ""
        binding.ivShare.setOnSingleClickListener {
            // The share is logged only when the activity was opened with a "previousPage" extra;
            // the link is shared either way.
            if(intent?.hasExtra("previousPage") == true){
                logAdverseEventShare(intent?.getStringExtra("KEY_URL"))
            }
            CommonUtills.shareLink(this, intent?.getStringExtra("KEY_URL") ?: "")
        }

        binding.ivCOPBack.setOnSingleClickListener {
            onBackPressed()
        }
    }

    private fun showLoadingText(showText: Boolean) {
        binding.pdfLoadingText.isVisible = showText
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide transition is applied after super.onBackPressed finishes the activity.
        overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)

        // binding must be assigned before setupViews and loadPdf, since both use it.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_pdfviewer)
        setupViews()
        loadPdf()
    }
}

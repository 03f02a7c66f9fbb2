/*
 * Shows a bundled HTML page in a WebView and sends every link out of it instead of following it:
 * links ending in ".pdf" go to PDFViewerActivity, mailto links go to a send-mail intent, and
 * anything else goes to an ACTION_VIEW intent. Both shouldOverrideUrlLoading overloads route
 * through handleUrl and return true. A failed main-frame load sets onLoadingWebError, and the next
 * onPageFinished clears it and sends the failed URL through the same PDF or mail routes, or
 * reloads it. Back presses walk the WebView history before closing the screen.
 */
package com.melrorix.view.nccn.input

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.melrorix.core.R
import com.melrorix.core.databinding.ActivityNccninfoBinding
import com.melrorix.view.pdf_viewer.PDFViewerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NCCNInfoActivity : Hilt_NCCNInfoActivity() {
    companion object {
        const val NCCN_INFO_PATH = "file:///android_asset/NCCNInfoContent.html"
    }

    private lateinit var binding: ActivityNccninfoBinding
    private val viewModel: NCCNInputViewModel by viewModels()
    /**
     * Shared between two callbacks: onReceivedError sets it only for main-frame failures, and
     * onPageFinished reads it and resets it, so each error is handled by one page-finished event.
     */
    var onLoadingWebError: Boolean = false

    /**
     * Pages loaded by the error path's reload can build history, so back steps through it first.
     */
    override fun onBackPressed() {
        if (binding.nccnInfoWebview.canGoBack()) {
            binding.nccnInfoWebview.goBack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left_1, R.anim.slide_out_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        m_isCustomActionBarRequired = false
        m_isInfoRequired = false
        m_isFavRequired = false
        super.onCreate(savedInstanceState)
        // The binding must be assigned here before setupWebView or onBackPressed touch it, because
        // the lateinit property throws if it is read first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nccninfo)
        setToolBarAJCC()
        setToolBarLeftTitleAJCC(getString(R.string.nccn_activity_title), "")
        viewModel.sendInfoAnalytics()
        setupWebView()
    }

    private fun setupWebView() {
        binding.nccnInfoWebview.settings.javaScriptEnabled = true
        binding.nccnInfoWebview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.nccnInfoWebview.settings.domStorageEnabled = true
        binding.nccnInfoWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, urlNew: String?) {
                if (onLoadingWebError) {
                    onLoadingWebError = false
                    if (urlNew != null && urlNew.endsWith(".pdf")) {
                        openPDF(urlNew)
                    } else if (urlNew != null && urlNew.startsWith("mailto:")) {
                        sendMail(urlNew)
                    } else {
                        view?.loadUrl(urlNew!!)
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A failed page, not one of its resources, lets the next onPageFinished send the
                // failed URL through the PDF, mail or reload routes.
                if (request?.isForMainFrame == true) {
                    onLoadingWebError = true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request this becomes the text "null", which handleUrl then sends to
                // the ACTION_VIEW branch.
                val url = request?.url.toString()
                handleUrl(view, url)
                // Returning true keeps the WebView from loading the link itself, so the only page
                // it loads directly is NCCN_INFO_PATH.
                return true
            }

            // This String overload is the one called on older API levels where the request-based
            // overload does not exist.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                handleUrl(view, url)
                return true
            }
        }
        binding.nccnInfoWebview.loadUrl(NCCN_INFO_PATH)
    }

    private fun handleUrl(view: WebView?, url: String?) {
        // The match is on the exact ending: ".../guide.pdf" opens the viewer, but
        // ".../guide.pdf?v=2" falls through to ACTION_VIEW.
        if (url != null && url.endsWith(".pdf")) {
            openPDF(url)
        } else if (url != null && url.startsWith("mailto:")) {
            sendMail(url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can handle the link; ignore
            }
        }
    }

    private fun sendMail(url: String) {
        try {
            // Splitting "mailto:" plus an address gives an empty first element and the address
            // second, so index 1 is the recipient, including any "?subject=" suffix.
            val emailArray = url.split("mailto:")
            val intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailArray[1]))
                type = "text/html"
                // This limits the intent to that single package. If the package is not installed,
                // the resulting ActivityNotFoundException is caught below.
                `package` = "com.google.android.gm"
            }
            startActivity(Intent.createChooser(intent, "Send mail"))
        } catch (e: ActivityNotFoundException) {
            // No app can handle the mail intent; ignore
        }
    }

    fun openPDF(url: String) {
        val intent = Intent(this, PDFViewerActivity::class.java)
        intent.putExtra("KEY_URL", url)
        // Passes this activity's current title to the viewer.
        intent.putExtra("title", title)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_out_right_1, R.anim.slide_in_left)
    }
}

/*
 * Handles navigation and load failures for an inline ad shown in a WebView inside the news feed
 * adapter. A tap that would navigate is turned into click tracking instead. Every error callback
 * logs a tag with the item position, sets adShowingFailed on that adapter item and asks the
 * adapter to rebind it.
 */
package com.melrorix.view.news.general

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.view.news.GeneralNewsFeedAdapter

class InlineAdWebViewClient(
    private val bannerData: InlineBannerData,
    private val adapter: GeneralNewsFeedAdapter,
    private val position: Int
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        webResourceRequest: WebResourceRequest
    ): Boolean {
        // The tapped URL is written into the shared banner data before tracking, so
        // trackInlineBannerClick sees it. Returning true keeps the WebView itself from navigating.
        bannerData.url = webResourceRequest.url.toString()
        adapter.handleInlineBannerClick(bannerData)
        return true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        adapter.logDebug("onReceivedError $position")
        adapter.allItems?.get(position)?.inlineBannerItem?.isAdShowingFailed = true
        adapter.notifyItemChanged(position)
    }

    /**
     * Older platform versions call this variant instead of the request-based one, so it repeats
     * the same failure handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        adapter.logDebug("onReceivedError Java $position")
        adapter.allItems?.get(position)?.inlineBannerItem?.isAdShowingFailed = true
        adapter.notifyItemChanged(position)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        adapter.logDebug("onReceivedHttpError Java $position")
        adapter.allItems?.get(position)?.inlineBannerItem?.isAdShowingFailed = true
        adapter.notifyItemChanged(position)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default SSL handling cancels the load, so the ad is marked failed as with the other
        // errors.
        super.onReceivedSslError(view, handler, error)
        adapter.logDebug("onReceivedSslError Java $position")
        adapter.allItems?.get(position)?.inlineBannerItem?.isAdShowingFailed = true
        adapter.notifyItemChanged(position)
    }


}

/*
 * Feeds a RecyclerView with a mixed list of video rows, in-house inline banners, programmatic ads
 * from several platforms and a trailing loading spinner, all backed by the shared mutable allItems
 * list. getItemViewType picks a row kind for each position, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder sends each holder to the video bind, the spinner tint or
 * the ad path. Ad rows go either through displayOAInlineAd for banners or through
 * bindProgrammaticAd. bindProgrammaticAd walks the item's platform list in order and moves to the
 * next entry once an entry is marked failed and its row is rebound. addLoading, removeLoading and
 * addAll keep loadingShown and loadingIndex in step with the list and send matching notifications.
 * User actions and ad failures are passed out through OnRecyclerItemClickListener.
 */
package com.melrorix.view.videos.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrorix.core.R
import com.melrorix.core.databinding.RowInlineBannerBinding
import com.melrorix.core.databinding.VideoListLoadingRowBinding
import com.melrorix.core.databinding.VideoListRowBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import com.melrorix.model.video.VideoListRVItem
import com.melrorix.models.VideoItem
import com.melrorix.vo.User
import com.melrorix.network.ApiClient

/**
 * The adapter keeps no copy of the data: allItems is the list it reads and changes directly, so
 * any outside change to that list also needs a notify call. isFromList decides both how stable ids
 * are made and whether ad row types can appear at all.
 */
class AudioVideoListAdapter (
    private val mContext: Context,
    val allItems: MutableList<VideoListRVItem> = ArrayList(),
    private val videoDetail: VideoItem?,
    private val isFromList: Boolean,
    var onRecyclerItemClickListener: OnRecyclerItemClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True while the placeholder row added by addLoading is in allItems. While it is true,
     * getItemViewType returns spinner or video types without looking at what the items contain.
     */
    private var loadingShown = false
    /**
     * Index of that placeholder in allItems, or -1 when there is none. addLoading sets it to the
     * old list size, so right after insertion it points at the last element.
     */
    private var loadingIndex = -1

    companion object {
        const val INLINE_AD_ITEM = 4   // View type for inline ads
    }

    init {
        // Stable ids let RecyclerView keep holders across notify calls, so getItemId must return a
        // different value for each row.
        setHasStableIds(true)
    }

    fun logAdEvent(msg: String) {
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

    override fun getItemId(position: Int): Long {
        // In list mode each item's own id is used. Otherwise the id is the 1-based position:
        // position 0 gives 1 and position 4 gives 5. In list mode the loading placeholder has a
        // fixed id, so it shares the id space with real items.
        return if(isFromList) allItems[position].id else (position+1).toLong()
    }

    // View types: 0 = loading row, 1 and 3 = video row, INLINE_AD_ITEM = inline ad
    override fun getItemViewType(position: Int): Int {
        // While loading is shown, only the last position (and one past it) gives type 0. For
        // example, with 6 items (5 videos plus the placeholder at index 5), position 5 gives 0 and
        // positions 0 to 4 give 3, or INLINE_AD_ITEM for ad items in list mode.
        return if (loadingShown) {
            if (position == allItems.size - 1) {
                0
            } else if (position == allItems.size) {
                0
            } else {
                if (isFromList && allItems[position].videoItem == null && (allItems[position].inlineBannerItem != null || allItems[position].programmaticAdItem != null)) INLINE_AD_ITEM else 3
            }
        } else {
            // Outside list mode every row is type 1, so ad rows can only appear when isFromList is
            // true.
            if(isFromList) {
                if (!allItems.isEmpty()) {
                    // A video wins: an item that carries both a video and an ad is shown as a
                    // video row.
                    if (allItems[position].videoItem != null) {
                        3
                    } else if (allItems[position].inlineBannerItem != null || allItems[position].programmaticAdItem != null) {
                        INLINE_AD_ITEM
                    } else {
                        1
                    }
                } else 1
            } else {
                1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Types 1 and 3 use the same video layout and holder. Any unknown type falls back to a
        // spinner row.
        return when (viewType) {
            0 -> {
                val rowBinding = DataBindingUtil.inflate<VideoListLoadingRowBinding>(
                    inflater,
                    R.layout.video_list_loading_row,
                    parent,
                    false
                )
                ProgressViewHolder(rowBinding)
            }
            1, 3 -> {
                val rowBinding = DataBindingUtil.inflate<VideoListRowBinding>(
                    inflater,
                    R.layout.video_list_row,
                    parent,
                    false
                )
                return ViewHolder(rowBinding)
            }
            INLINE_AD_ITEM -> {
                val rowBinding = DataBindingUtil.inflate<RowInlineBannerBinding>(
                    inflater,
                    R.layout.row_inline_banner,
                    parent,
                    false
                )
                return InlineAdVH(rowBinding)
            }
            else -> {
                val rowBinding = DataBindingUtil.inflate<VideoListLoadingRowBinding>(
                    inflater,
                    R.layout.video_list_loading_row,
                    parent,
                    false
                )
                ProgressViewHolder(rowBinding)
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The type is worked out again here instead of being read from the holder, so it has
            // to match the type used when the holder was created. If it doesn't, the cast below
            // throws, and the outer catch swallows the exception.
            if (getItemViewType(position) == INLINE_AD_ITEM) {
                // The ad branch reads its item through bindingAdapterPosition, while the banner
                // helper still gets the bind-time position for its failure callbacks.
                val item = allItems[holder.bindingAdapterPosition]
                val vh = holder as InlineAdVH
                vh.binding.rootInlineBanner.visibility = View.VISIBLE
                vh.binding.rootProgrammaticAd.visibility = View.GONE
                vh.itemView.layoutParams = vh.itemView.layoutParams.apply { height = vh.rowHeight }
                when {
                    item.inlineBannerItem != null && !item.inlineBannerItem!!.isAdShowingFailed -> {
                        val sponsorIV = vh.binding.sponsorInlineIV
                        val adImgView = vh.binding.adContentIV
                        val adWebView = vh.binding.adContentWV
                        val webViewFG = vh.binding.webViewFG
                        displayOAInlineAd(sponsorIV, adImgView, adWebView, webViewFG, item.inlineBannerItem!!, position)
                    }
                    // Programmatic ads are bound only when the item has no in-house banner or that
                    // banner has failed. An ad row with nothing left to show is collapsed.
                    item.programmaticAdItem != null -> { bindProgrammaticAd(position, vh, item.programmaticAdItem!!) }
                    else -> hideInlineAd(vh)
                }
            } else if(holder is ViewHolder) {
                if (position > -1) {
                    holder.bind(allItems[position].videoItem)
                    // The lambda captures this bind's position, so a click reports whatever item
                    // sits at that index when it is tapped. Rows without a video pass null to the
                    // listener.
                    holder.itemView.setOnClickListener { onRecyclerItemClickListener?.onItemClick(allItems[position].videoItem) }
                    // The share icon shows only when the video exists and isShareAllowed is
                    // exactly 1. Any other value, 0 included, hides it.
                    try {
                        holder.itemRowBinding.shareVideo.visibility =
                            if (allItems[position].videoItem != null && allItems[position].videoItem!!.isShareAllowed == 1) View.VISIBLE else View.GONE
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        holder.itemRowBinding.shareVideo.visibility = View.GONE
                    }
                    holder.itemRowBinding.shareVideo
                        .setOnClickListener { onRecyclerItemClickListener?.onShareIconClicked(allItems[position].videoItem) }
                }
            } else if(holder is ProgressViewHolder) {
                holder.bind()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Returns the index, within the item's platform list, of the first entry whose platform code
     * is "3". It returns -1 when there is no such entry or the list is null. The item must carry a
     * programmatic ad, because it is dereferenced with !!.
     */
    private fun findProgrammaticAdIndex(listIndex: Int): Int {
        val programmaticAdItem = allItems[listIndex].programmaticAdItem
        // The return inside this inline lambda leaves findProgrammaticAdIndex itself, so the first
        // match wins.
        programmaticAdItem!!.programmaticAds?.forEachIndexed { adIndex, adPlatform ->
            if(adPlatform.platformCode.equals("3"))
                return adIndex
        }
        return -1
    }

    /**
     * Marks the code "3" platform entry of the item at listIndex as failed and rebinds that row.
     * On rebind, findFirstAvailableAdPlatform skips the failed entry, so the next platform is
     * shown, or the row is hidden when none is left.
     */
    private fun reportLassoAdFailure(listIndex: Int) {
        val adIndex = findProgrammaticAdIndex(listIndex)
        allItems[listIndex].programmaticAdItem?.let {
            // The failed flag means the rebind happens once per entry: repeated error callbacks
            // from the same page do not trigger more notifyItemChanged calls. The listener below
            // is still told every time.
            if(!it.programmaticAds!![adIndex].isAdShowingFailed) {
                // Clears the web view reference stored on the failed entry.
                it.programmaticAds!![adIndex].lassoWebView = null
                it.programmaticAds!![adIndex].isAdShowingFailed = true
                notifyItemChanged(listIndex)
            }
            onRecyclerItemClickListener!!.onLassoAdFailed(listIndex, adIndex)
        }
    }


    /**
     * Shows an in-house banner either as an image (bannerType 0) or as web content. One
     * LayoutParams object is reused for whichever view is shown. Banner heights are in dp and are
     * multiplied by the screen density.
     */
    private fun displayOAInlineAd(sponsorIV: ImageView, adImageView: ImageView, adWebView: WebView,
                     webViewFG: View, inlineBannerData: InlineBannerData, position: Int ) {
        try {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Example: inlineBannerHeight 100 at density 2.0 gives a minimum height of 200 px, so
            // the row keeps its space before the image loads.
            adImageView.minimumHeight = (inlineBannerData.inlineBannerHeight * mContext.resources.displayMetrics.density).toInt()
            // Only the value 1 counts as sponsored. Sponsored banners sit below the logo view with
            // a 40 px bottom margin; other banners get 40 px above and 40 px below.
            if(inlineBannerData.isSponsored == 1) {
                sponsorIV.visibility = View.VISIBLE
                // Without a logo URL the logo view is still visible but keeps whatever drawable it
                // already had.
                if(!inlineBannerData.sponsoredLogo.isNullOrEmpty()) {
                    Glide.with(mContext).load(inlineBannerData.sponsoredLogo).into(sponsorIV)
                }
                params.addRule(RelativeLayout.BELOW, R.id.sponsorInlineIV)
                params.setMargins(0,0,0,40)
            } else {
                sponsorIV.visibility = View.GONE
                params.setMargins(0,40,0,40)
            }
            if(inlineBannerData.bannerType == 0) {
                val originalHeight = inlineBannerData.inlineBannerHeight
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                // Only the second assignment takes effect: the dp height converted to pixels, as
                // in the example above.
                params.height = originalHeight
                params.height = (originalHeight * mContext.resources.displayMetrics.density).toInt()
                adImageView.layoutParams = params

                adImageView.visibility = View.VISIBLE
                adWebView.visibility = View.GONE
                webViewFG.visibility = View.GONE
                Glide.with(mContext).load(inlineBannerData.image).into(adImageView)
                // A tap on an image banner goes straight to the listener with the banner data
                // unchanged.
                adImageView.setOnClickListener {
                    onRecyclerItemClickListener?.onInlineAdClicked(inlineBannerData)
                }
            } else {
                adWebView.visibility = View.VISIBLE
                // Text zoom comes from the banner data, so each banner can scale its HTML
                // separately.
                adWebView.settings.textZoom = inlineBannerData.actualTextZoomValue
                webViewFG.visibility = View.VISIBLE
                adImageView.visibility = View.GONE
                val htmlFileName = inlineBannerData.htmlFileName
                val url = inlineBannerData.url
                // Nothing is loaded when both the HTML file name and the URL are empty.
                if(!TextUtils.isEmpty(htmlFileName) || !TextUtils.isEmpty(url)) {
                    // A non-empty htmlFileName wins over url. It is passed to loadUrl unchanged,
                    // so it must already be a loadable URL string.
                    val contentToLoad = if(!TextUtils.isEmpty(htmlFileName)) htmlFileName else url

                    // When urlRedirectHtml is 1, the overlay is hidden so taps reach the page, and
                    // link navigations are turned into click reports. Any other value keeps the
                    // overlay on top to catch taps instead.
                    if(inlineBannerData.urlRedirectHtml == 1) {
                        webViewFG.visibility = View.GONE
                        adWebView.webViewClient = object : WebViewClient() {
                            @Deprecated("Deprecated in Java")
                            override fun onReceivedError(
                                view: WebView?, errorCode: Int, description: String?,
                                failingUrl: String?
                            ) {
                                super.onReceivedError(view, errorCode, description, failingUrl)
                                logAdEvent("onReceivedError Java $position")
                                // Every error callback marks the banner item at the bind-time
                                // position as failed and asks for that row to be rebound.
                                allItems[position].inlineBannerItem?.isAdShowingFailed = true
                                notifyItemChanged(position)
                            }

                            override fun onReceivedHttpError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                errorResponse: WebResourceResponse?
                            ) {
                                super.onReceivedHttpError(view, request, errorResponse)
                                logAdEvent("onReceivedHttpError Java $position")
                                allItems[position].inlineBannerItem?.isAdShowingFailed = true
                                notifyItemChanged(position)
                            }

                            override fun onReceivedSslError(
                                view: WebView?,
                                handler: SslErrorHandler?,
                                error: SslError?
                            ) {
                                super.onReceivedSslError(view, handler, error)
                                logAdEvent("onReceivedSslError Java $position")
                                allItems[position].inlineBannerItem?.isAdShowingFailed = true
                                notifyItemChanged(position)
                            }

                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                request: WebResourceRequest,
                            ): Boolean {
                                // The tapped link replaces the banner's url before the listener is
                                // called, so the listener sees the destination. Returning true
                                // stops the web view from navigating by itself. When there is no
                                // htmlFileName, later binds load this new url.
                                inlineBannerData.url = request.url.toString()
                                onRecyclerItemClickListener?.onInlineAdClicked(inlineBannerData)
                                return true
                            }

                            override fun onReceivedError(
                                view: WebView?, request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                super.onReceivedError(view, request, error)
                                logAdEvent("onReceivedError $position")
                                allItems[position].inlineBannerItem?.isAdShowingFailed = true
                                notifyItemChanged(position)
                            }

                        }
                    } else {
                        adWebView.webViewClient = WebViewClient()
                        webViewFG.visibility = View.VISIBLE
                        webViewFG.setOnClickListener {
                            onRecyclerItemClickListener?.onInlineAdClicked(inlineBannerData)
                        }
                    }
                    // This uses the same dp-to-px conversion as the image branch. The web view and
                    // its overlay share the params, so the overlay covers exactly the ad area.
                    params.height = inlineBannerData.inlineBannerHeight
                    params.height = (params.height * mContext.resources.displayMetrics.density).toInt()
                    adWebView.layoutParams = params
                    webViewFG.layoutParams = params
                    // The !! cannot fail here, because the check above guarantees that at least
                    // one of the two strings is non-empty.
                    adWebView.loadUrl(contentToLoad!!)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the first platform in list order that is not marked failed, so the list order is the
     * fallback order. An empty list, or one where every entry has failed, gives null.
     */
    private fun findFirstAvailableAdPlatform(programmaticAd: ProgrammaticAd): AdPlatform? {
        if (programmaticAd.programmaticAds.isNotEmpty()) {
            programmaticAd.programmaticAds.forEach { adPlatform ->
                if(!adPlatform.isAdShowingFailed)
                    return adPlatform
            }
        }
        return null
    }

    /**
     * Picks a binder by the chosen platform's code: "1", "2" and "3" each have one. Any other code
     * leaves the holder as its last bind left it.
     */
    fun bindProgrammaticAd(position: Int, inlineAdVH: InlineAdVH, programmaticAd: ProgrammaticAd) {
        try {
            val adToDisplay: AdPlatform? = findFirstAvailableAdPlatform(programmaticAd)
            if (adToDisplay != null) {
                when (adToDisplay.platformCode) {
                    "1" -> { bindMelbemexAd(inlineAdVH, adToDisplay) }
                    "2" -> { bindGoogleAd(inlineAdVH, adToDisplay) }
                    "3" -> { bindLassoAd(position, inlineAdVH, adToDisplay)
                    }
                    else -> { }
                }
            } else hideInlineAd(inlineAdVH)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Collapses an ad row by hiding its banner container and setting the item view's height to 0,
     * so a row with nothing to show takes no space.
     */
    fun hideInlineAd(inlineAdVH: InlineAdVH) {
        inlineAdVH.binding.rootInlineBanner.visibility = View.GONE
        val layoutParams = inlineAdVH.itemView.layoutParams
        layoutParams.height = 0
        inlineAdVH.itemView.layoutParams = layoutParams
    }

    /**
     * Shows a ready-made ad view from the platform entry as the only child of the row's
     * programmatic container.
     */
    fun bindMelbemexAd(adVH: InlineAdVH, adToDisplay: AdPlatform) {
        try {
            adVH.binding.sponsorInlineIV.visibility = View.GONE
            adVH.binding.rootInlineBanner.visibility = View.GONE
            adVH.binding.rootProgrammaticAd.visibility = View.VISIBLE
            val parent = adVH.binding.rootProgrammaticAd
            if(parent.childCount > 0) {
                // Clearing the container first ensures that only this ad view occupies it.
                parent.removeAllViews()
            }
            // A view can have only one parent, so the shared ad view is detached from any earlier
            // row before addView; otherwise addView would throw IllegalStateException.
            if(adToDisplay.melbemexAdView?.parent != null) {
                (adToDisplay.melbemexAdView?.parent as ViewGroup).removeView(adToDisplay.melbemexAdView)
            }
            if(adToDisplay.melbemexAdView != null) {
                parent.addView(adToDisplay.melbemexAdView)
                val adParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16 px margins above and below the ad view.
                adParams.bottomMargin = 16
                adParams.topMargin = 16
                adToDisplay.melbemexAdView?.layoutParams = adParams
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Follows the same attach steps as the binder above, for the entry's googleAdView. The banner
     * container is hidden and the programmatic container made visible first.
     */
    fun bindGoogleAd(adVH: InlineAdVH, adToDisplay: AdPlatform) {
        try {
            adVH.binding.sponsorInlineIV.visibility = View.GONE
            adVH.binding.rootInlineBanner.visibility = View.GONE
            adVH.binding.rootProgrammaticAd.visibility = View.VISIBLE
            val parent = adVH.binding.rootProgrammaticAd
            if(parent.childCount > 0) {
                parent.removeAllViews()
            }
            if(adToDisplay.googleAdView?.parent != null) {
                (adToDisplay.googleAdView?.parent as ViewGroup).removeView(adToDisplay.googleAdView)
            }
            if(adToDisplay.googleAdView != null) {
                parent.addView(adToDisplay.googleAdView)
                val adParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                adParams.bottomMargin = 16
                adParams.topMargin = 16
                adToDisplay.googleAdView?.layoutParams = adParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the code "3" ad page from an asset template and loads it into the row's ad web view.
     * Every load or navigation failure goes to the failure reporter above, so the row falls back
     * to the next platform.
     */
    fun bindLassoAd(position: Int, inlineAdVH: InlineAdVH, adToDisplay: AdPlatform) {
        try {
            inlineAdVH.binding.sponsorInlineIV.visibility = View.GONE
            inlineAdVH.binding.adContentWV.visibility = View.VISIBLE
            // Detaches the stored web view from any previous parent, for the same single-parent
            // reason as in the other binders.
            if(adToDisplay.lassoWebView?.parent != null) {
                (adToDisplay.lassoWebView?.parent as ViewGroup).removeView(adToDisplay.lassoWebView)
            }
            // When there is no stored web view reference, for example after a failure cleared it,
            // the ad web view is hidden instead.
            if(adToDisplay.lassoWebView != null) {
                val adParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                adParams.setMargins(0, 40, 0, 30)
                inlineAdVH.binding.adContentWV.layoutParams = adParams

                // The registration id and email are URI-encoded so that characters such as & or =
                // cannot break the query string they are inserted into.
                val userNPI = Uri.encode(User.getHCPRegistrationId(mContext))
                val userEmail = Uri.encode(User.getEmail(mContext))
                val npiEmailParams = "&npi=${userNPI}&email=${userEmail}"
                val slotId = Uri.encode(adToDisplay.docSlotId.toString())
                val slotSize = Uri.encode(adToDisplay.docSize.toString())
                val adHTMLBody = "<script src='${ApiClient.outside("https://trc.lhmos.com/pstmobile")}?\t\t\tid=${slotId}&size=${slotSize}&referrer_url=app.example${npiEmailParams}'> </script>"

                // The template must contain the #BODY# marker, which the script tag replaces. If
                // the asset is missing, the !! throws and the outer catch turns that into a
                // failure report.
                var content: String = CommonUtills.getStringFromAssets(mContext, "lasso_ad.html")!!
                content = content.replace("#BODY#", adHTMLBody)
                // JavaScript must be on for the inserted script tag to run.
                inlineAdVH.binding.adContentWV.settings.javaScriptEnabled = true
                val client: WebViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        try {
                            val url = request.url.toString()
                            // The page signals its own failure by navigating to this app-scheme
                            // URL, which is handled like a load error.
                            if (url == "melrorix://adFailed") {
                                reportLassoAdFailure(position)
                                return true
                            }

                            // Any other link opens outside the app through an ACTION_VIEW intent.
                            // If no activity can handle it, the exception is caught and counted as
                            // an ad failure.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            view.context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            reportLassoAdFailure(position)
                        }
                        // Returning true in every case keeps the ad web view on the ad page.
                        return true
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        super.onReceivedError(view, request, error)
                        reportLassoAdFailure(position)
                    }

                    override fun onReceivedHttpError(
                        view: WebView,
                        request: WebResourceRequest,
                        errorResponse: WebResourceResponse
                    ) {
                        super.onReceivedHttpError(view, request, errorResponse)
                        reportLassoAdFailure(position)
                    }

                    override fun onReceivedSslError(
                        view: WebView,
                        handler: SslErrorHandler,
                        error: SslError
                    ) {
                        // The default handling cancels the load on an SSL error, and the ad is
                        // then reported as failed.
                        super.onReceivedSslError(view, handler, error)
                        reportLassoAdFailure(position)
                    }

                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String,
                        failingUrl: String
                    ) {
                        super.onReceivedError(view, errorCode, description, failingUrl)
                        reportLassoAdFailure(position)
                    }
                }
                inlineAdVH.binding.adContentWV.webViewClient = client
                // The asset base URL lets relative references in the template resolve against the
                // app's assets.
                inlineAdVH.binding.adContentWV.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null)
                // The stored web view is attached inside the programmatic container after the
                // row's own ad web view has started loading.
                inlineAdVH.binding.rootProgrammaticAd.addView(adToDisplay.lassoWebView)
            } else {
                inlineAdVH.binding.adContentWV.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            reportLassoAdFailure(position)
        }
    }

    /**
     * Adds the placeholder row once; a second call while it is shown does nothing. Example: with
     * 10 items, loadingIndex becomes 10 and the list grows to 11.
     */
    fun addLoading() {
        if (loadingShown) return
        loadingShown = true
        loadingIndex = allItems.size
        allItems.add(VideoListRVItem(1223L, VideoItem(), null, null))
        notifyItemInserted(loadingIndex)
    }

    fun removeLoading() {
        // The bounds check covers a list that has shrunk since addLoading.
        if (loadingShown && loadingIndex != -1 && loadingIndex < allItems.size) {
            allItems.removeAt(loadingIndex)
            // If RecyclerView rejects the targeted removal, a full refresh keeps it in step with
            // the data.
            try { notifyItemRemoved(loadingIndex) } catch (e: IllegalArgumentException) { e.printStackTrace(); notifyDataSetChanged() }
            loadingShown = false
            loadingIndex = -1
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Empties the list, resets the loading flags and does a full refresh.
        allItems.clear()
        loadingShown = false
        loadingIndex = -1
        notifyDataSetChanged()
    }

    fun addAll(updatedList: List<VideoListRVItem>) {
        // The placeholder is removed before appending, so new items start where it was. Example:
        // 10 items plus the placeholder at index 10, and 5 new items: index 10 is removed,
        // itemCount becomes 10, and rows 10 to 14 are reported as inserted.
        if (loadingShown && loadingIndex != -1) {
            allItems.removeAt(loadingIndex)
            try { notifyItemRemoved(loadingIndex) } catch (e: IllegalArgumentException) { e.printStackTrace(); notifyDataSetChanged() }
            loadingShown = false
            loadingIndex = -1
        }
        val itemCount = allItems.size
        allItems.addAll(updatedList)
        notifyItemRangeInserted(itemCount, updatedList.size)
    }

    /**
     * The ad web view settings are applied once per holder, so every later bind of this holder,
     * banner or programmatic, reuses them.
     */
    inner class InlineAdVH(var binding: RowInlineBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        val rowHeight = binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        init {
            binding.adContentWV.settings.javaScriptEnabled = true
            binding.adContentWV.settings.domStorageEnabled = true
            binding.adContentWV.settings.loadWithOverviewMode = true
            binding.adContentWV.settings.databaseEnabled = true
            binding.adContentWV.settings.useWideViewPort = true
            binding.adContentWV.settings.userAgentString = "Android WebView"
            binding.adContentWV.settings.cacheMode = WebSettings.LOAD_DEFAULT
            // This second cacheMode assignment is the one in effect: cached content is used when
            // available, otherwise the network.
            binding.adContentWV.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
    }

    inner class ViewHolder(var itemRowBinding: VideoListRowBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {

        /**
         * executePendingBindings applies the new video at once, so the row is not drawn with the
         * previous item's data during fast scrolling.
         */
        fun bind(videoItem: VideoItem?) {
            itemRowBinding.videoItem = videoItem
            itemRowBinding.executePendingBindings()
        }
    }

    inner class ProgressViewHolder(itemRowBinding: VideoListLoadingRowBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        private val binding = itemRowBinding
        fun bind() {
            // Tints the spinner with the app's primary color on every bind.
            binding.vllPbrLoading.indeterminateDrawable.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.color_primary), PorterDuff.Mode.SRC_ATOP)
            binding.executePendingBindings()
        }
    }

    // CLICK LISTENER EVENTS FOR RECYCLER ITEMS ----------------------------------------------------------------------------
    interface OnRecyclerItemClickListener {
        /* Single item click event */
        fun onItemClick(videoItem: VideoItem?)

        /* Item's share icon click event */
        fun onShareIconClicked(shareVideoItem: VideoItem?)

        /** Action for Inline Banner Ads' interaction **/
        fun onInlineAdClicked(bannerData: InlineBannerData)

        /** Action for Lasso Ad Failed **/
        fun onLassoAdFailed(listIndex: Int, adIndex: Int)
    }
}

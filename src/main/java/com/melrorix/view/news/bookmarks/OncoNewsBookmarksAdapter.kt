/*
 * Feeds a RecyclerView with a list of bookmarked news articles mixed with inline ad slots, using a
 * caller-owned list of NewsFeedRVItem wrappers. Each wrapper carries a news payload, an inline
 * banner or a programmatic ad. getItemViewType maps it to a news row (0 classic, 2 new UI), an ad
 * row (10 classic, 11 new UI) or a loading row (1), and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder fills news rows directly and sends ad rows through displayInlineAd or
 * displayProgrammaticAd. When an ad fails, the item's isAdShowingFailed flag is set and the row is
 * rebound, so the next bind takes a different branch. Taps in the view holders are forwarded to
 * interactionListener, and the add and remove methods change the shared list in place, each
 * followed by the matching notify call.
 */
package com.melrorix.view.news.bookmarks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrorix.common.RandomNumberGenerator
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.databinding.ConferenceInlineBannerNewUiBinding
import com.melrorix.core.databinding.ItemProgressBinding
import com.melrorix.core.databinding.OncoNewsFeedRowLayoutBinding
import com.melrorix.core.databinding.OnconewsNewUiBinding
import com.melrorix.core.databinding.RowConferenceInlineBannerBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.fromHtmlWithVersionCheck
import com.melrorix.core.utils.trimTextBasedOnAvailableSpace
import com.melrorix.model.onco_news.NewsFeedRVItem
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import java.io.UnsupportedEncodingException

/**
 * allItems is the caller's own ArrayList, changed in place, so the caller sees every add and
 * removal made here. It may be null, so each accessor checks for null and getItemCount then
 * reports 0. isNewUI picks the layout family for every row, and isHaematology changes only the
 * type label of news rows.
 */
class OncoNewsBookmarksAdapter constructor(
    private val mContext: Context,
    val allItems: ArrayList<NewsFeedRVItem>?,
    private val isHaematology: Boolean,
    var actionBarActivity: BaseActionBarActivity,
    private val isNewUI: Boolean,
    var interactionListener: BookmarksInteractionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, the last position always renders as a loading row, whatever its item holds. In
     * this class only clear() writes it, setting it back to false.
     */
    private var showLoadingFooter = false
    /**
     * Set together with bottomBannerAd by displayBottomBannerInAllItems. The banner appears only
     * on new-UI news rows, and only when both values are set.
     */
    private var showBottomBanner = false
    private var bottomBannerAd: AdData? = null
    /**
     * Set from outside. When true, the new-UI row at adapter position 0 shows its swipe-up
     * container with a bounce animation. All other rows hide that container.
     */
    var shouldAnimateFirstItem = false

    init {
        // Stable ids require getItemId to return a fixed, distinct id for each entry. That is why
        // add and notifyItemChanged(position, item) wrap the payload with a fresh
        // generateUniqueLong() id instead of reusing one.
        setHasStableIds(true)
    }

    /**
     * Reached from three places: an image banner tap, a tap on the web view's foreground overlay,
     * and an intercepted WebView navigation. It logs the click to two analytics calls and then
     * follows the banner url. Null data does nothing.
     */
    private fun handleInlineBannerClick(inlineBannerData: InlineBannerData?) {
        inlineBannerData?.let {
            try {
                val title = CommonUtills.trimForFirebase(inlineBannerData.title)
                val bundle = Bundle()
                bundle.putString(
                    "banner_description",
                    CommonUtills.trimForFirebase(inlineBannerData.description)
                )
                // Only the value 1 is logged as "true"; any other value, including 0, is logged as
                // "false".
                bundle.putString("sponsored", if (inlineBannerData.isSponsored == 1) "true" else "false")
                bundle.putString("banner_title",title)
                bundle.putString("redirection_url",CommonUtills.trimTo90Char(inlineBannerData.url))
                bundle.putString("impression_url",inlineBannerData.impressionUrl)

                // The same click is recorded twice. The Firebase event gets the full bundle, and
                // sendEvent gets category "InlineBannerAd", action "NF_Inline_ad_click" and the
                // trimmed title as label.
                BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(mContext, "NF_Inline_ad_click", bundle)
                BaseActionBarActivity.sendEvent(
                    mContext,
                    "InlineBannerAd",
                    "NF_Inline_ad_click",
                    title
                )
                // The deeplink runs last. If an earlier step throws UnsupportedEncodingException,
                // the catch below skips the navigation. Other exception types are not caught here.
                actionBarActivity.handleDeeplinkAction(inlineBannerData.url)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Appends a news-only wrapper (no banner, no programmatic ad) with a fresh unique id. For
     * example, with 5 entries the new one lands at index 5 and notifyItemInserted(5) fires.
     * Nothing happens when allItems is null.
     */
    fun add(newsFeedDataItem: NewsDetailsData?) {
        allItems?.let {
            allItems?.add(NewsFeedRVItem(RandomNumberGenerator.generateUniqueLong(), newsFeedDataItem, null, null))
            notifyItemInserted(allItems?.size!!   - 1)
        }
    }

    /**
     * pos is read before addAll, so the notified range starts at the old end. For example, 5
     * existing entries plus 3 new ones gives notifyItemRangeInserted(5, 3). An empty updatedList
     * notifies a zero-length range.
     */
    fun addAll(updatedList: List<NewsFeedRVItem>) {
        allItems?.let {
            val pos = allItems?.size
            allItems?.addAll(updatedList)
            pos?.let {
                notifyItemRangeInserted(pos, updatedList.size)
            }
        }
    }

    /**
     * Removes rows one by one from the front through removeItemAt(0), firing a
     * notifyItemRemoved per row, unlike clearAll's single full refresh. The loading footer flag is
     * reset first, so no position is forced into the loading type while rows disappear.
     */
    fun clear() {
        showLoadingFooter = false
        while (itemCount > 0) {
            removeItemAt(0)
        }
    }

    /**
     * Empties the shared list in place with a single notifyDataSetChanged. An already empty list
     * skips the notify.
     */
    fun clearAll() {
        allItems?.let {
            if (!it.isEmpty() && allItems != null) {
                it.clear()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A full rebind is used because every bound new-UI news row must pick up the banner. Passing
     * null still sets the flag, but onBindViewHolder's bottomBannerAd check then skips the banner
     * block, leaving its visibility untouched.
     */
    fun displayBottomBannerInAllItems(adData: AdData?) {
        showBottomBanner = true
        bottomBannerAd = adData
        notifyDataSetChanged()
    }

    /**
     * readornot 1 gives the gray "read" background, and any other non-null value gives white. A
     * null value leaves the background as it is.
     */
    private fun updateReadState(readOrNot: Int?, rlMain: ConstraintLayout) {
        readOrNot?.let {
            when (readOrNot) {
                1 -> {
                    rlMain.setBackgroundResource(R.color.light_gray_chart)
                }
                else -> {
                    rlMain.setBackgroundResource(R.color.white)
                }
            }
        }
    }

    /**
     * Hides the inline banner and sponsor logo of either ad holder type, then moves the platform's
     * prebuilt melbemexAdView into the holder's rootProgrammaticAd container. Called only from
     * displayProgrammaticAd when the platform code is "1". Exceptions are printed and swallowed.
     */
    fun displayMelbemexAd(position: Int, adVH: Any?, programmaticAd: ProgrammaticAd?, adPlatform: AdPlatform) {
        try {
            logDebug(" Displaying MELBEMEX ad #" + programmaticAd?.currentAdIndex.toString() + " at position " + position)
            adVH?.let {
                if (adVH is InlineAdVH) {
                    adVH.binding.sponsorInlineIV.visibility = View.GONE
                    adVH.binding.rootInlineBanner.visibility = View.GONE
                    adVH.binding.rootProgrammaticAd.visibility = View.VISIBLE
                    adVH.binding.rootProgrammaticAd.removeAllViews()
                } else if (adVH is InlineAdNewUIVH) {
                    adVH.binding.sponsorInlineIV.visibility = View.GONE
                    adVH.binding.rootInlineBanner.visibility = View.GONE
                    adVH.binding.rootProgrammaticAd.visibility = View.VISIBLE
                    adVH.binding.rootProgrammaticAd.removeAllViews()
                }
            }

            // The same view object lives on the AdPlatform and is reused across binds. Android's
            // addView throws if the child already has a parent, so the view must be detached from
            // whichever row held it before it is added here.
            if (adPlatform.melbemexAdView?.parent != null) {
                (adPlatform.melbemexAdView?.parent as ViewGroup).removeView(adPlatform.melbemexAdView)
            }

            adPlatform.melbemexAdView?.let {
                adVH?.let {
                    if (adVH is InlineAdVH) {
                        adVH.binding.rootProgrammaticAd.addView(adPlatform.melbemexAdView) }
                    else if (adVH is InlineAdNewUIVH) {
                        adVH.binding.rootProgrammaticAd.addView(adPlatform.melbemexAdView)
                    }
                }

                // Layout params are applied after addView. Margins in LayoutParams are raw pixels,
                // so 16 is not scaled by screen density.
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = 16
                params.topMargin = 16
                adPlatform.melbemexAdView?.layoutParams = params
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders an inline banner into either ad holder type. It first clears the programmatic
     * container, which removes any ad view a recycled holder still carries, and shows the banner
     * root. It then uses an image (bannerType 0) or a web page for everything else. Any failure
     * sets the item's isAdShowingFailed and rebinds the row, so onBindViewHolder moves on to the
     * programmatic ad or collapses the row.
     */
    fun displayInlineAd(
        binding:ViewDataBinding,
        sponsorIV: ImageView,
        adImageView: ImageView,
        adWebView: WebView,
        webViewFG: View,
        inlineBannerData: InlineBannerData?,
        position: Int
    ) {
        try {
            logDebug(" Displaying INLINE ad at position " + position)

            // Only the two banner binding types get this reset. Any other ViewDataBinding passes
            // through unchanged.
            binding?.let {
                if(binding is RowConferenceInlineBannerBinding){
                    if(binding.rootProgrammaticAd.childCount > 0){
                        binding.rootProgrammaticAd.removeAllViews()
                    }
                    binding.rootProgrammaticAd.visibility = View.GONE
                    binding.rootInlineBanner.visibility = View.VISIBLE
                }else if(binding is ConferenceInlineBannerNewUiBinding){
                    if(binding.rootProgrammaticAd.childCount > 0){
                        binding.rootProgrammaticAd.removeAllViews()
                    }
                    binding.rootProgrammaticAd.visibility = View.GONE
                    binding.rootInlineBanner.visibility = View.VISIBLE
                }
            }

            // These params are given to the web view and its overlay in the web branch. A
            // sponsored banner sits below the sponsor logo with a 40 px bottom margin. An
            // unsponsored one gets 40 px top and bottom margins.
            val params =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            // inlineBannerHeight is in dp and multiplied by the density to get pixels. For
            // example, 100 dp at density 2.75 gives 275 px. Setting it as the minimum height
            // reserves the space before the bitmap arrives.
            inlineBannerData?.let { inlineBannerData ->
                adImageView.minimumHeight =
                    (inlineBannerData.inlineBannerHeight * mContext.resources.displayMetrics.density).toInt()

                if (inlineBannerData.isSponsored == 1) {
                    sponsorIV.visibility = View.VISIBLE
                    // The logo is loaded only when sponsoredLogo is non-empty; otherwise sponsorIV
                    // is shown without a new load.
                    if(!TextUtils.isEmpty(inlineBannerData.sponsoredLogo)){
                        Glide.with(mContext)
                            .load(inlineBannerData.sponsoredLogo)
                            .into(sponsorIV)
                    }

                    params.addRule(RelativeLayout.BELOW, R.id.sponsorInlineIV)
                    params.setMargins(0, 0, 0, 40)
                } else {
                    sponsorIV.visibility = View.GONE
                    params.setMargins(0, 40, 0, 40)
                }

                // Only bannerType 0 is treated as an image; every other value goes to the web
                // branch.
                if (inlineBannerData.bannerType == 0) {
                    val adHeight = (inlineBannerData.inlineBannerHeight * mContext.resources.displayMetrics.density).toInt()
                    Glide.with(mContext)
                        .asBitmap()
                        .load(inlineBannerData.image)
                        .into(object : CustomTarget<Bitmap>() {

                            // The banner is marked failed and its current row is rebound, which
                            // makes the next bind skip this banner.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                markInlineBannerFailed(inlineBannerData)
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The height stays fixed and the width follows the bitmap's aspect
                                // ratio. For example, a 600×300 bitmap gives a ratio of 2.0, so
                                // with adHeight 275 the view becomes 550×275.
                                val aspRatio = resource.width.toFloat() / resource.height
                                val adWidth = (adHeight * aspRatio).toInt()

                                val imgViewLayoutParam = adImageView.layoutParams
                                imgViewLayoutParam.height = adHeight
                                imgViewLayoutParam.width = adWidth
                                adImageView.layoutParams = imgViewLayoutParam

                                adImageView.setImageBitmap(resource)
                                adImageView.visibility = View.VISIBLE
                                adWebView.visibility = View.GONE
                                webViewFG.visibility = View.GONE
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                adImageView.setImageDrawable(placeholder)
                            }
                        })

                    // The click listener is attached right away, before the bitmap has loaded.
                    adImageView.setOnClickListener { handleInlineBannerClick(inlineBannerData) }
                } else {
                    adWebView.visibility = View.VISIBLE
                    // actualTextZoomValue is passed as the WebView text zoom percentage.
                    adWebView.settings.setTextZoom(inlineBannerData.actualTextZoomValue)

                    webViewFG.visibility = View.VISIBLE
                    adImageView.visibility = View.GONE

                    // htmlFileName is preferred and url is the fallback. TextUtils.isEmpty treats
                    // null as empty, so when both are null or empty the block is skipped and
                    // nothing loads.
                    var url = inlineBannerData.htmlFileName
                    val fallbackUrl = inlineBannerData.url
                    if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(fallbackUrl)) {

                        if (TextUtils.isEmpty(url)) {
                            url = fallbackUrl
                        }
                        // In redirect mode the overlay is hidden so taps reach the page itself.
                        // Every navigation the page starts is intercepted: its target is written
                        // into inlineBannerData.url and handled as a banner click. Returning true
                        // keeps the WebView from loading it. The written url stays on the model
                        // object after the callback.
                        if (inlineBannerData.urlRedirectHtml == 1) {
                            webViewFG.visibility = View.GONE
                            adWebView.webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    request: WebResourceRequest
                                ): Boolean {
                                    inlineBannerData.url = request.url.toString()
                                    handleInlineBannerClick(inlineBannerData)
                                    return true
                                }

                                // Every error callback does the same thing: log, mark the item
                                // failed, and rebind the row. The newer onReceivedError and
                                // onReceivedHttpError also fire for subresources, so one failing
                                // asset inside the page fails the whole banner.
                                override fun onReceivedError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    error: WebResourceError?
                                ) {
                                    super.onReceivedError(view, request, error)
                                    logDebug("onReceivedError $position")
                                    markInlineBannerFailed(inlineBannerData)
                                }


                                override fun onReceivedHttpError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    errorResponse: WebResourceResponse?
                                ) {
                                    super.onReceivedHttpError(view, request, errorResponse)
                                    logDebug("onReceivedHttpError Java $position")
                                    markInlineBannerFailed(inlineBannerData)
                                }

                                // This deprecated overload is the form WebView calls on older API
                                // levels, so both overloads are kept to catch errors everywhere.
                                @Deprecated("Deprecated in Java")
                                override fun onReceivedError(
                                    view: WebView?,
                                    errorCode: Int,
                                    description: String?,
                                    failingUrl: String?
                                ) {
                                    super.onReceivedError(view, errorCode, description, failingUrl)
                                    logDebug("onReceivedError Java $position")
                                    markInlineBannerFailed(inlineBannerData)
                                }

                                // Any SSL error marks the banner as failed, in the same way as the
                                // other errors.
                                override fun onReceivedSslError(
                                    view: WebView?,
                                    handler: SslErrorHandler?,
                                    error: SslError?
                                ) {
                                    super.onReceivedSslError(view, handler, error)
                                    logDebug("onReceivedSslError Java $position")
                                    markInlineBannerFailed(inlineBannerData)
                                }
                            }
                        } else {
                            // In overlay mode the foreground view covers the web view and takes
                            // every tap, so the page's own links never run. A tap reports a click
                            // with the banner's stored url.
                            webViewFG.visibility = View.VISIBLE
                            adWebView.webViewClient = WebViewClient()
                            webViewFG.setOnClickListener { handleInlineBannerClick(inlineBannerData) }
                        }

                        // The web view and the overlay share the same params and pixel height, so
                        // the overlay covers the page exactly. Example: 120 dp at density 3.0
                        // gives 360 px.
                        params.height =
                            (inlineBannerData.inlineBannerHeight * mContext.resources.displayMetrics.density).toInt()
                        adWebView.layoutParams = params
                        webViewFG.layoutParams = params
                        // url is non-null here, because the check above ensures that htmlFileName
                        // or url is non-empty and the empty one has been replaced.
                        adWebView.loadUrl(url!!)

                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the setup also marks the banner as failed and rebinds, so the row
            // falls through to the programmatic ad or is collapsed.
            e.printStackTrace()
            allItems?.get(position)?.inlineBannerItem?.isAdShowingFailed = true
            notifyItemChanged(position)
        }
    }

    /**
     * Returns the news payload. Ad and loading entries give null. Indexing beyond the list throws,
     * as ArrayList.get does.
     */
    fun getItem(position: Int): NewsDetailsData? {
        return allItems?.get(position)?.newsFeedItem
    }

    override fun getItemCount(): Int {
        return allItems?.size ?: 0
    }

    /**
     * Precondition: allItems is non-null and every entry has a non-null id. The two !! operators
     * throw otherwise.
     */
    override fun getItemId(position: Int): Long {
        return allItems?.get(position)!!.id!!
    }

    /**
     * The checks run in order: loading footer, news, ad, then loading as the fallback. With
     * isNewUI true, an item holding newsFeedItem gives 2, one holding only inlineBannerItem gives
     * InlineAdNewUIVH.AD (11), and one holding neither gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        allItems?.let {
            val item = allItems?.get(position)
            return when {
                // The footer check comes first, so when the footer is on, the last entry's content
                // is ignored.
                position == it.size - 1 && showLoadingFooter -> LoadingVH.LOADING
                item?.newsFeedItem != null -> {
                    // 2: news row in the new UI, 0: classic news row
                    if(isNewUI) 2 else 0
                }
                // A banner and a programmatic ad share one view type; onBindViewHolder then
                // decides which of them to render.
                item?.programmaticAdItem != null || item?.inlineBannerItem != null -> {
                    if(isNewUI) InlineAdNewUIVH.AD else InlineAdVH.AD
                }
                else -> LoadingVH.LOADING
            }
        }
        // Reached only when allItems is null.
        return LoadingVH.LOADING
    }

    /**
     * Counts every row, including ad and loading rows, so a list holding only ads is not empty.
     */
    fun isEmpty(): Boolean {
        return (itemCount == 0)
    }

    /**
     * Picks the first platform not marked as failed and routes by platformCode: "1" goes to
     * displayMelbemexAd, "2" to displayGoogleAd, and other codes render nothing. Example: platforms
     * [failed "1", working "2"] lead to displayGoogleAd. If no platform is available, the row is
     * collapsed.
     */
    fun displayProgrammaticAd(position: Int, inlineAdVH: Any?, programmaticAd: ProgrammaticAd?) {
        try {
            val adToDisplay = getFirstAvailablePlatform(programmaticAd)

            if(adToDisplay != null){
                inlineAdVH?.let {
                    if (inlineAdVH is InlineAdVH || inlineAdVH is InlineAdNewUIVH) {
                        if (adToDisplay.platformCode == "1") {
                            displayMelbemexAd(position, inlineAdVH, programmaticAd, adToDisplay)
                        } else if (adToDisplay.platformCode == "2") {
                            displayGoogleAd(position, inlineAdVH, programmaticAd, adToDisplay)
                        }
                    }

                }
            }else{
                hideAdView(inlineAdVH)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collapses an ad row by hiding its banner root and setting the item view's height to 0. The
     * entry stays in the list but takes no space. Holders of any other type are ignored.
     */
    private fun hideAdView(inlineAdVH: Any?) {
        if (inlineAdVH is InlineAdVH){
            inlineAdVH.binding.rootInlineBanner.visibility = View.GONE
            val viewHolderLP = inlineAdVH.itemView.layoutParams
            viewHolderLP.height = 0
            inlineAdVH.itemView.layoutParams = viewHolderLP
        }else if(inlineAdVH is InlineAdNewUIVH){
            inlineAdVH.binding.rootInlineBanner.visibility = View.GONE
            val viewHolderLP = inlineAdVH.itemView.layoutParams
            viewHolderLP.height = 0
            inlineAdVH.itemView.layoutParams = viewHolderLP
        }

    }

    /**
     * Works like displayMelbemexAd for the platform's googleAdView, and likewise makes
     * rootProgrammaticAd visible, since displayInlineAd may have hidden it on a recycled holder.
     */
    fun displayGoogleAd(
        position: Int,
        adVH: Any?,
        programmaticAd: ProgrammaticAd?,
        adToDisplay: AdPlatform
    ) {
        try {
            logDebug(" Displaying GOOGLE ad #" + programmaticAd?.currentAdIndex.toString() + " at position " + position)
            adVH?.let {
                if (adVH is InlineAdVH) {
                    adVH.binding.sponsorInlineIV.visibility = View.GONE
                    adVH.binding.rootInlineBanner.visibility = View.GONE
                    adVH.binding.rootProgrammaticAd.visibility = View.VISIBLE
                    adVH.binding.rootProgrammaticAd.removeAllViews()
                } else if (adVH is InlineAdNewUIVH) {
                    adVH.binding.sponsorInlineIV.visibility = View.GONE
                    adVH.binding.rootInlineBanner.visibility = View.GONE
                    adVH.binding.rootProgrammaticAd.visibility = View.VISIBLE
                    adVH.binding.rootProgrammaticAd.removeAllViews()
                }
            }

            // The reused googleAdView must be detached from its previous parent before addView, or
            // Android throws.
            if (adToDisplay.googleAdView?.parent != null) {
                (adToDisplay.googleAdView?.parent as ViewGroup).removeView(adToDisplay.googleAdView)
            }

            adToDisplay.googleAdView?.let {
                adVH?.let {
                    if (adVH is InlineAdVH){
                        adVH.binding.rootProgrammaticAd.addView(adToDisplay.googleAdView)
                    }else if (adVH is InlineAdNewUIVH){
                        adVH.binding.rootProgrammaticAd.addView(adToDisplay.googleAdView)
                    }
                }

                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = 16
                params.topMargin = 16
                adToDisplay.googleAdView?.layoutParams = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the whole wrapper at position with a news-only wrapper and a fresh id, dropping any
     * ad payload that slot held. -1, as returned by an index lookup miss, is ignored. An
     * out-of-range index throws inside the try and is printed.
     */
    fun notifyItemChanged(position: Int, getNewsFeedDataItem: NewsDetailsData?) {
        try {
            if (position != -1) {
                allItems?.let {
                    allItems!![position] = NewsFeedRVItem(RandomNumberGenerator.generateUniqueLong(), getNewsFeedDataItem, null, null)
                    notifyItemChanged(position)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The list is indexed with holder.bindingAdapterPosition. The position parameter is still used
     * for the first-row animation check and is passed to the ad display methods, whose setup
     * failure path rebinds by that value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bindingPosition = holder.bindingAdapterPosition

        allItems?.let {
            val item = it[bindingPosition]
            // The view type is recomputed here and must match the one onCreateViewHolder used, or
            // the holder casts below fail.
            when (getItemViewType(bindingPosition)) {
                2 -> {
                    val newsItemVH = holder as NewsItemNewUIVH
                    newsItemVH.binding.newsTitleTV.text = item.newsFeedItem?.title
                    // An empty thumbnail explicitly sets the transparent drawable, so a recycled
                    // row does not keep the previous article's image.
                    if (!TextUtils.isEmpty(item.newsFeedItem?.thumb_image)) {
                        Glide.with(mContext)
                            .load(item.newsFeedItem?.thumb_image)
                            .placeholder(R.drawable.transparent_background)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .into(newsItemVH.binding.newsThumbnailIV)
                    } else {
                        newsItemVH.binding.newsThumbnailIV.setImageResource(R.drawable.transparent_background)
                    }
                    // A null or empty description hides the TextView. Otherwise the text is cut by
                    // trimTextBasedOnAvailableSpace to fit the view.
                    val description = item.newsFeedItem?.description
                   description?.let {
                       if (it.isNotEmpty()) {
                           newsItemVH.binding.newsDescriptionTV.visibility = View.VISIBLE
                           trimTextBasedOnAvailableSpace(
                               newsItemVH.binding.newsDescriptionTV,
                               description
                           )
                       } else {
                           newsItemVH.binding.newsDescriptionTV.visibility = View.GONE
                       }
                   } ?: run {
                       newsItemVH.binding.newsDescriptionTV.visibility = View.GONE
                   }

                    item.newsFeedItem?.let {
                        // The read state and channel are set only when the news payload exists.
                        updateReadState(it.readornot , newsItemVH.binding.newsMainLayout)
                        val channelName = it.rss_feed?.channel?.name

                        // A null or empty channel name shows the str_empty_text string resource
                        // instead.
                        if (channelName.isNullOrEmpty()) {
                            newsItemVH.binding.newsChannelTV.text =
                                mContext.getString(R.string.str_empty_text)
                        } else {
                            newsItemVH.binding.newsChannelTV.text = channelName
                        }
                        if (isHaematology) {
                            if ("Leukemia" == it.speciality_name ||
                                "Lymphoma" == it.speciality_name
                            ) {
                                // Leukemia and Lymphoma items are labelled as haematology
                                newsItemVH.binding.tvOnCONewsType.text = "Haematology"
                            } else {
                                // Any other speciality, or any row when isHaematology is false,
                                // gets its label from CommonUtills.getCurrentNewsFeedType.
                                newsItemVH.binding.tvOnCONewsType.text = CommonUtills.getCurrentNewsFeedType(mContext, item.newsFeedItem)
                            }
                        } else {
                            newsItemVH.binding.tvOnCONewsType.text = CommonUtills.getCurrentNewsFeedType(mContext, item.newsFeedItem)
                        }
                    }

                    newsItemVH.binding.newsUpVoteCount.text = item.newsFeedItem?.vote_count.toString()
                    // Only votedornot 0 shows the outlined icon. Any other value, and a null
                    // payload, shows the filled icon.
                    if (item.newsFeedItem?.votedornot == 0) {
                        newsItemVH.binding.newsUpVoteIcon.setImageResource(R.drawable.ic_thumb_up_outlined)
                    } else {
                        newsItemVH.binding.newsUpVoteIcon.setImageResource(R.drawable.ic_thumb_up_filled)
                    }

                    // The item counts as bookmarked only when is_bookmarked equals 1. The new UI
                    // then shows the bookmarked icon, and otherwise the add-bookmark icon.
                    if (item.newsFeedItem?.is_bookmarked != null && item.newsFeedItem?.is_bookmarked == 1) {
                        newsItemVH.binding.ivBookmark.setImageDrawable(
                            ContextCompat.getDrawable(newsItemVH.binding.ivBookmark.context, R.drawable.ic_bookmarked))
                    } else {
                        newsItemVH.binding.ivBookmark.setImageDrawable(
                            ContextCompat.getDrawable(newsItemVH.binding.ivBookmark.context, R.drawable.ic_add_bookmark))
                    }

                    // The date text is written only when publication_date is non-null.
                    if (item.newsFeedItem?.publication_date != null){
                        newsItemVH.binding.tvONCONewsPublicationDate.text =
                            item.newsFeedItem?.publication_date?.let {
                                CommonUtills.convertDatetime(it, mContext, true)
                            }
                    }

                    // Every bind of a new-UI news row with the banner enabled calls show and
                    // onBottomAdDisplayed. The listener therefore hears once per bind per row, not
                    // once per banner.
                    bottomBannerAd?.let {
                        if (showBottomBanner) {
                            newsItemVH.binding.bannerLayoutOncoNews.visibility = View.VISIBLE
                            newsItemVH.binding.bannerLayoutOncoNews.show(actionBarActivity, 0, it)
                            interactionListener?.onBottomAdDisplayed(it)
                        } else {
                            newsItemVH.binding.bannerLayoutOncoNews.visibility = View.GONE
                        }
                    }

                    // Only adapter position 0 animates. Every other bind clears the animation and
                    // hides the container, so a recycled holder stops bouncing.
                    if (position == 0 && shouldAnimateFirstItem) {
                        newsItemVH.binding.swipeUpContainer.visibility = View.VISIBLE
                        val animation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.bounce_up_down)
                        newsItemVH.binding.swipeUpContainer.startAnimation(animation)
                    } else {
                        newsItemVH.binding.swipeUpContainer.clearAnimation()
                        newsItemVH.binding.swipeUpContainer.visibility = View.GONE
                    }
                }
                0 -> {
                    val bookmarksVH = holder as BookmarksVH
                    bookmarksVH.newsFeedOldUiBinding.tvONCONewsTitle.text = item.newsFeedItem?.title
                    if (!TextUtils.isEmpty(item.newsFeedItem?.thumb_image)) {
                        Glide.with(mContext)
                            .load(item.newsFeedItem?.thumb_image)
                            .placeholder(R.drawable.transparent_background)
                            .transform(CenterCrop(), RoundedCorners(15))
                            .into(bookmarksVH.newsFeedOldUiBinding.ivThumbImage)
                    } else {
                        bookmarksVH.newsFeedOldUiBinding.ivThumbImage.setImageResource(R.drawable.transparent_background)
                    }
                    // In the classic row, the description is rendered as HTML through
                    // fromHtmlWithVersionCheck and is not trimmed to fit.
                    if(!TextUtils.isEmpty(item.newsFeedItem?.description)) {
                        bookmarksVH.newsFeedOldUiBinding.tvONCONewsDescription.visibility = View.VISIBLE
                        bookmarksVH.newsFeedOldUiBinding.tvONCONewsDescription.text =
                            item.newsFeedItem?.description?.let {
                                fromHtmlWithVersionCheck(
                                    it
                                )
                            }
                    }else{
                        bookmarksVH.newsFeedOldUiBinding.tvONCONewsDescription.visibility = View.GONE
                    }

                    updateReadState(item.newsFeedItem?.readornot, bookmarksVH.newsFeedOldUiBinding.rlMain)

                    item.newsFeedItem?.let {
                        val channelName = it.rss_feed?.channel?.name

                        if (channelName.isNullOrEmpty()) {
                            bookmarksVH.newsFeedOldUiBinding.tvONCONewsChannel.text =
                                mContext.getString(R.string.str_empty_text)
                        } else {
                            bookmarksVH.newsFeedOldUiBinding.tvONCONewsChannel.text = channelName
                        }
                    }

                    if (isHaematology) {
                        if ("Leukemia" == item.newsFeedItem?.speciality_name ||
                            "Lymphoma" == item.newsFeedItem?.speciality_name
                        ) {
                            bookmarksVH.newsFeedOldUiBinding.tvOnCONewsType.text = "Haematology"
                        } else {
                            bookmarksVH.newsFeedOldUiBinding.tvOnCONewsType.text =
                                CommonUtills.getCurrentNewsFeedType(mContext, item.newsFeedItem)
                        }
                    } else {
                        bookmarksVH.newsFeedOldUiBinding.tvOnCONewsType.text =
                            CommonUtills.getCurrentNewsFeedType(mContext, item.newsFeedItem)
                    }
                    // Unlike the new UI, the classic row always writes the date and passes
                    // publication_date to convertDatetime even when it is null.
                    bookmarksVH.newsFeedOldUiBinding.tvONCONewsPublicationDate.text = CommonUtills.convertDatetime(
                        item.newsFeedItem?.publication_date,
                        mContext,
                        true
                    )
                    // Comment count appears only in the classic layout.
                    bookmarksVH.newsFeedOldUiBinding.tvONCONewsBubbleCount.text = item.newsFeedItem?.comment_count.toString()

                    bookmarksVH.newsFeedOldUiBinding.tvONCONewsCount.text = item.newsFeedItem?.vote_count.toString()
                    if (item.newsFeedItem?.votedornot == 0) {
                        bookmarksVH.newsFeedOldUiBinding.ivThumbsIcon.setImageResource(R.drawable.ic_thumbs_up)
                    } else {
                        bookmarksVH.newsFeedOldUiBinding.ivThumbsIcon.setImageResource(R.drawable.ic_thumbs_up_act)
                    }
                    // In the classic layout the bookmark icon appears only for bookmarked items
                    // and is hidden otherwise. The new UI always shows an icon.
                    if (item.newsFeedItem?.is_bookmarked != null && item.newsFeedItem?.is_bookmarked == 1) {
                        bookmarksVH.newsFeedOldUiBinding.ivBookmark.visibility = View.VISIBLE
                        bookmarksVH.newsFeedOldUiBinding.ivBookmark.setImageDrawable(
                            ContextCompat.getDrawable(bookmarksVH.newsFeedOldUiBinding.ivBookmark.context, R.drawable.ic_bookmarked)
                        )
                    } else {
                        bookmarksVH.newsFeedOldUiBinding.ivBookmark.visibility = View.GONE
                    }
                }
                // An inline banner is used unless it has been marked failed; then the programmatic
                // ad is tried; with neither, the row collapses. Example: a banner's web view
                // reports an error, the row is rebound, and this branch moves to
                // displayProgrammaticAd.
                InlineAdNewUIVH.AD -> {
                    val inlineAdVH = holder as InlineAdNewUIVH
                    val itemLP = inlineAdVH.itemView.layoutParams
                    if (itemLP.height == 0) {
                        itemLP.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        inlineAdVH.itemView.layoutParams = itemLP
                    }
                    val inlineBannerItem = item.inlineBannerItem
                    if (inlineBannerItem != null && !inlineBannerItem.isAdShowingFailed) {
                        displayInlineAd(
                            inlineAdVH.binding,
                            inlineAdVH.binding.sponsorInlineIV, inlineAdVH.binding.adContentIV, inlineAdVH.binding.adContentWV, inlineAdVH.binding.webViewFG, inlineBannerItem, position)
                    } else if (item.programmaticAdItem != null) {
                        displayProgrammaticAd(position, inlineAdVH, item.programmaticAdItem)
                    }else{
                        hideAdView(inlineAdVH)
                    }
                }
                // The classic ad row follows the same order as the new-UI ad row above.
                InlineAdVH.AD -> {
                    val inlineAdVH = holder as InlineAdVH
                    val itemLP = inlineAdVH.itemView.layoutParams
                    if (itemLP.height == 0) {
                        itemLP.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        inlineAdVH.itemView.layoutParams = itemLP
                    }
                    val inlineBannerItem = item.inlineBannerItem
                    if (inlineBannerItem != null && !inlineBannerItem.isAdShowingFailed) {
                        displayInlineAd(
                            inlineAdVH.binding,
                            inlineAdVH.binding.sponsorInlineIV, inlineAdVH.binding.adContentIV, inlineAdVH.binding.adContentWV, inlineAdVH.binding.webViewFG, inlineBannerItem, position)
                    } else if (item.programmaticAdItem != null) {
                        displayProgrammaticAd(position, inlineAdVH, item.programmaticAdItem)
                    }else{
                        hideAdView(inlineAdVH)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Inflates one binding per view type through DataBindingUtil. Unknown types fall back to the
     * loading row, like LOADING itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<OncoNewsFeedRowLayoutBinding>(
                    inflater,
                    R.layout.onco_news_feed_row_layout,
                    parent,
                    false
                )!!
                createBookmarksVH(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<OnconewsNewUiBinding>(
                    inflater,
                    R.layout.onconews_new_ui,
                    parent,
                    false
                )!!
                NewsItemNewUIVH(binding)
            }
            InlineAdVH.AD -> {
                val binding = DataBindingUtil.inflate<RowConferenceInlineBannerBinding>(
                    inflater,
                    R.layout.row_conference_inline_banner,
                    parent,
                    false
                )!!
                InlineAdVH(binding)
            }
            InlineAdNewUIVH.AD -> {
                val binding = DataBindingUtil.inflate<ConferenceInlineBannerNewUiBinding>(
                    inflater,
                    R.layout.conference_inline_banner_new_ui,
                    parent,
                    false
                )!!
                InlineAdNewUIVH(binding)
            }
            LoadingVH.LOADING -> {
                val binding = DataBindingUtil.inflate<ItemProgressBinding>(
                    inflater,
                    R.layout.item_progress,
                    parent,
                    false
                )!!
                LoadingVH(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemProgressBinding>(
                    inflater,
                    R.layout.item_progress,
                    parent,
                    false
                )!!
                LoadingVH(binding)
            }
        }
    }

    /**
     * Clears the bounce animation when a new-UI holder is recycled, so the animation started for
     * row 0 does not carry over to whatever row reuses the holder.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is NewsItemNewUIVH) {
            holder.binding.swipeUpContainer.clearAnimation()
        }
    }

    /**
     * onCreateViewHolder uses this public factory for type 0.
     */
    fun createBookmarksVH(newsFeedOldUiBinding: OncoNewsFeedRowLayoutBinding): RecyclerView.ViewHolder{
          return BookmarksVH(newsFeedOldUiBinding)
    }


    /**
     * An inner class, so its listeners can reach the adapter's list, context, listener and
     * updateReadState. The listeners are set once at creation and read bindingAdapterPosition at
     * tap time, so they always act on the row's current position.
     */
    inner class BookmarksVH(newsFeedOldUiBinding: OncoNewsFeedRowLayoutBinding) : RecyclerView.ViewHolder(newsFeedOldUiBinding.root) {
        var newsFeedOldUiBinding: OncoNewsFeedRowLayoutBinding

        init {
            this.newsFeedOldUiBinding = newsFeedOldUiBinding
            this.newsFeedOldUiBinding.rlMain.setOnClickListener {
                // Taps are ignored when isNetConnectedCheck fails. Otherwise the listener is told
                // first, then the item is marked read locally and the background is updated in
                // place, without a rebind.
                if (CommonUtills.isNetConnectedCheck(mContext)) {
                    try {
                        allItems?.let { items ->
                            interactionListener?.onItemSelected(items[bindingAdapterPosition].newsFeedItem, bindingAdapterPosition)
                            items[bindingAdapterPosition].newsFeedItem?.readornot = 1
                            updateReadState(items[bindingAdapterPosition].newsFeedItem?.readornot, this@BookmarksVH.newsFeedOldUiBinding.rlMain)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // bindingAdapterPosition is -1 (NO_POSITION) while the holder is not bound to a row,
            // so the tap is dropped then.
            this.newsFeedOldUiBinding.linearUpVoteCount.setOnClickListener {
                try {
                    val pos = bindingAdapterPosition
                    if(pos >= 0) {
                        val newsItem = allItems?.get(pos)?.newsFeedItem

                        newsItem?.let {
                            BaseActionBarActivity.upVoteNewsFeed(actionBarActivity, newsItem, pos) { votedOrNot, _ ->
                                val item = allItems?.get(pos)?.newsFeedItem

                                // The callback re-reads the item at the captured pos. When
                                // votedOrNot is true, the count goes up by one and a click event
                                // is sent; when false, it goes down by one. Example: 4 becomes 5
                                // when true. The icon and count are updated on this holder
                                // directly, without a notify.
                                item?.let { newsDetails ->
                                    if (votedOrNot) {
                                        newsDetails.votedornot = 1
                                        this@BookmarksVH.newsFeedOldUiBinding.ivThumbsIcon.setImageResource(R.drawable.ic_thumbs_up_act)
                                        newsDetails.vote_count = newsDetails.vote_count + 1
                                        BaseActionBarActivity.sendEvent(
                                            mContext,
                                            mContext.getString(R.string.sn_activity_onco_news_feed_details_upVote_list_article),
                                            mContext.getString(R.string.ga_click),
                                            item.id.toString()
                                        )
                                    } else {
                                        newsDetails.votedornot = 0
                                        this@BookmarksVH.newsFeedOldUiBinding.ivThumbsIcon.setImageResource(R.drawable.ic_thumbs_up)
                                        newsDetails.vote_count = newsDetails.vote_count - 1
                                    }

                                    this@BookmarksVH.newsFeedOldUiBinding.tvONCONewsCount.text = item.vote_count.toString()

                                }

                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only forwards the item and its current position to the listener; the adapter's list
            // is not changed here.
            this.newsFeedOldUiBinding.ivBookmark.setOnClickListener {
                try {
                    interactionListener?.addOrRemoveBookmark(allItems?.get(bindingAdapterPosition)?.newsFeedItem, bindingAdapterPosition)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun remove(newsFeedDataItem: NewsDetailsData?) {
        if (newsFeedDataItem == null) return
        val position = allItems?.indexOfFirst { it.newsFeedItem == newsFeedDataItem }
        if (position != null) {
            if (position > -1) {
                allItems?.removeAt(position)
                notifyItemRemoved(position)
            }
        }

    }

    fun removeItem(newsDetailsData: NewsDetailsData?, position: Int) {
        if(newsDetailsData == null) return
        try {
            allItems?.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun removeItemAt(position: Int) {
        try {
            allItems?.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * LOADING (1) serves the footer row and is the fallback type for unknown entries.
     */
    class LoadingVH(loaderBinding: ItemProgressBinding) : RecyclerView.ViewHolder(loaderBinding.root) {
        companion object {
            const val LOADING = 1
        }
    }

    /**
     * Classic ad row with view type 10. The web view is configured once per holder: JavaScript,
     * DOM storage and database storage are on, and wide viewport with overview mode scales the
     * page to the view width. The user agent string is replaced, and cacheMode ends up as
     * LOAD_CACHE_ELSE_NETWORK because the later assignment wins.
     */
    class InlineAdVH(binding: RowConferenceInlineBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding:RowConferenceInlineBannerBinding

        init {
            this.binding = binding
            binding.adContentWV.settings.javaScriptEnabled = true
            binding.adContentWV.settings.setDomStorageEnabled(true)
            binding.adContentWV.settings.loadWithOverviewMode = true
            binding.adContentWV.settings.databaseEnabled = true
            binding.adContentWV.settings.useWideViewPort = true
            binding.adContentWV.settings.userAgentString = "Android WebView"
            binding.adContentWV.settings.cacheMode = WebSettings.LOAD_DEFAULT
            binding.adContentWV.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        }

        companion object {
            const val AD = 10
        }
    }

    /**
     * New-UI ad row with view type 11. Its web view gets the same one-time settings as InlineAdVH.
     */
    class InlineAdNewUIVH(binding: ConferenceInlineBannerNewUiBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ConferenceInlineBannerNewUiBinding

        init {
            this.binding = binding
            binding.adContentWV.settings.javaScriptEnabled = true
            binding.adContentWV.settings.setDomStorageEnabled(true)
            binding.adContentWV.settings.loadWithOverviewMode = true
            binding.adContentWV.settings.databaseEnabled = true
            binding.adContentWV.settings.useWideViewPort = true
            binding.adContentWV.settings.userAgentString = "Android WebView"
            binding.adContentWV.settings.cacheMode = WebSettings.LOAD_DEFAULT
            binding.adContentWV.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        }

        companion object {
            const val AD = 11
        }
    }

    /**
     * New-UI news row. Its listeners work like BookmarksVH's, adding a share action; here the
     * network check is called without a context.
     */
    inner class NewsItemNewUIVH(binding: OnconewsNewUiBinding) : RecyclerView.ViewHolder(binding.root) {
       var binding: OnconewsNewUiBinding

        init {
            this.binding = binding
            this.binding.newsMainLayout.setOnClickListener {
                if (CommonUtills.isNetConnectedCheck()) {
                    try {
                       interactionListener?.onItemSelected(allItems?.get(bindingAdapterPosition)?.newsFeedItem, bindingAdapterPosition)
                        allItems?.get(bindingAdapterPosition)?.newsFeedItem?.readornot = 1

                        updateReadState(allItems?.get(bindingAdapterPosition)?.newsFeedItem?.readornot, binding.newsMainLayout)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            this.binding.viewUpVote.setOnClickListener {
                try {
                    val pos = bindingAdapterPosition
                    if(pos >= 0) {
                        val newsItem = allItems?.get(pos)?.newsFeedItem

                        newsItem?.let {
                            // Unlike the classic row, the callback re-reads the item using the
                            // position handed back by upVoteNewsFeed, not the captured pos. The
                            // count moves by ±1 as in the classic row.
                            BaseActionBarActivity.upVoteNewsFeed(actionBarActivity, newsItem, pos) { votedOrNot, position ->
                                val item = allItems?.get(position)?.newsFeedItem

                                item?.let { newsDetails ->
                                    if (votedOrNot) {
                                        newsDetails.votedornot = 1
                                        binding.newsUpVoteIcon.setImageResource(R.drawable.ic_thumb_up_filled)
                                        newsDetails.vote_count = newsDetails.vote_count + 1
                                        BaseActionBarActivity.sendEvent(
                                            mContext,
                                            mContext.getString(R.string.sn_activity_onco_news_feed_details_upVote_list_article),
                                            mContext.getString(R.string.ga_click),
                                            item.id.toString()
                                        )
                                    } else {
                                        newsDetails.votedornot = 0
                                        binding.newsUpVoteIcon.setImageResource(R.drawable.ic_thumb_up_outlined)
                                        newsDetails.vote_count = newsDetails.vote_count - 1
                                    }

                                    binding.newsUpVoteCount.text = item.vote_count.toString()

                                }

                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            this.binding.ivBookmark.setOnClickListener {
                try {
                    interactionListener?.addOrRemoveBookmark(allItems?.get(bindingAdapterPosition)?.newsFeedItem, bindingAdapterPosition)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Forwards the tapped row's news payload, possibly null, to onShareClicked.
            this.binding.shareNewsIV.setOnClickListener {
                try {
                    interactionListener?.onShareClicked(allItems?.get(bindingAdapterPosition)?.newsFeedItem)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A linear scan that returns the first platform whose isAdShowingFailed is false. It returns
     * null when the ad is null, its list is null or empty, or every platform has failed. Example:
     * flags [true, true, false] return the third platform.
     */
    private fun getFirstAvailablePlatform(programmaticAd: ProgrammaticAd?): AdPlatform? {
        programmaticAd?.let {pAd->
            pAd.programmaticAds?.let { programmaticAds ->
                if(programmaticAds.isNotEmpty()) {
                    val size = programmaticAds.size
                    for (i in 0 until size) {
                        if (!programmaticAds[i].isAdShowingFailed) {
                            return programmaticAds[i]
                        }
                    }
                }
            }
        }

        return null
    }

    // Debug logging hook; does nothing.
    private fun logDebug(msg: String) {
    }

    private fun markInlineBannerFailed(inlineBannerData: InlineBannerData) {
        inlineBannerData.isAdShowingFailed = true
        val index = allItems?.indexOfFirst { it.inlineBannerItem === inlineBannerData } ?: -1
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Implemented by the host. The adapter calls onShareClicked, onBottomAdDisplayed,
     * addOrRemoveBookmark and onItemSelected, passing the payload and, where asked, the
     * bindingAdapterPosition at the moment of the tap.
     */
    interface BookmarksInteractionListener {
        fun onShareClicked(getNewsFeedDataItem: NewsDetailsData?)
        fun onBottomAdDisplayed(adData: AdData)
        /**
         * The adapter does not change its list for a bookmark tap; any removal needs a later call
         * such as remove or removeItem.
         */
        fun addOrRemoveBookmark(getNewsFeedDataItem: NewsDetailsData?, position: Int)

        /**
         * Called before the adapter marks the item read, so the listener sees readornot as it was
         * before the tap.
         */
        fun onItemSelected(newsDetailsData: NewsDetailsData?, position: Int)
        fun onItemCommentCountSelected(newsDetailsData: NewsDetailsData?)
        fun onItemVoteCountSelected(newsDetailsData: NewsDetailsData?)
    }
}

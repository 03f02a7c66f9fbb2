/*
 * Loads one banner ad into a BaseAdView and shows it either as an image or as HTML in a WebView,
 * then reports impressions, clicks and view time. loadAd checks the application key and the size,
 * then either sends the ad request at once or waits on the view's viewport timer. A JSON reply is
 * handed to renderAd, which handles a passback tag or a source URL to fetch, or to
 * adManagerRenderAd, which handles a script or an image path. Both end in renderImage, which
 * builds an image with info and consent buttons, or in renderRichMediaResponse, which marks MRAID
 * bodies and builds a WebView wired to MraidHandler. Whichever of adResponse and adManagerResponse
 * is set then drives the rewriting of the view and impression URLs. UI work goes through a
 * main-thread executor kept in the companion, where cbid, publisherACSID, isStarted and
 * isCtaLinkOpened are also shared by every instance.
 */
package com.melbemex.androidadslibrary.ads

import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.melbemex.androidadslibrary.R
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.michaelrocks.paranoid.`Deobfuscator$androidadslibrary$Release` as Deobfuscator

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the MRAID, ad-closed and consent-view callback interfaces, so MraidHandler,
 * AdConsentView and the icon listeners can call back into the loader that owns the rendered view.
 */
open class AdLoader : MRAIDListener, OnAdClosedListener, AdConsentView.OnAdClosed, ConsentViewInterface {
    /**
     * Slot size; renderImage and initSimpleWebView turn it into pixel width and height with
     * getWidthInPixels and getHeightInPixels.
     */
    private var adSize: AdSizeNew? = null
    /**
     * Fallback source of an AdSizeNew, consulted in renderImage only when adSize is null.
     */
    private var adSizeHandler: AdSizeHandler? = null
    private var adRequest: AdRequest? = null
    /**
     * Taken from the ad view in the constructors and replaced in getImageFileExtensionAndRender by
     * the attached group's context; every !! use assumes a view constructor ran.
     */
    private var context: Context? = null
    private var pubId: String? = null

    companion object {
        private val TAG: String = Deobfuscator.getString(-169598176130912L)
        /**
         * Shared by all instances: each view constructor sets it, and until one has run, tasks
         * given to runOnMainThreadExecutor are dropped because of the safe call.
         */
        private var mainThreadExecutor: Executor? = null
        /**
         * Filled from the last rendered AdResponseData and read when a consent view opens; being
         * in the companion, a newer ad in any slot overwrites the value an older slot will use.
         */
        private var publisherACSID: String? = null
        private var cbid: String? = null
        /**
         * Set in loadAd and cleared in adClosed, so it tells whether some loader has started and
         * not yet been closed.
         */
        var isStarted: Boolean = false

        @JvmField
        var isCtaLinkOpened = false

        @JvmStatic
        fun setIsCtaLinkOpened(isCtaLinkOpened: Boolean) {
            this.isCtaLinkOpened = isCtaLinkOpened
        }
    }

    /**
     * Filled only by adManagerRenderAd, from adRenderURL with the current time spliced in.
     */
    private var impressionUrl: String? = null
    /**
     * Set once an image or WebView render has begun or an ad-manager reply was accepted;
     * recordImpression and openCtaLink act only when it is true.
     */
    internal var hasAdRendered = false
    /**
     * Chosen per body in renderRichMediaResponse; decides between the MraidHandler path and the
     * simple WebView path, and whether onPageFinished fires MRAID events.
     */
    private var isMRAID = false

    private var mraidHandler: MraidHandler? = null
    private var webView: WebView? = null

    var melbemexAdListener: MelbemexAdListener? = null
    var adLoaded = false
    var adRequestFlag = false
    var viewGroup: BaseAdView? = null
    /**
     * Reply of the main ad request, parsed by renderAd; while it is non-null, the view-time
     * methods use its thresholds and skip the ad-manager branches joined by the Elvis operator.
     */
    private var adResponse: AdResponseData? = null
    /**
     * Reply parsed by adManagerRenderAd; its script, imagePath, clickURL and adViewedURL stand in
     * for the AdResponseData fields.
     */
    private var adManagerResponse: AdManagerResponse? = null
    private var apiKey: String? = null
    /**
     * Message that handleError passes to the listener from this loader's own failure paths; each
     * constructor gives it its own value.
     */
    internal val errorMessage: String

    /**
     * Builds a loader with no view, context or executor; methods that need context or viewGroup
     * would hit their !! on such an instance.
     */
    constructor() {
        errorMessage = Deobfuscator.getString(-160930932127584L)
    }

    constructor(viewGroup: BaseAdView, adSize: AdSizeNew?) {
        errorMessage = Deobfuscator.getString(-162305321662304L)
        this.viewGroup = viewGroup
        this.context = viewGroup.context
        this.adSize = adSize
        // ContextCompat.getMainExecutor runs tasks on the main thread; the result goes into the
        // companion field shared with every other loader.
        mainThreadExecutor = ContextCompat.getMainExecutor(context!!)
        // The key is copied once here, so a key set later is not seen by this loader.
        apiKey = MelbemexMobileAds.applicationKey
    }

    /**
     * Same as the two-argument constructor, and also keeps adSizeHandler so renderImage can ask it
     * for a size when adSize is null.
     */
    constructor(viewGroup: BaseAdView, adSize: AdSizeNew?, adSizeHandler: AdSizeHandler?) {
        errorMessage = Deobfuscator.getString(-162580199569248L)
        Logger.withTag(Deobfuscator.getString(-161678256437088L))
            .log(Deobfuscator.getString(-161751270881120L))
        this.viewGroup = viewGroup
        this.context = viewGroup.context
        this.adSize = adSize
        this.adSizeHandler = adSizeHandler
        mainThreadExecutor = ContextCompat.getMainExecutor(context!!)
        apiKey = MelbemexMobileAds.applicationKey
    }

    /**
     * Runs on the main executor, so the listener call and the view removal happen on the UI thread
     * whatever thread reported the failure.
     */
    internal fun handleError(errorMessage: String) {
        runOnMainThreadExecutor {
            melbemexAdListener?.onAdFailedToLoad(errorMessage)
            removeViewsSafely(viewGroup)
        }
    }

    /**
     * Posts the callback only when a listener exists.
     */
    private fun handleOnAdLoaded(melbemexAdListener: MelbemexAdListener?) {
        melbemexAdListener?.let {
            runOnMainThreadExecutor { melbemexAdListener.onAdLoaded() }
        }
    }

    fun handleOnAdClosed(melbemexAdListener: MelbemexAdListener?) {
    }

    private fun handleOnAdClicked(melbemexAdListener: MelbemexAdListener?) {
    }

    private fun handleOnAdOpened(melbemexAdListener: MelbemexAdListener?) {
    }

    private fun handleOnAdLeftApplication(melbemexAdListener: MelbemexAdListener?) {
    }

    fun isHasAdRendered(): Boolean {
        return adLoaded
    }

    /**
     * Starts a load: needs a non-blank application key, rejects tablet sizes on other devices,
     * stores listener, slot id and request, and then sends or defers the request. A null adRequest
     * stores state but sends nothing, and a blank key is only logged, without a listener callback.
     */
    fun loadAd(adRequest: AdRequest?, melbemexAdListener: MelbemexAdListener?) {
        Logger.withTag(Deobfuscator.getString(-162077688395616L))
            .log(Deobfuscator.getString(-162047623624544L))
        isStarted = true
        // trim with it <= ' ' strips leading and trailing spaces and control characters, so a key
        // of only whitespace counts as missing.
        val apiKey = this.apiKey
        if (apiKey != null && apiKey.trim { it <= ' ' }.isNotEmpty()) {
            // Ad sizes meant for tablets are rejected on other devices
            if (Utill.checkIfAdSizeForTabs(adSize!!) && !Utill.isDeviceATab(context!!)) {
                // handleError tells the listener and clears the slot before the early return.
                handleError(Deobfuscator.getString(-163443487995744L))
                Log.e(Deobfuscator.getString(-163301754074976L), Deobfuscator.getString(-163293164140384L))
                return
            }
            this.melbemexAdListener = melbemexAdListener
            pubId = viewGroup!!.getSlotId()
            this.adRequest = adRequest
            if (adRequest != null) {
                // Only the presence of a stored platform uid is passed along;
                // SendAdRequestCallback receives it with this loader.
                val isPlatformUidPresent = getPlatformUid() != null && getPlatformUid()!!.length > 0
                // At least 90 percent must be visible to send now; for example 92.5 sends at once,
                // while 60.0 resets the view's counter and starts its viewport timer instead.
                if (viewGroup?.getVisibleArea()!! >= 90.0) {
                    sendAdRequest(isPlatformUidPresent)
                } else {
                    viewGroup?.resetCounter()
                    viewGroup?.viewportTimer()
                }
            }
            return
        }
        Log.e(Deobfuscator.getString(-162112048133984L), Deobfuscator.getString(-161966019245920L))
    }

    /**
     * Handles an ad-manager reply only while the view is attached. A flag field must equal 1, so 0
     * or a missing field goes to handleError; then Moshi maps the JSON onto AdManagerResponse and
     * the ad renders from the script first and the image path second.
     */
    internal fun adManagerRenderAd(data: Any?) {
        viewGroup?.let { group ->
            if (ViewCompat.isAttachedToWindow(group)) {
                val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                val jsonAdapter: JsonAdapter<AdManagerResponse> =
                    moshi.adapter(AdManagerResponse::class.java)

                try {
                    val jsonResponse = JSONObject(data.toString())
                    if (jsonResponse.optInt(Deobfuscator.getString(-165565201839968L)) == 1) {
                        // Pre-set so that when Moshi throws, the field holds an empty response
                        // rather than an earlier ad's data; fromJson can still leave it null.
                        adManagerResponse = AdManagerResponse()
                        try {
                            adManagerResponse = jsonAdapter.fromJson(jsonResponse.toString())
                            Logger.withTag(Deobfuscator.getString(-165560906872672L))
                                .log(Deobfuscator.getString(-165908799223648L) + adManagerResponse)

                        } catch (e: Exception) {
                            Logger.withTag(Deobfuscator.getString(-165968928765792L))
                                .withCause(e)
                        }

                        // impressionUrl gets adRenderURL with one fixed string replaced by fixed
                        // text followed by the current time in milliseconds.
                        adManagerResponse?.let { response ->
                            response.adRenderURL?.replace(
                                Deobfuscator.getString(-165887324387168L),
                                Deobfuscator.getString(-165088460470112L) + System.currentTimeMillis()
                            ).also { impressionUrl = it }

                            // A script wins over an image path; with neither, nothing is drawn but
                            // hasAdRendered is still set below.
                            if (!TextUtils.isEmpty(response.script)) {
                                renderRichMediaResponse(createPassbackHTML(response.script))
                            } else if (!TextUtils.isEmpty(response.imagePath)) {
                                renderImage(response.imagePath!!)
                            }
                        }
                        hasAdRendered = true
                    } else {
                        Logger.withTag(Deobfuscator.getString(-165092755437408L))
                            .log(Deobfuscator.getString(-165200129619808L))
                        handleError(Deobfuscator.getString(-164981086287712L))
                    }
                } catch (e: Exception) {
                    // Any failure in parsing or rendering, including text that is not a JSON
                    // object, goes to handleError.
                    e.printStackTrace()
                    handleError(Deobfuscator.getString(-164929546680160L))
                }
            }
        }
    }

    /**
     * Parses the main reply with Gson while the view is attached. A non-null empty passback tag
     * means a regular ad: rich media fetches and rewrites the HTML at the source URL, image media
     * renders the image URL, and any other type fails; a null or non-empty tag is shown as
     * passback HTML instead.
     */
    internal fun renderAd(data: Any?) {
        viewGroup?.let {
            if (ViewCompat.isAttachedToWindow(it)) {
                try {
                    adResponse = AdResponseData()
                    val gson = Gson()
                    adResponse = gson.fromJson(data.toString(), AdResponseData::class.java)
                    adResponse?.let { response ->
                        val passbackTag = response.getPassbackTag()
                        if (passbackTag != null && passbackTag.isEmpty()) {
                            // Re-serialises the parsed object so getImageUrl can read the image
                            // field by its JSON name.
                            val jsonResponse = gson.toJson(adResponse)
                            when {
                                response.isResponseTypeRichMedia() -> getAndRefineHTMLBody(response.getSourceURL())

                                response.isResponseTypeImageMedia() -> {
                                    val imageUrl = getImageUrl(jsonResponse)
                                    // An empty result skips rendering and raises no error
                                    // callback.
                                    if (imageUrl.isNotEmpty()) {
                                        renderImage(imageUrl)
                                    }
                                }

                                else -> {
                                    handleError(errorMessage)
                                    // Returns before cbid and publisherACSID are read, so an
                                    // unknown response type leaves the shared values of an earlier
                                    // ad.
                                    return
                                }
                            }
                            // Keeps the text before the first match of the separator pattern; for
                            // a CBID of two parts joined by a matching separator, only the first
                            // part is stored.
                            cbid = response.getCBID()!!.split(Regex(Deobfuscator.getString(-165371928311648L)))
                                .dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0]
                            publisherACSID = response.getDIVID()

                        } else {
                            // Passback path, reached by both a null and a non-empty tag.
                            createPassbackAd(passbackTag)
                        }
                    } ?: Logger.withTag(Deobfuscator.getString(-165346158507872L))
                        .log(Deobfuscator.getString(-165453532690272L))
                } catch (e: IOException) {
                    // Parse failures and missing fields are turned into handleError here.
                    handleError(errorMessage)

                } catch (e: JSONException) {
                    handleError(errorMessage)
                } catch (e: Exception) {
                    handleError(errorMessage)
                }
            }
        }
    }

    /**
     * Wraps the tag between two fixed strings; string concatenation turns a null tag into the text
     * null.
     */
    private fun createPassbackHTML(passbackTag: String?) =
        Deobfuscator.getString(-165204424587104L) + passbackTag + Deobfuscator.getString(-166243806672736L)

    @Throws(JSONException::class)
    private fun getImageUrl(responseBody: String): String {
        // optString returns the second argument when the key is missing or null.
        return JSONObject(responseBody).optString(
            Deobfuscator.getString(-169181564303200L),
            Deobfuscator.getString(-169121434761056L)
        )
    }

    private fun createPassbackAd(body: String?) {
        renderRichMediaResponse(createPassbackHTML(body))
    }

    /**
     * Fetches the rich-media HTML at sourceURL through HttpRequestSender, reads the stream off the
     * main thread, then on the main looper rewrites two markers in the body, the first with text
     * built around the part of the source URL before a separator, the second with the CTA link,
     * before handing it to renderRichMediaResponse.
     */
    private fun getAndRefineHTMLBody(sourceURL: String?) {
        val httpRequestSender = HttpRequestSender(Deobfuscator.getString(-166033353275232L))
        httpRequestSender.send(
            Deobfuscator.getString(-166145022424928L),
            sourceURL,
            ResponseHandlerWrapper(object : BaseResponseHandler<Any, Any>() {
                override fun onError(error: Any?, message: String?) {
                    // A failed fetch is reported only when a listener is set.
                    melbemexAdListener?.let { handleError(errorMessage) }
                }

                override fun onSuccess(data: Any?) {
                    // A fresh single-thread pool keeps stream reading off the callback's thread;
                    // shutdown right after execute lets this one task finish and then ends the
                    // thread.
                    val executor: ExecutorService = Executors.newFixedThreadPool(1)
                    executor.execute {
                        // Reads up to 1024 chars per pass until read returns -1; a 2500-char body
                        // takes reads of 1024, 1024 and 452 before the end.
                        val buffer = CharArray(1024)
                        val sb = StringBuilder()
                        var retString: String?
                        try {
                            val input: Reader =
                                InputStreamReader(data as InputStream, StandardCharsets.UTF_8)
                            try {
                                while (true) {
                                    val rsz = input.read(buffer, 0, buffer.size)
                                    if (rsz <= 0) break
                                    sb.appendRange(buffer, 0, rsz)
                                }
                            } finally {
                                input.close()
                            }

                            // Rewriting and rendering move to the main looper; they rely on
                            // adResponse, which renderAd set before this fetch began.
                            Handler(Looper.getMainLooper()).post {
                                try {
                                    retString = sb.toString()
                                    retString = retString?.trim { it <= ' ' }
                                    val finalHTMLBody = retString?.replace(
                                        Deobfuscator.getString(-159264484816736L),
                                        Deobfuscator.getString(-159225830111072L) + adResponse!!.getSourceURL()!!
                                            .split(Regex(Deobfuscator.getString(-158431261161312L)))
                                            .dropLastWhile { it.isEmpty() }
                                            .toTypedArray()[0] + Deobfuscator.getString(-158800628348768L),
                                    )

                                    // getSourceURL() and getCtaLink() are forced non-null, so a
                                    // response lacking either lands in the catch below and reports
                                    // handleError.
                                    finalHTMLBody?.replace(
                                        Deobfuscator.getString(-158830693119840L),
                                        adResponse!!.getCtaLink()!!
                                    )?.let { renderRichMediaResponse(it) }
                                } catch (e: Exception) {
                                    handleError(errorMessage)
                                }
                            }
                        } catch (e: IOException) {
                            // Read failures are reported from the worker thread; handleError moves
                            // the callback to the main executor itself.
                            handleError(errorMessage)
                        }
                    }
                    executor.shutdown()
                }
            })
        )
    }

    /**
     * Treats the body as MRAID when a fixed marker occurs after its first character, since indexOf
     * must be greater than 0; MRAID bodies get their script replaced and their structure checked
     * by MRAIDUtilities. A null body renders nothing.
     */
    private fun renderRichMediaResponse(body: String?) {
        var html = body
        if (body != null) {
            if (body.indexOf(Deobfuscator.getString(-167283188758368L), 0, false) > 0) {
                html = MRAIDUtilities.getAndReplaceMraidScript(html!!)
                isMRAID = true
                html = MRAIDUtilities.validateHTMLStructure(html)
            } else {
                isMRAID = false
            }
            // initWebView posts again to the same executor, so the WebView is built one
            // main-thread turn later.
            runOnMainThreadExecutor {
                initWebView(html)
            }
        }
    }

    /**
     * Sends the impression link once a render has begun; it needs adResponse, so ad-manager ads
     * are not counted here, and a blank link is skipped.
     */
    private fun recordImpression() {
        adResponse?.let { response ->
            if (hasAdRendered) {
                if (response.getImpressionLink() != null &&
                    response.getImpressionLink()?.trim { it <= ' ' }?.length!! > 0
                ) {
                    AdLoaderRepository.requestRecordImpression(
                        context!!,
                        response.getImpressionLink()!!
                    )
                }
            }
        }
    }

    /**
     * Tasks are dropped while no view constructor has set the shared executor.
     */
    private fun runOnMainThreadExecutor(task: Runnable) {
        mainThreadExecutor?.execute(task)
    }

    /**
     * Notifies the listener and marks the ad rendered at once, then on the main thread builds the
     * image layout at the slot's pixel size and records the impression, only if the view is still
     * attached.
     */
    private fun renderImage(imageUrl: String) {
        handleOnAdLoaded(melbemexAdListener)
        hasAdRendered = true
        if (adSize == null) {
            adSize = adSizeHandler?.getAdSize()
        }
        // Pixel sizes are computed on the calling thread from adSize before the task is posted.
        val widthInPixels = adSize?.getWidthInPixels(context!!)!!
        val heightInPixels = adSize?.getHeightInPixels(context!!)!!
        mainThreadExecutor?.execute {
            viewGroup?.let { group ->
                if (ViewCompat.isAttachedToWindow(group)) {
                    if (adSize == null) {
                        // Falls back to adSizeHandler when no size was given.
                        adSize = adSizeHandler!!.getAdSize()
                    }
                    adSize?.let {
                        val layoutParams =
                            ViewGroup.LayoutParams(widthInPixels, heightInPixels)
                        getImageFileExtensionAndRender(imageUrl, group, layoutParams)
                        recordImpression()
                    }
                }
            }
        }
    }

    private fun showConsentIcons(layoutParams: ViewGroup.LayoutParams) {
        // ShowConsentIcons receives this loader as its callback, so its consent button reaches
        // openAdConsentView.
        ShowConsentIcons(context!!, viewGroup!!).showIcons(webView, layoutParams, this)
    }

    /**
     * Sets up a non-MRAID WebView: tells the listener the ad loaded, enables JavaScript, hides
     * scroll bars, adds the touch listener and client, clears the slot, places the view, then
     * loads the body with loadDataWithBaseURL.
     */
    fun initSimpleWebView(webView: WebView, body: String?) {
        melbemexAdListener?.onAdLoaded()
        val settings = webView.settings
        webView.setSaveEnabled(true)
        webView.setSaveFromParentEnabled(true)
        settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        initTouchListener(webView)
        initWebclient(webView)

        // The block runs right away; mainThreadExecutor only has to be non-null for the view to be
        // placed.
        mainThreadExecutor?.let {
            val layoutParams = ViewGroup.LayoutParams(
                adSize!!.getWidthInPixels(context!!),
                adSize!!.getHeightInPixels(context!!)
            )
            // Clears any earlier ad in the slot before the new view is attached.
            removeViewsSafely(viewGroup)

            if (adResponse != null && TextUtils.isEmpty(adResponse!!.getPassbackTag()) &&
                adResponse?.getPassbackTag() != null &&
                adResponse?.getPassbackTag() != null && adResponse?.getPassbackTag()?.isEmpty() == true
            ) {
                showConsentIcons(layoutParams)
            } else if (adManagerResponse == null || TextUtils.isEmpty(adManagerResponse!!.script)) {
                val rlParent = RelativeLayout(context)
                viewGroup?.addView(rlParent, layoutParams)
                rlParent.addView(webView, layoutParams)
            } else {
                showConsentIcons(layoutParams)
            }
        }

        // The last argument is the history URL, left null here.
        webView.loadDataWithBaseURL(
            Deobfuscator.getString(-167154339739488L),
            body!!,
            Deobfuscator.getString(-167588131436384L),
            Deobfuscator.getString(-167665440847712L),
            null
        )
        hasAdRendered = true
    }

    /**
     * Builds a fresh WebView on the application context on the main thread and sends it down the
     * MRAID or simple path by isMRAID; each MRAID body gets a new MraidHandler.
     */
    fun initWebView(body: String?) {
        runOnMainThreadExecutor(Runnable {
            val appContext = context?.applicationContext!!
            webView = WebView(appContext)
            // Remote debugging of web contents is turned on only when the app is built debuggable.
            if ((appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if (isMRAID) {
                mraidHandler = MraidHandler(this, context)
            }
            if (isMRAID) {
                initWebViewCommon(webView!!, body)
            } else {
                initSimpleWebView(webView!!, body)
            }
        })

    }

    /**
     * MRAID setup: the same settings as the simple path but no touch listener, the view is added
     * to the slot with default layout, and MraidHandler adds a close button in the top-right
     * corner.
     */
    private fun initWebViewCommon(webView: WebView, body: String?) {
        val settings = webView.settings
        webView.setSaveEnabled(true)
        webView.setSaveFromParentEnabled(true)
        settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        initWebclient(webView)
        viewGroup!!.addView(webView)
        // Relies on mraidHandler, which initWebView creates when isMRAID is true, the only case
        // that calls this method.
        mraidHandler!!.addCloseButton(webView, true, Positions.TOP_RIGHT)
        webView.loadDataWithBaseURL(
            Deobfuscator.getString(-167420627711840L),
            body!!,
            Deobfuscator.getString(-168953931036512L),
            Deobfuscator.getString(-168928161232736L),
            Deobfuscator.getString(-169022650513248L)
        )
    }

    /**
     * Installs a WebViewClient that opens touched links outside the app, answers some resource
     * requests locally, routes MRAID calls to MraidHandler and records the impression when the
     * page finishes.
     */
    private fun initWebclient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onLoadResource(view: WebView, url: String) {
                url.contains(Deobfuscator.getString(-171165839193952L), false)
                // HitTestResult type 0 is UNKNOWN_TYPE; any other value means the user's touch hit
                // a link, image or similar element, so the resource is opened externally and this
                // load is stopped.
                if (view.hitTestResult.type > 0) {
                    openExternalBrowser(webView, url)
                    view.stopLoading()
                }
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // MraidHandler is initialised on every finished page, but the visible state and
                // the event below are fired only for this client's own WebView.
                if (isMRAID) {
                    mraidHandler?.initialize(view)
                }
                // webView here is the parameter of initWebclient, the WebView this client was
                // installed on.
                if (view == webView) {
                    if (isMRAID) {
                        mraidHandler!!.setMRAIDIsVisible(true)
                        mraidHandler!!.fireMRAIDEvent(
                            Deobfuscator.getString(-169443557308256L),
                            Deobfuscator.getString(-169782859724640L)
                        )
                    }
                    recordImpression()
                }
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @TargetApi(23)
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
            }

            @RequiresApi(api = 21)
            override fun shouldInterceptRequest(
                view: WebView,
                webResourceRequest: WebResourceRequest
            ): WebResourceResponse? {
                // Subresources outside the main frame whose path ends with a fixed suffix get an
                // empty response with a fixed MIME type instead of being fetched.
                if (!webResourceRequest.isForMainFrame && webResourceRequest.url
                        .path!!
                        .endsWith(Deobfuscator.getString(-171225968736096L))
                ) {
                    return try {
                        WebResourceResponse(
                            Deobfuscator.getString(-171041285142368L),
                            null,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                return null
            }

            override fun shouldInterceptRequest(
                view: WebView,
                url: String
            ): WebResourceResponse? {
                // Older overload: any URL whose lowercased form, using the default locale,
                // contains a fixed string gets the same kind of empty response.
                if (url.lowercase(Locale.getDefault()).contains(Deobfuscator.getString(-171492256708448L), false)) {
                    return try {
                        WebResourceResponse(
                            Deobfuscator.getString(-171307573114720L),
                            null,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                return null
            }

            // Always returns true, so the WebView never navigates by itself; MRAID command URLs go
            // to MraidHandler.handleEndpoint, non-MRAID URLs with either of two prefixes open
            // outside the app, and other URLs are dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains(Deobfuscator.getString(-169842989266784L), false)) {
                    if (mraidHandler != null) mraidHandler!!.handleEndpoint(url)
                    return true
                }
                if (!isMRAID && (url.startsWith(Deobfuscator.getString(-169812924495712L), false) ||
                            url.startsWith(Deobfuscator.getString(-169641125803872L), false))
                ) {
                    openExternalBrowser(webView, url)
                }
                return true
            }

            @TargetApi(23)
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    private fun initTouchListener(webView: WebView) {
        // Only the simple, non-MRAID path installs TouchListener.
        webView.setOnTouchListener(TouchListener())
    }

    override fun onAdClosedViaBrowser() {
    }

    override fun open(url: String?) {
    }

    override fun expand(url: String?) {
    }

    override fun close() {
    }

    override fun onLeavingApplication() {
    }

    override fun onLoaded(view: View?) {
    }

    override fun onFailedToLoad() {
    }

    /**
     * Builds a view intent limited to one package; FLAG_ACTIVITY_NEW_TASK is needed because the
     * WebView's context is the application context, not an activity. isCtaLinkOpened is set before
     * the launch.
     */
    private fun openExternalBrowser(view: WebView, url: String) {
        val intent = Intent(Deobfuscator.getString(-169026945480544L), Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setPackage(Deobfuscator.getString(-168902391428960L))
        try {
            melbemexAdListener?.let {
                handleOnAdClicked(melbemexAdListener)
                handleOnAdOpened(melbemexAdListener)
                handleOnAdLeftApplication(melbemexAdListener)
            }
            setIsCtaLinkOpened(true)
            view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setPackage(null)
            try {
                view.context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Same kind of launch for CTA links through the loader's context; a null link does nothing.
     */
    private fun openBrowser(ctaUrl: String?) {
        ctaUrl?.let { link ->
            val intent = Intent(Deobfuscator.getString(-169224513976160L), Uri.parse(link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(Deobfuscator.getString(-169271758616416L))
            try {
                handleOnAdOpened(melbemexAdListener)
                setIsCtaLinkOpened(true)
                context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
                try {
                    context?.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Prefers the CTA link of adResponse; only when that is missing or the ad is not rendered does
     * it fall back to the ad-manager clickURL, and with neither it passes null, which openBrowser
     * ignores.
     */
    private fun openCtaLink() {
        adResponse?.let { response ->
            if (hasAdRendered && !TextUtils.isEmpty(response.getCtaLink())) {
                openBrowser(response.getCtaLink())
                return
            }
        }
        val link = adManagerResponse?.let { response ->
            if (hasAdRendered && !TextUtils.isEmpty(response.clickURL)) response.clickURL else null
        }
        openBrowser(link)
    }

    /**
     * removeAllViews runs only while the group is attached.
     */
    internal fun removeViewsSafely(viewGroup: ViewGroup?) {
        viewGroup?.let {
            if (ViewCompat.isAttachedToWindow(viewGroup)) {
                viewGroup.removeAllViews()
            }
        }
    }

    private fun loadWithGlide(viewGroup: ViewGroup, imageUrl: String, imageView: AppCompatImageView) {
        if (ViewCompat.isAttachedToWindow(viewGroup)) {
            // Glide.with ties the image request to the group's context; nothing loads once the
            // group is detached.
            Glide.with(viewGroup.context).load(imageUrl).into(imageView)
        }
    }

    /**
     * Builds the image ad on the main executor: clears the slot, adds a RelativeLayout at the slot
     * size holding the clickable image, a consent button in the top-right corner and an info
     * button just left of it. Tapping the image opens the CTA link, the consent button opens
     * AdConsentView over the ad, and the info button slides out a one-line label.
     */
    private fun getImageFileExtensionAndRender(imageUrl: String, group: ViewGroup?, layoutParams: ViewGroup.LayoutParams) {
        group?.let { viewGroup ->
            if (ViewCompat.isAttachedToWindow(viewGroup)) {
                // context switches to the attached group's context for every view built below.
                context = viewGroup.context

                try {
                    mainThreadExecutor?.execute {
                        removeViewsSafely(viewGroup)
                        val rlParent = RelativeLayout(context)
                        viewGroup.addView(rlParent, layoutParams)

                        val imageView = AppCompatImageView(context!!)
                        imageView.id = R.id.custom_ad_imageview_tag
                        imageView.setOnClickListener {
                            handleOnAdClicked(melbemexAdListener)
                            handleOnAdLeftApplication(melbemexAdListener)
                            openCtaLink()
                        }

                        loadWithGlide(viewGroup, imageUrl, imageView)
                        rlParent.addView(imageView, layoutParams)

                        // Both buttons use LibUtils.getSizeInPx(context, 27) for width and height.
                        val btnHeight = LibUtils.getSizeInPx(context!!, 27)
                        val btnWidth = LibUtils.getSizeInPx(context!!, 27)

                        val consentIconWidth = LibUtils.getSizeInPx(context!!, 27)
                        val consentIconHeight = LibUtils.getSizeInPx(context!!, 27)

                        val infoParams = RelativeLayout.LayoutParams(btnWidth, btnHeight)
                        val consentParams = RelativeLayout.LayoutParams(consentIconWidth, consentIconHeight)

                        val ivInfoIcon = ImageButton(context)
                        ivInfoIcon.id = ViewCompat.generateViewId()
                        ivInfoIcon.setImageResource(R.drawable.ic_info_action)
                        ivInfoIcon.layoutParams = infoParams

                        val ivConsentIcon = ImageButton(context)
                        ivConsentIcon.id = ViewCompat.generateViewId()
                        ivConsentIcon.setImageResource(R.drawable.ic_report_action)
                        ivConsentIcon.layoutParams = consentParams

                        consentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        consentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        val shift = LibUtils.getSizeInPx(context!!, 4)
                        infoParams.addRule(RelativeLayout.LEFT_OF, ivConsentIcon.id)
                        infoParams.addRule(RelativeLayout.ALIGN_BASELINE, ivConsentIcon.id)
                        // The negative right margin pulls the info button shift pixels over the
                        // consent button's left edge, so the two slightly overlap.
                        infoParams.rightMargin = -shift

                        rlParent.addView(ivInfoIcon)
                        rlParent.addView(ivConsentIcon)

                        // rlParent is the layout built above, so the consent view covers the image
                        // with the same layout params.
                        ivConsentIcon.setOnClickListener { openAdConsentView(rlParent as RelativeLayout?, layoutParams) }

                        ivInfoIcon.setOnClickListener {
                            val textParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT
                            )
                            // The label sits left of, and with START_OF also before, the info
                            // button, offset by LibUtils sizes 6 down and -4 on the right.
                            textParams.addRule(RelativeLayout.LEFT_OF, ivInfoIcon.id)
                                .also { textParams.addRule(RelativeLayout.START_OF, ivInfoIcon.id) }
                                .also {
                                    textParams.topMargin = LibUtils.getSizeInPx(context!!, 6)
                                    textParams.rightMargin = LibUtils.getSizeInPx(context!!, -4)
                                }

                            val textView = AppCompatTextView(context!!)
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                            textView.text = Deobfuscator.getString(-170354090375008L)
                            textView.setTextColor(Color.parseColor(Deobfuscator.getString(-170418514884448L)))
                            textView.setBackgroundColor(Color.parseColor(Deobfuscator.getString(-170384155146080L)))
                            rlParent.addView(textView, textParams)

                            textView.maxLines = 1
                            // measure(0, 0) uses UNSPECIFIED specs, giving the single-line label's
                            // natural width as the animation's end value.
                            textView.measure(0, 0)
                            // Slides the label open from zero to its measured width
                            val animator = ValueAnimator.ofInt(0, textView.measuredWidth)
                            // Each frame writes the animated value as the label width; with a
                            // measured width of 120 px the label is about 60 px wide halfway
                            // through the 500 ms run, as the default interpolator is symmetric.
                            animator.addUpdateListener { valueAnimator ->
                                val param = textView.layoutParams
                                param.width = valueAnimator.animatedValue as Int
                                textView.layoutParams = param
                            }
                            // AnimationEndListener gets the label, the button, this loader, the
                            // parent and the layout params for the work after the slide ends.
                            animator.addListener(AnimationEndListener(textView, ivInfoIcon, this, rlParent, layoutParams))
                            animator.duration = 500
                            animator.start()
                        }
                    }
                } catch (e: Exception) {
                    handleError(errorMessage)
                }
            }
        }
    }

    /**
     * Consent view for the icon callback; passes the shared cbid and publisherACSID as they are,
     * null included.
     */
    override fun openAdConsentView(rlParent: RelativeLayout?, layoutParams: ViewGroup.LayoutParams?) {
        val adConsentView = AdConsentView(context!!, this, adSize, cbid, publisherACSID)
        rlParent?.addView(adConsentView, layoutParams)
    }

    private fun openAdConsentView(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) {
        // This overload needs both shared ids non-null; the !! throws otherwise.
        val adConsentView = AdConsentView(context!!, this, adSize, cbid!!, publisherACSID!!)
        parent.addView(adConsentView, layoutParams)
    }

    /**
     * Saves a value from the JSON reply into LibrarySpecificData only when another key in it has a
     * non-empty value; invalid JSON goes to handleError. The singleton is forced non-null here.
     */
    internal fun savePlatformUid(data: String) {
        try {
            val jsonResponse = JSONObject(data)
            jsonResponse.optString(Deobfuscator.getString(-166497209743200L))
            val subKeyResponse = jsonResponse.optString(Deobfuscator.getString(-166561634252640L))
            if (subKeyResponse.isNotEmpty()) {
                LibrarySpecificData.getInstance()!!.saveValue(
                    Deobfuscator.getString(-167858714376032L),
                    jsonResponse.optString(Deobfuscator.getString(-167944613721952L))
                )
            }
        } catch (e: JSONException) {
            handleError(errorMessage)
        }
    }

    fun getPlatformUid(): String? {
        // Returns null when LibrarySpecificData has no instance or no stored value.
        return LibrarySpecificData.getInstance()?.getValue(Deobfuscator.getString(-168021923133280L))
    }

    @RequiresPermission("android.permission.INTERNET")
    fun sendAdRequest(isPlatformUidPresent: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        try {
            val hcpObject = Utill.loggedInUserInfoObj
            // Profile fields are added only for a logged-in user; otherwise the body holds just
            // the slot, fixed entries and key.
            if (hcpObject != null) {
                params[Deobfuscator.getString(-163701186033504L)] = hcpObject.email
                params[Deobfuscator.getString(-163795675314016L)] = hcpObject.firstName
                params[Deobfuscator.getString(-163769905510240L)] = hcpObject.lastName
                params[Deobfuscator.getString(-163602401785696L)] = hcpObject.specialization
                // The hcpId is sent twice, as is and hashed by LibUtils.getHashedString, and only
                // when present.
                if (hcpObject.hcpId != null) {
                    params[Deobfuscator.getString(-163666826295136L)] = hcpObject.hcpId
                    params[Deobfuscator.getString(-163623876622176L)] = LibUtils.getHashedString(hcpObject.hcpId!!)
                }
                params[Deobfuscator.getString(-162885142247264L)] = hcpObject.gender
                params[Deobfuscator.getString(-162880847279968L)] = hcpObject.city
                params[Deobfuscator.getString(-162971041593184L)] = hcpObject.state
                params[Deobfuscator.getString(-162962451658592L)] = hcpObject.country
                params[Deobfuscator.getString(-162790652966752L)] = hcpObject.zipCode
            }
            params[Deobfuscator.getString(-162756293228384L)] = viewGroup?.getSlotId()
            // Two keys are sent with explicit null values.
            params[Deobfuscator.getString(-162855077476192L)] = null
            params[Deobfuscator.getString(-162833602639712L)] = null
            params[Deobfuscator.getString(-162816422770528L)] = 1
            params[Deobfuscator.getString(-163190084925280L)] = this.apiKey
        } catch (e: Exception) {
            // A failure while filling the map is only printed; the request still goes out with
            // whatever was added.
            e.printStackTrace()
        }

        // The API key is left out of the logged parameters
        Logger.withTag(Deobfuscator.getString(-163151430219616L))
            .log(Deobfuscator.getString(-163254509434720L) + (params - Deobfuscator.getString(-163190084925280L)))

        HttpClient.getInstance().send(
            context,
            Deobfuscator.getString(-163052645971808L),
            LibConstants.baseUrl + Deobfuscator.getString(-163117070481248L),
            params,
            null,
            ResponseCallbackWrapper(SendAdRequestCallback(isPlatformUidPresent, this)), 1,
            0L
        )
    }

    /**
     * Chooses the match payload: with a blank npi and a stored uid, only the uid; with an npi and
     * a uid, the uid plus city and specialization; without a uid, the whole Hcp object serialised
     * by Moshi. A JSON or Moshi failure reports handleError and returns null.
     */
    fun getHcpJsonObjectString(isPlatformUidPresent: Boolean): String? {
        val hcpObject = Utill.loggedInUserInfoObj
        // npi counts as empty when it is null or blank after trimming.
        val npi = hcpObject?.npi?.trim()?.toString()
        val isNullOrEmpty = TextUtils.isEmpty(npi)
        var matchRequestObject: JSONObject?

        return try {
            when {
                isNullOrEmpty && isPlatformUidPresent -> {
                    matchRequestObject = JSONObject()
                    matchRequestObject.putOpt(Deobfuscator.getString(-168210901694304L), getPlatformUid())
                    matchRequestObject.toString()
                }

                isPlatformUidPresent -> {
                    matchRequestObject = JSONObject()
                    matchRequestObject.putOpt(Deobfuscator.getString(-168159362086752L), getPlatformUid())
                    matchRequestObject.putOpt(Deobfuscator.getString(-167970383525728L), hcpObject?.city)
                    matchRequestObject.putOpt(
                        Deobfuscator.getString(-167957498623840L),
                        hcpObject?.specialization
                    )
                    matchRequestObject.toString()
                }

                else -> {
                    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter: JsonAdapter<Hcp> = moshi.adapter(Hcp::class.java)
                    jsonAdapter.toJson(hcpObject)
                }
            }
        } catch (e: Exception) {
            handleError(errorMessage)
            null
        }
    }

    @RequiresPermission("android.permission.INTERNET")
    fun sendAdViewTimeRequest(totalTime: Int, viewPercentage: Double, standard: String) {
        adResponse?.let {
            // getMinViewPercentage is forced non-null but read only when viewPercentage is 50 or
            // less, thanks to short-circuit evaluation.
            if (totalTime > 0 && (viewPercentage > 50 || viewPercentage >= it.getMinViewPercentage()!!)) {
                sendViewData(standard, totalTime)
            }
        } ?: adManagerResponse?.let {
            if (totalTime > 0 && viewPercentage > 50) {
                sendViewData(standard, totalTime)
            }
        }
    }

    @RequiresPermission("android.permission.INTERNET")
    fun sendCustomAdViewTimeRequest(totalTime: Int, viewPercentage: Double, standard: String) {
        adResponse?.let { adResponse ->
            Logger.withTag(Deobfuscator.getString(-164650373805920L))
                .log(
                    Deobfuscator.getString(-164585949296480L) + totalTime
                            + Deobfuscator.getString(-164465690212192L) + adResponse.getMinViewTime()
                            + Deobfuscator.getString(-164448510343008L) + viewPercentage + "=" + adResponse.getMinViewPercentage()
                )

            if (adResponse.getMinViewPercentage()!! > 0 && adResponse.getMinViewTime()!! > 0) {
                if (adResponse.getMinViewTime() != null) {
                    if (totalTime == adResponse.getMinViewTime()!!) {
                        if (viewPercentage >= adResponse.getMinViewPercentage()!!) {
                            sendViewData(standard, totalTime)
                        }
                    }
                }
            }
        }
        adManagerResponse?.let {
            if ((viewPercentage > 50 && totalTime > 0 && totalTime < 30)) {
                sendViewData(standard, totalTime)
            }
        }
    }

    /**
     * Picks the view link, adManagerResponse's adViewedURL overriding adResponse's link whenever
     * an ad-manager reply exists, even when that URL is null, and sends nothing for an empty link.
     * Placeholders are then filled by serve type and reply kind, the current time and serveType
     * spliced in, and AdLoaderRepository sends the URL.
     */
    private fun sendViewData(serveType: String, totalTime: Int) {
        var viewLink: String? = null
        adResponse?.let { response ->
            viewLink = response.getViewLink()
        }
        adManagerResponse?.let {
            viewLink = it.adViewedURL
        }

        if (!viewLink.isNullOrEmpty()) {
            if (serveType.equals(Deobfuscator.getString(-164796402693984L), ignoreCase = true)) {
                adResponse?.let {
                    // totalTime 1 uses a fixed replacement; any other value, say 7, is appended to
                    // the replacement text.
                    viewLink = (if (totalTime == 1) {
                        viewLink!!.replace(
                            Deobfuscator.getString(-164916661778272L), Deobfuscator.getString(-164890891974496L), false
                        )
                    } else {
                        viewLink!!.replace(
                            Deobfuscator.getString(-164865122170720L),
                            Deobfuscator.getString(-164654668773216L) + totalTime,
                            false
                        )
                    }).replace(
                        Deobfuscator.getString(-164658963740512L),
                        Deobfuscator.getString(-164727683217248L),
                        false
                    )
                } ?: adManagerResponse?.let {
                    viewLink = (if (totalTime == 1) {
                        viewLink!!.replace(
                            Deobfuscator.getString(-164019013613408L),
                            Deobfuscator.getString(-164087733090144L), false
                        )
                    } else {
                        viewLink!!.replace(
                            Deobfuscator.getString(-164096323024736L),
                            Deobfuscator.getString(-163890164594528L) + totalTime,
                            false
                        )
                    }).replace(
                        Deobfuscator.getString(-163894459561824L),
                        Deobfuscator.getString(-163920229365600L),
                        false
                    )
                }
            } else {
                // Regular ads report their configured minimum time and percentage here, not the
                // measured time.
                adResponse?.let {
                    viewLink = viewLink!!.replace(
                        Deobfuscator.getString(-163898754529120L),
                        Deobfuscator.getString(-164285301585760L) + adResponse?.getMinViewTime(),
                        false
                    ).replace(
                        Deobfuscator.getString(-164289596553056L),
                        Deobfuscator.getString(-164358316029792L) + adResponse?.getMinViewPercentage(),
                        false
                    )
                } ?: adManagerResponse?.let {
                    // Ad-manager ads report the measured totalTime.
                    viewLink = viewLink!!.replace(
                        Deobfuscator.getString(-164328251258720L),
                        Deobfuscator.getString(-164122092828512L) + totalTime,
                        false
                    ).replace(
                        Deobfuscator.getString(-164126387795808L),
                        Deobfuscator.getString(-164186517337952L),
                        false
                    )
                }
            }

            // Applies on every path: one marker becomes fixed text followed by the current time in
            // milliseconds, another becomes serveType.
            val finalUrl = viewLink.toString().replace(
                Deobfuscator.getString(-165676870989664L), Deobfuscator.getString(-165702640793440L) + System.currentTimeMillis(),
                false
            ).replace(Deobfuscator.getString(-165706935760736L), serveType, false)

            Logger.withTag(Deobfuscator.getString(-165694050858848L))
                .log(Deobfuscator.getString(-165526547134304L) + finalUrl)

            AdLoaderRepository.requestSendViewData(context!!, finalUrl)
        }
    }

    override fun adClosed() {
        // Clears the shared flag that loadAd set.
        isStarted = false
    }

}

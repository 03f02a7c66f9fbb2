/*
 * A custom LinearLayout that fills one promotional slot, either with a chain of programmatic ads
 * or with a server-provided speciality banner shown as an image or as an HTML page in a WebView.
 * show() stores the screen location, then either walks the ad platforms in display order or
 * renders the banner directly. Each ad platform that fails to start or load is flagged in
 * adPlatforms, and loadProgrammaticAd then picks the next unflagged one, so the banner is the last
 * fallback once every platform has failed. The stored location selects the analytics event names
 * and the location parameter that every logging method sends, so it has to be set before anything
 * is logged.
 */
package com.melrorix.core.custom_banner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.melbemex.androidadslibrary.ads.AdRequest
import com.melbemex.androidadslibrary.ads.MelbemexAdListener
import com.melbemex.androidadslibrary.ads.MelbemexAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.melrorix.common.BaseLightWeightActivity
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.databinding.BannerCustomLayoutBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.BannerSpecialityModel
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.network.ApiClient
import com.melrorix.network.ApiInterface
import com.melrorix.view.NewsBannerActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.UnsupportedEncodingException

class BannerLayout : LinearLayout {
    companion object {
        /**
         * Location codes passed to show(). Each one selects the names returned by
         * getClickEventName, getEventName and getLocationName, and any other value yields empty
         * names.
         */
        const val LOCATION_NEWS_FEED = 0
        const val LOCATION_VIDEO_LIST = 1
        const val LOCATION_IO_TOXICITY = 2
        const val LOCATION_PROGNOSTIC_SCORE = 3
        const val LOCATION_FORMULAS = 4
        const val LOCATION_AJCC = 5
        const val LOCATION_CTCAE = 6
    }

    /**
     * Inflated and attached to this layout by every constructor through inflateBinding, so it is
     * set before any public method can run.
     */
    lateinit var binding: com.melrorix.core.databinding.BannerCustomLayoutBinding
    /**
     * Ad platforms in display order. As the chain runs, entries get isAdShowingFailed when they
     * fail and loggedAnalytics once a Melbemex impression is logged, so this list holds the
     * progress of the fallback chain.
     */
    var adPlatforms: List<AdPlatform>? = null
    /**
     * Set by show(). Until then it stays 0, which is the news feed code.
     */
    private var bannerLocation = 0

    /**
     * Every constructor inflates the binding, so the child views exist as soon as the layout does.
     */
    constructor(context: Context?) : super(context) {
        inflateBinding()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding()
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflateBinding()
    }

    /**
     * Logs a banner tap to Firebase with the title, description, sponsorship flag, shortened
     * redirect URL and impression URL, and also as a category, action and label event. Null data
     * logs nothing.
     */
    private fun logBannerClick(bannerData: BannerSpecialityModel.Data?) {
        if (bannerData == null) {
            return
        }
        val eventLabel = CommonUtills.trimForFirebase(bannerData.title)
        val bundle = Bundle()
        bundle.putString("banner_description", CommonUtills.trimForFirebase(bannerData.description))
        bundle.putString("banner_title", eventLabel)
        bundle.putString("sponsored", if (bannerData.isSponsored) "true" else "false")
        bundle.putString("redirection_url", CommonUtills.trimTo90Char(bannerData.url))
        bundle.putString("impression_url", bannerData.impression_url)
        BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, getClickEventName(), bundle)
        BaseActionBarActivity.sendEvent(
            context,
            "SpecialityBannerClick",
            getClickEventName(),
            eventLabel
        )
    }

    /**
     * Maps the stored location to the click action name. An unknown location gives an empty
     * string, which is still passed to both loggers.
     */
    private fun getClickEventName() : String {
        return when(bannerLocation) {
            LOCATION_NEWS_FEED -> {
                "NF_bannerspecial_click"
            }
            LOCATION_VIDEO_LIST -> {
                "VID_bannerspecial_click"
            }
            LOCATION_IO_TOXICITY -> {
                "IOTOX_bannerspecial_click"
            }
            LOCATION_PROGNOSTIC_SCORE -> {
                "PROG_bannerspecial_click"
            }
            LOCATION_FORMULAS -> {
                "FORM_bannerspecial_click"
            }
            LOCATION_AJCC -> {
                "AJCC_bannerspecial_click"
            }
            LOCATION_CTCAE -> {
                "CTCAE_bannerspecial_click"
            }
            else -> ""
        }
    }

    /**
     * Same mapping as getClickEventName without the click suffix, used when a banner is viewed.
     */
    private fun getEventName() : String {
        return when(bannerLocation) {
            LOCATION_NEWS_FEED -> {
                "NF_bannerspecial"
            }
            LOCATION_VIDEO_LIST -> {
                "VID_bannerspecial"
            }
            LOCATION_IO_TOXICITY -> {
                "IOTOX_bannerspecial"
            }
            LOCATION_PROGNOSTIC_SCORE -> {
                "PROG_bannerspecial"
            }
            LOCATION_FORMULAS -> {
                "FORM_bannerspecial"
            }
            LOCATION_AJCC -> {
                "AJCC_bannerspecial"
            }
            LOCATION_CTCAE -> {
                "CTCAE_bannerspecial"
            }
            else -> ""
        }
    }

    /**
     * A view sends only the category, action and label event. Unlike logBannerClick, no Firebase
     * bundle is built here.
     */
    private fun logBannerView(bannerData: BannerSpecialityModel.Data?) {
        if (bannerData == null) {
            return
        }
        val eventLabel = CommonUtills.trimForFirebase(bannerData.title)

        BaseActionBarActivity.sendEvent(
            context,
            "SpecialityBanner",
            getEventName(),
            eventLabel
        )
    }

    /**
     * Handles every tap on the banner, whether it comes from the image, the overlay or a
     * navigation inside the HTML page. The click is logged and the impression URL is hit before
     * the target is opened.
     */
    private fun openBannerLink(bannerData: BannerSpecialityModel.Data, activity: Activity) {
        logBannerClick(bannerData)
        val url = bannerData.url
        val impressionUrl = bannerData.impression_url
        if (!TextUtils.isEmpty(impressionUrl)) {
            fireImpressionUrl(impressionUrl)
        }
        // An empty target URL still counts as a click and still fires the impression, but nothing
        // is opened.
        if (!TextUtils.isEmpty(url))
            try {
                // Any URL whose text contains neither "http:" nor "https:" is treated as an in-app
                // deep link and handed to the hosting activity. For example, a bare path goes to
                // extractData, while any value containing "https:" opens NewsBannerActivity.
                if (!url.contains("http:") && !url.contains("https:")) {
                    // Screens built on BaseLightWeightActivity route their deeplinks themselves.
                    if (activity is BaseLightWeightActivity<*>) activity.extractData(url)
                    else (activity as BaseActionBarActivity).extractData(url, "BannerLayout")
                } else if (CommonUtills.isNetConnectedCheck(activity)) {
                    // Runs only when the device is online. When it is offline nothing opens,
                    // though the click and impression were already logged. The location is passed
                    // along with the URL so the next screen can attribute it.
                    val i = Intent(
                        activity,
                        NewsBannerActivity::class.java
                    )
                    i.putExtra("KEY_BANNER_SPECIALITY_LIST_URL", url)
                    i.putExtra("KEY_BANNER_LOCATION", bannerLocation)
                    activity.startActivity(i)
                    activity.overridePendingTransition(
                        R.anim.slide_out_right_1,
                        R.anim.slide_in_left
                    )
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
    }

    /**
     * Draws the non-ad banner. A null model hides the whole layout, not just the banner container,
     * so an ad chain that ends with no banner data leaves the slot empty.
     */
    fun renderBanner(bannerDataModel: BannerSpecialityModel.Data?, activity: Activity) {
        if (bannerDataModel == null) {
            binding.root.visibility = View.GONE
            return
        }
        // The view is logged as soon as a model arrives, even if no image or page ends up being
        // shown.
        logBannerView(bannerDataModel)
        binding.oaBannerContainer.visibility = View.VISIBLE
        var htmlPath: String? = bannerDataModel.htmlPath
        val webUrl: String? = bannerDataModel.webview_url
        // Image mode applies only when both the HTML path and the web URL are empty. If the image
        // is empty too, the container is made visible but nothing inside it is set to show.
        if ((TextUtils.isEmpty(htmlPath) && TextUtils.isEmpty(webUrl)))  {
            val bannerImage = bannerDataModel.image
            if (!TextUtils.isEmpty(bannerImage)) {
                binding.wvFg.visibility = View.GONE
                binding.wvBanner.visibility = View.GONE
                binding.ivBanner.visibility = View.VISIBLE
                Glide.with(context).load(bannerImage).into(binding.ivBanner)
                binding.ivBanner.setOnClickListener { openBannerLink(bannerDataModel, activity) }
            }
        } else {
            //if htmlpath is empty of old banner.. then use webUrl
            if (TextUtils.isEmpty(htmlPath)) {
                // A banner that carries only webview_url loads that URL in place of the HTML path.
                htmlPath = webUrl
            }
            // When urlRedirectHtml is 1, the page receives taps itself and the client returns
            // true, so the WebView never navigates away from the banner. Any other value shows the
            // foreground view wvFg over the page, and that view takes the tap instead.
            if (bannerDataModel.urlRedirectHtml == 1) {
                binding.wvFg.visibility = View.GONE
                // links opened inside the html banner are handled as a banner click
                val client = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        openBannerLink(bannerDataModel, activity)
                        return true
                    }
                }
                binding.wvBanner.webViewClient = client
            } else {
                binding.wvFg.visibility = View.VISIBLE
                binding.wvFg.setOnClickListener { openBannerLink(bannerDataModel, activity) }
            }
            binding.wvBanner.visibility = View.VISIBLE
            binding.wvBanner.settings.javaScriptEnabled = true
            binding.wvBanner.settings.domStorageEnabled = true
            binding.wvBanner.settings.loadWithOverviewMode = true
            binding.wvBanner.settings.useWideViewPort = true
            // Text zoom comes from the model, so server data controls the font scale inside the
            // page.
            binding.wvBanner.settings.textZoom = bannerDataModel.actualTextZoomValue
            binding.wvBanner.settings.userAgentString = "Android WebView"
            // All settings are applied before loadUrl, so the page loads with JavaScript, DOM
            // storage and the wide viewport already enabled.
            binding.wvBanner.loadUrl(htmlPath)
        }

        //show/hide sponsor logo
        if (bannerDataModel.isSponsored) {
            // The sponsor icon is shown whenever the banner is sponsored. A logo is loaded into it
            // only when the model has a non-empty logo URL.
            binding.sponsorIV.visibility = View.VISIBLE
            val sponsoredLogo = bannerDataModel.sponsoredLogo
            if (!(sponsoredLogo == null || sponsoredLogo.isEmpty())) {
                Glide.with(context).load(bannerDataModel.sponsoredLogo).into(binding.sponsorIV)
            }
        } else {
            binding.sponsorIV.visibility = View.GONE
        }
    }

    /**
     * Entry point of the fallback chain, also re-entered by both failure handlers. It picks the
     * first platform not yet flagged as failed. A null list, an empty list or a fully flagged list
     * gives -1 from indexOfFirst, and the banner is rendered instead.
     */
    fun loadProgrammaticAd(bannerDataModel: BannerSpecialityModel.Data?, activity: Activity, bannerID: String?) {
        try {
            // Example: with platforms coded "3" then "2", the first call flags the "3" entry and
            // recurses, and the second call starts AdMob. If AdMob then fails, its entry is
            // flagged and the next call finds -1 and renders the banner. The recursion ends
            // because each pass either starts an ad or flags one more entry.
            val currentAdIndex = (adPlatforms ?: listOf()).indexOfFirst { !it.isAdShowingFailed }
            if (currentAdIndex == -1) {
                renderBanner(bannerDataModel, activity)
            } else {
                val ad = adPlatforms?.get(currentAdIndex)
                val docType = ad?.platformCode
                // Only platform code "1" (Melbemex) and "2" (AdMob) start an ad.
                if ((ad != null) && (docType == "1")) {
                    showMelbemexAd(ad, bannerDataModel, activity, currentAdIndex, bannerID)
                } else if ((ad != null) && (docType == "2")) {
                    showAdMobAd(ad, bannerDataModel, activity, currentAdIndex, bannerID)
                } else {
                    // An unknown platform code is flagged as failed without a failure event being
                    // logged, and the next candidate is tried.
                    adPlatforms?.get(currentAdIndex)?.isAdShowingFailed = true
                    loadProgrammaticAd(bannerDataModel, activity, bannerID)
                }
            }
        } catch (exception: Exception) {
            // An exception during selection ends the chain here, so this call shows neither an ad
            // nor the banner.
            exception.printStackTrace()
        }
    }

    /**
     * Requests the impression URL in the background through a Retrofit client built for a fixed
     * base URL. Both callbacks are empty, so the click flow never waits on the result or reacts to
     * it.
     */
    private fun fireImpressionUrl(impressionUrl: String) {
        ApiClient.getInstance(context)
            .getRetrofitForBaseUrl(ApiClient.outside("https://ad.doubleclick.net/"))
            .create(ApiInterface::class.java)
            .callHttpUrl(impressionUrl).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
    }

    /**
     * Hides the banner container and the sponsor icon first, so the slot shows only the ad.
     */
    private fun showMelbemexAd(adPlatform: AdPlatform, bannerDataModel: BannerSpecialityModel.Data?, activity: Activity, currentAdIndex: Int, bannerID: String?) {
        try {
            binding.oaBannerContainer.visibility = View.GONE
            binding.sponsorIV.visibility = View.GONE
            val melbemexAdView = MelbemexAdView(binding.root.context)
            melbemexAdView.setAdSlotId(adPlatform.docSlotId)
            melbemexAdView.setAdSize(adPlatform.docSize)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM)
            melbemexAdView.layoutParams = params
            // Adding the view is deferred to a later pass of the UI thread through post, while
            // loadAd below starts at once.
            binding.spLlMainContainer.post { binding.spLlMainContainer.addView(melbemexAdView) }
            val adRequest: AdRequest = AdRequest.AdRequestBuilder().build()
            melbemexAdView.loadAd(adRequest, object : MelbemexAdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    logAdEvent(bannerID, adPlatform, context.getString(R.string.event_speciality_programmatic_ad_click))
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The impression is logged once per platform entry. loggedAnalytics is set
                    // after the first successful load, so later load callbacks for the same entry
                    // do not log again.
                    val adPlatformModel = adPlatforms?.get(currentAdIndex)
                    val shouldNotify = adPlatformModel != null && !adPlatformModel.loggedAnalytics
                    if (shouldNotify) {
                        logAdEvent(bannerID, adPlatform, context.getString(R.string.event_speciality_programmatic_ad_impression))
                        adPlatforms?.get(currentAdIndex)?.loggedAnalytics = true
                    }
                }

                override fun onAdFailedToLoad(message: String) {
                    super.onAdFailedToLoad(message)
                    onMelbemexAdFailed(activity, melbemexAdView, currentAdIndex, bannerID, adPlatform, bannerDataModel)
                }
            })
        } catch (exception: Exception) {
            // An exception while building the ad is handled like a load failure, with no view to
            // remove.
            onMelbemexAdFailed(activity, null, currentAdIndex, bannerID, adPlatform, bannerDataModel)
        }
    }

    private fun showAdMobAd(adPlatform: AdPlatform, bannerDataModel: BannerSpecialityModel.Data?, activity: Activity, currentAdIndex: Int, bannerID: String?) {
        try {
            binding.oaBannerContainer.visibility = View.GONE
            binding.sponsorIV.visibility = View.GONE
            val admobAdView = AdView(binding.root.context)
            admobAdView.adUnitId = adPlatform.docSlotId
            // The server size value becomes a width and height pair. If either part is -1 the
            // standard BANNER size is used, so a pair of -1 and 250 still gives BANNER.
            val adSize = AdUtils.getAdSizeBasedOnServerValue(adPlatform.docSize)
            val gpsAdSize: AdSize = if (adSize[0] != -1 && adSize[1] != -1) {
                AdSize(adSize[0], adSize[1])
            } else {
                AdSize.BANNER
            }
            admobAdView.adSize = gpsAdSize
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.ALIGN_PARENT_BOTTOM)
            admobAdView.layoutParams = params
            // Unlike the Melbemex path, the view is added immediately rather than posted.
            binding.spLlMainContainer.addView(admobAdView)
            val adRequest: com.google.android.gms.ads.AdRequest =
                com.google.android.gms.ads.AdRequest.Builder().build()
            admobAdView.loadAd(adRequest)
            admobAdView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Unlike the Melbemex path, this logs an impression on every load callback.
                    logAdEvent(bannerID, adPlatform, context.getString(R.string.event_speciality_programmatic_ad_impression))
                }

                // A failed load removes this view and moves the chain on to the next platform.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    onAdMobFailed(activity, admobAdView, adPlatform, bannerID, bannerDataModel, currentAdIndex)
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    logAdEvent(bannerID, adPlatform, context.getString(R.string.event_speciality_programmatic_ad_click))
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            onAdMobFailed(activity, null, adPlatform, bannerID, bannerDataModel, currentAdIndex)
        }
    }

    /**
     * Removes the failed view, flags the entry so loadProgrammaticAd skips it, logs the failure
     * event and retries. The flag must be set before the retry, or the same platform would be
     * picked again on every pass.
     */
    private fun onMelbemexAdFailed(activity: Activity, melbemexAdView: MelbemexAdView?, currentAdIndex: Int, bannerID: String?, adPlatform: AdPlatform?, bannerDataModel: BannerSpecialityModel.Data?) {
        if (melbemexAdView != null) {
            binding.spLlMainContainer.removeViewInLayout(melbemexAdView)
        }
        adPlatforms?.get(currentAdIndex)?.isAdShowingFailed = true
        logAdEvent(bannerID, adPlatform, context.getString(R.string.event_speciality_programmatic_ad_failed))
        loadProgrammaticAd(bannerDataModel, activity, bannerID)
    }

    /**
     * Same steps as onMelbemexAdFailed, except the event is logged before the flag is set. The
     * order does not affect the retry.
     */
    private fun onAdMobFailed(activity: Activity, admobAdView: AdView?, adPlatform: AdPlatform?, bannerID: String?, bannerDataModel: BannerSpecialityModel.Data?, currentAdIndex: Int) {
        if (admobAdView != null) {
            binding.spLlMainContainer.removeViewInLayout(admobAdView)
        }
        logAdEvent(bannerID, adPlatform, context.getString(R.string.event_speciality_programmatic_ad_failed))
        adPlatforms?.get(currentAdIndex)?.isAdShowingFailed = true
        loadProgrammaticAd(bannerDataModel, activity, bannerID)
    }

    /**
     * Logs nothing when the platform is null. Otherwise it sends the banner ID, slot ID, location
     * name and platform title under the given event name.
     */
    private fun logAdEvent(bannerID: String?, adPlatform: AdPlatform?, event: String) {
        adPlatform?.let {
            val bundle = Bundle()
            bundle.putString("banner_id", CommonUtills.trimForFirebase(bannerID))
            bundle.putString("banner_ad_id", CommonUtills.trimForFirebase(it.docSlotId))
            bundle.putString("banner_location", getLocationName())
            bundle.putString("banner_platform", it.platformTitle)
            BaseActionBarActivity.logEventCategoryGlobalParamsInFirebase(context, event, bundle)
        }
    }

    /**
     * Location names used by ad events. AJCC and CTCAE both map to "ajcc", so this field cannot
     * tell ad events from those two screens apart.
     */
    private fun getLocationName(): String {
        return when(bannerLocation) {
            LOCATION_NEWS_FEED -> {
                "news"
            }
            LOCATION_VIDEO_LIST -> {
                "videos"
            }
            LOCATION_IO_TOXICITY -> {
                "iotoxicity"
            }
            LOCATION_PROGNOSTIC_SCORE -> {
                "prognostic"
            }
            LOCATION_FORMULAS -> {
                "formulas"
            }
            LOCATION_AJCC, LOCATION_CTCAE-> {
                "ajcc"
            }
            else -> ""
        }
    }

    /**
     * Public entry point. The location is stored first because every logging call reads it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun show(activity: Activity, bannerLocation: Int, adData: AdData?) {
        this.bannerLocation = bannerLocation
        val programmaticAdsData = adData?.programmaticAdsData
        // Ads are tried only when a normalAd block exists. Its programmatic list is sorted by
        // displayOrder so that lower orders are tried first, and its id is logged as the banner
        // ID.
        if (programmaticAdsData?.normalAd != null) {
            adPlatforms = programmaticAdsData.normalAd.programmaticAds.sortedBy { it.displayOrder }
            loadProgrammaticAd(adData?.bannerSpecialityModel?.data, activity, programmaticAdsData.normalAd.id)
        } else {
            // Without ad data, the banner model is rendered directly. A null adData leads
            // renderBanner to hide the layout.
            renderBanner(adData?.bannerSpecialityModel?.data, activity)
        }
    }

    /**
     * Inflates with attachToParent set to true, so the inflated views become children of this
     * LinearLayout.
     */
    private fun inflateBinding() {
        binding = DataBindingUtil.inflate<BannerCustomLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.banner_custom_layout,
            this,
            true
        )
    }
}

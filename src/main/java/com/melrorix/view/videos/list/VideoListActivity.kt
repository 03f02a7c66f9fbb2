/*
 * Shows a paged, searchable and sortable list of videos with programmatic inline ads mixed in,
 * plus a bottom banner. onCreate builds the RecyclerView and adapter, subscribes to the view
 * model's LiveData and event flow, then asks the view model for the banner, the first page and a
 * listing analytics event. Every later reload (pull to refresh, search submit or collapse, sort
 * choice) clears the adapter and calls fetchVideosAndAds again. Each delivered list goes through
 * loadInlineAds, which creates a Google, Melbemex or WebView ad for each ad platform and stores it
 * on that platform object for the adapter to show. shownAdSlots is shared state that keeps an ad
 * slot at a given list position from being built twice, and the ad load callbacks send impression,
 * click and failure reports back to the view model.
 */
package com.melrorix.view.videos.list

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.melbemex.androidadslibrary.ads.AdRequest
import com.melbemex.androidadslibrary.ads.MelbemexAdListener
import com.melbemex.androidadslibrary.ads.MelbemexAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.melrorix.common.CustomToolbarConfig
import com.melrorix.common.DeepLinkRouterActivity
import com.melrorix.common.Utils
import com.melrorix.core.R
import com.melrorix.core.custom_banner.AdUtils
import com.melrorix.core.databinding.ActivityVideoListBinding
import com.melrorix.core.utils.CommonUtills
import com.melrorix.core.utils.hideKeyboard
import com.melrorix.customcontrol.PaginationScrollListener
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import com.melrorix.model.video.VideoListRVItem
import com.melrorix.models.VideoItem
import com.melrorix.view.videos.details.UIEvent
import com.melrorix.view.videos.details.VideoDetailActivity

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoListActivity : Hilt_VideoListActivity<VideoListViewModel>() {

    /**
     * Assigned in provideViewBinding; every method that touches views depends on that assignment
     * having happened first.
     */
    lateinit var binding: ActivityVideoListBinding
    /**
     * Activity-scoped view model, also returned from getViewModel, so every caller uses one
     * instance that survives configuration changes.
     */
    val videoListViewModel: VideoListViewModel by viewModels()
    /**
     * Created in setupAdapter, which runs from onCreate via setupViews; the observers, pagination
     * and menu handlers all clear or fill it.
     */
    lateinit var videoListAdapter: AudioVideoListAdapter
    /**
     * Bound in onCreateOptionsMenu; it stays null when the inflated menu has no search item.
     */
    var searchView: SearchView? = null
    var queryTextListener: SearchView.OnQueryTextListener? = null
    /**
     * Each entry is a one-entry map from list position to ad slot id, and map equality makes
     * contains() match the same slot at the same position. So an ad is built only once per pair:
     * for example, {3=idA} blocks a second build at position 3, but the same id at position 7 is a
     * new entry. Entries are cleared when a new list replaces the adapter contents.
     */
    private val shownAdSlots: MutableList<MutableMap<Int, String?>> =
        ArrayList<MutableMap<Int, String?>>()
    /**
     * Last submitted search text. When it is non-empty, the search view is reopened with it each
     * time the menu is rebuilt; collapsing the search resets it.
     */
    private var searchQuery = ""

    /**
     * Asks the view model to check an impression only while the ad row is on screen. With rows 2
     * to 6 visible, an ad at position 4 is checked and one at 9 is not, and a null ad item is
     * ignored. This is called from the ad loaded callbacks, so an ad that finishes loading off
     * screen gets no check here.
     */
    private fun checkAdImpression(adPosition: Int, programmaticAdItem: ProgrammaticAd?) {
        val lastItemPos =
            (binding.vlsRvVideoList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstItemPos =
            (binding.vlsRvVideoList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstItemPos <= adPosition && adPosition <= lastItemPos) {
            if (programmaticAdItem != null) {
                videoListViewModel.checkForProgrammaticAdImpression(
                    programmaticAdItem, adPosition
                )
            }
        }
    }

    /**
     * Opens a video detail when the activity is launched with a fromWhere of deeplink, in any
     * letter case, and a non-empty videoID extra. Only the id is set on a fresh VideoItem, so the
     * detail screen receives an item carrying just that id, and fromWhere is passed through
     * unchanged.
     */
    private fun handleDeepLinkIntent() {
        if (intent.getStringExtra("fromWhere").equals("deeplink", true)) {
            if (!intent.getStringExtra("videoID")
                    .isNullOrEmpty()
            ) {
                val videoItem = VideoItem()
                videoItem.id = intent.getStringExtra("videoID")!!.toInt()
                openVideoDetail(videoItem, intent.getStringExtra("fromWhere").toString())
            }
        }
    }

    private fun setEmptyViewVisible(show: Boolean) {
        binding.tvEmptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Reads the visible range on the calling thread, where the layout manager is used, then runs
     * the view model's inline scroll event handling on an IO thread. The returned string is
     * discarded and both subscriber callbacks are empty, so any error from the handler is dropped.
     * The pagination listener calls this on scroll.
     */
    fun scheduleScrollEvents() {
        val firstItemPos =
            (binding.vlsRvVideoList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItemPos =
            (binding.vlsRvVideoList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        val observable = Observable.fromCallable {
            videoListViewModel.handleRVScrollInlineFBEvents(
                firstItemPos, lastItemPos
            )
            "Result of the code block"
        }

        observable.subscribeOn(Schedulers.io())
            .subscribe({
                // onNext handler
            }, {
                // onError handler
            })
    }

    /**
     * Only a first value of 2 touches the progress bar. True shows it; false hides it and also
     * stops the pull-to-refresh spinner, because the also block is attached only to the GONE
     * branch. Any other first value just hides the empty view.
     */
    private fun onLoadingStateChanged(pair: Pair<Int, Boolean>?) {
        setEmptyViewVisible(false)
        if (pair!!.first == 2) binding.pbLoading.visibility =
            if (pair.second) View.VISIBLE else View.GONE.also { if (!pair.second) hideRefreshIndicator() }
    }

    /**
     * A true first value replaces the adapter contents, as for a first page or a reload, and shows
     * the empty view when the list is empty. A false value appends a page and then removes the
     * loading footer added by pagination. Ads are loaded over the adapter's full list, so each
     * index i in loadInlineAds equals that row's adapter position.
     */
    private fun onVideosAndAdsChanged(pair: Pair<Boolean, List<VideoListRVItem>>?) {
        if (pair!!.first) {
            shownAdSlots.clear()
            videoListAdapter.clear()
            videoListAdapter.addAll(pair.second)
            if (pair.second.isNotEmpty()) {
                setEmptyViewVisible(false)
                loadInlineAds(pair.second)
            } else {
                setEmptyViewVisible(true)
            }
        } else {
            if (pair.second.isNotEmpty()) {
                videoListAdapter.addAll(pair.second)
                videoListAdapter.allItems?.let {
                    if (it.isNotEmpty()) loadInlineAds(it)
                }
            }
            videoListAdapter.removeLoading()
        }
    }

    /**
     * Sends a failed event for a lasso ad reported by the adapter, looking the row up in the
     * adapter's list. An out-of-range index, or a row without an ad item, sends nothing.
     */
    private fun reportLassoAdFailure(listIndex: Int, adIndex: Int) {
        val videos = videoListAdapter.allItems
        if (videos != null && listIndex < videos.size) {
            videos[listIndex].programmaticAdItem?.let {
                videoListViewModel.sendProgrammaticInlineFailedEvent(
                    "videos",
                    it.id,
                    it.programmaticAds[adIndex]
                )
            }
        }
    }

    /**
     * Hooks paging into scroll events. The listener decides when to page from the view model's
     * isLoading, isLastPage and totalPageCount, and calls firstAndLastVisibleItemPos for scroll
     * analytics.
     */
    private fun setupPagination(layoutManager: LinearLayoutManager) {
        binding.vlsRvVideoList.addOnScrollListener(object : PaginationScrollListener(
            layoutManager
        ) {
            override fun loadMoreItems() {
                if (CommonUtills.isNetConnectedCheck()) {
                    // Stops the refresh spinner so that only the footer shows progress. The footer
                    // is added in a post because RecyclerView does not allow adapter changes
                    // inside a scroll callback.
                    binding.videoListSRL.isRefreshing = false
                    binding.vlsRvVideoList.post {
                        videoListAdapter.addLoading()
                    }
                    videoListViewModel.loadMoreVideos()
                } else {
                    // When offline, shows a dialog and requests no page, so no footer is added.
                    CommonUtills.showDialog(
                        this@VideoListActivity,
                        getString(R.string.no_internet_connection),
                        0
                    )
                }
            }

            override fun isLastPage(): Boolean {
                return videoListViewModel.isLastPage
            }

            override fun isLoading(): Boolean {
                return videoListViewModel.isLoading
            }

            override fun firstAndLastVisibleItemPos() {
                scheduleScrollEvents()
            }

            override fun getTotalPageCount(): Int {
                return videoListViewModel.totalPageCount
            }
        })
    }

    private fun setupViews() {
        // Keeps at most one recycled holder for view type 4, so views of that type are not pooled
        // in numbers.
        binding.vlsRvVideoList.recycledViewPool.setMaxRecycledViews(
            4, 1
        )
        binding.videoListSRL.setColorSchemeColors(
            Utils.getColorBasedOnTheme(
                R.attr.colorPrimary,
                this
            )
        )
        // BlendModeColorFilter exists from API 29; older devices use the PorterDuff overload,
        // which applies the same SRC_ATOP tint with the theme's primary color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pbLoading.indeterminateDrawable.setColorFilter(
                BlendModeColorFilter(
                    Utils.getColorBasedOnTheme(R.attr.colorPrimary, this),
                    BlendMode.SRC_ATOP
                )
            )
        } else {
            binding.pbLoading.indeterminateDrawable.setColorFilter(
                Utils.getColorBasedOnTheme(R.attr.colorPrimary, this),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        binding.videoListSRL.setOnRefreshListener { refreshVideos() }
        setupAdapter()
    }

    /**
     * Clearing the recycled pool drops the rows it holds, including any with ad views attached,
     * before the adapter is emptied and the first page is refetched. The new list arrives through
     * onVideosAndAdsChanged.
     */
    fun refreshVideos() {
        binding.vlsRvVideoList.recycledViewPool.clear()
        videoListAdapter.clear()
        videoListViewModel.fetchVideosAndAds()
    }

    private fun observeVM() {
        // Each banner value makes the bottom banner visible and shows it.
        videoListViewModel.bannerAdData.observe(this) {
            binding.bannerLayoutVideo.visibility = View.VISIBLE
            binding.bannerLayoutVideo.show(
                this, 1, it
            )
        }
        // The loading value is cast to Pair<Int, Boolean> before it is handled.
        videoListViewModel.loadingMLD.observe(this) { pair ->
            onLoadingStateChanged(pair as Pair<Int, Boolean>)
        }
        videoListViewModel.videosAndAds.observe(this) { pair ->
            onVideosAndAdsChanged(pair)
        }

        // repeatOnLifecycle collects the event flow only while the activity is at least STARTED,
        // cancelling on stop and restarting on start. Share events are therefore not acted on
        // while the screen is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                videoListViewModel.eventFlow.collect { event ->
                    when (event) {
                        is UIEvent.ShareIntent -> {
                            // The short link is built asynchronously, and sharing starts when that
                            // task completes.
                            event.shortDynamicLinkAndBundle.first.addOnCompleteListener { task ->
                                onShareLinkReady(event, this@VideoListActivity, task)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * On success, sends share analytics with the short link and starts an ACTION_SEND whose text
     * has the form title: link; a failed task is logged and shown as a message. The event must be
     * a ShareIntent, otherwise the cast throws.
     */
    private fun onShareLinkReady(
        event: UIEvent,
        activity: VideoListActivity,
        task: Task<ShortDynamicLink?>
    ) {
        if (task.isSuccessful) {
            val shortLink = task.result!!.shortLink
            val videoItem = (event as UIEvent.ShareIntent).shortDynamicLinkAndBundle.second
            activity.videoListViewModel.sendVideoShareAnalytics(
                videoItem,
                shortLink
            )

            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, "${videoItem.title}: ${shortLink}")
            intent.setType("text/plain")
            activity.startActivity(intent)
        } else {
            Log.w("Videos", "Short link request failed", task.exception)
            CommonUtills.showDialog(activity, getString(R.string.something_went_wrong), 0)
        }
    }

    /**
     * Builds a Google AdView for ad j of row i, using the slot id as the ad unit and taking the
     * size from AdUtils. A pair such as 300 and 250 gives AdSize(300, 250), while -1 in either
     * value gives the standard BANNER size. Any exception, such as a missing ad item or a platform
     * that is not an AdPlatform, returns null, and loadInlineAds then skips that ad.
     */
    private fun createAdView(
        videoList: List<VideoListRVItem>,
        i: Int,
        j: Int
    ): AdView? {
        try {
            val programmaticAdItem = videoList[i].programmaticAdItem!!
            val adPlatform = programmaticAdItem.programmaticAds[j] as? AdPlatform

            val adView = AdView(this)
            adView.adUnitId = adPlatform!!.docSlotId

            val adSizeInfo = AdUtils.getAdSizeBasedOnServerValue(adPlatform.docSize)

            if (adSizeInfo[0] != -1 && adSizeInfo[1] != -1) {
                adView.setAdSize(AdSize(adSizeInfo[0]!!, adSizeInfo[1]!!))
            } else {
                adView.setAdSize(AdSize.BANNER)
            }

            return adView
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Walks every row, and every ad platform of rows that have an ad item, choosing by
     * platformCode. Code 2 builds and loads a Google AdView, 3 attaches a new WebView without
     * loading anything, and 1 builds and loads a MelbemexAdView; other codes are ignored. Views are
     * stored on the AdPlatform object for the adapter to render, and shownAdSlots stops a slot
     * from being rebuilt when the same list is delivered again.
     */
    private fun loadInlineAds(videoList: List<VideoListRVItem>) {
        for (i in videoList.indices) {
            if (videoList[i].programmaticAdItem != null) {
                val programmaticAdItem = videoList[i].programmaticAdItem!!
                programmaticAdItem.programmaticAds?.let { programmaticAds ->
                    for (j in programmaticAds.indices) {
                        val adPlatform = programmaticAds[j]

                        when (adPlatform.platformCode) {
                            "2" -> {
                                val adView = createAdView(videoList, i, j)
                                adView?.let {
                                    val docSlotIdMap = mutableMapOf<Int, String?>()
                                    docSlotIdMap[i] = adPlatform.docSlotId

                                    // The view is stored and loaded only for a new position and
                                    // slot pair; an AdView built for a repeated pair is not used.
                                    if (!shownAdSlots.contains(docSlotIdMap)) {
                                        shownAdSlots.add(docSlotIdMap)
                                        adPlatform.googleAdView = it

                                        loadGoogleAd(videoList, it, i, j)
                                    }
                                }
                            }

                            "3" -> {
                                val lassoWebView = WebView(this)
                                val docSlotIdMap = mutableMapOf<Int, String?>()
                                docSlotIdMap[i] = adPlatform.docSlotId

                                if (!shownAdSlots.contains(docSlotIdMap)) {
                                    shownAdSlots.add(docSlotIdMap)
                                    adPlatform.lassoWebView = lassoWebView
                                }
                            }

                            "1" -> {
                                val docSlotIdMap = mutableMapOf<Int, String?>()
                                docSlotIdMap[i] = adPlatform.docSlotId

                                //Load the melbemex ad views only once
                                if (!shownAdSlots.contains(docSlotIdMap)) {
                                    shownAdSlots.add(docSlotIdMap)

                                    val melbemexAdView = MelbemexAdView(this)
                                    melbemexAdView.setAdSlotId(adPlatform.docSlotId)
                                    melbemexAdView.setAdSize(adPlatform.docSize)
                                    adPlatform.melbemexAdView = melbemexAdView

                                    loadMelbemexAd(videoList, melbemexAdView, i, j)
                                }
                            }
                        }
                    }
                }
            }
            // Every row is refreshed, with or without an ad, so bound rows pick up newly attached
            // ad views.
            videoListAdapter.notifyItemChanged(i)
        }
    }

    /**
     * Stops the pull-to-refresh spinner, but only when it is running.
     */
    fun hideRefreshIndicator() {
        if (binding.videoListSRL.isRefreshing) binding.videoListSRL.isRefreshing = false
    }

    /**
     * Starts a Melbemex load. Success marks the platform loaded and checks visibility for an
     * impression; failure goes to onMelbemexAdFailed, as does an exception thrown by loadAd itself.
     * The listener keeps the list and indexes it was given, so its callbacks act on that list, not
     * on any later one.
     */
    private fun loadMelbemexAd(
        videoList: List<VideoListRVItem>,
        melbemexAdView: MelbemexAdView,
        listIndex: Int,
        adIndex: Int
    ) {
        try {
            melbemexAdView.loadAd(AdRequest.AdRequestBuilder().build(), object : MelbemexAdListener() {
                override fun onAdFailedToLoad(error: String?) {
                    super.onAdFailedToLoad(error)
                    onMelbemexAdFailed(videoList, listIndex, adIndex)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    try {
                        if (videoList[listIndex].programmaticAdItem != null) {
                            val programmaticAdItem = videoList[listIndex].programmaticAdItem!!
                            val adPlatform = programmaticAdItem.programmaticAds[adIndex]
                            adPlatform.isAdLoaded = true

                            checkAdImpression(listIndex, videoList[listIndex].programmaticAdItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            onMelbemexAdFailed(videoList, listIndex, adIndex)
        }
    }

    /**
     * Sets the listener before calling loadAd so that no callback is missed. Clicks report a click
     * event and success marks the platform loaded and checks for an impression. Failures,
     * including an exception during setup, go to onGoogleAdFailed.
     */
    private fun loadGoogleAd(
        videoList: List<VideoListRVItem>,
        adView: AdView,
        listIndex: Int,
        adIndex: Int
    ) {
        try {
            adView.adListener = object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()

                    val programmaticAdItem = videoList[listIndex].programmaticAdItem!!
                    videoListViewModel.sendProgrammaticInlineClickEvent(
                        "videos",
                        programmaticAdItem.id,
                        programmaticAdItem.programmaticAds[adIndex]
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    onGoogleAdFailed(videoList, listIndex, adIndex)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    try {
                        if (videoList[listIndex].programmaticAdItem != null) {
                            val programmaticAdItem = videoList[listIndex].programmaticAdItem!!
                            val adPlatform = programmaticAdItem.programmaticAds[adIndex]
                            adPlatform.isAdLoaded = true

                            checkAdImpression(listIndex, videoList[listIndex].programmaticAdItem)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            adView.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            onGoogleAdFailed(videoList, listIndex, adIndex)
        }
    }

    /**
     * Reports the failure on every call, but only the first call clears the Melbemex view, marks
     * the platform as failed and refreshes the row, guarded by isAdShowingFailed. An index past
     * the end of the list does nothing.
     */
    private fun onMelbemexAdFailed(
        videoList: List<VideoListRVItem>,
        listIndex: Int,
        adIndex: Int
    ) {
        if (listIndex < videoList.size) {
            val programmaticAdItem = videoList[listIndex].programmaticAdItem

            if (programmaticAdItem != null) {
                videoListViewModel.sendProgrammaticInlineFailedEvent(
                    "videos",
                    programmaticAdItem.id,
                    programmaticAdItem.programmaticAds[adIndex]
                )
                if (!programmaticAdItem.programmaticAds[adIndex].isAdShowingFailed) {
                    programmaticAdItem.programmaticAds[adIndex].melbemexAdView = null

                    programmaticAdItem.programmaticAds[adIndex].isAdShowingFailed = true

                    videoListAdapter.notifyItemChanged(listIndex)
                }
            }
        }
    }

    /**
     * On every call, reports the failure, clears the Google view, marks the platform as failed and
     * refreshes the row. Any exception, such as an index out of range, is caught and printed.
     */
    private fun onGoogleAdFailed(
        videoList: List<VideoListRVItem>,
        listIndex: Int,
        adIndex: Int
    ) {
        try {
            if (videoList[listIndex].programmaticAdItem != null) {
                videoListViewModel.sendProgrammaticInlineFailedEvent(
                    "videos",
                    videoList[listIndex].programmaticAdItem!!.id,
                    videoList[listIndex].programmaticAdItem!!.programmaticAds[adIndex]
                )
                videoList[listIndex].programmaticAdItem!!.programmaticAds[adIndex].googleAdView =
                    null
                videoList[listIndex].programmaticAdItem!!.programmaticAds[adIndex].isAdShowingFailed = true

                videoListAdapter.notifyItemChanged(listIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a VideoDetailActivity that is already in the task.
     * Activities above it close, and it receives the new intent in onNewIntent instead of a new
     * instance starting.
     */
    fun openVideoDetail(videoItem: VideoItem?, fromWhere: String) {
        val intent = Intent(this, VideoDetailActivity::class.java)
        intent.putExtra("fromWhere", fromWhere)
        intent.putExtra("videoData", videoItem)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Shows or hides every menu item except the given one, which is the search item, so its action
     * view stays usable. When showing, the filter item also gets the down arrow icon. Each item is
     * logged at error level.
     */
    private fun setMenuItemsVisible(menu: Menu, exception: MenuItem, visible: Boolean) {
        val size = menu.size()
        for (i in 0 until size) {
            Log.e("Videos", "Menu: ${menu.getItem(i).title}")
            val item = menu.getItem(i)
            if (item != exception) {
                item.isVisible = visible

                if (visible)
                {
                    Log.e("Videos", "Show ${item.title}")
                    if(item.itemId == R.id.action_filter){
                        item.setIcon(R.drawable.downarrow)
                        item.isVisible = true
                    }
                }else
                    Log.e("Videos", "Hide ${item.title}")


            } // Prevent hiding the search action view itself
        }
    }

    /**
     * Creates the adapter with an empty list and routes its callbacks. Share asks the view model
     * for a dynamic link, item taps open the detail screen, inline banner taps send analytics and
     * open the deep link router with the banner url, and lasso failures are reported. Pagination
     * is attached last because it needs the same layout manager that is set on the list.
     */
    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(this)
        videoListAdapter = AudioVideoListAdapter(this, ArrayList(),
            null, true,
            object : AudioVideoListAdapter.OnRecyclerItemClickListener {
                override fun onShareIconClicked(shareVideoItem: VideoItem?) {
                    shareVideoItem?.let {
                        videoListViewModel.createDynamicLinkAndShare(shareVideoItem)
                    }
                }

                override fun onItemClick(videoItem: VideoItem?) {
                    openVideoDetail(videoItem, "VideoListing")
                }

                override fun onInlineAdClicked(bannerData: InlineBannerData) {
                    videoListViewModel.sendInlineAdClickAnalytics(bannerData)

                    val intent = Intent(this@VideoListActivity, DeepLinkRouterActivity::class.java)
                    intent.putExtra("url", bannerData.url)
                    intent.putExtra("fromWhere", "HomeScreenBanner")
                    startActivity(intent)
                }

                override fun onLassoAdFailed(listIndex: Int, adIndex: Int) {
                    reportLassoAdFailure(listIndex, adIndex)
                }
            })
        binding.vlsRvVideoList.layoutManager = layoutManager
        binding.vlsRvVideoList.adapter = videoListAdapter
        videoListAdapter.notifyDataSetChanged()

        setupPagination(layoutManager)
    }

    override fun provideViewBinding(): ViewDataBinding {
        // This must run before setupViews, since every view access goes through the binding field
        // assigned here.
        binding = ActivityVideoListBinding.inflate(LayoutInflater.from(this))
        return binding
    }

    override fun getViewModel(): VideoListViewModel {
        return videoListViewModel
    }

    override fun getActivityName(): String {
        // canonicalName is null for anonymous or local classes, in which case an empty string is
        // returned.
        return VideoListActivity::class.java.canonicalName ?: ""
    }

    override fun getCalculatorName(): String {
        return getString(R.string.onco_videos)
    }

    override fun provideToolbarConfig(): CustomToolbarConfig {
        // The title comes from the videos string resource; the remaining arguments are positional
        // values of CustomToolbarConfig.
        return CustomToolbarConfig(
            getString(R.string.onco_videos),
            "",
            false,
            false,
            false,
            true,
            true
        )
    }


    /**
     * setupViews runs first because it creates videoListAdapter, which the observers and the deep
     * link path need. The deep link is handled last, so the list load is already requested when
     * the detail screen opens above this one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeVM()

        videoListViewModel.fetchBottomBannerAd()
        videoListViewModel.fetchVideosAndAds()
        videoListViewModel.sendListingPageAnalytics()

        handleDeepLinkIntent()
    }

    /**
     * Binds the search view, restores a non-empty searchQuery by expanding the item and hiding the
     * other items, and wires up submit, close and collapse. The restore happens before the expand
     * listener is set, so that listener does not run for it and the items are hidden directly.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.video_listing_menu, menu)

        menu?.let { menuInStorage ->
            val searchItem = menuInStorage.findItem(R.id.action_search)

            searchItem?.let {
                searchView = it.actionView as SearchView?
            }


            searchView?.let {
                val closeButton = it.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView
                val et = it.findViewById(androidx.appcompat.R.id.search_src_text) as EditText

                et.imeOptions = EditorInfo.IME_ACTION_SEARCH

                queryTextListener = object : SearchView.OnQueryTextListener {
                    // Submitting stores the query, passes it to the view model and reloads from
                    // the first page; text changes are consumed without filtering.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        hideKeyboard(binding.root)
                        searchQuery = query
                        videoListViewModel.updateSearchQuery(query)
                        videoListAdapter.clear()
                        videoListViewModel.fetchVideosAndAds()

                        binding.tvEmptyView.visibility = View.GONE
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        return true
                    }
                }

                // Collapsing the item fires onMenuItemActionCollapse, which resets the query and
                // reloads the list.
                closeButton.setOnClickListener {
                    binding.tvEmptyView.visibility = View.GONE
                    searchItem!!.collapseActionView()
                }

                if (!searchQuery.equals("", true)) {
                    searchItem!!.expandActionView()
                    setMenuItemsVisible(menuInStorage, searchItem, false)
                    it.setQuery(searchQuery, false) // Set query without submitting it
                }

                it.setOnQueryTextListener(queryTextListener)

                searchItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        setMenuItemsVisible(menuInStorage, item, false)
                        return true
                    }

                    // Clears the query everywhere, reloads the unfiltered list and rebuilds the
                    // menu through invalidateOptionsMenu. Because searchQuery is now empty, the
                    // rebuilt menu does not re-expand the search.
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        setMenuItemsVisible(menuInStorage, item, true)
                        // Reset query when collapsing search view

                        hideKeyboard(binding.root)
                        et.setText("")
                        searchQuery = ""

                        videoListViewModel.updateSearchQuery("")
                        videoListAdapter.clear()
                        videoListViewModel.fetchVideosAndAds()

                        binding.tvEmptyView.visibility = View.GONE

                        invalidateOptionsMenu()
                        return true
                    }
                })
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning false leaves the search item to its default handling, which expands its
            // action view.
            R.id.action_search -> {
                return false
            }

            R.id.action_filter -> {
                showFilterMenu(item)
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * The anchor is the item's view in the toolbar, looked up by its id. Each choice sets the
     * order value on the view model and reloads the list from the first page; an unknown item
     * returns false.
     */
    fun showFilterMenu(anchor: MenuItem) {
        // Initialize the PopupMenu
        val anchorView: View? = findViewById<View>(anchor.itemId)
        val popupMenu = PopupMenu(this, anchorView)

        // Inflate the menu
        popupMenu.menuInflater.inflate(R.menu.video_filter_menu, popupMenu.menu)

        // Set up an OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_normal -> {
                    videoListViewModel.updateOrderBy("0")
                    videoListAdapter.clear()
                    videoListViewModel.fetchVideosAndAds()
                    true
                }
                R.id.action_popular -> {
                    videoListViewModel.updateOrderBy("1")
                    videoListAdapter.clear()
                    videoListViewModel.fetchVideosAndAds()
                    true
                }
                else -> false
            }
        }

        // Show the popup menu
        popupMenu.show()
    }
}

package com.melrorix.view.news.conference

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbemex.androidadslibrary.ads.AdRequest
import com.melbemex.androidadslibrary.ads.MelbemexAdListener
import com.melbemex.androidadslibrary.ads.MelbemexAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.melrorix.core.BaseActionBarActivity
import com.melrorix.core.R
import com.melrorix.core.ThemeManager
import com.melrorix.core.custom_banner.AdUtils
import com.melrorix.core.databinding.FragmentConferenceNewsFeedBinding
import com.melrorix.customcontrol.PaginationScrollListener
import com.melrorix.model.onco_news.NewsFeedRVItem
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.view.news.NewsFeedVM
import com.melrorix.view.news.OncoNewsFeedActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConferenceNewsFragmentV2 : Hilt_ConferenceNewsFragmentV2() {

    private val newsFeedVM: NewsFeedVM by activityViewModels()
    private val conferenceNewsViewModel: ConferenceNewsViewModel by viewModels()

    private lateinit var binding: FragmentConferenceNewsFeedBinding
    private var adapter: ConferenceNewsFeedAdapter? = null
    private lateinit var scrollListener: PaginationScrollListener
    // (feed position, slot id) pairs for which an ad view was already created
    private val loadedAdKeys = ArrayList<Pair<Int, String>>()

    companion object {
        @JvmStatic
        fun newInstance() = ConferenceNewsFragmentV2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_conference_news_feed, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Ad views are removed from the adapter before the view hierarchy is torn down.
        adapter?.removeAllAdViews()
        loadedAdKeys.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        // The activity's current sort order must be set before the first fetch, or the first page
        // is requested with the view model's previous order.
        conferenceNewsViewModel.updateSortOrder((activity as OncoNewsFeedActivity).orderBy)
        conferenceNewsViewModel.fetchNewsAndAds(true)
        setupRecyclerView()
        setupSwipeRefresh()
    }

    /**
     * Passes the item to the view model only when its ad position is currently visible.
     */
    private fun checkAdImpression(adPosition: Int, newsFeedRVItem: NewsFeedRVItem?) {
        val manager = binding.rvConferenceNewsFeed.layoutManager as LinearLayoutManager
        val firstVisiblePos = manager.findFirstVisibleItemPosition()
        val lastVisiblePos = manager.findLastVisibleItemPosition()
        // An impression is checked only while the ad row is on screen. With no visible rows both
        // bounds are -1, so no valid position falls in the range.
        if (adPosition in firstVisiblePos..lastVisiblePos) {
            newsFeedRVItem?.let {
                conferenceNewsViewModel.checkForProgrammaticAdImpression(it, adPosition)
            }
        }
    }

    private fun createGoogleAdView(adToDisplay: AdPlatform?): AdView? {
        // Returns null when the fragment has no context, and the caller then skips this ad.
        val context = context ?: return null
        val adView = AdView(context)
        adView.adUnitId = adToDisplay?.docSlotId ?: ""
        val adSize = AdUtils.getAdSizeBasedOnServerValue(adToDisplay?.docSize ?: "")
        // A -1 in either dimension means the server size could not be resolved, and the standard
        // banner size is used instead.
        if (adSize[0] == -1 || adSize[1] == -1) {
            adView.setAdSize(AdSize.BANNER)
        } else {
            adView.setAdSize(AdSize(adSize[0], adSize[1]))
        }
        return adView
    }

    private fun createProgrammaticAdViews(items: List<NewsFeedRVItem>) {
        Log.e("Ads", "CONFERENCE createProgrammaticAdViews() -> created ad view count : ${loadedAdKeys.size}")
        items.forEachIndexed { index, feedItem ->
            var isAdLoaded = false
            feedItem.programmaticAdItem?.programmaticAds?.forEachIndexed { adIndex, adContainer ->
                val platformCode = items[index].programmaticAdItem?.programmaticAds?.get(adIndex)?.platformCode
                // "2" is served through Google ads, "1" through Melbemex
                if (platformCode == "2") {
                    // Creating the view comes before the key check, so a null return (fragment
                    // detached) skips only this ad without recording its key, and a later pass can
                    // create it.
                    val adView = createGoogleAdView(items[index].programmaticAdItem?.programmaticAds?.get(adIndex)) ?: return@forEachIndexed
                    val key = Pair(index, adContainer?.docSlotId ?: "")
                    if (!loadedAdKeys.contains(key)) {
                        loadedAdKeys.add(key)
                        items[index].programmaticAdItem?.programmaticAds?.get(adIndex)?.googleAdView = adView
                        loadGoogleAd(items, adView, index, adIndex)
                        isAdLoaded = true
                    }
                } else if (platformCode == "1") {
                    // With no context the slot is skipped and no key is recorded, so a later pass
                    // can still create it.
                    if (context != null) {
                        val key = Pair(index, adContainer?.docSlotId ?: "")
                        if (!loadedAdKeys.contains(key)) {
                            loadedAdKeys.add(key)
                            // requireContext cannot throw here because context was checked for
                            // null just above.
                            val melbemexAdView = MelbemexAdView(requireContext())
                            melbemexAdView.setAdSlotId(items[index].programmaticAdItem?.programmaticAds?.get(adIndex)?.docSlotId)
                            melbemexAdView.setAdSize(items[index].programmaticAdItem?.programmaticAds?.get(adIndex)?.docSize ?: "")
                            items[index].programmaticAdItem?.programmaticAds?.get(adIndex)?.melbemexAdView = melbemexAdView
                            loadMelbemexAd(items, melbemexAdView, index, adIndex)
                            isAdLoaded = true
                        }
                    }
                }
            }
            // The adapter is updated once per feed item, after all its ads have been handled, and
            // only if at least one new ad view was created for it.
            if (isAdLoaded) {
                adapter?.updateAdItem(index, items[index])
            }
        }
    }

    private fun sendInlineAnalytics() {
        val manager = binding.rvConferenceNewsFeed.layoutManager as LinearLayoutManager
        val firstVisibleItemPos = manager.findFirstVisibleItemPosition()
        val lastVisibleItemPos = manager.findLastVisibleItemPosition()
        for (itemPos in firstVisibleItemPos..lastVisibleItemPos) {
            conferenceNewsViewModel.handleGeneralInlineAnalytics(itemPos)
        }
    }

    private fun stopRefreshing() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        val context = context ?: return
        val linearLayoutManager = LinearLayoutManager(context)
        val mDividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_lightgrey)
        if (dividerDrawable != null) mDividerItemDecoration.setDrawable(dividerDrawable)
        binding.rvConferenceNewsFeed.addItemDecoration(mDividerItemDecoration)
        binding.rvConferenceNewsFeed.setLayoutManager(linearLayoutManager)
        // View holders of view type 2 are never kept in the recycled pool, so they are discarded
        // rather than reused for another position.
        binding.rvConferenceNewsFeed.recycledViewPool.setMaxRecycledViews(2, 0)
        adapter = ConferenceNewsFeedAdapter(context, ArrayList(), ThemeManager.getInstance().isHaemTheme, activity as BaseActionBarActivity)
        binding.rvConferenceNewsFeed.adapter = adapter
        adapter?.setOnItemClickListener(object : ConferenceNewsFeedAdapter.ConferenceNewsItemListener {
            override fun onItemSelected(getNewsFeedDataItem: NewsDetailsData) {
                if (activity is OncoNewsFeedActivity) {
                    (activity as OncoNewsFeedActivity).openNewsFeedWebView(getNewsFeedDataItem)
                }
            }
            override fun onItemCommentCountSelected(getNewsFeedDataItem: NewsDetailsData) {
                if (activity is OncoNewsFeedActivity) {
                    (activity as OncoNewsFeedActivity).openCommentsPage(getNewsFeedDataItem)
                }
            }
            override fun onItemVoteCountSelected(getNewsFeedDataItem: NewsDetailsData) {
            }
        })
        setupPagination(linearLayoutManager)
    }

    private fun loadMelbemexAd(items: List<NewsFeedRVItem>, melbemexAdView: MelbemexAdView, position: Int, adIndex: Int) {
        try {
            // An exception thrown while starting the load is handled the same way as a reported
            // load failure.
            melbemexAdView.loadAd(AdRequest.AdRequestBuilder().build(), object : MelbemexAdListener() {
                override fun onAdFailedToLoad(message: String) {
                    super.onAdFailedToLoad(message)
                    onMelbemexAdFailed(items, position, adIndex)
                }
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (items[position].programmaticAdItem != null) {
                        items[position].programmaticAdItem!!.programmaticAds[adIndex].isAdLoaded = true
                        // A successful load updates the row without a full refresh. A failure uses
                        // notifyItemChanged so the row is rebound without its ad view.
                        adapter?.updateAdItemWithoutRefresh(position, items[position])
                        checkAdImpression(position, items[position])
                    }
                }
                override fun onAdClicked() {
                    super.onAdClicked()
                    conferenceNewsViewModel.sendProgrammaticInlineClickEvent(
                        "news",
                        items[position].programmaticAdItem!!.id,
                        items[position].programmaticAdItem!!.programmaticAds[adIndex]
                    )
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            onMelbemexAdFailed(items, position, adIndex)
        }
    }

    private fun loadGoogleAd(items: List<NewsFeedRVItem>, adView: AdView, position: Int, adIndex: Int) {
        try {
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (items[position].programmaticAdItem != null) {
                        items[position].programmaticAdItem!!.programmaticAds[adIndex].isAdLoaded = true
                        adapter?.updateAdItemWithoutRefresh(position, items[position])
                        checkAdImpression(position, items[position])
                    }
                }
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    onGoogleAdFailed(items, position, adIndex)
                }
                override fun onAdClicked() {
                    super.onAdClicked()
                    conferenceNewsViewModel.sendProgrammaticInlineClickEvent(
                        "news",
                        items[position].programmaticAdItem!!.id,
                        items[position].programmaticAdItem!!.programmaticAds[adIndex]
                    )
                }
            }
            // The listener is attached before loading starts, so no load, fail or click callback
            // is missed.
            adView.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
        } catch (e: Exception) {
            e.printStackTrace()
            onGoogleAdFailed(items, position, adIndex)
        }
    }

    private fun observeViewModels() {
        conferenceNewsViewModel.observeNewsAndAds().observe(viewLifecycleOwner) { (isRefresh, items) ->
            if (isRefresh) {
                loadedAdKeys.clear()
                adapter?.clearAll()
                adapter?.addAll(items)
                // On refresh the delivered list is the whole adapter content, so its indices are
                // adapter positions.
                if (items.isNotEmpty()) createProgrammaticAdViews(items)
            } else {
                if (items.isNotEmpty()) {
                    adapter?.addAll(items)
                    // The full adapter list is passed, not just the new page, so each index
                    // matches the adapter position. Slots from earlier pages are skipped because
                    // their keys are already in loadedAdKeys.
                    adapter?.allItems?.takeIf { it.isNotEmpty() }?.let { createProgrammaticAdViews(it) }
                }
            }
        }

        conferenceNewsViewModel.observeLoading().observe(viewLifecycleOwner) { (type, isLoading) ->
            // type 2 is the full-screen load; others page in with a footer
            if (type == 2) {
                // The end of a type 2 load also stops the swipe-refresh spinner, because a
                // pull-to-refresh ends through this path.
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else {
                    stopRefreshing()
                    View.GONE
                }
            } else {
                // Other load types show progress as a footer row at the end of the list instead of
                // the full-screen bar.
                if (isLoading) adapter?.addLoadingFooter() else adapter?.removeLoadingFooter()
            }
        }

        newsFeedVM.observeSortOrder().observe(viewLifecycleOwner) {
            // The sort order is always stored, but the list is fetched again only when the first
            // flag of the pair is false, which means the conference tab is selected.
            conferenceNewsViewModel.updateSortOrder(it.second)
            if (!it.first) {
                conferenceNewsViewModel.fetchNewsAndAds(false)
            }
        }

        newsFeedVM.onConferenceNewsItemChanged().observe(viewLifecycleOwner) { item ->
            val updatedPos = conferenceNewsViewModel.updatedGeneralNewsItemPos(item)
            // The item is passed as a payload, so the adapter can rebind part of that row.
            adapter?.notifyItemChanged(updatedPos, item)
        }

        conferenceNewsViewModel.observeAdImpression().observe(viewLifecycleOwner) { pair ->
            adapter?.updateAdItemWithoutRefresh(pair.first, pair.second)
        }
    }

    private fun onMelbemexAdFailed(items: List<NewsFeedRVItem>, position: Int, adIndex: Int) {
        conferenceNewsViewModel.sendProgrammaticInlineFailedEvent(
            "news",
            items[position].programmaticAdItem!!.id,
            items[position].programmaticAdItem!!.programmaticAds[adIndex]
        )
        // The isAdShowingFailed flag makes the row update run at most once per ad, even if the
        // failure is reported again.
        if (items[position].programmaticAdItem != null &&
            !items[position].programmaticAdItem!!.programmaticAds[adIndex].isAdShowingFailed) {
            items[position].programmaticAdItem!!.programmaticAds[adIndex].melbemexAdView = null
            items[position].programmaticAdItem!!.programmaticAds[adIndex].isAdShowingFailed = true
            adapter?.notifyItemChanged(position, items[position])
        }
    }

    private fun onGoogleAdFailed(items: List<NewsFeedRVItem>, position: Int, adIndex: Int) {
        try {
            conferenceNewsViewModel.sendProgrammaticInlineFailedEvent(
                "news",
                items[position].programmaticAdItem!!.id,
                items[position].programmaticAdItem!!.programmaticAds[adIndex]
            )
            if (items[position].programmaticAdItem != null) {
                items[position].programmaticAdItem!!.programmaticAds[adIndex].googleAdView = null
                items[position].programmaticAdItem!!.programmaticAds[adIndex].isAdShowingFailed = true
                adapter?.notifyItemChanged(position, items[position])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupPagination(linearLayoutManager: LinearLayoutManager) {
        scrollListener = object : PaginationScrollListener(linearLayoutManager) {
            // Paging state is read from the view model on every scroll check, so this listener
            // holds no copy that could go stale.
            override fun getTotalPageCount(): Int = conferenceNewsViewModel.getTotalPageCount()
            override fun isLastPage(): Boolean = conferenceNewsViewModel.isLastPage()
            override fun isLoading(): Boolean = conferenceNewsViewModel.isLoading()
            override fun loadMoreItems() {
                conferenceNewsViewModel.loadMoreNews()
            }
            // Each time the listener reports visible positions, analytics are sent for every
            // visible row.
            override fun firstAndLastVisibleItemPos() {
                sendInlineAnalytics()
            }
        }
        binding.rvConferenceNewsFeed.addOnScrollListener(scrollListener)
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh uses the same fetch as a sort-order change.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshNews(this@ConferenceNewsFragmentV2) }
        binding.swipeRefreshLayout.setColorSchemeColors(Color.GRAY)
    }

    private fun refreshNews(conferenceNewsFragmentV2: ConferenceNewsFragmentV2) {
        conferenceNewsFragmentV2.conferenceNewsViewModel.fetchNewsAndAds(false)
    }
}

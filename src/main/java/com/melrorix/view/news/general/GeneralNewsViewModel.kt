/*
 * Loads one tab of a paged news feed, mixes inline banner and programmatic ads into it, and
 * records ad impressions. fetchNewsAndAds can first publish the saved offline feed, then replaces
 * it with page 1 from the API. loadMoreNews appends the later pages that NewsPaginationLogic hands
 * out. Both paths fetch news and ads concurrently, place each ad at a slot derived from its banner
 * index, append the result to newsFeedItems while holding newsFeedLock, and post it together with
 * loading start and end events. The impression methods flag ads as logged so later checks skip
 * them, post the position to adImpressionData and forward events to CommercialAnalytics.
 */
package com.melrorix.view.news.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.common.RandomNumberGenerator
import com.melrorix.common.SingleLiveEvent
import com.melrorix.core.CommercialAnalytics
import com.melrorix.core.custom_banner.BannerAdsRepository
import com.melrorix.core.custom_banner.InlineAdData
import com.melrorix.core.user.UserDataManager
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.onco_news.NewsFeedEventData
import com.melrorix.model.onco_news.NewsFeedRVItem
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.onco_news.v2.GetNewsFeedResponseV2
import com.melrorix.model.onco_news.v2.NewsDetailsData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import com.melrorix.view.news.NewsPaginationLogic
import com.melrorix.view.news.api.NewsRepository
import com.melrorix.vo.User
import com.torvivel.framework.core.AppConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Hilt supplies the constructor arguments. ioDispatcher runs the feed loads, while the analytics
 * coroutines use Dispatchers.Default and Dispatchers.IO directly.
 */
@HiltViewModel
open class GeneralNewsViewModel @Inject internal constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val newsRepository: NewsRepository,
    private val newsPaginationLogic: NewsPaginationLogic = NewsPaginationLogic(),
    private val bannerAdsRepository: BannerAdsRepository,
    val userDataManager: UserDataManager,
    private val commercialAnalytics: CommercialAnalytics
) : ViewModel() {

    /**
     * The first value of each loadingEvent pair is one of these codes, telling the observer
     * whether a page append or a full reload is starting (true) or has finished (false).
     */
    companion object {
        const val LOAD_MORE = 1
        const val NEWS_RELOAD = 2
    }

    /** The tab this model feeds: general news here, conference news in ConferenceNewsViewModel. */
    protected open val isGeneral: Boolean get() = true

    /**
     * Cache of converted inline ads, filled by the first fetchInlineAds call that succeeds and
     * reused for every later page. A failed fetch leaves it null, so the next call retries.
     * Nothing in this class clears it.
     */
    private var inlineAds: List<NewsFeedRVItem>? = null
    /**
     * Each post carries (isRefresh, newItems): isRefresh is true for full loads, which always
     * start from a cleared newsFeedItems, and false for appended pages. newItems holds only the
     * newly merged entries.
     */
    private val newsAndAdsEvent = SingleLiveEvent<Pair<Boolean, List<NewsFeedRVItem>>>()
    private val loadingEvent = SingleLiveEvent<Pair<Int, Boolean>>()
    /**
     * Sent as orderBy on every page request. It changes only through updateSortOrder.
     */
    private var sortOrder = "publication_date"

    /**
     * Holds everything published so far, news and ads in the order they were posted.
     * handleGeneralInlineAnalytics and updatedGeneralNewsItemPos treat its indices as feed
     * positions. mergeNewsWithAds reads it to continue ad placement across pages, and writes to it
     * happen while newsFeedLock is held.
     */
    private val newsFeedItems = mutableListOf<NewsFeedRVItem>()
    private val newsFeedLock = Mutex()

    /**
     * Receives (position, item) right after an ad at that position is flagged as logged.
     */
    private val adImpressionData: MutableLiveData<Pair<Int, NewsFeedRVItem>> = MutableLiveData()

    /**
     * Requests ads targeted to the stored user profile (country, the two job fields, HCP status
     * sent as "1" or "0", and specialities) for ad location 0, with both caches enabled. Any
     * exception gives an empty list and leaves the cache null.
     */
    suspend fun fetchInlineAds(): List<NewsFeedRVItem> {
        return try {
            if (inlineAds == null) {
                val country = User.getCountry(AppConstant.m_appContext)
                val destination = User.getJobTwo(AppConstant.m_appContext)
                val interest = User.getJobOne(AppConstant.m_appContext)
                val hcpStatus =
                    if (User.getHCPVerified(AppConstant.m_appContext)) "1" else "0"
                val specialities =
                    userDataManager.specialities
                val inlineAdsResponse = bannerAdsRepository.fetchInlineAdsForLocation(
                    offlineCache = true,
                    responseCache = true,
                    country = country,
                    adLocation = 0,
                    includeWebLink = "1",
                    profession = destination,
                    jobDescription = interest,
                    hcpValidation = hcpStatus,
                    specialities = specialities
                )
                inlineAds = toInlineAdItems(inlineAdsResponse)
            }
            inlineAds ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Requests one page of 10 items, ordered by sortOrder in descending order, with an empty
     * filter. showGeneralNews is 1 whatever isGeneral is, and the response carries the general and
     * conference lists together, which fetchNewsFromApi splits.
     */
    private suspend fun fetchNewsPage(pageNumber: Int): GetNewsFeedResponseV2? {
        return newsRepository.fetchNews(
            offlineCacheEnabled = true,
            useApiCache = true,
            requestedPage = pageNumber,
            newsPerPage = 10,
            orderBy = sortOrder,
            newsOrder = "DESC",
            currentFilter = "",
            showGeneralNews = 1
        )
    }


    /**
     * Reads the saved news for this tab and then the saved inline ads. Each async block is awaited
     * before the next starts, so the two reads run one after the other.
     */
    private suspend fun fetchOfflineNewsAndAds(): Pair<NewsFeedEventData?, List<InlineAdData>?> {
        return coroutineScope {
            try {
                val offlineNews = async { newsRepository.fetchOfflineNews(isGeneral = isGeneral) }
                val newsFeedEventData = offlineNews.await()
                val offlineAds = async { newsRepository.fetchOfflineInlineAds() }
                val inlineAds = offlineAds.await()
                Pair(newsFeedEventData, inlineAds)
            } catch (e: Exception) {
                Pair(null, null)
            }
        }
    }


    /**
     * Affects only requests made after this call. It triggers no reload, so a new order shows only
     * after fetchNewsAndAds or the next page load.
     */
    fun updateSortOrder(sortOrder: String) {
        this.sortOrder = sortOrder
    }

    /**
     * Tells pagination a request is starting, then returns null when the response or its data is
     * null; in that case updateVariablesOnGetNewsSuccess is never reached. Otherwise it records
     * the success and converts this tab's list. An empty tab list gives an empty result, not null.
     */
    private suspend fun fetchNewsFromApi(
        reload: Boolean,
        pageNumber: Int
    ): List<NewsFeedRVItem>? {
        newsPaginationLogic.updateVariablesOnGetNews(reload, isGeneral)
        val newsFeed = fetchNewsPage(pageNumber) ?: return null
        val newsFeedDataV2 = newsFeed.data ?: return null
        try {
            // Only page 1 is saved offline, with both tabs' news and the section setting; only
            // this model's tab is returned.
            if (pageNumber == 1) {
                val generalNewsList = toNewsFeedItems(newsFeedDataV2.generalNews.newsList ?: emptyList())
                val conferenceNewsList = toNewsFeedItems(newsFeedDataV2.conferenceNews.newsList ?: emptyList())
                newsRepository.saveNewsOffline(generalNewsList, conferenceNewsList, isLocalLoad = reload)
                newsRepository.saveSectionConfiguration(
                    isGeneralFeedFirst = newsFeed.isGeneralTabFirst
                )
            }
        } catch (e: Exception) {
            // A failed offline save is only printed, and the page is still returned.
            e.printStackTrace()
        }
        newsPaginationLogic.updateVariablesOnGetNewsSuccess(isGeneral, newsFeedDataV2)
        // isGeneral chooses which of the two lists in the response this model shows.
        val news = (if (isGeneral) newsFeedDataV2.generalNews.newsList else newsFeedDataV2.conferenceNews.newsList) ?: emptyList()
        return if (news.isNotEmpty()) toNewsFeedItems(news) else emptyList()
    }

    /**
     * Every article gets a fresh random id. Converting the same list twice, as page 1 does for
     * saving and for returning, therefore gives items with different ids, and
     * updatedGeneralNewsItemPos matches on the article id instead.
     */
    private fun toNewsFeedItems(
        getNewsFeedDataItems: List<NewsDetailsData>
    ): List<NewsFeedRVItem> {
        val getNewsFeedItems = ArrayList<NewsFeedRVItem>()
        for (getNewsFeedDataItem in getNewsFeedDataItems) {
            getNewsFeedItems.add(
                NewsFeedRVItem(
                    id = RandomNumberGenerator.generateUniqueLong(),
                    newsFeedItem = getNewsFeedDataItem,
                    inlineBannerItem = null,
                    programmaticAdItem = null
                )
            )
        }
        return getNewsFeedItems
    }


    /**
     * getNextPageNumber returns -1 when there is nothing left to fetch, and then not even a
     * loading event is posted. Otherwise the LOAD_MORE spinner starts, and the page is merged
     * against the items already published, so ad placement carries on from the previous page.
     */
    fun loadMoreNews() {
        val pageNumber = newsPaginationLogic.getNextPageNumber(isGeneral)
        if (pageNumber != -1) {
            loadingEvent.postValue(Pair(LOAD_MORE, true))
            viewModelScope.launch(ioDispatcher) {
                val newsAndAdsPair = fetchNewsAndAdsFromApi(pageNumber)
                // Merging and publishing share one lock hold, so newsFeedItems cannot change
                // between being read for ad slots and being appended to.
                newsFeedLock.withLock {
                    val newsAndAds = mergeNewsWithAds(newsAndAdsPair.first, newsAndAdsPair.second)
                    publishNewsAndAds(false, newsAndAds.toList())
                }
            }
        }
    }

    /**
     * With firstTimeLoading, the list is cleared and any saved feed is published at once as a
     * refresh; without it, only the reload spinner starts. If the network check then passes, page
     * 1 is fetched and published as a second refresh that replaces the list. With no connection
     * the spinner stops and the offline items stay. Any exception also stops the spinner.
     */
    fun fetchNewsAndAds(firstTimeLoading: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            try {
                if (!firstTimeLoading) {
                    loadingEvent.postValue(Pair(NEWS_RELOAD, true))
                } else {
                    // Clearing first makes the offline merge place ads from the top of an empty
                    // feed.
                    newsFeedLock.withLock { newsFeedItems.clear() }
                    val fetchOfflineNewsAndAdsPair = fetchOfflineNewsAndAds()
                    val offlineNews = fetchOfflineNewsAndAdsPair.first
                    val offlineInlineAds = fetchOfflineNewsAndAdsPair.second
                    if (offlineNews != null) {
                        val inlineAds = toInlineAdItems(offlineInlineAds ?: emptyList())
                        newsFeedLock.withLock {
                            val newsAndAds = mergeNewsWithAds(
                                ArrayList<NewsFeedRVItem>(offlineNews.news ?: emptyList()),
                                inlineAds
                            )
                            // publishNewsAndAds posts NEWS_RELOAD false, although on this path the
                            // reload spinner was never started.
                            publishNewsAndAds(true, newsAndAds.toList())
                        }
                    } else {
                        // With no saved feed, the spinner runs while the API is tried.
                        loadingEvent.postValue(Pair(NEWS_RELOAD, true))
                    }
                }
                if (!CommonUtills.isNetConnectedCheck()) {
                    loadingEvent.postValue(Pair(NEWS_RELOAD, false))
                    return@launch
                }
                val newsAndAdsPair = fetchNewsAndAdsFromApi(1)
                newsFeedLock.withLock {
                    // This is cleared inside the same lock as the merge, so the offline entries
                    // are dropped and ads are placed from the top again instead of after the
                    // offline copy.
                    newsFeedItems.clear()
                    val newsAndAds = mergeNewsWithAds(newsAndAdsPair.first, newsAndAdsPair.second)
                    publishNewsAndAds(true, newsAndAds.toList())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loadingEvent.postValue(Pair(NEWS_RELOAD, false))
            }
        }
    }

    /**
     * News and ads run concurrently in one scope. A null news result becomes an empty list, and
     * fetchInlineAds already turns its own failures into an empty list.
     */
    private suspend fun fetchNewsAndAdsFromApi(pageNumber: Int):
            Pair<ArrayList<NewsFeedRVItem>, List<NewsFeedRVItem>> {
        return coroutineScope {
            val newsOp = async { fetchNewsFromApi(true, pageNumber) }
            val adsOp = async { fetchInlineAds() }

            val newsFromApi = ArrayList<NewsFeedRVItem>(newsOp.await().orEmpty())
            val inlineAdsFromApi = adsOp.await()
            Pair(newsFromApi, inlineAdsFromApi)
        }
    }

    // Inserts the ads at their banner index, shifted by the ads already in the list
    private fun mergeNewsWithAds(
        newsFeedRVItems: ArrayList<NewsFeedRVItem>,
        inlineAds: List<NewsFeedRVItem>
    ): Collection<NewsFeedRVItem> {
        // Works on a copy of all published items plus the new page, and in the end returns only
        // the part after the published items. Every index check below uses positions in that
        // combined list.
        val newsFeedItemsCopy: MutableList<NewsFeedRVItem> = newsFeedItems.toMutableList()
        newsFeedItemsCopy.addAll(newsFeedRVItems)
        // With no ads the page is returned unchanged. With an empty page nothing is returned, so
        // no tail ad is added either.
        if (inlineAds.isEmpty()) return newsFeedRVItems
        if (newsFeedRVItems.isEmpty()) return emptyList()
        val totalNews = newsFeedItems.filter { it.newsFeedItem != null }.size
        val totalItemsAvailable = totalNews + newsFeedRVItems.size

        val existingAds =
            newsFeedItems.filter { it.programmaticAdItem != null || it.inlineBannerItem != null }.size
        // adsAdded starts at the number of published ads, because each of them pushes every later
        // slot down by one.
        var adsAdded = existingAds


        // Ends as the banner index of the last ad already published. Ads with this index or lower
        // were dealt with on an earlier page and are skipped below.
        var lastInlineBannerIndex = -1
        for (item in newsFeedItems) {
            when {
                item.inlineBannerItem != null -> {
                    lastInlineBannerIndex = item.inlineBannerItem.inlineBannerIndex
                }
                item.programmaticAdItem != null -> {
                    lastInlineBannerIndex = item.programmaticAdItem.inlineBannerIndex
                }
            }
        }

        if (totalItemsAvailable > 0) {
            for (inlineAd in inlineAds) {
                // When an ad has both a banner and a programmatic part, the banner's index decides
                // the slot. An ad with neither gets -1 and is never placed.
                val pos = when {
                    inlineAd.inlineBannerItem != null -> {
                        inlineAd.inlineBannerItem.inlineBannerIndex
                    }
                    inlineAd.programmaticAdItem != null -> {
                        inlineAd.programmaticAdItem.inlineBannerIndex
                    }
                    else -> -1
                }
                if (pos != -1) {
                    if (pos <= lastInlineBannerIndex) continue
                    // Example: first page of 10 news, ads at indices 3 and 7, none published yet.
                    // Index 3 gives adPos 3, before the fourth article, and adsAdded becomes 1.
                    // Index 7 then gives 8, after the seventh article. On the next page, with 12
                    // items published and the last index 7, an ad at index 12 gives 12 + 2 = 14,
                    // after the twelfth article.
                    val adPos = pos + adsAdded
                    // A slot inside the already published items cannot take an ad from this page.
                    if (adPos < newsFeedItems.size) continue
                        if(adPos < newsFeedItemsCopy.size) {
                            // Once any ad is in place, an ad is dropped if its slot or the item
                            // just before it is already an ad, so two ads never sit side by side
                            // here. pos is at least 0 and adsAdded at least 1, so adPos - 1 is a
                            // valid index.
                            if (adsAdded > 0) {
                                if(newsFeedItemsCopy[adPos].inlineBannerItem != null) continue
                                if (newsFeedItemsCopy[adPos - 1].inlineBannerItem != null
                                    || newsFeedItemsCopy[adPos].programmaticAdItem != null
                                    || newsFeedItemsCopy[adPos - 1].programmaticAdItem != null
                                ) continue
                                newsFeedItemsCopy.add(adPos, inlineAd)
                            } else {
                                // For the very first ad only the slot itself is checked.
                                if(newsFeedItemsCopy[adPos].inlineBannerItem != null
                                    || newsFeedItemsCopy[adPos].programmaticAdItem != null
                                ) continue
                                newsFeedItemsCopy.add(adPos, inlineAd)
                            }
                            // Only inserted ads are counted, so skipped ads do not shift later
                            // slots.
                            adsAdded++
                        } else if(adPos >= newsFeedItemsCopy.size && newsPaginationLogic.isAllPagesLoaded(isGeneral)) {
                            val lastIndex = newsFeedItemsCopy.size
                            if(newsFeedItemsCopy[lastIndex - 1].inlineBannerItem == null &&
                                    newsFeedItemsCopy[lastIndex - 1].programmaticAdItem == null) {
                                newsFeedItemsCopy.add(lastIndex, inlineAd)
                                break
                            }
                            val nextAd = nextProgrammaticAdItem(inlineAds, adsAdded)
                            if(nextAd != null) {
                                newsFeedItemsCopy.add(lastIndex, nextAd)
                                break
                            } else {
                                newsFeedItemsCopy.add(lastIndex, inlineAd)
                                break
                            }

                        }
                }
            }

            // The published prefix is cut off, and publishNewsAndAds appends the remainder to
            // newsFeedItems.
            return newsFeedItemsCopy.subList(newsFeedItems.size, newsFeedItemsCopy.size)
        }
        newsFeedItemsCopy.clear()
        return newsFeedItemsCopy
    }

    /**
     * Scans inlineAds from index adCount, which the caller passes as the number of ads placed so
     * far, and wraps the first programmatic ad found in a new item with a fresh id. The banner and
     * programmatic objects are shared with the source item, and so are their logged flags.
     */
    private fun nextProgrammaticAdItem(inlineAds: List<NewsFeedRVItem>, adCount: Int): NewsFeedRVItem? {
        for (i in adCount until inlineAds.size) {
            val item = inlineAds[i]
            if(item.programmaticAdItem != null) {
                return NewsFeedRVItem(
                    id = RandomNumberGenerator.generateUniqueLong(),
                    newsFeedItem = null,
                    inlineBannerItem = item.inlineBannerItem,
                    programmaticAdItem = item.programmaticAdItem
                )
            }
        }
        return null
    }

    /**
     * Callers hold newsFeedLock. The spinner stop is posted before the items, and the same list
     * object is both appended and posted.
     */
    private fun publishNewsAndAds(isRefresh: Boolean, newsAndAds: List<NewsFeedRVItem>) {
        if (isRefresh) {
            loadingEvent.postValue(Pair(NEWS_RELOAD, false))
        } else {
            loadingEvent.postValue(Pair(LOAD_MORE, false))
        }
        newsFeedItems.addAll(newsAndAds)
        newsAndAdsEvent.postValue(Pair(isRefresh, newsAndAds))
    }

    fun observeNewsAndAds(): LiveData<Pair<Boolean, List<NewsFeedRVItem>>> {
        return newsAndAdsEvent
    }

    fun observeAdImpression(): MutableLiveData<Pair<Int, NewsFeedRVItem>> {
        return adImpressionData
    }

    /**
     * A linear search that returns the first position whose article id matches, counting ad
     * entries as positions. It returns -1 when nothing matches, the list is empty or
     * generalNewsData is null, and it reads newsFeedItems without taking newsFeedLock.
     */
    fun updatedGeneralNewsItemPos(generalNewsData: NewsDetailsData?): Int {
        var pos = 0
        if (newsFeedItems.isNotEmpty()) {
            for (item in newsFeedItems) {
                try {
                    if (item.newsFeedItem != null &&
                        generalNewsData != null &&
                        item.newsFeedItem.id == generalNewsData.id
                    ) {
                        return pos
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                pos += 1
            }
        }
        return -1
    }

    fun observeLoading(): LiveData<Pair<Int, Boolean>> {
        return loadingEvent
    }


    /**
     * Each input entry becomes one item with a fresh id, even an entry with neither banner nor
     * programmatic ad; mergeNewsWithAds never places such an item.
     */
    fun toInlineAdItems(inlineAdsData: List<InlineAdData>): List<NewsFeedRVItem> {
        val inlineAdItems = ArrayList<NewsFeedRVItem>(inlineAdsData.size)
        for (item in inlineAdsData) {
            // Resets the flags on the passed objects themselves, so every programmatic ad in a
            // converted list starts out as not yet logged.
            val programmaticAd = resetAdLoggedAnalytics(item.programmaticInlineAd)
            val newsFeedItem = NewsFeedRVItem(
                id = RandomNumberGenerator.generateUniqueLong(),
                newsFeedItem = null,
                inlineBannerItem = item.inlineBannerAd,
                programmaticAdItem = programmaticAd
            )
            inlineAdItems.add(newsFeedItem)
        }
        return inlineAdItems
    }

    /**
     * Mutates in place and returns the same reference. A null ad, or one with a null list, passes
     * through unchanged.
     */
    private fun resetAdLoggedAnalytics(programmaticInlineAd: ProgrammaticAd?): ProgrammaticAd? {
        programmaticInlineAd?.programmaticAds?.forEach {
            it.loggedAnalytics = false
        }
        return programmaticInlineAd
    }

    fun inlineAdDisplayFBEvent(inlineData: InlineBannerData, eventName: String) {
        commercialAnalytics.inlineAdDisplayFB(inlineData, eventName)
    }

    /**
     * These three delegate to NewsPaginationLogic for this model's tab only, as chosen by
     * isGeneral.
     */
    fun getTotalPageCount(): Int = newsPaginationLogic.getTotalPageCount(isGeneral)

    fun isLoading(): Boolean = newsPaginationLogic.isLoading(isGeneral)

    fun isLastPage(): Boolean = newsPaginationLogic.isAllPagesLoaded(isGeneral)

    /**
     * Runs on Dispatchers.Default under newsFeedLock, so it cannot interleave with a merge or
     * publish. getNextAdToLogEvent returns a pair whose first value indexes programmaticAds. Only
     * an AdPlatform as the second value is logged as a programmatic impression.
     */
    fun handleGeneralInlineAnalytics(adCheckPos: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            newsFeedLock.withLock<Unit> {
            // A position from before a refresh may lie past the end of the refilled list.
            if (adCheckPos !in newsFeedItems.indices) return@withLock
            // An item with both a
            // programmatic ad and a banner logs the programmatic ad when one is pending. Otherwise
            // it falls back to the banner, except when the pending value is Unit.
            if (newsFeedItems[adCheckPos].programmaticAdItem != null &&
                newsFeedItems[adCheckPos].inlineBannerItem != null
            ) {
                val adToUpdate =
                    newsFeedItems[adCheckPos].programmaticAdItem?.getNextAdToLogEvent()
                when (adToUpdate?.second) {
                    is AdPlatform -> {
                        // The ad is flagged before the impression is posted and sent, so the next
                        // check for this position does not log it again.
                        newsFeedItems[adCheckPos].programmaticAdItem!!
                            .programmaticAds[adToUpdate.first].loggedAnalytics = true

                        adImpressionData.postValue(Pair(adCheckPos, newsFeedItems[adCheckPos]))
                        newsFeedItems[adCheckPos].programmaticAdItem?.let {
                            sendProgrammaticInlineImpressionEvent(
                                "news",
                                it.id,
                                it.programmaticAds[adToUpdate.first]
                            )
                        }
                    }
                    is Unit -> {

                    }
                    else -> {
                        logInlineBannerAnalytics(newsFeedItems, adCheckPos)
                    }
                }
            } else if (newsFeedItems[adCheckPos].programmaticAdItem != null &&
                newsFeedItems[adCheckPos].inlineBannerItem == null
            ) {
                val adToUpdate = newsFeedItems[adCheckPos].programmaticAdItem?.getNextAdToLogEvent()
                if (adToUpdate?.second is AdPlatform) {
                    newsFeedItems[adCheckPos].programmaticAdItem!!
                        .programmaticAds[adToUpdate.first].loggedAnalytics = true
                    adImpressionData.postValue(Pair(adCheckPos, newsFeedItems[adCheckPos]))

                    newsFeedItems[adCheckPos].programmaticAdItem?.let {
                        sendProgrammaticInlineImpressionEvent(
                            "news",
                            it.id,
                            it.programmaticAds[adToUpdate.first]
                        )
                    }
                }
            } else if (newsFeedItems[adCheckPos].programmaticAdItem == null &&
                newsFeedItems[adCheckPos].inlineBannerItem != null
            ) {
                logInlineBannerAnalytics(newsFeedItems, adCheckPos)
            }
            }
        }

    }

    /**
     * Logs each banner at most once: loggedAnalytics is checked and set before the position is
     * posted and the inlineAdDisplayFBEvent and inlineAdDisplayGA events are sent. The GA title is
     * passed through CommonUtills.trimForFirebase.
     */
    private fun logInlineBannerAnalytics(newsList: List<NewsFeedRVItem>, adCheckPos: Int) {
        if (newsList[adCheckPos].inlineBannerItem != null &&
            newsList[adCheckPos].inlineBannerItem?.loggedAnalytics == false
        ) {
            newsList[adCheckPos].inlineBannerItem?.loggedAnalytics = true

            adImpressionData.postValue(Pair(adCheckPos, newsList[adCheckPos]))

            inlineAdDisplayFBEvent(
                inlineData = newsFeedItems[adCheckPos].inlineBannerItem!!,
                eventName = "NF_Inline_ad"
            )
            inlineAdDisplayGA(
                categoryId = "InlineBannerAd",
                actionId = "NF_Inline_ad",
                title = CommonUtills.trimForFirebase(newsFeedItems[adCheckPos].inlineBannerItem?.title)
            )
        }
    }

    fun inlineAdDisplayGA(categoryId: String, actionId: String, title: String) {
        commercialAnalytics.inlineAdDisplayGA(categoryId, actionId, title)
    }

    /**
     * Only forwards the click to CommercialAnalytics; no logged flag is read or changed.
     */
    fun sendProgrammaticInlineClickEvent(
        location: String,
        bannerID: String,
        adPlatform: AdPlatform
    ) {
        commercialAnalytics.inlineProgrammaticAdClickEvent(
            location = location,
            bannerID = bannerID,
            adPlatform = adPlatform
        )
    }

    /**
     * Runs on Dispatchers.IO without newsFeedLock. Only the first ad that is loaded and has not
     * failed to show is considered: if it is already logged nothing is sent, otherwise it is
     * flagged, posted and reported. Example: for [A failed, B loaded and unlogged, C loaded], only
     * B is logged. programmaticAdItem must be non-null, or the coroutine throws.
     */
    fun checkForProgrammaticAdImpression(newsFeedRVItem: NewsFeedRVItem, adPositionInRV: Int) {
        var programmaticImpressionSent = false
        viewModelScope.launch (Dispatchers.IO) {
            newsFeedRVItem.programmaticAdItem!!.programmaticAds.indices.forEach {
                if (!newsFeedRVItem.programmaticAdItem.programmaticAds[it].isAdShowingFailed &&
                    newsFeedRVItem.programmaticAdItem.programmaticAds[it].isAdLoaded &&
                    !programmaticImpressionSent) {
                    if(newsFeedRVItem.programmaticAdItem.programmaticAds[it].loggedAnalytics) {
                        programmaticImpressionSent = true
                        return@forEach // the flag skips the remaining ads
                    }
                    newsFeedRVItem.programmaticAdItem.programmaticAds[it].loggedAnalytics = true
                    adImpressionData.postValue(Pair(adPositionInRV, newsFeedRVItem))

                    sendProgrammaticInlineImpressionEvent(
                        "news",
                        newsFeedRVItem.programmaticAdItem.id,
                        newsFeedRVItem.programmaticAdItem.programmaticAds[it]
                    )
                    programmaticImpressionSent = true
                }
            }

        }
    }

    /**
     * Forwards the impression with its location, bannerID and platform; every call in this class
     * passes "news" as the location.
     */
    fun sendProgrammaticInlineImpressionEvent(
        location: String,
        bannerID: String,
        adPlatform: AdPlatform
    ) {
        commercialAnalytics.inlineProgrammaticAdImpressionFB(
            location = location,
            bannerID = bannerID,
            adPlatform = adPlatform
        )
    }

    /**
     * Only forwards the failure to CommercialAnalytics; it changes no flag and posts nothing to
     * adImpressionData.
     */
    fun sendProgrammaticInlineFailedEvent(
        location: String,
        bannerID: String,
        adPlatform: AdPlatform
    ) {
        commercialAnalytics.inlineProgrammaticAdFailedFB(
            location = location,
            bannerID = bannerID,
            adPlatform = adPlatform
        )
    }

}

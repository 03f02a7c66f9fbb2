/*
 * Drives the video listing screen: it fetches pages of videos and the inline ads concurrently,
 * merges the ads into the video rows and publishes the rows through single-fire live events, while
 * also handling the bottom banner, sharing and analytics. A refresh goes through fetchVideosAndAds
 * and a next page through loadMoreVideos. Both call fetchVideosAndAdsFromAPI, which runs
 * getVideosFromAPI and fetchInlineAds in parallel, then mergeInlineAds, then publishVideosAndAds.
 * Paging state lives in the injected paginationLogic, which is updated before every request and
 * again after a successful one. Inline ads are fetched once and cached, and the impression
 * handlers read rows from videoAndAdItems by list position.
 */
package com.melrorix.view.videos.list

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melrorix.common.BaseViewModel
import com.melrorix.common.CommonRepository
import com.melrorix.common.RandomNumberGenerator
import com.melrorix.common.SingleLiveEvent
import com.melrorix.core.CommercialAnalytics
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.custom_banner.BannerAdsRepository
import com.melrorix.core.custom_banner.InlineAdData
import com.melrorix.core.user.UserDataManager
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import com.melrorix.model.video.VideoListRVItem
import com.melrorix.models.VideoItem
import com.melrorix.view.signup.speciality.ProfessionSpecialityRepository
import com.melrorix.view.videos.VideoAnalytics
import com.melrorix.view.videos.VideoRepository
import com.melrorix.view.videos.details.UIEvent
import com.melrorix.vo.User
import com.torvivel.framework.core.AppConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hilt supplies every dependency; the list fetches run on the injected ioDispatcher, while the
 * other background work uses Dispatchers.IO directly.
 */
@HiltViewModel
class VideoListViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val professionSpecialityRepository: ProfessionSpecialityRepository,
    private val bannerAdsRepository: BannerAdsRepository,
    private val videoRepository: VideoRepository,
    private val paginationLogic: VideoListPaginationLogic,
    private val userDataManager: UserDataManager,
    private val commercialAnalytics: CommercialAnalytics,
    private val commonRepository: CommonRepository,
    private val videoAnalytics: VideoAnalytics
) : BaseViewModel<VideoListViewModel>() {

    /**
     * The Int picks the loader: publishVideosAndAds posts 2 after a refresh and 1 after a next
     * page. The Boolean says whether that loader is shown.
     */
    private val loadingEvent = SingleLiveEvent<Pair<Int, Boolean>>()
    /**
     * Public alias of loadingEvent; this class always posts to loadingEvent, so observers must
     * watch this same instance.
     */
    var loadingMLD: SingleLiveEvent<Pair<Int, Boolean>> = loadingEvent
    private val bannerAdLiveData = MutableLiveData<AdData?>()
    var bannerAdData: MutableLiveData<AdData?> = bannerAdLiveData
    /**
     * This and isLastPage and isLoading are read from paginationLogic on every access; nothing is
     * cached here.
     */
    val totalPageCount
        get() = paginationLogic.getTotalPageCount()
    /**
     * Carries whether this is a refresh (true) or a next page, together with only the rows from
     * this fetch, not the whole list.
     */
    private val videosAndAdsEvent = SingleLiveEvent<Pair<Boolean,List<VideoListRVItem>>>()
    var videosAndAds: SingleLiveEvent<Pair<Boolean, List<VideoListRVItem>>> = videosAndAdsEvent
    val isLastPage
        get() = paginationLogic.isLastPage()
    val isLoading
        get() = paginationLogic.isLoading()
    /**
     * Cleared at the start of a refresh and extended in publishVideosAndAds, so it holds every row
     * published since the last refresh.
     */
    private var displayedVideosAndAds: MutableList<VideoListRVItem> = ArrayList()

    /**
     * Set in publishVideosAndAds to every row published since the last refresh, ads included, so
     * the impression handlers can index it by adapter position.
     */
    private var videoAndAdItems: List<VideoListRVItem> = ArrayList()
    /**
     * Stays null until fetchInlineAds succeeds once; after that the same ad objects are reused for
     * every page and every refresh.
     */
    private var cachedInlineAds: List<VideoListRVItem>? = null
    private var cancerSpecialtyIds = ArrayList<String>()
    private var loadMoreJob: Job? = null
    /**
     * Starts loading the cancer specialty ids as soon as the model is created; fetchVideoList
     * sends whatever ids are held at the moment it runs.
     */
    init {
        loadCancerSpecialtyIds()
    }
    /**
     * Created with no replay, so a UIEvent emitted while nothing is collecting is dropped.
     */
    private val mutableEventFlow = MutableSharedFlow<UIEvent>()
    val eventFlow: SharedFlow<UIEvent> = mutableEventFlow.asSharedFlow()
    companion object {
        // Compared with the last fetched page to recognise the first page of a listing.
        const val PAGE_START = 1
    }

    /**
     * If the repository returns null, the ids already held are kept.
     */
    fun loadCancerSpecialtyIds() {
        viewModelScope.launch (Dispatchers.IO) {
            val arrayList = professionSpecialityRepository.getCancerSpecialtyIds()
            arrayList?.let {
                cancerSpecialtyIds = it
            }
        }
    }

    /**
     * A null or empty input gives an empty list. Each video gets its own viewType from the
     * generator, so no two rows share one.
     */
    private fun wrapVideoItems(videoItems: List<VideoItem>?) : List<VideoListRVItem>{
        val wrappedItems = ArrayList<VideoListRVItem>()
        videoItems?.forEach { item ->
            wrappedItems.add(
                VideoListRVItem(
                    id = RandomNumberGenerator.generateUniqueLong(),
                    videoItem = item,
                    inlineBannerItem = null,
                    programmaticAdItem = null
                )
            )
        }
        return wrappedItems
    }

    /**
     * Scans inlineAds from index adCount onward and returns a copy of the first entry that has a
     * programmatic ad, keeping its banner and giving it a new viewType. For example, with ads
     * [banner, banner, programmatic] and adCount 1, it returns a copy of index 2. Returns null
     * when no such entry follows.
     */
    fun findNextProgrammaticAd(inlineAds: List<VideoListRVItem>, adCount: Int) : VideoListRVItem? {
        for (i in adCount until inlineAds.size) {
            if (inlineAds[i].programmaticAdItem != null){
                return VideoListRVItem(
                    id = RandomNumberGenerator.generateUniqueLong(),
                    videoItem = null,
                    inlineBannerItem = inlineAds[i].inlineBannerItem,
                    programmaticAdItem = inlineAds[i].programmaticAdItem
                )
            }
        }
        return null
    }

    /**
     * adCheckPos must be a valid index into videoAndAdItems. The banner's loggedAnalytics flag is
     * set before the events are sent, so each banner reports only once until mergeInlineAds resets
     * the flag on a first page.
     */
    fun logInlineAdImpression(adCheckPos: Int) {
        videoAndAdItems[adCheckPos].inlineBannerItem?.also {
            if (videoAndAdItems[adCheckPos].inlineBannerItem != null &&
                !videoAndAdItems[adCheckPos].inlineBannerItem!!.loggedAnalytics) {
                videoAndAdItems[adCheckPos].inlineBannerItem?.loggedAnalytics = true
                commercialAnalytics.inlineAdDisplayFB(it, "VID_Inline_ad")
                commercialAnalytics.inlineAdDisplayGA("InlineBannerAd", "VID_Inline_ad",
                    CommonUtills.trimForFirebase(it.title))
            }
        }
    }

    // Inserts the inline ads at their configured positions, shifted by the ads already inserted;
    // on the last page a remaining ad is appended at the end of the list.
    fun mergeInlineAds(videoItemsList: ArrayList<VideoListRVItem>, inlineAds: List<VideoListRVItem>) : Collection<VideoListRVItem>{
        if (inlineAds.isEmpty()){
            return videoItemsList
        }
        // The cached ad objects are reused after a refresh, so their logged flags are cleared on
        // page one to let the impressions be reported again.
        if (paginationLogic.getLastFetchedPage() == PAGE_START){
            inlineAds.forEach { adItem ->
                val inlineAd = adItem.inlineBannerItem
                val programmaticInlineAd = adItem.programmaticAdItem
                programmaticInlineAd?.programmaticAds?.forEach {
                    it.loggedAnalytics = false
                }

                inlineAd?.loggedAnalytics = false
            }
        }
        // Counts only real video rows; ad rows already in the list are not counted.
        var videoCount = 0
        for (v in videoItemsList) {
            if (v.videoItem != null) {
                videoCount++
            }
        }
        // With no videos on this page, the list is cleared and returned empty, so ads are never
        // shown alone.
        if (videoCount > 0){
            var adCount = 0
            inlineAds.forEach { adItem ->
                val inlineAd = adItem.inlineBannerItem
                val programmaticInlineAd = adItem.programmaticAdItem
                // The target index comes from the banner if there is one, otherwise from the
                // programmatic ad, and is -1 when there is neither.
                val inlineAdPos = when {
                    inlineAd != null -> inlineAd.inlineBannerIndex
                    programmaticInlineAd != null -> programmaticInlineAd.inlineBannerIndex
                    else -> -1
                }
                // This return leaves mergeInlineAds itself, not just the forEach, so an ad without
                // a position ends merging for the whole page.
                if (inlineAdPos == -1){
                    return videoItemsList
                }
                // Each inserted ad pushes later rows down by one. With configured positions 3 and
                // 6, the first ad goes in at 3 and the second at 6 + 1 = 7.
                val newAdPos = inlineAdPos + adCount
                if (newAdPos < videoItemsList.size){
                    videoItemsList.run {
                        // After the first insertion, an ad is skipped when the target slot or the
                        // slot before it already holds an ad, so two ads never sit side by side. A
                        // skipped ad does not raise adCount.
                        if (adCount > 0){
                            if (this[newAdPos].inlineBannerItem != null) {
                                return@forEach
                            }
                            if (this[newAdPos - 1].inlineBannerItem != null) {
                                return@forEach
                            }
                            if (this[newAdPos].programmaticAdItem != null) {
                                return@forEach
                            }
                            if (this[newAdPos -1].programmaticAdItem != null) {
                                return@forEach
                            }

                            add(newAdPos, adItem)
                        }else {
                            // For the first ad only the target slot is checked, since a slot
                            // before it may not exist when the position is 0.
                            if (this[newAdPos].inlineBannerItem != null) {
                                return@forEach
                            }
                            if (this[newAdPos].programmaticAdItem != null) {
                                return@forEach
                            }

                            add(newAdPos, adItem)
                        }
                    }
                    // Only reached after an ad was actually added, because every skip returns to
                    // the next forEach element first.
                    adCount++
                    return@forEach
                }else if (newAdPos >= videoItemsList.size){
                    if (paginationLogic.getLastFetchedPage() == paginationLogic.getLastPage()) {
                        val lastAdPos = videoItemsList.size - 1
                        if (videoItemsList[lastAdPos].inlineBannerItem == null &&
                            videoItemsList[lastAdPos].programmaticAdItem == null){
                            val lastItemPos = videoItemsList.size
                            // A banner-only ad that would land beyond the slot just after the end
                            // is replaced by the next programmatic ad from adCount, when there is
                            // one. For example, with 10 rows and newAdPos 12, a programmatic entry
                            // later in inlineAds is appended at 10 instead of the banner.
                            if (newAdPos != lastItemPos && adItem.programmaticAdItem == null) {
                                findNextProgrammaticAd(inlineAds, adCount).also {
                                    if (it == null) {
                                        videoItemsList.add(lastItemPos, adItem)
                                    }else {
                                        videoItemsList.add(lastItemPos, it)
                                    }
                                    return videoItemsList
                                }
                            }else{
                                videoItemsList.add(lastItemPos, adItem)
                                return videoItemsList
                            }
                        }
                    }
                    return videoItemsList
                }
            }
            return videoItemsList
        }
        videoItemsList.clear()
        return videoItemsList
    }

    /**
     * Walks the platforms in order and skips those that failed or are not loaded. It stops at the
     * first usable platform, logging its impression only if not already logged. The row at
     * adPositionInRV in videoAndAdItems must hold a programmatic ad, or the !! throws.
     */
    fun checkForProgrammaticAdImpression(programmaticAdItem: ProgrammaticAd, adPositionInRV : Int) {
        for (i in programmaticAdItem.programmaticAds.indices) {
            val programmaticAd = programmaticAdItem.programmaticAds[i]
            if (programmaticAd.isAdShowingFailed) {
                continue
            }
            if (!programmaticAd.isAdLoaded) {
                continue
            }
            if (!programmaticAd.loggedAnalytics) {
                videoAndAdItems[adPositionInRV].programmaticAdItem!!.programmaticAds[i].loggedAnalytics = true
                sendProgrammaticInlineImpressionEvent(
                    "videos",
                    videoAndAdItems[adPositionInRV].programmaticAdItem!!.id,
                    videoAndAdItems[adPositionInRV].programmaticAdItem!!.programmaticAds[i]
                )
            }
            break
        }
    }

    /**
     * A non-null result from the screen update is treated as an error message and sent as a
     * failure event.
     */
    fun sendListingPageAnalytics() {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoListingEvent()
            commonRepository.updateCurrentScreenInIntercom("Video Screen").also {
                if (it != null){
                    videoAnalytics.sendIntercomFailedEvent("intercom_error_msg_updateCurrentScreen", it)
                }
            }
        }
    }

    /**
     * Emits ShareIntent when the pair's first value is non-null, otherwise FailedToCreateIntent.
     * Both are emitted from the IO coroutine.
     */
    fun createDynamicLinkAndShare(videoItem: VideoItem) {
        viewModelScope.launch (Dispatchers.IO) {
            val shareIntentPair = videoRepository.createDynamicLinkAndShare(videoItem)
            if (shareIntentPair.first != null){
                mutableEventFlow.emit(UIEvent.ShareIntent(shareIntentPair))
            }else {
                mutableEventFlow.emit(UIEvent.FailedToCreateIntent)
            }
        }
    }

    /**
     * This and the next two methods only forward to commercialAnalytics with the location string
     * given by the caller.
     */
    fun sendProgrammaticInlineImpressionEvent(location: String, bannerID: String, adPlatform: AdPlatform) {
        commercialAnalytics.inlineProgrammaticAdImpressionFB(location, bannerID, adPlatform)
    }

    fun sendProgrammaticInlineFailedEvent(location: String, bannerID: String, adPlatform: AdPlatform) {
        commercialAnalytics.inlineProgrammaticAdFailedFB(location, bannerID, adPlatform)
    }

    fun sendProgrammaticInlineClickEvent(location: String, bannerID: String, adPlatform: AdPlatform) {
        commercialAnalytics.inlineProgrammaticAdClickEvent(location, bannerID, adPlatform)
    }

    /**
     * The repository receives paginationLogic itself, so the page, search text and order it holds
     * at call time shape the request.
     */
    suspend fun fetchVideoList() = videoRepository.getVideoListFromApi(paginationLogic, cancerSpecialtyIds.joinToString(","))

    // Inline ads are fetched once and reused for the following pages.
    suspend fun fetchInlineAds() : List<VideoListRVItem> = coroutineScope {
        // Any exception gives an empty list, so videos still appear without ads; the cache stays
        // null and the next page tries again.
        try {
            if (cachedInlineAds == null){
                val inlineBannerAds = bannerAdsRepository.fetchInlineAdsForLocation(
                    offlineCache = true,
                    responseCache = true,
                    country = User.getCountry(AppConstant.m_appContext),
                    adLocation = 1,
                    includeWebLink = "1",
                    profession = User.getJobTwo(AppConstant.m_appContext),
                    jobDescription = User.getJobOne(AppConstant.m_appContext),
                    hcpValidation = if (User.getHCPVerified(AppConstant.m_appContext)) "1" else "0",
                    specialities = userDataManager.specialities
                )
                // An empty result is cached too, so it is not fetched again.
                cachedInlineAds = toInlineAdItems(inlineBannerAds)
            }
            cachedInlineAds ?: emptyList()
        }catch (ex: Exception){
            emptyList()
        }
    }

    /**
     * One row per ad entry, carrying both the banner and the programmatic ad, with a fresh
     * viewType each.
     */
    fun toInlineAdItems(inlineAdsData: List<InlineAdData>) : List<VideoListRVItem> {
        val list = ArrayList<VideoListRVItem>(inlineAdsData.size)
        for (inlineAdData in inlineAdsData) {
            list.add(VideoListRVItem(
                id = RandomNumberGenerator.generateUniqueLong(),
                videoItem = null,
                inlineBannerItem = inlineAdData.inlineBannerAd,
                programmaticAdItem = resetAdPlatformFlags(inlineAdData.programmaticInlineAd)
            ))
        }
        return list
    }

    /**
     * Changes the platform objects in place and returns the same instance, so every holder of that
     * ad sees the cleared flags.
     */
    fun resetAdPlatformFlags(programmaticInlineAd: ProgrammaticAd?) : ProgrammaticAd?{
        programmaticInlineAd?.programmaticAds?.forEach {
            it.loggedAnalytics = false
            it.isAdShowingFailed = false
        }
        return programmaticInlineAd
    }

    suspend fun fetchVideosAndAdsFromAPI(isReload: Boolean) : Pair<ArrayList<VideoListRVItem>, List<VideoListRVItem>> {
        // Both requests start at once in a child scope; a missing video page becomes an empty
        // list, which mergeInlineAds turns into an empty result.
        return coroutineScope {
            val videoListOperation = async { getVideosFromAPI(isReload) }
            val adsOperation = async { fetchInlineAds() }
            val videos = videoListOperation.await() ?: emptyList()
            val videosList = ArrayList(videos)
            val inlineAds = adsOperation.await()
            return@coroutineScope videosList to inlineAds
        }
    }

    fun fetchBottomBannerAd() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is posted even when null, so observers also see that there is no ad.
            val adData = bannerAdsRepository.fetchNormalAdForLocation(1)
            bannerAdLiveData.postValue(adData)
        }
    }

    fun fetchVideosAndAds() {
        viewModelScope.launch(ioDispatcher) {
            try {
                // When offline, the refresh loader is hidden and nothing is fetched.
                if (!CommonUtills.isNetConnectedCheck()) {
                    loadingEvent.postValue(2 to false)
                    return@launch
                }
                loadingEvent.postValue(2 to true)
                val videosAndAdsPair = fetchVideosAndAdsFromAPI(true)
                // Cleared before the merge so that publishVideosAndAds rebuilds the displayed rows
                // from this page only.
                displayedVideosAndAds.clear()
                val finalList = videosAndAdsPair.run {
                    mergeInlineAds(first, second)
                }.toList()
                publishVideosAndAds(true, finalList)
            }catch (e: Exception) {
                e.printStackTrace()
                loadingEvent.postValue(2 to false)
            }
        }
    }

    /**
     * Uses postValue throughout, so it can be called from the background coroutines that produce
     * the rows.
     */
    fun publishVideosAndAds(isRefresh: Boolean, videosAndAds: List<VideoListRVItem>) {
        if (isRefresh){
            loadingEvent.postValue(2 to false)
        }else {
            loadingEvent.postValue(1 to false)
        }

        displayedVideosAndAds.addAll(videosAndAds)
        videoAndAdItems = displayedVideosAndAds.toList()
        videosAndAdsEvent.postValue(isRefresh to videosAndAds)
    }

    /**
     * Returns at once while paginationLogic reports a load in progress or an earlier call's fetch
     * is still running, so page fetches never overlap. The bottom loader is posted before the
     * coroutine starts.
     */
    fun loadMoreVideos(){
        if (paginationLogic.isLoading() || loadMoreJob?.isActive == true) return
        loadingEvent.postValue(1 to true)
        loadMoreJob = viewModelScope.launch(ioDispatcher) {
            val videosAndAdsPair = fetchVideosAndAdsFromAPI(false)
            val finalList = videosAndAdsPair.run {
                mergeInlineAds(first, second)
            }.toList()
            publishVideosAndAds(false, finalList)
        }
    }

    /**
     * Only stores the query in paginationLogic; it takes effect on the next fetch and starts none
     * itself.
     */
    fun updateSearchQuery(query: String) {
        paginationLogic.updateSearchText(query)
    }

    /**
     * Like updateSearchQuery, it changes only what the next fetch asks for.
     */
    fun updateOrderBy(order: String) {
        paginationLogic.updateOrderBy(order)
    }

    /**
     * paginationLogic is updated before the request and again only after a non-null response. Null
     * data, or an exception while handling the response, gives null. A reload replaces
     * videoAndAdItems, and a next page appends to it.
     */
    suspend fun getVideosFromAPI(reload: Boolean): List<VideoListRVItem>? = coroutineScope {
        paginationLogic.updateVariablesOnGetVideos(reload)

        val videoResVO = fetchVideoList()
        val videoList = videoResVO?.data
        if (videoList == null) {
            return@coroutineScope null
        }

        try {
            paginationLogic.updateVariablesOnGetVideosSuccess(videoList)
            val videoItems = videoList.content ?: emptyList()
            val wrappedVideoItems = if (videoItems.isNotEmpty()) wrapVideoItems(videoItems) else emptyList()
            videoAndAdItems = if (reload) {
                wrappedVideoItems.toMutableList()
            } else {
                (videoAndAdItems + wrappedVideoItems).toMutableList()
            }
            return@coroutineScope wrappedVideoItems
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return@coroutineScope null
    }

    /**
     * Both positions must be valid indices into videoAndAdItems. A row with a banner logs its
     * impression when there is no programmatic ad, or when its programmatic ad has no pending
     * nextAdToLogEvent.
     */
    fun handleRVScrollInlineFBEvents(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        for (adCheckPos in firstVisibleItemPosition..lastVisibleItemPosition){
            if (videoAndAdItems[adCheckPos].programmaticAdItem != null && videoAndAdItems[adCheckPos].inlineBannerItem != null) {
                videoAndAdItems[adCheckPos].programmaticAdItem!!.getNextAdToLogEvent().run {
                    if (this == null) {
                        logInlineAdImpression(adCheckPos)
                    }else{
                        second is AdPlatform
                    }
                }
            }else
            if (videoAndAdItems[adCheckPos].programmaticAdItem != null && videoAndAdItems[adCheckPos].inlineBannerItem == null) {
                videoAndAdItems[adCheckPos].programmaticAdItem!!.getNextAdToLogEvent().also {
                    if (it != null) {
                       it.second is AdPlatform
                    }
                }
            }else
            if (videoAndAdItems[adCheckPos].programmaticAdItem == null && videoAndAdItems[adCheckPos].inlineBannerItem != null) {
                logInlineAdImpression(adCheckPos)
            }
        }
    }

    /**
     * This and the next method forward directly to commercialAnalytics on the calling thread.
     */
    fun inlineAdDisplayFBEvent(inlineData: InlineBannerData, eventName: String){
        commercialAnalytics.inlineAdDisplayFB(inlineData, eventName)
    }

    fun inlineAdDisplayGA(categoryId: String, actionId: String, title: String){
        commercialAnalytics.inlineAdDisplayGA(categoryId, actionId, title)
    }

    /**
     * Sent from a background coroutine, so the caller never waits on analytics.
     */
    fun sendInlineAdClickAnalytics(bannerData: InlineBannerData) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendInlineAdClickAnalytics(bannerData)
        }
    }

    /**
     * Also sent in the background; shortLink may be null and is passed on as given.
     */
    fun sendVideoShareAnalytics(sharingVideoItem: VideoItem, shortLink: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            videoAnalytics.sendVideoShareAnalytics(sharingVideoItem, shortLink)
        }
    }
}

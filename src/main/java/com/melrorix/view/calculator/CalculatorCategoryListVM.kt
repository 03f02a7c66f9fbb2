/*
 * Loads a banner ad, inline ads and tool tags for a calculator category list, and turns the list's
 * visible range into impression signals. The banner fetch is an RxJava Single whose subscription
 * is kept in a CompositeDisposable until onCleared. Inline ads and tags are fetched in
 * viewModelScope coroutines. The scroll handler posts either an (item position, ad index) pair for
 * programmatic ads or an item position for inline banners. The send…Event methods pass these on to
 * CommercialAnalytics, and LiveData is written with postValue so that background threads can
 * publish.
 */
package com.melrorix.view.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.common.ToolTagsRepository
import com.melrorix.core.CommercialAnalytics
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.custom_banner.BannerAdsRepository
import com.melrorix.core.custom_banner.InlineAdData
import com.melrorix.core.user.UserDataManager
import com.melrorix.core.utils.CommonUtills
import com.melrorix.model.ToolListInlineRVItem
import com.melrorix.model.onco_news.inline_banner.InlineBannerData
import com.melrorix.model.programmatic_ads.response.AdPlatform
import com.melrorix.model.programmatic_ads.response.ProgrammaticAd
import com.melrorix.model.tags.ToolTagModel
import com.melrorix.vo.User
import com.torvivel.framework.core.AppConstant
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CalculatorCategoryListVM @Inject constructor(
    val toolTagsRepository: ToolTagsRepository,
    val bannerAdsRepository: BannerAdsRepository,
    val userDataManager: UserDataManager,
    val ioDispatcher: CoroutineDispatcher,
    val commercialAnalytics: CommercialAnalytics,
) : ViewModel() {
    /**
     * Public and mutable, and also returned read-only by observeAds.
     */
    val bannerAdLiveData = MutableLiveData<AdData>()
    /**
     * Collects every banner subscription, so repeated getBannerAd calls all stay cancellable until
     * onCleared.
     */
    private val bannerDisposables = CompositeDisposable()

    private val toolTagsLiveData = MutableLiveData<List<ToolTagModel>>()

    /**
     * First is the list position of the item, and second is the index of the ad to log within that
     * item's programmatic ads.
     */
    val programmaticAdImpressionLiveData = MutableLiveData<Pair<Int, Int>>()
    /**
     * List position of an item whose inline banner impression is not yet logged.
     */
    val inlineAdImpressionLiveData = MutableLiveData<Int>()
    val inlineAdsLiveData = MutableLiveData<List<ToolListInlineRVItem>>()

    fun getBannerAd(location: Int) {
        // No subscribeOn or observeOn is added here, so callbacks run on whatever scheduler the
        // repository's Single uses.
        bannerAdsRepository.fetchAdForLocationRX(location)
            .subscribe(object : SingleObserver<AdData> {
                // Errors are dropped, so nothing is posted and observers keep the previous ad, or
                // none.
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    // Registered so that onCleared can cancel a request that is still in flight.
                    bannerDisposables.add(d)
                }

                override fun onSuccess(adData: AdData) {
                    try {
                        // postValue is used so that the callback may arrive off the main thread.
                        bannerAdLiveData.postValue(adData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }

    override fun onCleared() {
        // Disposing cancels pending fetches, so onSuccess cannot post after the ViewModel is
        // cleared.
        bannerDisposables.dispose()
        super.onCleared()
    }

    fun fetchInlineAds(location: Int) {
        // Runs on the injected dispatcher, and user profile values are read from the application
        // context stored in AppConstant.
        viewModelScope.launch(ioDispatcher) {
            val country = User.getCountry(AppConstant.m_appContext)
            val jobTwoValue = User.getJobTwo(AppConstant.m_appContext)
            val jobOneValue = User.getJobOne(AppConstant.m_appContext)
            // The HCP check is sent as the string "1" when true and "0" otherwise.
            val hcpFlag = if (User.getHCPVerified(AppConstant.m_appContext)) "1" else "0"
            val specialityData = userDataManager.specialities
            val inlinedata = bannerAdsRepository.fetchInlineAdsForLocation(
                true,
                true,
                country,
                location,
                "1",
                jobTwoValue,
                jobOneValue,
                hcpFlag,
                specialityData
            )
            // Posted even when the repository returns an empty list, which clears the inline items
            // for observers.
            inlineAdsLiveData.postValue(mapInlineAdsToItems(inlinedata))
        }
    }

    /**
     * Produces one item per InlineAdData in the same order, passing null as the first constructor
     * argument and carrying both the banner and the programmatic ad.
     */
    fun mapInlineAdsToItems(inlineAdsData: List<InlineAdData>): List<ToolListInlineRVItem> {
        val toolListWithAds = arrayListOf<ToolListInlineRVItem>()
        inlineAdsData.forEach {
            val inlineBannerItem = it.inlineBannerAd
            val programmaticInlineItem = it.programmaticInlineAd
            toolListWithAds.add(
                ToolListInlineRVItem(
                    null,
                    inlineBannerItem,
                    programmaticInlineItem
                )
            )
        }
        return toolListWithAds
    }

    fun handleRVScrollInlineFBEvents(
        location: String,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        toolsList: ArrayList<ToolListInlineRVItem>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Walks the inclusive range, so both positions must be valid indices of toolsList. For
            // example, 3 and 5 check items 3, 4 and 5.
            var index = firstVisibleItemPosition
            while (index <= lastVisibleItemPosition) {
                // There are three cases: both ad kinds, programmatic only, and banner only. Items
                // with neither are skipped.
                if (toolsList[index].programmaticAdItem != null && toolsList[index].inlineBannerItem != null) {
                    //Check for programmatic ads
                    val platformNotOrError = toolsList[index].programmaticAdItem?.getNextAdToLogEvent()
                    val generatedBy = platformNotOrError?.second
                    if (generatedBy is AdPlatform) {
                        programmaticAdImpressionLiveData.postValue(
                            Pair(
                                index,//item pos
                                platformNotOrError?.first ?: 0//push down ad pos
                            )
                        )
                    } else if (generatedBy is Unit) {
                        //Inline dt
                    } else {
                        //Check for inline dt ads
                        checkInlineAdImpression(toolsList = toolsList, adCheckPos = index)
                    }
                } else if (toolsList[index].programmaticAdItem != null && toolsList[index].inlineBannerItem == null) {
                    // With no banner on this item, there is nothing to fall back to when no
                    // platform is returned.
                    val platformNotOrError = toolsList[index].programmaticAdItem?.getNextAdToLogEvent()
                    val generatedBy = platformNotOrError?.second
                    if (generatedBy is AdPlatform) {
                        programmaticAdImpressionLiveData.postValue(
                            Pair(
                                index,//item pos
                                platformNotOrError?.first ?: 0//push down ad pos
                            )
                        )
                    }
                } else if (toolsList[index].inlineBannerItem != null && toolsList[index].programmaticAdItem == null) {
                    checkInlineAdImpression(toolsList = toolsList, adCheckPos = index)
                }
                index++
            }
        }
    }

    /**
     * Requires a non-null item with a non-null programmaticAds list because of the !! operator.
     * For example, ads [failed, loaded, loaded] at position 4 post (4, 1).
     */
    fun checkForProgrammaticAdImpression(programmaticAdItem: ProgrammaticAd?, adPositionInRV: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            //Check programmatic ads(Pick 1st available pg - do this)
            for ((pgAdI: Int, pgAdItem: AdPlatform) in programmaticAdItem?.programmaticAds!!.withIndex()) {
                // The loop stops at the first loaded ad that has not failed, even if it is already
                // logged, so later ads are never posted from here.
                if (!pgAdItem.isAdShowingFailed && pgAdItem.isAdLoaded) {
                    if (!pgAdItem.loggedAnalytics)
                        programmaticAdImpressionLiveData.postValue(Pair(adPositionInRV, pgAdI))
                    break
                }
            }
        }
    }

    fun checkInlineAdImpression(
        toolsList: ArrayList<ToolListInlineRVItem>,
        adCheckPos: Int,
    ) {
        // Posts only while loggedAnalytics is false, so repeated scrolls post the same position
        // again until that flag is set.
        if (toolsList[adCheckPos].inlineBannerItem != null) {
            if (toolsList[adCheckPos].inlineBannerItem != null && !toolsList[adCheckPos].inlineBannerItem!!.loggedAnalytics)
                inlineAdImpressionLiveData.postValue(adCheckPos)
        }
    }

    /**
     * Exposes the banner stream as read-only LiveData.
     */
    fun observeAds(): LiveData<AdData> {
        return bannerAdLiveData
    }

    fun observeInlineAds(): LiveData<List<ToolListInlineRVItem>> {
        return inlineAdsLiveData
    }

    fun loadToolTags() {
        // Tags are loaded on the injected dispatcher and posted whole, replacing any earlier list.
        viewModelScope.launch(ioDispatcher) {
            val toolTagListData = toolTagsRepository.tagsListForHomeItems()
            toolTagsLiveData.postValue(toolTagListData)
        }
    }

    /**
     * Unlike observeAds, this returns the mutable type, so callers can also write to it.
     */
    fun observeToolTags(): MutableLiveData<List<ToolTagModel>> {
        return toolTagsLiveData
    }

    fun observeProgrammaticAdImpression(): MutableLiveData<Pair<Int, Int>> {
        return programmaticAdImpressionLiveData
    }

    fun observeInlineAdImpression(): MutableLiveData<Int> {
        return inlineAdImpressionLiveData
    }

    /**
     * Forwards on the caller's thread, unlike sendInlineAdImpressionEvent, which launches on the
     * IO dispatcher.
     */
    fun sendProgrammaticInlineFailedEvent(
        location: String,
        bannerID: String,
        adPlatform: AdPlatform,
    ) {
        commercialAnalytics.inlineProgrammaticAdFailedFB(location, bannerID, adPlatform)
    }

    /**
     * Forwards the click with the same arguments as the failure and impression events.
     */
    fun sendProgrammaticInlineClickEvent(
        location: String,
        bannerID: String,
        adPlatform: AdPlatform,
    ) {
        commercialAnalytics.inlineProgrammaticAdClickEvent(location, bannerID, adPlatform)
    }

    /**
     * Sends the impression to CommercialAnalytics on the caller's thread.
     */
    fun sendProgrammaticInlineImpressionEvent(
        location: String,
        bannerID: String,
        adPlatform: AdPlatform,
    ) {
        commercialAnalytics.inlineProgrammaticAdImpressionFB(location, bannerID, adPlatform)
    }

    fun sendInlineAdImpressionEvent(
        currentCategory: Int,
        inlineBannerData: InlineBannerData?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null banner sends no event at all.
            if (inlineBannerData!=null){
                commercialAnalytics.inlineAdDisplayFB(inlineBannerData,
                    when (currentCategory) {
                        1 -> ""
                        2 -> "FORM_Inline_ad"
                        3 -> "PROG_Inline_ad"
                        else -> ""
                    }
                )
                // The GA event uses a fixed name, the same category label, and the banner title
                // trimmed by CommonUtills.trimForFirebase.
                commercialAnalytics.inlineAdDisplayGA("InlineBannerAd",
                    when (currentCategory) {
                        1 -> ""
                        2 -> "FORM_Inline_ad"
                        3 -> "PROG_Inline_ad"
                        else -> ""
                    },
                    CommonUtills.trimForFirebase(inlineBannerData!!.title)
                )
            }
        }
    }
}

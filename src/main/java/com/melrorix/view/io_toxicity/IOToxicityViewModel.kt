/*
 * Supplies a screen with tool items, a banner ad and toxicity labels, each fetched by a coroutine
 * in viewModelScope and posted to its own LiveData. Tools and the ad load as soon as the view
 * model is created, while labels and label rows load only when their fetch method is called.
 * Callers start a fetch with one method and read the result through its paired observe or getter
 * method.
 */
package com.melrorix.view.io_toxicity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.custom_banner.BannerAdsRepository
import com.melrorix.core.custom_banner.BannerLayout
import com.melrorix.view.io_toxicity.toxicityLabels.IOToxicityLabelRVItem
import com.melrorix.view.io_toxicity.toxicityLabels.ToxicityLabelItem
import com.melrorix.vo.ItemsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class IOToxicityViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val ioToxicityRepository: IOToxicityRepository,
    private val bannerAdsRepository: BannerAdsRepository,
    private val ioToxicityAnalytics: IOToxicityAnalytics
) : ViewModel() {
    private val toolsList = MutableLiveData<List<ItemsItem>>()
    private val bannerAd = MutableLiveData<AdData>()

    /**
     * Initializers run in declaration order, so the LiveData fields filled here must stay declared
     * above this block.
     */
    init {
        loadToolsFromJson()
        loadBannerAd()
    }

    private val toxicityLabelList = MutableLiveData<List<ToxicityLabelItem>>()
    private val toxicityLabelListLiveData: LiveData<List<ToxicityLabelItem>> = toxicityLabelList

    private val toxicityLabelRVItemList = MutableLiveData<List<IOToxicityLabelRVItem>>()
    private val toxicityLabelRVItemLiveData: LiveData<List<IOToxicityLabelRVItem>> =
        toxicityLabelRVItemList

    private fun loadBannerAd() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this runs off the main thread, where setValue would throw.
            bannerAd.postValue(
                bannerAdsRepository.fetchNormalAdForLocation(BannerLayout.LOCATION_IO_TOXICITY)
            )
        }
    }

    fun observeAds() = bannerAd

    fun loadToolsFromJson() {
        viewModelScope.launch(ioDispatcher) {
            toolsList.postValue(ioToxicityRepository.getIOToxicityToolsFromJson())
        }
    }

    fun bannerLoadAnalytics(adData: AdData) {
        viewModelScope.launch(ioDispatcher) {
            // Analytics are sent only when the ad carries a speciality model; otherwise nothing is
            // recorded.
            adData.bannerSpecialityModel?.let {
                ioToxicityAnalytics.bannerLoadAnalytics(it)
            }
        }
    }

    fun observeToolsList() = toolsList

    /**
     * Each call starts a new fetch, and the latest posted list replaces the earlier one for
     * observers.
     */
    fun getSponsoredToxicityRVList() {
        viewModelScope.launch(Dispatchers.IO) {
            toxicityLabelRVItemList.postValue(ioToxicityRepository.getToxicityLabelRVItems())
        }
    }

    /**
     * Receives a value only after getToxicityLabelList has been called.
     */
    fun getToxicityLabelLD(): LiveData<List<ToxicityLabelItem>> = toxicityLabelListLiveData

    fun getToxicityLabelList() {
        viewModelScope.launch(Dispatchers.IO) {
            toxicityLabelList.postValue(ioToxicityRepository.getToxicityLabels())
        }
    }

    /**
     * Read-only view of the rows posted by getSponsoredToxicityRVList, which must be called before
     * any value arrives.
     */
    fun getToxicityLabelRVItemLD(): LiveData<List<IOToxicityLabelRVItem>> =
        toxicityLabelRVItemLiveData
}

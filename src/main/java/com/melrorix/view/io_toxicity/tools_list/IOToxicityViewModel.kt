package com.melrorix.view.io_toxicity.tools_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.core.custom_banner.AdData
import com.melrorix.core.custom_banner.BannerAdsRepository
import com.melrorix.core.custom_banner.BannerLayout
import com.melrorix.view.io_toxicity.IOToxicityAnalytics
import com.melrorix.view.io_toxicity.IOToxicityRepository
import com.melrorix.vo.ItemsItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class IOToxicityViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val ioToxicityRepository: IOToxicityRepository, private val bannerAdsRepository: BannerAdsRepository,
    private val ioToxicityAnalytics: IOToxicityAnalytics,
) :
    ViewModel() {

    private val toolsList: MutableLiveData<List<ItemsItem>> = MutableLiveData()
    private val bannerAds: MutableLiveData<AdData> = MutableLiveData()

    /**
     * The loads start as soon as the ViewModel is created, so screens that observe later still
     * receive the last posted value. The label reply is only stored (whether sponsored labels
     * exist), for the IO toxicity links that open the label screen.
     */
    init {
        loadToolsListFromJson()
        loadBannerAd()
        viewModelScope.launch(ioDispatcher) { ioToxicityRepository.getToxicityLabels() }
    }

    fun loadToolsListFromJson() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because this runs on ioDispatcher, and setValue must be called
            // on the main thread.
            toolsList.postValue(ioToxicityRepository.getIOToxicityToolsFromJson())
        }
    }

    fun bannerLoadAnalytics(adData: AdData) {
        viewModelScope.launch(ioDispatcher) {
            // Analytics are recorded only when the ad carries a bannerSpecialityModel; otherwise
            // nothing is sent.
            adData.bannerSpecialityModel?.let { ioToxicityAnalytics.bannerLoadAnalytics(it) }
        }
    }

    fun loadBannerAd() {
        viewModelScope.launch(ioDispatcher) {
            bannerAds.postValue(bannerAdsRepository.fetchNormalAdForLocation(BannerLayout.LOCATION_IO_TOXICITY))
        }
    }

    fun observeAds(): MutableLiveData<AdData> = bannerAds

    fun observeToolsList(): MutableLiveData<List<ItemsItem>> = toolsList

}

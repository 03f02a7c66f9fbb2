/*
 * Serves a drug-title screen with several tabs by forwarding each user action to a local data
 * source, a remote data source, two repositories or an analytics helper, mostly inside a
 * viewModelScope coroutine on the injected IO dispatcher. Most observe methods return LiveData
 * owned by those collaborators, so results posted there reach the screen without passing through
 * this class. Only tabData and syncStatus belong here, and each is posted once its coroutine's
 * parallel work has been joined. Local loading runs in a fixed order: trade names first, then
 * ingredients and enhanced content together, then the merge step.
 */
package com.melrorix.view.emea_drugs.titles

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.emea_drugs.analytics.SPCAnalytics
import com.melrorix.view.emea_drugs.model.SPCLocalData
import com.melrorix.view.emea_drugs.model.SpcDruglistVo
import com.melrorix.view.emea_drugs.model.SpcIngredientsVo
import com.melrorix.vo.SectionListItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@HiltViewModel
class SPCTitlesVM @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: SPCTitlesRepository,
    private val drugRestrictionRepository: SPCDrugRestrictionRepository,
    private val spcTitlesLocalDataSource: SPCTitlesLocalDataSource,
    private val spcTitlesRemoteDataSource: SPCTitlesRemoteDataSource,
    private val spcAnalytics: SPCAnalytics
) : ViewModel() {

    /**
     * Written only at the end of fetchAllDataFromLocal, after every local load and the merge have
     * finished.
     */
    private var tabData = MutableLiveData<SPCLocalData>()
    /**
     * Written only by syncDrugData, and only when its network and first-time guard passes;
     * otherwise observers receive no value from it.
     */
    private var syncStatus = MutableLiveData<Boolean>()

    fun activeIngredientAnalytics(ingredientName: String, searchTerm: String) {
        viewModelScope.launch(ioDispatcher) {
            spcAnalytics.activeIngredientAnalytics(ingredientName, searchTerm)
        }
    }

    /**
     * Nothing is returned here; any index the data source computes is delivered through
     * observeIndexData.
     */
    fun displayIndexFor(tabPosition: Int) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.displayIndexFor(tabPosition)
        }
    }

    fun enhancedContentAnalytics(title: String, searchTerm: String) {
        viewModelScope.launch(ioDispatcher) {
            spcAnalytics.enhancedContentAnalytics(title, searchTerm)
        }
    }

    fun fetchAllDataFromLocal() {
        // The lock is held only while the coroutine is launched, and launch returns at once, so
        // the coroutine body runs after the lock is released.
        synchronized(this) {
            viewModelScope.launch(ioDispatcher) {
                // Runs to completion before the two child loads below are started.
                spcTitlesLocalDataSource.getTradeNamesFromLocal()
                // Both children inherit the IO dispatcher and run in parallel; joinAll suspends
                // until both finish, and if either throws, the parent coroutine fails and the
                // lines below do not run.
                listOf(
                    launch {
                        spcTitlesLocalDataSource.getActiveIngredientsFromLocal()
                    },
                    launch {
                        spcTitlesLocalDataSource.getEnhancedContentFromLocalForView()
                    }
                ).joinAll()
                // Needs both the drug and enhanced-content loads above to be complete, which
                // joinAll guarantees.
                spcTitlesLocalDataSource.updateDrugsWithEnhancedContent()
                // postValue is used because this runs on a background thread, where setValue would
                // throw.
                tabData.postValue(spcTitlesLocalDataSource.tabData)
            }
        }
    }

    fun fetchRestrictedDrugs() {
        viewModelScope.launch(ioDispatcher) {
            drugRestrictionRepository.fetchAndSaveRestrictedDrugsFromParse()
        }
    }

    fun handleDeepLinkIfAny(extras: Bundle) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.handleDeepLinkIfAny(extras)
        }
    }

    /**
     * Returns the data source's own LiveData object, so results from searchActiveIngredients
     * arrive here.
     */
    fun observeActiveIngredientSearch(): MutableLiveData<ArrayList<SectionListItem>> =
        spcTitlesLocalDataSource.activeIngredientSearchLD

    fun observeEnhancedContentSearch(): MutableLiveData<Array<SectionListItem>> =
        spcTitlesLocalDataSource.enhancedContentSearchLD

    fun observeIndexData(): MutableLiveData<Pair<Int, HashMap<String, Int>>> =
        spcTitlesLocalDataSource.indexData

    fun observeOpenCategoryIngredient(): MutableLiveData<Pair<String, String>> =
        spcTitlesLocalDataSource.openCategoryIngredientLD()

    fun observeOpenEnhancedContentItem(): MutableLiveData<SectionListItem> =
        spcTitlesLocalDataSource.openEnhancedContentItemLD()

    fun observeOpenIngredient(): MutableLiveData<SpcIngredientsVo> =
        spcTitlesLocalDataSource.openSPCIngredientLD()

    fun observeOpenTradeNameItem(): MutableLiveData<Pair<String, String>> =
        spcTitlesLocalDataSource.openTradeNameItemLD()

    fun observeRestrictedDrugList(): MutableLiveData<Boolean> =
        drugRestrictionRepository.restrictedDrugListLD

    fun observeSyncStatus(): MutableLiveData<Boolean> = syncStatus

    fun observeTabData(): MutableLiveData<SPCLocalData> = tabData

    fun observeTradeNameDeepLinkData(): MutableLiveData<SpcDruglistVo> =
        spcTitlesLocalDataSource.tradeNameDeepLinkData

    fun observeTradeNamesSearch(): MutableLiveData<Array<SectionListItem>> =
        spcTitlesLocalDataSource.tradeNamesSearchLD

    fun openActiveIngredient(sectionListItem: SectionListItem) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.openActiveIngredient(sectionListItem)
        }
    }

    /**
     * The position is passed unchanged to the data source's openActiveIngredientSearch.
     */
    fun openCategoryItem(pos: Int) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.openActiveIngredientSearch(pos)
        }
    }

    fun openEnhancedContentItem(mSectionListItem: SectionListItem) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.openEnhancedContentItem(mSectionListItem)
        }
    }

    /**
     * The Int argument is forwarded unchanged despite its parameter name.
     */
    fun openTradeNameItem(sectionListItem: Int) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.openTradeNameItem(sectionListItem)
        }
    }

    fun searchActiveIngredients(searchText: String) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.searchActiveIngredients(searchText)
        }
    }

    fun searchEnhancedContent(searchText: String) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.searchEnhancedContent(searchText)
        }
    }

    fun searchTradeNames(searchText: String) {
        viewModelScope.launch(ioDispatcher) {
            spcTitlesLocalDataSource.searchTradeNames(searchText)
        }
    }

    /**
     * Runs synchronously on the caller's thread; no coroutine is launched.
     */
    fun sendHomeGoogleAnalytics() {
        spcAnalytics.sendHomeGoogleAnalytics()
    }

    /**
     * Also synchronous; any result is observed through observeRestrictedDrugList.
     */
    fun setRestrictedDrugs() {
        drugRestrictionRepository.setRestrictedDrugs()
    }

    fun setupSPCImageStuff() {
        // Both steps run one after the other in one coroutine, so the folder step finishes before
        // the image fetch begins.
        viewModelScope.launch(ioDispatcher) {
            repository.createSPCImageFolderIfNecessary()
            repository.fetchSPCImage()
        }
    }

    fun syncDrugData() {
        // Checked on the caller's thread before anything is launched; when offline or not a first
        // run, nothing is synced and syncStatus is left as it was.
        if (CommonUtills.isNetConnectedCheck() && repository.isFirstTimeForSPCIngredient()) {
            viewModelScope.launch(ioDispatcher) {
                // The six sync calls run in parallel, and joinAll waits for all of them, so the
                // status below is read only after every sync has returned.
                listOf(
                    launch {
                        spcTitlesRemoteDataSource.syncSpcDrugList()
                    },
                    launch {
                        spcTitlesRemoteDataSource.syncSPCIngredientsList()
                    },
                    launch {
                        spcTitlesRemoteDataSource.syncSPCEnhancedContent()
                    },
                    launch {
                        spcTitlesRemoteDataSource.syncDrugListCountry()
                    },
                    launch {
                        spcTitlesRemoteDataSource.syncSpcDrugIngredientsList()
                    },
                    launch {
                        spcTitlesRemoteDataSource.syncToxicityLink()
                    }
                ).joinAll()
                // Copies whatever status the remote data source holds after the syncs; it is
                // posted only if no child coroutine threw.
                syncStatus.postValue(spcTitlesRemoteDataSource.syncStatus)
            }
        }
    }

    fun tabSelectedAnalytics(tabPos: Int) {
        viewModelScope.launch(ioDispatcher) {
            spcAnalytics.tabSelectedAnalytics(tabPos)
        }
    }

    fun tradeNameAnalytics(title: String, searchTerm: String) {
        viewModelScope.launch(ioDispatcher) {
            spcAnalytics.tradeNameAnalytics(title, searchTerm)
        }
    }
}

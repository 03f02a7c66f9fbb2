/*
 * Loads SPC drug details and sync results on the injected dispatcher and publishes each result
 * into LiveData that the screen observes. Every loader runs in viewModelScope off the main thread,
 * so results are published with postValue. checkForUpdate syncs remotely and then reads local
 * data, while fetchCustomLinkItemsFromLocal only reads local data; both feed the same syncStatus
 * stream.
 */
package com.melrorix.view.emea_drugs.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.core.utils.CommonUtills
import com.melrorix.view.emea_drugs.model.SPCCustomLinkVo
import com.melrorix.view.emea_drugs.model.SPCToxicityLinkVo
import com.melrorix.view.emea_drugs.model.SpcMetadataVo
import com.melrorix.vo.DrugDataVo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@HiltViewModel
class SPCDrugDetailsVM @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val repository: SPCDrugDetailsRepository,
    private val remoteDataSource: SPCDrugDetailsRemoteDataSource
) : ViewModel() {
    private val manufacturerCheck = MutableLiveData<List<SPCToxicityLinkVo>>()
    private val drugName = MutableLiveData<DrugDataVo>()
    /**
     * Holds the custom links and metadata list together; a pair of two empty lists means the sync
     * failed or found no metadata.
     */
    private val syncStatus = MutableLiveData<Pair<List<SPCCustomLinkVo>, List<SpcMetadataVo>>>()
    private val onSelectItem = MutableLiveData<Pair<Boolean, SpcMetadataVo?>>()
    /**
     * Posts the toxicity links that the repository matches for this spcId.
     */
    fun checkIfDrugInfoExists(spcId: String) {
        viewModelScope.launch(ioDispatcher) {
            (manufacturerCheck
                .postValue(repository.isCountryAndDrugMatchedForSPCToxicityLink(spcId)))
        }
    }

    fun fetchDrugName(drugId: String) {
        viewModelScope.launch(ioDispatcher) {
            drugName.postValue(repository.getDrugNameFromId(drugId))
        }
    }

    /**
     * Observers receive the mutable LiveData itself, so they can also set values on it.
     */
    fun observeManufacturerCheck(): MutableLiveData<List<SPCToxicityLinkVo>> {
        return manufacturerCheck
    }

    fun observeDrugName(): MutableLiveData<DrugDataVo> {
        return drugName
    }

    fun observeSyncStatus(): MutableLiveData<Pair<List<SPCCustomLinkVo>, List<SpcMetadataVo>>> {
        return syncStatus
    }

    fun observeOnSelectItem(): MutableLiveData<Pair<Boolean, SpcMetadataVo?>> {
        return onSelectItem
    }

    fun checkForUpdate(spcId: String, headerDrugName: String) {
        // With no network this returns without posting, so observers keep whatever syncStatus held
        // before.
        if (!CommonUtills.isNetConnectedCheck())
            return
        viewModelScope.launch(ioDispatcher) {
            // Run the three syncs in parallel and wait for all of them before reading local data
            listOf(
                launch {
                    remoteDataSource.syncSPCCustomLinkSync(spcId)
                },
                launch {
                    remoteDataSource.syncSPCMetadataDetailsList(spcId)
                },
                launch {
                    remoteDataSource.syncSPCMetadata()
                }
            ).joinAll()

            // Local data is read only when the remote source reports a successful sync.
            if (remoteDataSource.getSyncStatus()) {
                val customLinkItems = repository.getCustomLinkItems(spcId)
                val spcMetadataList = repository.getSPCMetadataList(headerDrugName)
                // An empty metadata list also discards the custom links: 3 links and 0 metadata
                // rows post two empty lists.
                if (spcMetadataList.isNotEmpty()) {
                    syncStatus.postValue(
                        Pair(
                            customLinkItems, spcMetadataList
                        )
                    )
                } else {
                    syncStatus.postValue(Pair(emptyList(), emptyList()))
                }
            } else {
                syncStatus.postValue(Pair(emptyList(), emptyList()))
            }
        }
    }

    fun selectSPCMetadataItemAt(position: Int, spcId: String, countryRegulatorLink: String) {
        viewModelScope.launch(ioDispatcher) {
            val items = repository.getSPCMetadataVoItem(position)
            val firstItem = repository.getMetadataDetails(spcId, countryRegulatorLink)
            // The first value is true when details exist for this spcId and link; the second is
            // the item at position and may be null.
            onSelectItem.postValue(
                Pair(firstItem.isNotEmpty(), items)
            )

        }
    }

    /**
     * Unlike checkForUpdate, this skips the network check and posts both lists as read, even when
     * they are empty.
     */
    fun fetchCustomLinkItemsFromLocal(spcId: String, headerDrugName: String) {
        viewModelScope.launch(ioDispatcher) {
            val customLinkItems = repository.getCustomLinkItems(spcId)
            val spcMetadataList = repository.getSPCMetadataList(headerDrugName)
            syncStatus.postValue(
                Pair(
                    customLinkItems, spcMetadataList
                )
            )
        }
    }
}

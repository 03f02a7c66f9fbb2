package com.melrorix.view.us_drug.titles

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Tells the drug list screen whether to show the enhanced content tab.
 */
@HiltViewModel
class USDrugListViewModel @Inject constructor(
    private val usDrugListRepository: USDrugListRepository
) : ViewModel() {

    private val ecSupport = MutableLiveData<Boolean>()

    fun observeECSupport(): MutableLiveData<Boolean> = ecSupport

    /**
     * Posts the answer once the stored drugs have been checked; a failed read posts false, so the
     * screen still opens without the tab.
     */
    fun checkIfEnhancedContentPossible() {
        viewModelScope.launch(Dispatchers.IO) {
            val supported = try {
                usDrugListRepository.hasEnhancedContent()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            ecSupport.postValue(supported)
        }
    }
}

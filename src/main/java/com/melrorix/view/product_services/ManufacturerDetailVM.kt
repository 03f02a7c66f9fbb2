/*
 * Loads drug details and product-services alert messages off the main thread and publishes each
 * result as a wrapped event for the screen to observe. Both methods launch in viewModelScope on
 * Dispatchers.IO, call the DAO or the repository, and hand the result back through postValue,
 * which queues it for the main thread. Each call updates only its own streams.
 */
package com.melrorix.view.product_services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrorix.common.SingleObserveEvent
import com.melrorix.dao.SPCDrugsDetailDao
import com.melrorix.vo.DrugDataDetailsVo
import com.parse.ParseObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ManufacturerDetailVM @Inject constructor(
    private val spcDrugDetailsDao: SPCDrugsDetailDao,
    private val manufacturerDetailsRepository: ManufacturerDetailsRepository
) : ViewModel() {

    /**
     * Each private backing field and the public property after it refer to the same LiveData
     * instance.
     */
    private val drugDetailsLiveData: MutableLiveData<SingleObserveEvent<DrugDataDetailsVo?>> = MutableLiveData()
    val drugDetailsVO: MutableLiveData<SingleObserveEvent<DrugDataDetailsVo?>> = drugDetailsLiveData

    private val drugNameLiveData: MutableLiveData<SingleObserveEvent<String>> = MutableLiveData()
    val drugName: MutableLiveData<SingleObserveEvent<String>> = drugNameLiveData

    private val customMessageLiveData: MutableLiveData<SingleObserveEvent<Triple<ParseObject?, String, String>>> = MutableLiveData()
    val customMessageParseObj: MutableLiveData<SingleObserveEvent<Triple<ParseObject?, String, String>>> = customMessageLiveData

    fun checkForAlertCustomMessage(drugId: String?, btnText: String, btnValue: String) {
        viewModelScope.launch(Dispatchers.IO){
            val parseObject = manufacturerDetailsRepository.checkForAlertCustomMessage(drugId, btnText)
            // The button text and value travel in the Triple with the message, or with null when
            // none was found, so the observer knows which button the result belongs to.
            this@ManufacturerDetailVM.customMessageLiveData.postValue(SingleObserveEvent(Triple(parseObject,btnText, btnValue)))
        }
    }

    fun fetchDrugDataFromDao(drugId: String, countryId: String) {
        viewModelScope.launch(Dispatchers.IO){
            val drugDetails = spcDrugDetailsDao.getCategoryDataWithDrugName(drugId, countryId)
            if(null != drugDetails) {
                drugDetailsLiveData.postValue(SingleObserveEvent(drugDetails.first))
                drugNameLiveData.postValue(SingleObserveEvent(drugDetails.second))
            }else{
                // When the DAO finds nothing, only the details stream gets a null-wrapped event
                // and the drug name stream is left unchanged.
                drugDetailsLiveData.postValue(SingleObserveEvent(null))

            }
        }
    }

}
